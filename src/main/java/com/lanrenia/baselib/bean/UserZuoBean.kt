package com.lanrenia.baselib.bean

/** 排队播放的进场座驾特效: 特效地址、用户头像、昵称、财富图标和进场类型 */
data class UserZuoBean(
    val url: String?,
    val headUrl: String?,
    val nickName: String?,
    val caiIcon: String?,
    val entryCategory: String?
)
