/*
 * Pairs a count with a mutable list of GuildNoticeBean entries; either may be null.
 */
package com.lanrenia.baselib.bean

data class GuildNoticeListBean(
    var count: Int?,
    var list: MutableList<GuildNoticeBean>?
)
