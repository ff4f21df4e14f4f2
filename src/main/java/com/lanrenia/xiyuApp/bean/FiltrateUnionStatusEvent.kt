/*
 * Event object that holds one mutable integer status, with no default.
 */
package com.lanrenia.xiyuApp.bean

class FiltrateUnionStatusEvent(var status: Int)
