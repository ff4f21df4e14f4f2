/*
 * Holds one wishbottle record entry: text content, creation time, user profile fields, voice
 * length and info, and bottle id.
 */
package com.lanrenia.baselib.bean

data class WishbottleRecordListBean(
        val content: String,
        val createTime: String,
        val sex: Int,
        val age: Int,
        val uid: String,
        val voiceTime: Int,
        val voiceInfo: String,
        val nickname: String,
        val headImg: String,
        val wishBottleId: String
)
