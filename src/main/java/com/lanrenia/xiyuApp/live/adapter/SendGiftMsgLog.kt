/*
 * Logs the exception text at error level under tag SEND_GIFT_MSG.
 */
package com.lanrenia.xiyuApp.live.adapter

import com.lanrenia.baselib.utils.LogUtil

fun sendGiftMsgLog(e: java.lang.Exception) {
    LogUtil.e("SEND_GIFT_MSG", "--->$e")
}
