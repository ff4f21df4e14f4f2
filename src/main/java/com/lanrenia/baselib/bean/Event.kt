package com.lanrenia.baselib.bean

/**
 *事件数据
 *@param [data] 数据
 *@param [isSticky]粘性事件
 */
data class Event<T>(
    var data: T,
    val isSticky: Boolean,
    var version: Int = 0
)
