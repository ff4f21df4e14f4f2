/*
 * Gets today's date as a yyyy-MM-dd string and tests whether a given string names the same day. It
 * uses java.time on API 26 and above and SimpleDateFormat below that.
 */
package com.lanrenia.baselib.utils

import android.os.Build
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

object DateCompatUtil {

    // 统一格式常量
    private const val PATTERN = "yyyy-MM-dd"

    /**
     * 获取当前系统日期，格式：yyyy-MM-dd
     */
    fun getTodayDateString(): String {
        // The branch is picked at run time from the device's API level, so both paths must produce
        // the same text for the comparison below to hold.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26+ 使用新版LocalDate
            val formatter = DateTimeFormatter.ofPattern(PATTERN)
            LocalDate.now().format(formatter)
        } else {
            // 低版本兼容旧版
            val sdf = SimpleDateFormat(PATTERN, Locale.CHINA)
            sdf.format(Date())
        }
    }

    /**
     * 判断：传入日期字符串是否 === 当前系统日期
     * @param targetDate 格式必须：yyyy-MM-dd
     *
     * true  表示选中的是真实当前日期
     * false 表示选中了非今日日期
     */
    fun isSameDayWithToday(targetDate: String?): Boolean {
        // Null, empty or whitespace-only input never counts as today.
        if (targetDate.isNullOrBlank()) return false

        val todayStr = getTodayDateString()

        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 新版 LocalDate 直接compare，简洁且线程安全
                val formatter = DateTimeFormatter.ofPattern(PATTERN)
                val target = LocalDate.parse(targetDate, formatter)
                // Today's date is parsed back from its own string so that both sides compare as
                // LocalDate values.
                val today = LocalDate.parse(todayStr, formatter)
                target.isEqual(today)
            } else {
                // 老版本转时间戳对比，只比对日期（丢弃时分秒）
                val sdf = SimpleDateFormat(PATTERN, Locale.CHINA)
                val targetTime = sdf.parse(targetDate)?.time ?: 0L
                val todayTime = sdf.parse(todayStr)?.time ?: 0L
                // Both strings go through the same formatter and time zone, so equal days give
                // equal midnight timestamps.
                targetTime == todayTime
            }
        } catch (e: Exception) {
            // 日期格式不合法直接判定非今日
            false
        }
    }
}
