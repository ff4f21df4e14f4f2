/*
 * Logs the exception text at error level under tag SEND_GAME_MSG.
 */
package com.lanrenia.xiyuApp.live.adapter

import com.lanrenia.baselib.utils.LogUtil

fun sendGameMsgLog(e: java.lang.Exception) {
    LogUtil.e("SEND_GAME_MSG", "--->$e")
}
