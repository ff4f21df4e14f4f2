/*
 * Event object that holds one nullable, mutable status string.
 */
package com.lanrenia.xiyuApp.bean

class SignUnionEvent(var status: String?)
