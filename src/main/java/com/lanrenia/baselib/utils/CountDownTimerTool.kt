/*
 * Drives a countdown toward an end time measured on the server's clock. updateTime stores the
 * server's current time and the end time, then restartCountDown cancels any previous job and
 * launches a main-thread coroutine. That coroutine advances the server time by the local time
 * elapsed since launch. Each second it publishes a CountResult with the remaining "MM:SS" and
 * isEnd into resultFlow, stopping once the remainder reaches zero. release cancels the loop.
 */
package com.lanrenia.baselib.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CountDownTimerTool {
    // 数据类封装结果
    data class CountResult(
        val timeText: String = "00:00",
        val isEnd: Boolean = false
    )

    private var countJob: Job? = null
    private var serverBaseTime = 0L
    private var endTime = 0L
    private val _resultFlow = MutableStateFlow(CountResult())
    val resultFlow: StateFlow<CountResult> = _resultFlow.asStateFlow()
    @JvmName("getResultFlowFun") fun getResultFlow(): StateFlow<CountResult> = resultFlow

    // 传入服务器当前时间+结束时间，启动倒计时
    fun updateTime(sysDateTime: Long, end: Long) {
        // 边界校验：防御无效时间参数
        serverBaseTime = sysDateTime.coerceAtLeast(0L)
        endTime = end.coerceAtLeast(0L)
        restartCountDown()
    }

    private fun restartCountDown() {
        // Cancelling first keeps a single loop per instance when updateTime is called again.
        countJob?.cancel()
        countJob = CoroutineScope(Dispatchers.Main).launch {
            // 记录启动时系统时钟时间
            val startClock = System.currentTimeMillis()

            // isActive：协程未被取消则一直循环
            while (isActive) {
                // 计算相对差值
                val currentGap = System.currentTimeMillis() - startClock
                // Only the local elapsed gap is added, so the device's absolute clock value does
                // not shift the countdown.
                val nowTime = serverBaseTime + currentGap

                // 剩余时间兜底不小于0
                val leftMs = (endTime - nowTime).coerceAtLeast(0L)
                val min = leftMs / 1000 / 60
                // Example: leftMs 125400 gives min 2 and sec 5, shown as "02:05".
                val sec = (leftMs / 1000) % 60

                // 是否结束倒计时
                val isEnd = leftMs <= 0L

                // 仅触发一次状态更新，减少重复赋值
                _resultFlow.value = CountResult(
                    timeText = String.format("%02d:%02d", min, sec),
                    isEnd = isEnd
                )

                // 已结束直接跳出
                if (isEnd) {
                    break
                }
                // 1秒后触发下次
                delay(1000)
            }
        }
    }

    // 对外手动释放方法
    fun release() {
        countJob?.cancel()
        countJob = null
    }
}
