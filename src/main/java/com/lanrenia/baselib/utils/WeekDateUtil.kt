/*
 * Gives the current week's Monday and Sunday as yyyy.MM.dd strings. It makes Monday the first day
 * of the week, moves today's calendar to Monday, then adds the offset in days.
 */
package com.lanrenia.baselib.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** 本周(周一到周日)首尾日期, 格式 yyyy.MM.dd */
object WeekDateUtil {
    private fun weekDay(offset: Int): String {
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.MONDAY
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        cal.add(Calendar.DAY_OF_MONTH, offset)
        return SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(cal.time)
    }

    fun getCurrentWeekFirstDay(): String = weekDay(0)

    fun getCurrentWeekLastDay(): String = weekDay(6)
}
