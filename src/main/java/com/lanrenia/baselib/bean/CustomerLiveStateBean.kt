/*
 * Read-only value holding three nullable strings, compared field by field through equals.
 */
package com.lanrenia.baselib.bean

data class CustomerLiveStateBean( val isHave:String?,
                                  val hid:String?,
                                  val typeName: String?)
