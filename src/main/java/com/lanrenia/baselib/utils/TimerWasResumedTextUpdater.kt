/*
 * Writes a whole-second count into the given TextView as a minutes:seconds countdown label.
 */
package com.lanrenia.baselib.utils

import android.widget.TextView

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class TimerWasResumedTextUpdater(
    private val tvTime: TextView
) : Lambda<Unit>(1), Function1<Long, Unit> {
    override fun invoke(second: Long) {
        // For 59 seconds this shows 00:59, and for 3600 it shows 60:00, since minutes are not
        // wrapped into hours.
        val showSecond = second % 60
        val showMinute = second / 60
        tvTime.text = "倒计时 " + String.format("%02d:%02d", showMinute, showSecond)
    }
}
