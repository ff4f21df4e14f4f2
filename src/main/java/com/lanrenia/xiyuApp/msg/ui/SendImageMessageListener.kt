/*
 * Passes each chat message it receives to the fragment's message list update.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.lanrenia.xiyuApp.im.bean.ChatMessage

class SendImageMessageListener(private val fragment: ChatDialogFragment) : (ChatMessage) -> Unit {
    override fun invoke(msg: ChatMessage) {
        fragment.updateMessageList(msg)
    }
}
