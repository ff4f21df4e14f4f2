/*
 * Pairs a nullable count with a nullable list of SignReceivedListBean items.
 */
package com.lanrenia.baselib.bean

data class SignReceivedBean(
     var count: Int?,
     var list:MutableList<SignReceivedListBean>?
)
