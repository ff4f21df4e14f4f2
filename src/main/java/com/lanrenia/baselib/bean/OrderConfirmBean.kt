/*
 * Holds nullable order fields; the data class supplies value equality and copying.
 */
package com.lanrenia.baselib.bean

data class OrderConfirmBean(
    var gameType: Int?,
    var img: String?,
    var orderType: Int?,
    var productName: String?,
    var productPrice: Double?,
    var receiverNickname: String?,
    var receiverUid: Long?
)
