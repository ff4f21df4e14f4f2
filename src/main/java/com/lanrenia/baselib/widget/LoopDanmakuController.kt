/*
 * Loops danmaku through a LaneView one at a time. The head of the queue is launched, returned to
 * the tail when its launch callback fires, and the next one follows 500 ms later, until stop is
 * called.
 */
package com.lanrenia.baselib.widget

import com.lanrenia.baselib.bean.DanmakuData
import java.util.LinkedList

/**
 * 循环弹幕控制器
 */
class LoopDanmakuController(private val laneView: LaneView) {
    private val danmakuQueue = LinkedList<DanmakuData>()
    private var isLooping = false
    /**
     * start bumps this value. Callbacks from an earlier start see a mismatch and exit, so a
     * restart does not leave two chains running.
     */
    private var generation = 0
    fun start(dataList: List<DanmakuData>) {
        if (dataList.isEmpty()) return
        generation++
        danmakuQueue.clear()
        danmakuQueue.addAll(dataList)
        isLooping = true
        launchNext()
    }

    private fun launchNext() {
        if (!isLooping || danmakuQueue.isEmpty()) return
        val data = danmakuQueue.pollFirst() ?: return
        val gen = generation

        laneView.launch(data) {
            if (gen != generation) return@launch
            // 发射完成后放回队尾，延迟后发射下一条
            danmakuQueue.add(data)
            laneView.postDelayed({ if (gen == generation) launchNext() }, 500)
        }
    }

    fun stop() {
        isLooping = false
        danmakuQueue.clear()
        laneView.clear()
    }
}
