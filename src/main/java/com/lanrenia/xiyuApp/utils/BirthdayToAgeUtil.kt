/*
 * Adds 岁 to the age from the baselib helper, using 0 when that helper returns null.
 */
package com.lanrenia.xiyuApp.utils

/**
 * 生日（yyyy-MM-dd）转成 "N岁"
 */
object BirthdayToAgeUtil {
    @JvmStatic
    fun BirthdayToAge(birthday: String): String =
        "${com.lanrenia.baselib.utils.BirthdayToAgeUtil.BirthdayToAge(birthday) ?: 0}岁"
}
