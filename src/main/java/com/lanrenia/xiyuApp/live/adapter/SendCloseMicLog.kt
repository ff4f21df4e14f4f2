/*
 * Both functions log the given exception the same way, under tag SEND_CLOSE_MIC, prefixed with
 * "--->".
 */
package com.lanrenia.xiyuApp.live.adapter

import com.lanrenia.baselib.utils.LogUtil

fun logSendCloseMic(e: Exception) {
    LogUtil.e("SEND_CLOSE_MIC", "--->${e}")
}

fun sendCloseMicLog(e: java.lang.Exception) {
    LogUtil.e("SEND_CLOSE_MIC", "--->$e")
}
