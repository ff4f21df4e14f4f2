package com.lanrenia.baselib.bean

/**
 * 功能描述：全服广播Bean
 */
data class GlobalBroadcastBean(val count: Int, val list: List<GlobalBroadcastItemBean>)
