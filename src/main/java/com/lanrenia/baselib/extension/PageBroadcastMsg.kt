package com.lanrenia.baselib.extension

import android.app.Activity

/** 只在 targetActivityClz 页面播放的飘屏消息, priority 大的先播 */
data class PageBroadcastMsg(
    val content: String,
    val targetActivityClz: Class<out Activity>,
    val priority: Int = 0,
    val type: String
)
