/*
 * Runs a 60-second verification-code countdown on a TextView, disabling it while showing the
 * seconds left and restoring it when done. The timer is created on the first start and reused
 * after that. totalTime counts down once per tick and goes back to 60 on finish. The holder must
 * be registered as a lifecycle observer; the timer is then cancelled when its owner is destroyed.
 */
package com.lanrenia.xiyuApp.holder

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class CountDownHolder(private val textView: TextView?,private val normalColor:String="#9B4EDC",private val color:String="#9F9E9E") : LifecycleEventObserver {
    /**
     * Seconds left to display; it counts ticks rather than reading millisUntilFinished.
     */
    private  var totalTime: Int = 60


    private  var mCountDownTimer: CountDownTimer? = null

    fun startCountDown() {
        if (mCountDownTimer == null) {
            // Runs for totalTime seconds with a one-second tick interval.
            mCountDownTimer = object : CountDownTimer((totalTime * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The first tick fires at once, so the label starts at "59 S". The tick that
                    // brings the count to 0 leaves the text unchanged and lets onFinish restore
                    // the view.
                    totalTime--
                    if (totalTime == 0) return
                    textView?.text = "$totalTime S"
                    textView?.setTextColor(Color.parseColor(color))
                    textView?.isEnabled = false
                    textView?.isClickable = false
                }

                override fun onFinish() {
                    // Restores the "get verification code" label, the normal colour and
                    // clickability, and resets the count so the next start runs a full 60 seconds.
                    textView?.text = "获取验证码"
                    textView?.setTextColor(Color.parseColor(normalColor))
                    textView?.isEnabled = true
                    textView?.isClickable = true
                    totalTime = 60
                }

            }

        }
        mCountDownTimer?.start()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Cancelling on destroy stops further ticks from touching the view. Clearing the field
            // makes the next start build a new timer.
            Lifecycle.Event.ON_DESTROY -> {
                mCountDownTimer?.cancel()
                mCountDownTimer = null
            }
            else -> {
            }
        }
    }

}
