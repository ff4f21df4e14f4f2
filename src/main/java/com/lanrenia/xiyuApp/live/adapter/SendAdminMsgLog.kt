/*
 * Logs the given exception under tag SEND_ADMIN_MSG, prefixed with "--->".
 */
package com.lanrenia.xiyuApp.live.adapter

import com.lanrenia.baselib.utils.LogUtil

fun logSendAdminMsg(e: Exception) {
    LogUtil.e("SEND_ADMIN_MSG", "--->$e")
}
