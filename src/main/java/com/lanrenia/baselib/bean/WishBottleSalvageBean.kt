/*
 * Immutable value combining a user's profile fields, text content, voice fields and the bottle id.
 */
package com.lanrenia.baselib.bean

data class WishBottleSalvageBean(
    val age: Int,
    val content: String,
    val createTime: String,
    val headImg: String,
    val nickname: String,
    val sex: String,
    val uid: Long,
    val voiceInfo: String,
    val voiceTime: Int,
    val wishBottleId: Int
)
