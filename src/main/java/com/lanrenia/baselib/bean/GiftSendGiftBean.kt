/*
 * Immutable gift-sending record; num is an Int while price stays a String.
 */
package com.lanrenia.baselib.bean

data class GiftSendGiftBean(
    val gift_id: String,
    val name: String,
    val num: Int,
    val sname: String,
    val suid: String,
    val effect: String,
    val img: String,
    val price: String
)
