/*
 * Writes a whole-second count into the given TextView as a minutes:seconds countdown label.
 */
package com.lanrenia.baselib.utils

import android.widget.TextView

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class BattleTimeTextUpdater(
    private val tvTime: TextView
) : Lambda<Unit>(1), Function1<Long, Unit> {
    override fun invoke(second: Long) {
        // For 125 seconds, 125 % 60 = 5 and 125 / 60 = 2, shown as 02:05; minutes are not capped
        // at 59.
        val showSecond = second % 60
        val showMinute = second / 60
        tvTime.text = "倒计时 " + String.format("%02d:%02d", showMinute, showSecond)
    }
}
