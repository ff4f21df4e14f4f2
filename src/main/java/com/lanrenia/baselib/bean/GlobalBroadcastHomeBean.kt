/*
 * Keeps gift danmaku items in a separate non-null list from normal danmaku items.
 */
package com.lanrenia.baselib.bean

data class GlobalBroadcastHomeBean(var giftList : List<DanmakuGiftData> , var normalList : List<DanmakuData>)
