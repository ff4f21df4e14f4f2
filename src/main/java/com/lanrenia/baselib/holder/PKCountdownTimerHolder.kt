/*
 * Runs a minutes:seconds countdown on the main thread toward a fixed end time on the server clock,
 * where server time is the local clock plus serverTimeOffset. start launches one coroutine. It
 * waits for the next whole server second, then calls updateCountdown about once a second. Each
 * call recomputes the remaining time from the clocks instead of counting ticks, so late ticks
 * don't add up to an error. onTick receives the text and the raw milliseconds, and after the final
 * "00:00" tick onFinish is called once and the loop ends.
 */
package com.lanrenia.baselib.holder

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * PK倒计时Holder
 * 
 * 基于结束时间戳与服务器时间偏移计算剩余时间（而非累加计时）
 */
class PKCountdownTimerHolder(
    private val serverEndTime: Long,
    private val serverTimeOffset: Long,
    private val onTick: (String, Long) -> Unit,
    private val onFinish: () -> Unit
) {
    private var countdownJob: Job? = null

    private var lastUpdateTime: Long = 0
    
    /**
     * 启动倒计时
     * @param scope 协程作用域
     */
    fun start(scope: CoroutineScope) {
        // Stops any earlier loop, so one holder drives at most one coroutine at a time.
        cancel()
        // The Main dispatcher lets onTick and onFinish touch views directly.
        countdownJob = scope.launch(Dispatchers.Main) {
            val alignDelay = calculateServerAlignedDelay()
            if (alignDelay > 0) {
                delay(alignDelay)
            }
            
            // 对齐到服务器整秒后首次更新
            if (!updateCountdown()) {
                return@launch
            }
            lastUpdateTime = System.currentTimeMillis()
            
            while (true) {
                // 距上次更新满一秒后再更新
                val delay = lastUpdateTime + 1000 - System.currentTimeMillis()
                if (delay > 0) {
                    delay(delay)
                }
                
                // 更新倒计时显示
                val isRunning = updateCountdown()
                if (!isRunning) {
                    break
                }
                
                lastUpdateTime = System.currentTimeMillis()
            }
        }
    }
    
    /**
     * 计算到下一个服务器整秒的延迟时间
     */
    private fun calculateServerAlignedDelay(): Long {
        val localTime = System.currentTimeMillis()
        val serverTime = localTime + serverTimeOffset
        // For example, a server time ending in 250 ms gives a 750 ms wait, and an exact second
        // gives a full 1000 ms wait rather than 0.
        val milliseconds = serverTime % 1000
        return 1000 - milliseconds
    }
    
    /**
     * 更新倒计时显示
     * @return true表示继续倒计时，false表示已结束
     */
    private fun updateCountdown(): Boolean {
        val currentServerTime = System.currentTimeMillis() + serverTimeOffset
        val remainingTime = serverEndTime - currentServerTime
        
        return if (remainingTime <= 0) {
            onTick("00:00", remainingTime)
            onFinish()
            false
        } else {
            // Minutes aren't wrapped into hours and seconds are truncated: 3,700,000 ms shows
            // "61:40", and 125,400 ms shows "02:05".
            val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTime) % 60
            val timeText = String.format("%02d:%02d", minutes, seconds)
            onTick(timeText, remainingTime)
            true
        }
    }
    
    /**
     * 取消倒计时
     */
    fun cancel() {
        countdownJob?.cancel()
        countdownJob = null
    }
    
    /**
     * 判断倒计时是否正在运行
     */
    fun isRunning(): Boolean {
        // False before start, after cancel (which clears the job) and after the loop has ended
        // through onFinish.
        return countdownJob?.isActive == true
    }
    
    /**
     * 校准时间：通过反射替换服务器时间偏移量
     * @param newServerTimeOffset 新的时间偏移量
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun calibrate(newServerTimeOffset: Long) {
        // The field is looked up by name, so renaming the constructor property makes this throw
        // NoSuchFieldException. The next updateCountdown reads the new offset.
        val declaredField = javaClass.getDeclaredField("serverTimeOffset")
        declaredField.isAccessible = true
        declaredField.set(this, newServerTimeOffset)
    }
}
