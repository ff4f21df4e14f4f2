package com.lanrenia.baselib.bean

/**
 * Describe:情侣详情
 */
data class RelationDetailBean(
    val bindDay: Int,
    val dailyIntimacy: String,
    val headImg: String,
    var manifesto: String,
    val nickname: String,
    val relationName: String,
    var status: Int,
    val toHeadImg: String,
    val toNickname: String,
    val toUid: Long,
    val totalIntimacy: String,
    val uid: Long,
    var unbindApplyUser: Int,
    val userRelationId: Int,
    var visibility: Int,/*对方给我设置的可见分类 1上榜，2上榜不接受打招呼，3不上榜，4不上榜不接受打招呼*/
    val weekIntimacy: String,
    val weekRank: Int,
)
