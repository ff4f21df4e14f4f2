/*
 * Pairs a list of wishbottle record entries with a count, kept as text.
 */
package com.lanrenia.baselib.bean

data class WishbottleRecordBean(
        val count: String,
        val list: List<WishbottleRecordListBean>
)
