package com.lanrenia.baselib.bean

/**
 * 快捷聊天
 */
data class QuickChatBean(
    var id: Int?,//id
    var content: String?,//内容
    var type:String?
)
