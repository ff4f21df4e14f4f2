/*
 * Pairs a count with a list of week card record items.
 */
package com.lanrenia.baselib.bean

data class WeekCardRecordsBean(
    val count: Int,
    val list: List<WeekCardRecordsItemBean>
)
