/*
 * Counts down a millisecond duration in one-second steps on the main looper and reports each step
 * as zero-padded minute and second strings. startDown reports the starting value at once; the
 * runnable then subtracts 1000 on each tick until the value reaches zero and calls release.
 */
package com.lanrenia.xiyuApp.holder

import android.os.Handler
import android.os.Looper

class LeftTimeDownHolder {
    var leftTimeListener: LeftTimeListener? = null
    @JvmName("setLeftTimeListenerFun") fun setLeftTimeListener(leftTimeListener: LeftTimeListener?) { this.leftTimeListener = leftTimeListener }
    private var mLeftTime = 0L;

    private var minute = 0
    private var second = 0
    private var hour = 0

    private val mHandler: Handler;

    /**
     * Example: startDown(2500) reports 00:02, then the ticks report 00:01 (1500 left), 00:00 (500
     * left, so it posts again) and 00:00 at 0, which stops the chain.
     */
    private val downRunnable = object : Runnable {
        override fun run() {
            mLeftTime = (mLeftTime - 1000).coerceAtLeast(0)
            getLeftTime(mLeftTime)
            if (mLeftTime > 0L) {
                mHandler.postDelayed(this, 1000)
            } else {
                release()
            }
        }
    }

    constructor() {
        val mainLooper = Looper.getMainLooper()
        mHandler = object : Handler(mainLooper) {

        }
    }

    fun startDown(leftTime: Long) {
        // Dropping any pending tick first keeps a restart from running two chains that would each
        // subtract 1000.
        mHandler.removeCallbacks(downRunnable)
        getLeftTime(leftTime)
        mLeftTime = leftTime;
        mHandler.postDelayed(downRunnable, 1000)
    }

    private fun getLeftTime(time: Long) {
        // Minutes are not wrapped at 60; the rest goes to seconds
        val mMinute = time / 60000
        val msec = (time - 60000 * mMinute) / 1000

        var strM = mMinute.toString()
        if (mMinute < 10) {
            strM = "0$mMinute"
        }

        var strS = msec.toString()
        if (msec < 10) {
            strS = "0$msec"
        }

        leftTimeListener?.onLeftTime(strM, strS)
    }

    fun release() {
        mLeftTime = 0L;
        mHandler.removeCallbacks(downRunnable)
    }


    public  interface LeftTimeListener {
        fun onLeftTime(minute: String, second: String)
    }


}
