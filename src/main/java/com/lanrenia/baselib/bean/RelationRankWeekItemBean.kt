/*
 * Immutable record of one weekly ranking entry that pairs uid with toUid, carrying weekRank and
 * weekIntimacy, the latter held as text.
 */
package com.lanrenia.baselib.bean

data class RelationRankWeekItemBean(
    val border: String,
    val headImg: String,
    val nickname: String,
    val relationName: String,
    val toHeadImg: String,
    val toNickname: String,
    val toUid: Long,
    val uid: Long,
    val userRelationId: Int,
    val visibility: Int,
    val weekIntimacy: String,
    val weekRank: Int
)
