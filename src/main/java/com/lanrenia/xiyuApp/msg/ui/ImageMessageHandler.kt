/*
 * Forwards each image message it receives to the chat activity's message list update, nothing
 * else.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.lanrenia.xiyuApp.im.bean.ChatMessage

class ImageMessageHandler(private val activity: ChatMsgActivity): (ChatMessage) -> Unit {
    override fun invoke(msg: com.lanrenia.xiyuApp.im.bean.ChatMessage) {
        activity.updateMessageList(msg)
    }
}
