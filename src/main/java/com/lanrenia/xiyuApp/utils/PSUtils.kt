/*
 * A single regex check; spaces, symbols and non-ASCII letters all fail it.
 */
package com.lanrenia.xiyuApp.utils

object PSUtils {
    /** 密码须为 8-16 位，且同时含有字母和数字 */
    fun isLetterDigit(str: String): Boolean =
        Regex("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{8,16}$").matches(str)
}
