/*
 * Holds one broadcast record as read-only values: gift, sender and receiver profiles, house, level
 * and game fields, with no logic of its own.
 */
package com.lanrenia.baselib.bean

/**
 * Every property is non-null, and data-class equality, hashCode and copy cover them all; flags
 * such as isNew are kept as Int, not Boolean.
 */
data class GlobalBroadcastItemBean(
    val broadcastType: Int,
    val createTime: String,
    val giftCount: Int,
    val giftId: String,
    val giftImg: String,
    val giftName: String,
    val giftValue: Double,
    val houseId: String,
    val houseNo: String,
    val content: String,
    val id: String,
    val isNew: Int,
    val receiverHeadImg: String,
    val backgroundImg: String,
    val receiverNickname: String,
    val receiverSex: String,
    val receiverUid: String,
    val senderHeadImg: String,
    val senderNickname: String,
    val senderSex: String,
    val senderUid: String,
    val senderNo: String,
    val levelId: String,
    val levelName: String,
    val levelImg: String,
    val actionType: String,
    val gameName: String
)
