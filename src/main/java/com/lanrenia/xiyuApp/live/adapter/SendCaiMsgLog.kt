/*
 * Logs the exception text at error level under tag SEND_CAI_MSG.
 */
package com.lanrenia.xiyuApp.live.adapter

import com.lanrenia.baselib.utils.LogUtil

fun sendCaiMsgLog(e: java.lang.Exception) {
    LogUtil.e("SEND_CAI_MSG", "--->$e")
}
