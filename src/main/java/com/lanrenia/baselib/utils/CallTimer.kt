/*
 * Runs one app-wide stopwatch on the main thread. start posts a Runnable that recomputes
 * elapsedTime from startTime and reposts itself every second while isRunning is true, pushing an
 * "MM:SS" string to every listener. pause freezes elapsedTime and cancels the pending post, and
 * start resumes by backdating startTime. reset zeroes both values and notifies listeners with
 * "00:00". Listeners run on the main thread and stay registered until removed.
 */
package com.lanrenia.baselib.utils

import android.os.Handler
import android.os.Looper
import java.util.Locale
import kotlin.math.floor

object CallTimer {
    private val mainHandler = Handler(Looper.getMainLooper())

    // 计时器状态
    private var isRunning = false       // 是否正在计时
    private var startTime: Long = 0
    private var elapsedTime: Long = 0   // 已计时的时间（毫秒）

    // 时间更新间隔（毫秒）
    private val updateInterval: Long = 1000

    // 时间更新回调
    private val listeners = mutableListOf<(String) -> Unit>()

    // 计时器的Runnable
    private val updateRunnable = object : Runnable {
        override fun run() {
            if (isRunning) {
                val currentTime = System.currentTimeMillis()
                elapsedTime = currentTime - startTime

                // 通知所有监听器
                notifyListeners()

                // 继续安排下一次更新
                mainHandler.postDelayed(this, updateInterval)
            }
        }
    }

    /**
     * 格式化时间为 "MM:SS" 格式
     */
    private fun formatTime(milliseconds: Long): String {
        val seconds = floor(milliseconds / 1000.0).toInt()
        val minutes = seconds / 60
        // Minutes are not capped at 60: 3725000 ms is 3725 s, which prints as "62:05".
        val remainingSeconds = seconds % 60
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, remainingSeconds)
    }

    /**
     * 启动或恢复计时器
     */
    fun start() {
        if (!isRunning) {
            // Backdating by elapsedTime makes a resume continue from the paused value: after
            // pausing at 5000 ms, startTime becomes now minus 5000, so the next tick shows 00:05.
            startTime = System.currentTimeMillis() - elapsedTime
            isRunning = true
            mainHandler.post(updateRunnable)
        }
    }

    /**
     * 暂停计时器
     */
    fun pause() {
        if (isRunning) {
            isRunning = false
            elapsedTime = System.currentTimeMillis() - startTime
            mainHandler.removeCallbacks(updateRunnable)
        }
    }

    /**
     * 重置计时器
     */
    fun reset() {
        isRunning = false
        elapsedTime = 0
        startTime = 0
        mainHandler.removeCallbacks(updateRunnable)
        // 通知重置后的时间
        notifyListeners()
    }

    /**
     * 检查计时器是否正在运行
     */
    fun isTimerRunning(): Boolean = isRunning

    /**
     * 获取当前计时时间字符串
     */
    fun getCurrentTimeString(): String = formatTime(elapsedTime)

    /**
     * 添加时间更新监听器
     */
    fun addListener(listener: (String) -> Unit) {
        // Lambdas are compared with equals, so the same instance is added only once, and
        // removeListener needs that same instance.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * 移除时间更新监听器
     */
    fun removeListener(listener: (String) -> Unit) {
        listeners.remove(listener)
    }

    /**
     * 通知所有监听器
     */
    private fun notifyListeners() {
        val timeString = getCurrentTimeString()
        for (listener in listeners) {
            listener.invoke(timeString)
        }
    }
}
