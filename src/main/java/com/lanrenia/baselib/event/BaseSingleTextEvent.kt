/*
 * Pairs two mutable strings, type and single, with no validation or default values.
 */
package com.lanrenia.baselib.event

class BaseSingleTextEvent(var type:String, var single:String)
