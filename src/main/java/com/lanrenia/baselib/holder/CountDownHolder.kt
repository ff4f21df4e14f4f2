/*
 * Runs a 60-second verification-code countdown on a TextView: each one-second tick shows the
 * remaining seconds and disables the view, and the finish restores the prompt text, normal color
 * and clickability. The holder is a LifecycleEventObserver; once it is added to a lifecycle,
 * destruction cancels the timer and drops it so it cannot touch the view afterwards.
 */
package com.lanrenia.baselib.holder

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class CountDownHolder(
    private val textView: TextView?,
    private val normalColor: String = "#9B4EDC",
    private val color: String = "#9F9E9E"): LifecycleEventObserver {

    private var mCountDownTimer: CountDownTimer? = null

    /**
     * This counter is separate from millisUntilFinished: each tick lowers it by one, and onFinish
     * sets it back to 60 for the next run.
     */
    private var totalTime = 60

    fun startCountDown(){
        // The timer is built once and reused by later calls until ON_DESTROY clears it.
        if(mCountDownTimer  == null){
            mCountDownTimer = object : CountDownTimer((totalTime * 1000).toLong(), 1000) {
                override fun onFinish() {
                    textView?.text = "获取验证码"
                    textView?.setTextColor(Color.parseColor(normalColor))
                    textView?.isEnabled = true
                    textView?.isClickable = true
                    totalTime = 60
                }
                override fun onTick(millisUntilFinished: Long) {
                    //验证码倒计时
                    totalTime--
                    if (totalTime == 0){
                        return
                    }
                    val timeText = "$totalTime 秒后可重新获取"
                    textView?.text = timeText
                    textView?.setTextColor(Color.parseColor(color))
                    textView?.isEnabled = false
                    textView?.isClickable = false
                }
            }
        }
        mCountDownTimer?.start()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Compares the enum constant's name, so only the destroy event matches.
        if (event.name == "ON_DESTROY") {
            // 在这里执行停止倒计时的逻辑
            mCountDownTimer?.cancel()
            // Clearing the reference makes a later startCountDown build a fresh timer.
            mCountDownTimer = null
        }
    }
}
