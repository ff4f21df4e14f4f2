/*
 * Immutable data class for a user and a paired to-user, with relation name and weekly intimacy and
 * rank. Here visibility is an Int, while Cp stores it as a String.
 */
package com.lanrenia.baselib.bean

data class CurrentUser(
    val headImg: String,
    val nickname: String,
    val relationName: String,
    val toHeadImg: String,
    val toNickname: String,
    val toUid: Long,
    val uid: Long,
    val userRelationId: Int,
    val visibility: Int,
    val weekIntimacy: Int,
    val weekRank: Int
)
