package com.lanrenia.xiyuApp.msg.ui

import com.lanrenia.xiyuApp.im.bean.ChatMessage

/**
 * 发送文本消息回调处理
 */
internal class SendTextMessageListener(
    private val fragment: ChatMsgDialogFragment
) : Function1<ChatMessage, Unit> {
    override fun invoke(msg: ChatMessage) {
        // Only appends the sent message to the list.
        fragment.updateMessageList(msg)
    }
}
