/*
 * Passes each gift message it is invoked with to the activity's message list update.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.lanrenia.xiyuApp.im.bean.ChatMessage

class GiftMessageHandler(private val activity: ChatMsgActivity) : (ChatMessage) -> Unit {
    override fun invoke(msg: ChatMessage) {
        activity.updateMessageList(msg)
    }
}
