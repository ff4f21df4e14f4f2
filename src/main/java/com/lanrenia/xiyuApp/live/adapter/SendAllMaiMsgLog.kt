/*
 * Logs the given exception under tag SEND_ALL_MAI_MSG, prefixed with "--->".
 */
package com.lanrenia.xiyuApp.live.adapter

import com.lanrenia.baselib.utils.LogUtil

fun logSendAllMaiMsg(e:Exception) {
    LogUtil.e("SEND_ALL_MAI_MSG", "--->$e")
}
