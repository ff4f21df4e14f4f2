/*
 * Carries a user's id, nickname, head image, house id and voice fields; every property is
 * read-only and nullable.
 */
package com.lanrenia.baselib.bean

data class RecommendUserRandBean(
    val headImg: String?,
    val houseId: Int?,
    val nickname: String?,
    val uid: Long?,
    val voiceInfo: String?,
    val voiceName: String?,
    val voiceTime: Int?
)
