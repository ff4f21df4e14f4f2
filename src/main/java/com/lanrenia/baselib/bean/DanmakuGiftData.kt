/*
 * Holds one gift record between a sender and a receiver, with gift, house and level details, as an
 * immutable value.
 */
package com.lanrenia.baselib.bean

/**
 * Every field is a non-null val, so equals, hashCode and copy cover all of them.
 */
data class DanmakuGiftData(
    val broadcastType: Int,
    val createTime: Long,
    val giftCount: Int,
    val giftId: String,
    val giftImg: String,
    val giftName: String,
    val giftValue: Double,
    val houseId: String,
    val houseNo: String,
    val id: String,
    val isNew: Int,
    val receiverHeadImg: String,
    val receiverNickname: String,
    val receiverSex: String,
    val receiverUid: String,
    val senderHeadImg: String,
    val senderNickname: String,
    val senderSex: String,
    val senderUid: String,
    val actionType: String,
    val levelName: String,
    val levelImg: String
)
