/*
 * Callback for a retried send. It removes the failed original from local storage, passing
 * DeleteOldFailedMessage as that deletion's callback, then adds the updated message to the
 * activity.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.lanrenia.xiyuApp.im.bean.ChatMessage
import com.lanrenia.xiyuApp.im.utils.IMUtils

internal class RetryMessageUpdate(
    private val failedMessage: ChatMessage,
    private val activity: ChatMsgActivity
) : (ChatMessage) -> Unit {
    override fun invoke(updatedMsg: ChatMessage) {
        IMUtils.deleteMessageFromLocalStorage(
            failedMessage, DeleteOldFailedMessage(activity)
        )
        activity.addNewMessage(updatedMsg)
    }
}
