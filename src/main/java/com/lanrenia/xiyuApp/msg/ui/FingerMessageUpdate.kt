/*
 * Records a message's id against its play id; null ids are passed as empty strings.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.lanrenia.xiyuApp.im.bean.ChatMessage

suspend fun ChatDialogFragment.updateFingerMessageId(msg: ChatMessage){
    playedMsgRepo.updateMsgId(msg.uniquePlayId ?: "", msg.msgId ?: "")
}
