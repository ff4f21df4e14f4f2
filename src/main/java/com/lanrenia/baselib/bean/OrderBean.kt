/*
 * Holds order records as a total count plus a mutable list of per-order entries, with every field
 * nullable and reassignable.
 */
package com.lanrenia.baselib.bean

/**
 * Nothing ties count to list, so the two need not agree.
 */
data class OrderBean(
    var count: Int?,
    var list: MutableList<OrderListBean>?
) {
    /**
     * One order entry; payTime is a Long while createDate is a String.
     */
    data class OrderListBean(
        var buyNum: Int?,
        var createDate: String?,
        var delFlag: Int?,
        var gameId: Long?,
        var img: String?,
        var orderId: String?,
        var orderNo: String?,
        var orderStatus: Int?,
        var orderType: Int?,
        var payTime: Long?,
        var productName: String?,
        var receiverNickname: String?,
        var receiverUid: String?,
        var rating: Int?,
        var totalAmount: Double?,
        var uid: String?
    )
}
