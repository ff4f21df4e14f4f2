/*
 * Logs the exception text at error level under tag SEND_INTERACT_PLAY_MSG.
 */
package com.lanrenia.xiyuApp.live.adapter

import com.lanrenia.baselib.utils.LogUtil

fun sendInteractPlayMsgLog(e: java.lang.Exception) {
    LogUtil.e("SEND_INTERACT_PLAY_MSG", "--->$e")
}
