/*
 * Computes whole years of age from a birthday string split on "-" into year, month and day, taking
 * one year off when today falls before this year's birthday.
 */
package com.lanrenia.baselib.utils

import java.util.Calendar

object BirthdayToAgeUtil {

    private var year = 0
    private var month = 0
    private var day = 0
    private var age = 0
    private var ageStr: String? = null

    fun BirthdayToAge(birthday: String): Int? {
        val time = birthday.split("-")
        year = time[0].toInt()
        month = time[1].toInt()
        day = time[2].toInt()

        val currentTime = Calendar.getInstance()
        val yearNow = currentTime[Calendar.YEAR]
        val monthNow = currentTime[Calendar.MONTH] + 1
        val dayNow = currentTime[Calendar.DAY_OF_MONTH]

        var yearMinus = yearNow - year
        // Example: birthday month 6 day 15, today month 6 day 10. The months match and 10 < 15, so
        // one year is taken off.
        if (monthNow <= month) {
            if (monthNow == month) {
                if (dayNow >= day) {
                } else {
                    yearMinus--
                }
            } else {
                yearMinus--
            }
        }

        return yearMinus
    }
}
