/*
 * Wraps one 30-second CountDownTimer. Its tick and finish callbacks are set separately and read at
 * each event, so listeners can be set before or after start.
 */
package com.lanrenia.baselib.widget

import android.os.CountDownTimer

/** 30 秒倒计时(呼叫无人接听超时): 每秒回调剩余秒数, 到时回调 onFinish */
class ThirtySecondTimer {
    private var onTick: ((Int) -> Unit)? = null
    private var onFinish: (() -> Unit)? = null
    private val timer = object : CountDownTimer(30_000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds up, so the first tick, near 30,000 ms, reports 30.
            onTick?.invoke(((millisUntilFinished + 999) / 1000).toInt())
        }

        override fun onFinish() {
            onFinish?.invoke()
        }
    }

    fun setOnTick(listener: (Int) -> Unit) {
        onTick = listener
    }

    fun setOnFinish(listener: () -> Unit) {
        onFinish = listener
    }

    fun start() {
        timer.start()
    }

    /** 提前结束, 不回调 onFinish */
    fun finishEarly() {
        timer.cancel()
    }

    fun release() {
        timer.cancel()
        onTick = null
        onFinish = null
    }
}
