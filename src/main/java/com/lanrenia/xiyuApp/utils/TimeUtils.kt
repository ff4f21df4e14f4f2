/*
 * Formats dates and millisecond durations into display strings, and parses one date pattern back
 * into epoch milliseconds. The format and parse helpers catch any exception, log it through
 * AppUtil.debug, and return an empty string or 0 instead. The three duration formatters split a
 * millisecond count using the DAY, HOUR, MINUTE and SECOND constants. Each has its own rounding
 * and units: a delivery-confirmation countdown, a countdown that shows only the largest unit, and
 * a zero-padded elapsed time.
 */
package com.lanrenia.xiyuApp.utils

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class TimeUtils {

    companion object {
        /**
         *  一天的毫秒数
         */
        const val DAY = (24L * 60L * 60L * 1000L)

        /**
         * 一小时的毫秒数
         */
        const val HOUR = (60L * 60L * 1000L)

        /**
         *一分的毫秒数
         */
        const val MINUTE = (60L * 1000L)

        /**
         *一秒的毫秒数
         */
        const val SECOND = (1000L)

        fun getFormatTime(date: Date?): String {
            return try {
                // android.text.format.DateFormat formats in the device's default time zone.
                DateFormat.format("yyyy-MM-dd", date).toString()
            } catch (e: Exception) {
                AppUtil.debug("getFormatTime", "excepiton:$e")
                ""
            }

        }

        fun getFormatTimeHour(date: Date?):String{
            return try {
                DateFormat.format("yyyy-MM-dd HH", date).toString()
            } catch (e: Exception) {
                AppUtil.debug("getFormatTime", "excepiton:$e")
                ""
            }
        }

        /**
         * 时间转时间戳
         */
        fun dateToStamp(time: String): Long {
            return try {
                // Parsing uses the default time zone. A string that does not match yyyy-MM-dd
                // HH:mm:ss throws and the method returns 0.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = simpleDateFormat.parse(time)
                date.time
            } catch (e: Exception) {
                AppUtil.debug("dateToStamp", "excepiton:$e")
                0
            }

        }

        /**
         * 获取当前时间
         */
        fun stampToDate(time: Long): String {
            return try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // Uses the same pattern and time zone as dateToStamp, so a stamp from there
                // formats back to the same text.
                simpleDateFormat.format(Date(time))
            } catch (e: Exception) {
                AppUtil.debug("stampToDate", "excepiton:$e")
                ""
            }
        }


        /**
         * 获取剩余确认收货时间
         */
        fun getLeftTime(time: Long): String {

            val stringBuilder = StringBuilder()


            /**
             * 天
             */
            val dayLeft = time % DAY
            /**
             * 时
             */
            val hourLeft = dayLeft % HOUR

            // Example: 90061000 ms gives 1 day, then dayLeft 3661000 gives 1 hour, then hourLeft
            // 61000 gives 1 minute, producing 1天1时1分后自动确认收货. Leftover seconds are dropped in this
            // branch and the next.
            if (time >= DAY) { //天
                stringBuilder.append("${time / DAY}天")

                stringBuilder.append("${dayLeft / HOUR}时")

                stringBuilder.append("${hourLeft / MINUTE}分后自动确认收货")
            } else if (time >= HOUR) { //时

                stringBuilder.append("${time / HOUR}时")

                stringBuilder.append("${hourLeft / MINUTE}分后自动确认收货")
            } else {
                // Under an hour the whole minutes get +1, so 30000 ms shows 1分 and 0 also shows
                // 1分.
                stringBuilder.append("${time / MINUTE + 1}分后自动确认收货")
            }
            return stringBuilder.toString()
        }

        /**
         * 获取装扮有效期倒计时时间
         */
        fun getDressLeftTime(time: Long): String {
            val stringBuilder = StringBuilder()
            val dayLeft = time % DAY

            // Only the largest unit is shown. Days and hours are truncated, while minutes and
            // seconds get +1, e.g. 90000000 gives 1天 and 59000 gives 60秒.
            if (time >= DAY) {

                stringBuilder.append("${time / DAY}天")

            } else if (time >= HOUR) {
                stringBuilder.append("${time / HOUR}时")
            } else if (time >= MINUTE) {
                stringBuilder.append("${time / MINUTE + 1}分")
            } else {
                stringBuilder.append("${time / SECOND + 1}秒")
            }
            return stringBuilder.toString()
        }

        /**
         * 获取直播持续时间
         */
        fun getLiveTime(time: Long): String {
            // A zero or negative duration returns an empty string.
            if (time <= 0) {
                return ""
            }

            val sec = time.toInt()
            // hour counts whole hours, and minute and second are the leftover minutes within the
            // hour and seconds within the minute.
            val hour = sec / 3600000
            val minute = sec / 60000 % 60
            val second = sec / 1000 % 60

            val builder = StringBuilder()
            // Examples: 3725000 gives 01小时02分05秒 and 125000 gives 02分05秒. Under a minute the
            // seconds are not padded, e.g. 5000 gives 5秒.
            if (hour > 0) {
                // A one-digit value gets a leading 0, and longer hour values print all their
                // digits.
                if (hour.toString().length > 1) {
                    builder.append(hour)
                } else {
                    builder.append("0")
                    builder.append(hour)
                }

                builder.append("小时")

                if (minute.toString().length > 1) {
                    builder.append(minute)
                } else {
                    builder.append("0")
                    builder.append(minute)
                }

                builder.append("分")

                if (second.toString().length > 1) {
                    builder.append(second)
                } else {
                    builder.append("0")
                    builder.append(second)
                }

                builder.append("秒")
            } else {
                if (minute > 0) {

                    if (minute.toString().length > 1) {
                        builder.append(minute)
                    } else {
                        builder.append("0")
                        builder.append(minute)
                    }

                    builder.append("分")

                    if (second.toString().length > 1) {
                        builder.append(second)
                    } else {
                        builder.append("0")
                        builder.append(second)
                    }

                    builder.append("秒")
                } else {
                    builder.append(second)
                    builder.append("秒")
                }
            }

            return builder.toString()
        }
    }
}
