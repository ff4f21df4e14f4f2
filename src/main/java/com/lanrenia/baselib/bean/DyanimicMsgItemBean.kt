package com.lanrenia.baselib.bean

/** 动态消息的 cateContent(JSON): 关系申请或跳转目标 */
data class DyanimicMsgItemBean(
    var userRelationId: String? = null,
    var status: Int = 0,
    var houseId: String? = null,
    var typeId: String? = null,
    var uid: String? = null,
    var forumId: String? = null
)
