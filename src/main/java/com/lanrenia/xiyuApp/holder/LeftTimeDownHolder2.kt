/*
 * Counts down a millisecond duration in one-second ticks on the main looper, reporting days,
 * hours, minutes and seconds as zero-padded strings along with the remaining milliseconds.
 * startDown cancels any pending tick, stores the value, reports it immediately and schedules the
 * runnable. Each tick subtracts 1000, clamps at zero and reports, and the chain ends through
 * release once zero is reached.
 */
package com.lanrenia.xiyuApp.holder

import android.os.Handler
import android.os.Looper

class LeftTimeDownHolder2 {
    var leftTimeListener: LeftTimeListener? = null
    @JvmName("setLeftTimeListenerFun") fun setLeftTimeListener(leftTimeListener: LeftTimeListener?) { this.leftTimeListener = leftTimeListener }
    private var mLeftTime = 0L;

    private val mHandler: Handler;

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
        mHandler.removeCallbacks(downRunnable)
        mLeftTime = leftTime;
        getLeftTime(leftTime)
        mHandler.postDelayed(downRunnable, 1000)
    }

    /**
     * Splits time by successive remainders: for 90061000 ms, day = 1, hour = 1, minute = 1 and
     * second = 1, giving "01", "01", "01", "01"; fractions of a second are dropped.
     */
    private fun getLeftTime(time: Long) {
        val odds = time
        var day = odds / 86400000;
        var odds1 = odds - 86400000 * day
        var hour = odds1 / 3600000
        var odds2 = odds1 - 3600000 * hour
        var minute = odds2 / 60000
        var odds3 = odds2 - 60000 * minute
        var second = odds3 / 1000

        var strA = day.toString()
        if (day < 10) {
            strA = "0$day"
        }

        var strB = hour.toString()
        if (hour < 10) {
            strB = "0$hour"
        }

        var strC = minute.toString()
        if (minute < 10) {
            strC = "0$minute"
        }

        var strD = second.toString()
        if (second < 10) {
            strD = "0$second"
        }


        // The last argument is the field, not time. From startDown this runs after mLeftTime is
        // assigned, so that first report carries the new field value.
        leftTimeListener?.onLeftTime(strA, strB, strC, strD, mLeftTime)
    }

    /**
     * Can also be called from outside to stop early; after it, no further report is sent until
     * startDown runs again.
     */
    fun release() {
        mLeftTime = 0L;
        mHandler.removeCallbacks(downRunnable)
    }


    public  interface LeftTimeListener {
        fun onLeftTime(day:String, hour:String, minute: String, second: String, mLeftTime:Long)
    }


}
