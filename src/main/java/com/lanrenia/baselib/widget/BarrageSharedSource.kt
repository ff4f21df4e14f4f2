/*
 * Hands out items from a fixed danmaku list one per call, wrapping to the start, with one index
 * shared by every caller of the instance.
 */
package com.lanrenia.baselib.widget

import com.lanrenia.baselib.bean.DanmakuData

/**
 * @description 共享模式
 */
class BarrageSharedSource(private val messageList:List<DanmakuData> ) {
    private var globalIndex: Int = 0

    /**
     * 取出下一个弹幕数据
     */
    fun nextMessage(): DanmakuData? {
        if (messageList.isEmpty()) {
            return null
        }

        val currentMessage = messageList[globalIndex]
        // With 3 items, successive calls return indices 0, 1, 2, 0 and so on.
        globalIndex++

        // 如果已经发送完所有数据,重置索引
        if (globalIndex >= messageList.size) {
            globalIndex = 0
        }

        return currentMessage
    }

    /**
     * 重置下标
     */
    fun reset() {
        globalIndex = 0
    }
}
