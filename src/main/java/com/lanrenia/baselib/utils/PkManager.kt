/*
 * Keeps one process-wide countdown whose callbacks can be swapped while it runs. startTimer builds
 * the CountDownTimer and stores onTick and onFinish in fields that the timer reads on every tick.
 * resumeTimer replaces those fields without restarting the timer. cancelTimer stops the timer and
 * fires the one-shot cancel listener.
 */
package com.lanrenia.baselib.utils

import android.os.CountDownTimer

/**
 * PK 倒计时(全局一份): 弹窗关闭后再打开可接着显示剩余时间.
 */
object PkManager {
    private var timer: CountDownTimer? = null
    private var onTick: ((String) -> Unit)? = null
    private var onFinish: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    /** 剩余秒数, 没有计时时为 0 */
    var remainingSeconds: Long = 0
        private set

    /** 开始 minutes 分钟的倒计时, 每秒回调 "mm:ss" */
    fun startTimer(minutes: Int, onTick: (String) -> Unit, onFinish: () -> Unit) {
        timer?.cancel()
        this.onTick = onTick
        this.onFinish = onFinish
        remainingSeconds = minutes * 60L
        timer = object : CountDownTimer(remainingSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds, so 59,001 ms left becomes 60 and is shown as
                // "01:00".
                remainingSeconds = (millisUntilFinished + 999) / 1000
                this@PkManager.onTick?.invoke(String.format("%02d:%02d", remainingSeconds / 60, remainingSeconds % 60))
            }

            override fun onFinish() {
                remainingSeconds = 0
                timer = null
                this@PkManager.onFinish?.invoke()
            }
        }.start()
    }

    /** 计时进行中时换上新的回调并返回 true */
    fun resumeTimer(onTick: (String) -> Unit, onFinish: () -> Unit): Boolean {
        if (timer == null) return false
        this.onTick = onTick
        this.onFinish = onFinish
        return true
    }

    fun setOnTimerCancelListener(listener: () -> Unit) {
        onCancel = listener
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
        remainingSeconds = 0
        // The cancel listener fires once and is then cleared. Cancelling a CountDownTimer does not
        // call its onFinish.
        onCancel?.invoke()
        onCancel = null
    }
}
