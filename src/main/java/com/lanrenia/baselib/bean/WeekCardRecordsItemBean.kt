/*
 * Immutable data class grouping one record's card identifiers, order fields and diamond price.
 */
package com.lanrenia.baselib.bean

data class WeekCardRecordsItemBean(
    val cardCode: Int,
    val cardId: Int,
    val cardName: String,
    val cardOrderId: String,
    val createTime: String,
    val orderNo: String,
    val orderState: Int,
    val priceDiamond: Int
)
