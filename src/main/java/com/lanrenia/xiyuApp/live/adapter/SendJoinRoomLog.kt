/*
 * Logs the exception text at error level under tag SEND_JOIN_ROOM.
 */
package com.lanrenia.xiyuApp.live.adapter

import com.lanrenia.baselib.utils.LogUtil

fun sendJoinRoomLog(e: java.lang.Exception) {
    LogUtil.e("SEND_JOIN_ROOM", "--->$e")
}
