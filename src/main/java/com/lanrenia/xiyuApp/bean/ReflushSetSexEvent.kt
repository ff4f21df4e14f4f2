/*
 * Event object that holds one mutable integer type value.
 */
package com.lanrenia.xiyuApp.bean

class ReflushSetSexEvent(var type: Int)
