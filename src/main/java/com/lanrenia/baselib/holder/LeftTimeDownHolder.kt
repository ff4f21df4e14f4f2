/*
 * Runs a one-second countdown on the main thread and reports each remaining value to
 * leftTimeListener as two-digit minutes and seconds. startDown cancels any pending tick, reports
 * the starting value at once, then posts downRunnable, which takes 1000 ms off per tick and
 * reposts itself until zero, when release stops it.
 */
package com.lanrenia.baselib.holder

import android.os.Handler
import android.os.Looper

import com.lanrenia.baselib.utils.LogUtil

class LeftTimeDownHolder {

    private var mLeftTime: Long = 0//倒计时
    private var hour = 0  //小时
    private var minute = 0//分钟
    private var second = 0//秒
    var leftTimeListener: LeftTimeListener? = null

    fun startDown(leftTime: Long) {
        mHandler.removeCallbacks(downRunnable)
        getLeftTime(leftTime)
        mLeftTime = leftTime
        mHandler.postDelayed(downRunnable, 1000)
    }

    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {

    }

    private val downRunnable: Runnable = object : Runnable {
        override fun run() {
            // The value is clamped at zero, so a start of 1500 ms reports 1500, then 500, then 0
            // and stops, never going negative.
            mLeftTime = (mLeftTime - 1000).coerceAtLeast(0)
            getLeftTime(mLeftTime)
            if (mLeftTime > 0) {
                mHandler.postDelayed(this, 1000)
            } else {
                release()
            }
        }
    }

    // Splits the remaining milliseconds into zero-padded minutes and seconds
    private fun getLeftTime(time: Long) {

        LogUtil.d("倒计时", "---> $time")
        val minute = time / (60 * 1000)
        // For 125000 ms, minute = 2 and second = 5, reported as "02" and "05"; minutes past 59 are
        // not wrapped into the unused hour field.
        val second = (time - minute * (60 * 1000)) / 1000

        leftTimeListener?.onLeftTime(
            (if (minute < 10) "0$minute" else minute).toString(), (if (second < 10) "0$second" else second).toString()
        )
    }

    fun release() {
        mLeftTime = 0
        mHandler.removeCallbacks(downRunnable)
    }


    interface LeftTimeListener {
        fun onLeftTime(minute: String, second: String)
    }
}
