/*
 * Immutable record of three non-null strings: uid, nickname and uimg.
 */
package com.lanrenia.baselib.bean

data class GiftMaiWeiBean(
    val uid: String,
    val nickname: String,
    val uimg: String
)
