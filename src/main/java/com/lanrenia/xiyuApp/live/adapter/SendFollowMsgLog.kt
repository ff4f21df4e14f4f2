/*
 * Logs the exception text at error level under tag SEND_FOLLOW_MSG.
 */
package com.lanrenia.xiyuApp.live.adapter

import com.lanrenia.baselib.utils.LogUtil

fun sendFollowMsgLog(e: java.lang.Exception) {
    LogUtil.e("SEND_FOLLOW_MSG", "--->$e")
}
