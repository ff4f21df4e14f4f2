/*
 * Logs a failed jump-mai message send: the exception's text, prefixed "--->", under tag
 * SEND_JUMP_MAI_MSG.
 */
package com.lanrenia.xiyuApp.live.adapter

import com.lanrenia.baselib.utils.LogUtil

fun LiveMsgAdapter.logJumpMaiMsgError(e:Exception){
    LogUtil.e("SEND_JUMP_MAI_MSG","--->$e")
}
