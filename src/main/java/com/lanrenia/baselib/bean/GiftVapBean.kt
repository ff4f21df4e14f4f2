package com.lanrenia.baselib.bean

/**
 *     desc   : 礼物动画实体
 */
data class GiftVapBean(
    val giftId: String,
    val userId: String,
    val giftName: String,
    val sendUserName: String,
    val receiveUserName: String,
    val giftUrl: String,
    val giftCount: Int = 1

)
