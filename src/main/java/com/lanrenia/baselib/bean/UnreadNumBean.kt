package com.lanrenia.baselib.bean

/** 系统消息未读数: 活动、公告、系统通知 */
data class UnreadNumBean(
    val activityUnReadCount: Int?,
    val noticeUnReadCount: Int?,
    val messageUnReadCount: Int?
)
