/*
 * Logs the exception text at error level under tag SEND_CLEAR_HEAET_NUM.
 */
package com.lanrenia.xiyuApp.live.adapter

import com.lanrenia.baselib.utils.LogUtil

fun sendClearHeartNumLog(e: java.lang.Exception) {
    LogUtil.e("SEND_CLEAR_HEAET_NUM", "--->$e")
}
