package com.lanrenia.baselib.bean

/** 用户的一条声音认证: 用户、价格、封面、声音类型图标和音频地址 */
data class UserVoiceAuthListVo(
    val uid: String?,
    val price: Double?,
    val coverUrl: String,
    val voiceIcon: String,
    val voiceUrl: String
)
