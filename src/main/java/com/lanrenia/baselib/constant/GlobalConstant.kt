/*
 * Holds a global log flag, the app name and default empty-string, -1, false and true constants.
 */
package com.lanrenia.baselib.constant

/**
 * 全局变量
 */
object GlobalConstant {
    const val PRINGT_LOG = true

    const val APP_NAME = "ScApp"

    //默认字符串
    const val DEFAULT_EMPTY = ""
    //默认数字
    const val DEFAULT_INT = -1
    //默认false
    const val DEFAULT_FALSE = false
    //默认true
    const val DEFAULT_TRUE = true
}
