/*
 * Logs a failed down-mai message send: the exception's text, prefixed "--->", under tag
 * SEND_DOWN_MAI_MSG.
 */
package com.lanrenia.xiyuApp.live.adapter

import com.lanrenia.baselib.utils.LogUtil

fun LiveMsgAdapter.logDownMaiMsgError(e:Exception){
    LogUtil.e("SEND_DOWN_MAI_MSG","--->$e")
}
