/*
 * Turns server-reported PK status and timestamps into a local countdown that reports to a single
 * TimerCallback. updateTimerData maps pkStatus to a TimerState and computes the remaining
 * milliseconds for that phase. It fires onStateChanged when the state differs from the last one,
 * then either starts a once-per-second coroutine loop or completes the phase at once. The loop
 * subtracts real elapsed wall-clock time on each pass, so a late resume does not slow the
 * countdown. Finishing PENALTY ends the sequence with onAllComplete, while the other phases wait
 * for the next server update.
 */
package com.lanrenia.baselib.entity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * PK对战的计时器
 */
class BattleTimerManager {

    // 定时器状态
    enum class TimerState {
        WAITING,    // 等待中
        IN_PROGRESS,// 进行中
        PENALTY,    // 惩罚中
        FINISHED    // 已结束
    }

    /**
     * All times are in milliseconds on the server clock; only their differences from sysDateTime
     * are used.
     */
    data class TimerData(
        val sysDateTime: Long, // 服务器时间
        val waitEndTime: Long, // 等待结束时间
        val pkEndTime: Long, // pk结束时间
        val pkSettleTime: Long, // pk惩罚时间
        val pkStatus: Int,  // pk状态
    )

    // 计时器回调接口
    interface TimerCallback {
        fun onTick(state: TimerState, remainingTime: Long, formattedTime: String)
        fun onPhaseComplete(state: TimerState)
        fun onStateChanged(oldState: TimerState, newState: TimerState)
        fun onAllComplete()
    }

    internal var callback: TimerCallback? = null
    private var job: Job? = null
    /**
     * Because this starts as FINISHED, the first update with any other status fires
     * onStateChanged(FINISHED, newState).
     */
    private var currentState = TimerState.FINISHED
    /**
     * Shared by updateTimerData, the tick loop and the getters; the loop overwrites it on every
     * pass.
     */
    private var currentRemainingTime: Long = 0

    // 时间差补偿相关变量
    private var lastUpdateTime: Long = 0 // 记录上次更新时间
    private var accumulatedOffset: Long = 0 // 累计的时间偏移量

    // 状态完成标志
    private var hasCompletedWaiting = false
    private var hasCompletedInProgress = false
    private var hasCompletedPenalty = false
    private var isRunning = false

    // 设置回调
    fun setCallback(timerCallback: TimerCallback) {
        this.callback = timerCallback
    }

    // 更新计时器数据
    fun updateTimerData(timerData: TimerData) {

        // 计算当前状态
        val newState = when (timerData.pkStatus) {
            1 -> TimerState.IN_PROGRESS
            2 -> TimerState.PENALTY
            3 -> TimerState.WAITING
            else -> TimerState.FINISHED
        }

        // 计算剩余时间（需要根据服务器时间调整）
        // Remaining times are measured against sysDateTime, so client clock skew does not shift
        // them. With pkEndTime 60000 ms past server time, 60000 ms remain.

        val unFormattedRemainingTime = when (newState) {
            TimerState.WAITING -> {
                // 等待中的时间
                timerData.waitEndTime - timerData.sysDateTime
            }

            TimerState.IN_PROGRESS -> {
                // 主播对战中的时间
                timerData.pkEndTime - timerData.sysDateTime
            }

            TimerState.PENALTY -> {
                // 主播对战结束，惩罚时间
                timerData.pkSettleTime - timerData.sysDateTime
            }

            TimerState.FINISHED -> 0L
        }

        // 获取倒计时时间
        val adjustedRemainingTime = max(0L, unFormattedRemainingTime)

        // 如果状态改变，触发状态变更回调
        if (newState != currentState) {
            val oldState = currentState
            currentState = newState

            // 标记上一状态已完成
            when (oldState) {
                TimerState.WAITING -> hasCompletedWaiting = true
                TimerState.IN_PROGRESS -> hasCompletedInProgress = true
                TimerState.PENALTY -> hasCompletedPenalty = true
                else -> {}
            }

            callback?.onStateChanged(oldState, newState)
        }

        // 更新剩余时间
        currentRemainingTime = adjustedRemainingTime

        // 重置计时器
        if (adjustedRemainingTime > 0) {
            restartTimer(adjustedRemainingTime)
        } else if (adjustedRemainingTime <= 0 && newState != TimerState.FINISHED) {
            handlePhaseCompletion(newState)
        } else {
            stopTimer()
        }
    }

    // 处理阶段完成
    private fun handlePhaseCompletion(completedState: TimerState) {
        // Cancels the loop first; when called from inside the loop this cancels its own job, and
        // the caller breaks right after.
        stopTimer()
        callback?.onPhaseComplete(completedState)
        // 惩罚结束后，不再进入下一个阶段
        if (completedState == TimerState.PENALTY) {
            // Only PENALTY moves to FINISHED; WAITING and IN_PROGRESS keep their state until the
            // next updateTimerData.
            currentState = TimerState.FINISHED
            callback?.onAllComplete()
        }
    }

    // 启动计时器
    private fun restartTimer(initialRemainingTime: Long) {
        // Cancelling any previous job ensures only one loop decrements currentRemainingTime.
        stopTimer()

        // 检查剩余时间是否有效
        if (initialRemainingTime <= 0) {
            return
        }

        isRunning = true
        currentRemainingTime = initialRemainingTime
        lastUpdateTime = System.currentTimeMillis()

        // Ticks and phase callbacks run on the main dispatcher; the new scope is reachable only
        // through job, so stopTimer is the only way to cancel it.
        job = CoroutineScope(Dispatchers.Main).launch {
            while (currentRemainingTime > 0 && isActive) {
                val currentTime = System.currentTimeMillis()
                // On the first pass elapsed is about 0, so the full time is reported; if delay
                // resumes after 1030 ms, 1030 ms is subtracted.
                val elapsed = currentTime - lastUpdateTime
                val newRemainingTime = max(0L, currentRemainingTime - elapsed + accumulatedOffset)

                // 补偿时间差并重置补偿值
                currentRemainingTime = newRemainingTime
                accumulatedOffset = 0 // 重置偏移量
                lastUpdateTime = currentTime

                // Whole seconds are truncated, so 125999 ms shows "02:05" and the last second
                // before completion shows "00:00".
                val formattedTime = formatTimeToMMSS(currentRemainingTime)
                callback?.onTick(currentState, currentRemainingTime, formattedTime)

                // 检查是否到达了阶段结束时间
                if (currentRemainingTime <= 0) {
                    val currentPhase = currentState
                    handlePhaseCompletion(currentPhase)
                    break
                }

                delay(1000)
            }
        }
    }

    // 时间格式化
    private fun formatTimeToMMSS(milliseconds: Long): String {
        val totalSeconds = milliseconds / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    // 停止
    fun stopTimer() {
        job?.cancel()
        job = null
        isRunning = false
        // 清除累计的偏移量
        accumulatedOffset = 0
    }

    // 获取当前状态
    fun getCurrentState(): TimerState = currentState

    // 获取当前状态和剩余时间
    fun getCurrentStatus(): Pair<TimerState, Long> {
        // Returns the state and remaining time as one snapshot, so a caller does not read them in
        // two separate steps.
        return Pair(currentState, currentRemainingTime)
    }

    // 获取当前状态、剩余时间和运行状态
    fun getState(): TimerState = currentState
    fun getCurrentRemainingTime(): Long = currentRemainingTime
    /**
     * This is true only while a loop has been started and not yet stopped; natural completion also
     * clears it through stopTimer.
     */
    fun isRunning(): Boolean = isRunning

    // 重置所有状态
    fun reset() {
        hasCompletedWaiting = false
        hasCompletedInProgress = false
        hasCompletedPenalty = false
        // The callback is kept, so the next update with a live status reports a change from
        // FINISHED.
        currentState = TimerState.FINISHED
        currentRemainingTime = 0
        stopTimer()
    }

    // 销毁计时器，释放资源
    fun destroy() {
        stopTimer()
        // Later updates still change the state and start timers, but no longer report anything.
        callback = null
    }
}
