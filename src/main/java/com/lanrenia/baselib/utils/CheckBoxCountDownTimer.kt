/*
 * Runs a four-second countdown on a confirm TextView that shows the remaining seconds each tick,
 * then restores its text, enables it and sets the theme background.
 */
package com.lanrenia.baselib.utils

import android.os.CountDownTimer
import android.widget.TextView

import com.lanrenia.baselib.R

class CheckBoxCountDownTimer(
    private val tvConfirm: TextView,
    private val confirmText: String
) :
    CountDownTimer(4000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Division truncates, so 2500 ms remaining shows 2s.
        tvConfirm.text = "倒计时(${(millisUntilFinished / 1000).toInt()}s)"
    }

    override fun onFinish() {
        tvConfirm.text = confirmText
        // Only onFinish here enables the view.
        tvConfirm.isEnabled = true
        tvConfirm.setBackgroundResource(R.drawable.bg_rect_theme_25dp)
    }
}
