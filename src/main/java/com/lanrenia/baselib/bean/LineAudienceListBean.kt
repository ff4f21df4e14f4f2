package com.lanrenia.baselib.bean

/**
 * 上麦观众列表
 */
data class LineAudienceListBean(
    var count: Int?,
    var list: MutableList<LineAudienceBean>?
)
