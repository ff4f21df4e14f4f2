/*
 * An immutable result with a status flag, a uid string and an integer mai, none nullable.
 */
package com.lanrenia.baselib.bean

data class DownMaiResultBean(
    val status: Boolean,
    val uid: String,
    val mai: Int
)
