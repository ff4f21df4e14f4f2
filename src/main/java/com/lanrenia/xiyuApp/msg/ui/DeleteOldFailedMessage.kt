/*
 * Wraps the activity's deleteOldFailedMessage as a (ChatMessage) -> Unit callback, passing each
 * message straight through.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.lanrenia.xiyuApp.im.bean.ChatMessage

internal class DeleteOldFailedMessage(private val activity: ChatMsgActivity) : (ChatMessage) -> Unit {
    override fun invoke(message: ChatMessage) {
        activity.deleteOldFailedMessage(message)
    }
}
