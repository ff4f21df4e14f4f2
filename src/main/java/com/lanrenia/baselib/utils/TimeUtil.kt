/*
 * Groups date and time helpers in one singleton: millisecond constants, pattern strings, and
 * functions that parse, format, compare and shift dates given as strings, Date, Calendar or epoch
 * milliseconds. Several functions branch on Build.VERSION.SDK_INT, using java.time on API 26 and
 * above and Calendar with SimpleDateFormat below, and give the same output format on both paths.
 * Most functions build their own SimpleDateFormat per call, but getCalendarFromString,
 * getStringFromTime and the no-argument getCurrentTime share the one sdf field and reapply its
 * pattern before each use. Failures are mostly printed or logged and turned into null, an empty
 * string, false or 0.
 */
package com.lanrenia.baselib.utils

import android.os.Build
import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone

/**
 * A Kotlin object, so every member is reached as TimeUtil.x on one shared instance; the sdf field
 * is its only mutable state.
 */
object TimeUtil {
    // 时长转换最小单位为毫秒的时间常量
    const val SECOND = 1000L//1秒的毫秒数
    /**
     * Each unit builds on the one before: MINUTE is 60000, HOUR 3600000 and DAY 86400000, all Long
     * because SECOND is a Long literal.
     */
    const val MINUTE = 60 * SECOND//1分钟的毫秒数
    const val HOUR = 60 * MINUTE//1小时的毫秒数
    const val DAY = 24 * HOUR//1天的毫秒数

    /** 全天毫秒数（86400000ms = 24小时） */
    const val MS_OF_DAY = 24 * 60 * 60 * 1000L

    /** 日期格式化模板：年-月-日 */
    const val DATE_FORMAT = "yyyy-MM-dd"

    /**
     * Year and month only, e.g. 2024-05.
     */
    const val DATE_YEAR_MONTH = "yyyy-MM"

    /** 日期时间格式化模板：年-月-日 时:分:秒 */
    const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /** 日期时间格式化模板：年-月-日 时:分 */
    const val DATE_DAY_FORMAT = "yyyy-MM-dd HH:mm"

    /**
     * Month/day then hour:minute, e.g. 05/20 13:45, with no year field.
     */
    const val DATE_DAY_FORMAT_YEAR_MONTH = "MM/dd HH:mm"

    /**
     * 24-hour clock, e.g. 09:05.
     */
    const val DATE_HOUR_MINUTE = "HH:mm"

    /** 日期格式模版：月-日 */
    const val DATE_MONTH_DAY = "MM-dd"

    /** 日期格式模版：X月X日 */
    const val DATE_MONTH_DAY2 = "MM月dd日"

    /** 日期格式模版：年 */
    const val DATE_YEAR = "yyyy"

    /** 日期格式模版：月 */
    const val DATE_MONTH = "MM"

    /** 日期格式模版：日 */
    const val DATE_DAY = "dd"

    /**
     * Created with no pattern; each user calls applyPattern before parse or format, and the last
     * pattern applied stays in place until the next call.
     */
    private val sdf = SimpleDateFormat()

    /**
     * 获取当前时间的整点范围（API 24 兼容版）
     * @return 格式如"12:00-13:00"，23点会返回"23:00-00:00"
     */
    fun getCurrentHourTimeRangeCompat(): String {
        // 1. 获取当前小时（0-23），兼容API 24的Calendar.getInstance()
        val calendar = Calendar.getInstance()
        // Calendar.getInstance uses the device's default zone, so the range is in local wall-clock
        // hours.
        val startHour = calendar.get(Calendar.HOUR_OF_DAY)

        // 2. 计算结束小时：23点时+1为0点（次日），其他正常+1
        val endHour = if (startHour == 23) 0 else startHour + 1

        // 3. 格式化输出（补0到两位数，如"09:00"而非"9:00"）
        val startTime = String.format(Locale.getDefault(),"%02d:00", startHour)
        val endTime = String.format(Locale.getDefault(), "%02d:00", endHour)

        // Joined with a hyphen, giving the same HH:mm-HH:mm shape that convertToFullTimeCompat
        // splits on.
        return "$startTime-$endTime"
    }

    /**
     * 时间转换（兼容API 24，Pair返回开始时间和结束时间）
     * @param mStartTime 基础日期（格式：yyyy-MM-dd，如"2024-05-20"）
     * @param mHouseTime 时间段（格式：HH:mm-HH:mm，如"12:00-13:00"）
     * @return 开始时间和结束时间（Pair<yyyy-MM-dd HH:mm:ss, yyyy-MM-dd HH:mm:ss>）
     * 解析失败返回null
     */
    fun convertToFullTimeCompat(mStartTime: String, mHouseTime: String): Pair<String, String>? {
        //定义固定格式
        val fullDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Parsing with the date-only pattern gives midnight of that day in the default zone.
        val dateOnlyFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // A time parsed with this pattern lands on 1970-01-01, so only its hour and minute fields
        // are read below.
        val timeOnlyFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        // Only ParseException is caught; SimpleDateFormat.parse throws it when the text does not
        // match, so the null branches below are extra guards.
        try {
            // 解析基础日期（如2024-05-20 → Calendar对象，时分秒置0）
            val baseDate = dateOnlyFormat.parse(mStartTime) ?: run {
                println("日期解析失败：$mStartTime")
                return null
            }
            val baseCal = Calendar.getInstance().apply {
                // The hour, minute and second are zeroed next; the parsed date has no milliseconds
                // to clear.
                time = baseDate.time.let { Date(it) }
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }

            // 拆分时间段（如"12:00-13:00" → ["12:00", "13:00"]）
            val timeParts = mHouseTime.split("-")
            // Exactly one hyphen is required: "12:00" gives one part and "12:00-13:00-14:00" gives
            // three, and both return null.
            if (timeParts.size != 2) {
                println("时间段格式错误，需为 HH:mm-HH:mm 格式")
                return null
            }
            // Spaces around each side are trimmed, so "12:00 - 13:00" is accepted.
            val (startTimeStr, endTimeStr) = timeParts.map { it.trim() }

            // 解析开始/结束时间（如"12:00" → Calendar对象，获取时分）
            val startTimeDate = timeOnlyFormat.parse(startTimeStr) ?: run {
                println("开始时分解析失败：$startTimeStr")
                return null
            }
            // Read back in the same default zone the formatter used, so "12:00" gives hour 12 and
            // minute 0.
            val startHour = Calendar.getInstance().apply { time = startTimeDate }.get(Calendar.HOUR_OF_DAY)
            val startMinute = Calendar.getInstance().apply { time = startTimeDate }.get(Calendar.MINUTE)

            val endTimeDate = timeOnlyFormat.parse(endTimeStr) ?: run {
                println("结束时分解析失败：$endTimeStr")
                return null
            }
            val endHour = Calendar.getInstance().apply { time = endTimeDate }.get(Calendar.HOUR_OF_DAY)
            val endMinute = Calendar.getInstance().apply { time = endTimeDate }.get(Calendar.MINUTE)

            // 拼接完整开始/结束时间（日期+时分+秒0）
            val startCal = Calendar.getInstance().apply {
                // Only hour, minute and second are overwritten on the base day, so 2024-05-20 with
                // 12:00 becomes 2024-05-20 12:00:00.
                time = baseCal.time
                set(Calendar.HOUR_OF_DAY, startHour)
                set(Calendar.MINUTE, startMinute)
                set(Calendar.SECOND, 0)
            }
            // The end time uses the same base day as the start, moved to the next day when it falls
            // earlier. So "23:00-00:00" on 2024-05-20 yields an end of 2024-05-21 00:00:00.
            val endCal = Calendar.getInstance().apply {
                time = baseCal.time
                set(Calendar.HOUR_OF_DAY, endHour)
                set(Calendar.MINUTE, endMinute)
                set(Calendar.SECOND, 0)
            }

            // An equal start and end, such as 12:00-12:00, is not before, so both stay on the same
            // day.
            if (endCal.before(startCal)) {
                endCal.add(Calendar.DAY_OF_MONTH, 1)
            }

            // 格式化为完整字符串
            val startFullTime = fullDateFormat.format(startCal.time)
            val endFullTime = fullDateFormat.format(endCal.time)

            return Pair(startFullTime, endFullTime)
        } catch (e: ParseException) {
            println("时间解析失败：${e.message}")
            return null
        }
    }

    /**
     * Compares calendar days in the default zone, not a 24-hour span: 23:59 and 00:01 of the next
     * day are different days although two minutes apart.
     */
    fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        // 先做时间戳有效性校验（避免负数或异常值）
        if (timestamp1 < 0 || timestamp2 < 0) return false

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26+：用 java.time 判断
            val date1 =
                Instant.ofEpochMilli(timestamp1).atZone(ZoneId.systemDefault()).toLocalDate()
            val date2 =
                Instant.ofEpochMilli(timestamp2).atZone(ZoneId.systemDefault()).toLocalDate()
            date1 == date2
        } else {
            // API 26 以下：用 Calendar 判断
            val cal1 = Calendar.getInstance().apply { timeInMillis = timestamp1 }
            val cal2 = Calendar.getInstance().apply { timeInMillis = timestamp2 }
            // Year, month and day of month must all match; the day alone would treat 5 May and 5
            // June as the same.
            cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                    cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
        }
    }

    /**
     * Takes a yyyy-MM-dd HH:mm:ss string and returns that month's first and last day as
     * yyyy-MM-dd, e.g. 2024-02-10 08:00:00 gives (2024-02-01, 2024-02-29); null or blank input
     * returns null before any parsing.
     */
    fun getMonthStartAndEnd(dateString: String?): Pair<String, String>? {
        if (dateString.isNullOrBlank()) {
            LogUtil.e("TimeUtil", "日期字符串为空，无法解析")
            return null
        }
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                // LocalDateTime.parse needs the whole string to match, so a date-only string
                // throws and reaches the fallback in the catch.
                val yearMonth = YearMonth.from(LocalDateTime.parse(dateString, formatter).toLocalDate())
                val startDate = yearMonth.atDay(1)
                // atEndOfMonth follows month length and leap years.
                val endDate = yearMonth.atEndOfMonth()
                val pureFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                Pair(startDate.format(pureFormatter), endDate.format(pureFormatter))
            } else {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                // Text without a time part throws ParseException here as well and reaches the same
                // fallback.
                val date = sdf.parse(dateString)
                val calendar = Calendar.getInstance().apply { time = date }
                // Actual minimum and maximum of DATE follow the parsed month, so February 2023
                // ends on the 28th.
                calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE))
                val firstDay = calendar.time
                calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
                val lastDay = calendar.time
                val pureSdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                Pair(pureSdf.format(firstDay), pureSdf.format(lastDay))
            }
        } catch (e: Exception) {
            // Any exception from either branch ends up here; the fallback retries with just the
            // first 10 characters.
            LogUtil.e("TimeUtil", "解析日期失败，dateString=$dateString, error=${e.message}")
            try {
                // 兜底解析（截取前10位纯日期）
                val pureDateStr = if (dateString.length >= 10) dateString.substring(0, 10) else dateString
                // Its exceptions land in the inner catch, so this function returns null instead of
                // throwing.
                getMonthStartAndEndPure(pureDateStr)
            } catch (e2: Exception) {
                LogUtil.e("TimeUtil", "兜底解析也失败，error=${e2.message}")
                null
            }
        }
    }

    /**
     * 兜底解析逻辑（复用，避免重复代码）
     */
    private fun getMonthStartAndEndPure(pureDateStr: String): Pair<String, String> {
        // Same month-bounds logic as getMonthStartAndEnd, but it parses yyyy-MM-dd only, throws on
        // bad input and leaves catching to its caller.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val date = LocalDate.parse(pureDateStr, formatter)
            val yearMonth = YearMonth.from(date)
            val startDate = yearMonth.atDay(1)
            val endDate = yearMonth.atEndOfMonth()
            val pureFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            Pair(startDate.format(pureFormatter), endDate.format(pureFormatter))
        } else {
            val pureSdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val calendar = Calendar.getInstance().apply { time = pureSdf.parse(pureDateStr) }
            calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE))
            val firstDay = pureSdf.format(calendar.time)
            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
            val lastDay = pureSdf.format(calendar.time)
            Pair(firstDay, lastDay)
        }
    }

    /**
     * 天内人性化时间
     *
     * @return 今天 小时分钟
     */
    fun friendlyPassTime(time: String?): String {
        var dateData: String
        var date: Date? = null
        val sdf = SimpleDateFormat("yyy-MM-dd HH:mm:ss")
        try {
            // A ParseException is printed and leaves date null, which the check below turns into
            // an empty string.
            date = sdf.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (date == null) {
            return ""
        }

        // With max 3, a date three or more days back takes the month-day branch, e.g. 05月20日.
        val passDay = countPassDay(date, 3)
        // Days 0, 1 and 2 put the words for today, yesterday and the day before ahead of the hour
        // and minute.
        dateData = when (passDay) {
            0 -> "今天 " + formatDate(date, "HH:mm")
            1 -> "昨天 " + formatDate(date, "HH:mm")
            2 -> "前天 " + formatDate(date, "HH:mm")
            else -> formatDate(date, "MM月dd日")
        }
        return dateData
    }

    /**
     * 得到流逝的天数
     *
     * @param max 超过该天数时直接返回该值
     */
    fun countPassDay(date: Date, max: Int): Int {
        // A gap longer than max days returns max at once, e.g. max 3 with a date four days back
        // returns 3 without any calendar work.
        val curTime = Date().time
        if (curTime - date.time > max * DAY) {
            return max
        }

        var currentYear = 0
        var currentDayOfYear = 0
        val calendarCur: Calendar = Calendar.getInstance()
        // Both calendars use a fixed GMT+8:00 zone, not the device zone, so days end at midnight
        // in that zone.
        calendarCur.setTimeZone(TimeZone.getTimeZone("GMT+8:00"))
        calendarCur.setTime(Date())
        currentYear = calendarCur.get(Calendar.YEAR)
        currentDayOfYear = calendarCur.get(Calendar.DAY_OF_YEAR)

        var sentYear: Int
        var sentDayOfYear: Int
        val calendarSend: Calendar = Calendar.getInstance()
        calendarSend.setTimeZone(TimeZone.getTimeZone("GMT+8:00"))
        calendarSend.setTime(date)

        sentYear = calendarSend.get(Calendar.YEAR)
        sentDayOfYear = calendarSend.get(Calendar.DAY_OF_YEAR)

        var val_:Int = 0
        if (currentYear == sentYear)
            // Same year: the difference of day-of-year numbers, e.g. day 150 minus day 148 gives
            // 2.
            val_ = currentDayOfYear - sentDayOfYear
        else {
            // Across a year end, the days left in the sent year are added: sent on day 365 of a
            // 365-day year with today as day 2 gives 2 + 0 = 2.
            val_ = currentDayOfYear + (calendarSend.getActualMaximum(Calendar.DAY_OF_YEAR) - sentDayOfYear);
        }
        // A date in the future gives a negative difference, clamped to 0 so it counts as today.
        if (val_ < 0) {
            return 0
        }
        return val_
    }

    /**
     * 将时间转换成日期
     */
    fun convertDate(dateStr: String?, fromFormat: String?, toFormat: String?): String? {
        // An empty or null value in any of the three returns an empty string before parsing.
        if (TextUtils.isEmpty(dateStr) || TextUtils.isEmpty(fromFormat) || TextUtils.isEmpty(
                toFormat
            )
        ) {
            return ""
        }
        var date: Date? = null
        try {
            val format = SimpleDateFormat(fromFormat)
            date = format.parse(dateStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // When parsing failed, date is still null and formatDate returns an empty string for it.
        return formatDate(date, toFormat)
    }

    /**
     * 将Date转换成指定的日期格式
     */
    fun formatDate(date: Date?, format: String?): String {
        // A null date gives an empty string; otherwise a new formatter with the default locale is
        // made on each call.
        if (date == null) {
            return ""
        }
        val sdf = SimpleDateFormat(format)
        return sdf.format(date)
    }

    /**
     * 获取用户当前时间
     */
    fun getCurrentTime(format: String?): String {
        val sdf = SimpleDateFormat(format)
        val date = Date()
        return sdf.format(date)
    }

    /**
     * 判断是否未成年
     *
     * @param birthDate 生日（格式：yyyy-MM-dd）
     * @return 如果未成年返回true，否则返回false
     */
    fun isMinor(birthDate: String): Boolean {
        // Compares strings, not dates; in yyyy-MM-dd the text order matches date order. Today
        // 2024-05-20 gives a cutoff of 2006-05-20, so 2006-05-21 is true and 2006-05-20 false. A
        // null cutoff returns false.
        return birthDate > get18YearsAgoTime("yyyy-MM-dd") ?: return false
    }

    /**
     * 获取当前时间往前推18年的对应格式时间字符串（兼容API 24）
     * （公历日期实现，API 24+可用）
     * @param format 时间格式（如"yyyy-MM-dd"、"yyyy"等）
     * @return 18年前的时间字符串，参数无效时返回null
     */
    fun get18YearsAgoTime(format: String?): String? {
        if (format.isNullOrEmpty()) return null

        return try {
            // 1. 获取当前时间
            val calendar = Calendar.getInstance()

            // 2. 减去18年
            calendar.add(Calendar.YEAR, -18)
            // Calendar.add clamps the day when the target month is shorter, so 29 February minus
            // 18 years becomes 28 February.
            val targetTime = calendar.time

            // 3. 格式化为目标字符串
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val zoneId = ZoneId.systemDefault()
                val dateFormatter = DateTimeFormatter.ofPattern(format)
                LocalDateTime.ofInstant(targetTime.toInstant(), zoneId).format(dateFormatter)
            } else {
                SimpleDateFormat(format, Locale.getDefault()).format(targetTime)
            }
        } catch (e: IllegalArgumentException) {
            // Both DateTimeFormatter.ofPattern and the SimpleDateFormat constructor throw
            // IllegalArgumentException for a bad pattern, so a bad format returns null on either
            // branch.
            e.printStackTrace()
            null
        }
    }

    /**
     * 日期字符串生成日历
     */
    fun getCalendarFromString(timeStr: String?, format: String?): Calendar {
        // Starts at the current time, which is also what it keeps if parsing fails.
        val instance = Calendar.getInstance()

        /**
         * format转sdf
         */
        if (format != null && format.trim { it <= ' ' } != "") {
            // A null or whitespace-only format falls back to yyyy-MM-dd; the chosen pattern stays
            // on the shared sdf afterwards.
            sdf.applyPattern(format)
        } else {
            sdf.applyPattern("yyyy-MM-dd")
        }

        /**
         * 转换
         */
        try {
            // Text that does not match the pattern leaves the calendar at the current time rather
            // than failing.
            instance.time = Objects.requireNonNull(sdf.parse(timeStr))
        } catch (e: ParseException) {
            instance.time = Date()
        }
        return instance
    }

    /**
     * 日历生成字符串
     *
     * @param time   日历对象
     * @param format 自定义格式
     */
    fun getStringFromTime(time: Calendar, format: String?): String {
        /**
         * format转sdf
         */
        if (format != null && format.trim { it <= ' ' } != "") {
            // Same pattern rule as getCalendarFromString, applied again on every call because the
            // shared sdf may hold a pattern from another function.
            sdf.applyPattern(format)
        } else {
            sdf.applyPattern("yyyy-MM-dd")
        }
        return sdf.format(time.time)
    }

    /**
     * 获取六天前的日期
     *
     * @param inputDate 输入日期，格式为 yyyy-MM-dd
     * @return 六天前的日期，格式为 yyyy-MM-dd，如果解析失败则返回空字符串
     */
    fun calculateSixDaysAgo(inputDate: String): String {
        var result = ""
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // Non-lenient parsing rejects impossible dates such as 2024-02-30 instead of rolling them
        // into March, so they return an empty string.
        sdf.setLenient(false)

        try {
            // 解析输入日期字符串
            val date = sdf.parse(inputDate) ?: return ""

            // 创建Calendar实例并设置时间
            val calendar = Calendar.getInstance()
            // Going back six days of the month crosses month and year edges, e.g. 2024-03-03 gives
            // 2024-02-26.
            calendar.setTime(date)

            // 日期减6天
            calendar.add(Calendar.DAY_OF_MONTH, -6)

            // 格式化结果
            result = sdf.format(calendar.getTime())
        } catch (e: ParseException) {
            // 日期解析异常处理
            e.printStackTrace()
        } catch (e: Exception) {
            // 其他异常处理
            e.printStackTrace()
        }

        // Still empty if any exception occurred.
        return result
    }

    /**
     * 判断两个日期是否相隔指定月数以上
     *
     * @param startDateStr 开始日期，格式为yyyy-MM-dd
     * @param endDateStr   结束日期，格式为yyyy-MM-dd
     * @param months       相隔的月数
     * @return 如果相隔指定月数以上返回true，否则返回false
     */
    fun isIntervalExceedHalfYear(startDateStr: String?, endDateStr: String?, months: Int = 6): Boolean {
        // True only when the end is strictly after start plus months: 2024-01-15 and 2024-07-15
        // with 6 months is false, 2024-07-16 is true.
        val sdf = SimpleDateFormat("yyyy-MM-dd")

        try {
            // 解析日期字符串
            val startDate = sdf.parse(startDateStr)
            val endDate = sdf.parse(endDateStr)

            // 创建Calendar实例
            val startCal = Calendar.getInstance()
            startCal.setTime(startDate)

            val endCal = Calendar.getInstance()
            // Calendar.add clamps to month end, so 2024-08-31 plus 6 months is 2025-02-28.
            endCal.setTime(endDate)

            // 将开始日期增加指定月数
            startCal.add(Calendar.MONTH, months)

            // 比较增加指定月数后的日期与结束日期
            return startCal.before(endCal)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse failure, including a null string, returns false.
            return false
        }
    }

    /**
     * 比较两个日期字符串哪个更晚
     * @param dateStr1 第一个日期字符串
     * @param dateStr2 第二个日期字符串
     * @param format 日期格式，如 "yyyy-MM-dd" 或 "yyyy-MM-dd HH:mm:ss"
     * @return 如果日期1晚于日期2，返回1；相等返回0；日期1早于日期2返回-1
     */
    fun compareDate(dateStr1: String?, dateStr2: String?, format: String?): Int {
        val sdf = SimpleDateFormat(format)
        try {
            val date1 = sdf.parse(dateStr1)
            val date2 = sdf.parse(dateStr2)
            return when {
                date1.time > date2.time -> 1  // date1更晚
                date1.time < date2.time -> -1 // date1更早
                else -> 0                     // 时间相同
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // So 0 means either equal dates or text that could not be parsed.
            return 0 // 解析失败时返回默认值0
        }
    }

    /**
     * 获取当前时间字符串
     * @return yyyy-MM-dd HH:mm:ss格式的字符串
     */
    fun getCurrentTime(): String {
        // Applies this pattern to the shared sdf and leaves it set there.
        val sdf = TimeUtil.sdf
        sdf.applyPattern("yyyy-MM-dd HH:mm:ss")
        return sdf.format(Date())
    }

    // 当天日期 yyyy-MM-dd
    fun getCurDayDateString(): String = getCurrentTime("yyyy-MM-dd")

    // 毫秒(字符串)转日期
    fun stampToDate(s: String?, dateFormat: String?): String = stampToDate(s?.toLongOrNull() ?: 0L, dateFormat)

    // 毫秒转日期
    fun stampToDate(s: Long, dateFormat:String?): String {
        // Epoch milliseconds formatted in the default zone; the String overload sends null or
        // non-numeric text here as 0, the epoch instant.
        val sdf = SimpleDateFormat(dateFormat)
        val date = Date(s)
        return sdf.format(date)
    }

    // 判断时间戳距今是否超过2小时
    fun isMoreThanTwoHours(recordTime: Long, isSecond:Boolean = false): Boolean {
        // Zero or negative record times return false.
        if (recordTime <= 0) return false
        // 实际开发中，建议把"二小时（7200000ms）"提取成常量，方便复用和修改
        return if (isSecond) {
            // With isSecond the record is taken as seconds and multiplied by 1000 first; a record
            // exactly two hours old is not counted, because the comparison is strict.
            System.currentTimeMillis() - recordTime * 1000 > 2 * 60 * 60 * 1000
        }else{
            System.currentTimeMillis() - recordTime > 2 * 60 * 60 * 1000
        }
    }
}
