/*
 * Resends a failed chat message through IMUtils. When the resend callback fires, it asks local
 * storage to delete the old failed copy, whose callback removes it from the list, and then adds
 * the resent message.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.hjq.toast.Toaster
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.im.bean.MessageSendStatus

suspend fun ChatDialogFragment.retryFailedMessage(
    failedMessage: ChatMessage
) {
    try {
        IMUtils.retryMessage(failedMessage) {
            IMUtils.deleteMessageFromLocalStorage(failedMessage) { msg ->
                deleteOldFailedMessage(msg)
            }
            addNewMessage(it)
        }
    }catch (e: Exception){
        LogUtil.e("消息重发失败------>${e.message}")
        Toaster.show("消息重发失败")
    }
}

private class RetryFailedMessage(
    private val failedMessage: ChatMessage,
    private val activity: ChatMsgActivity
) {
    suspend operator fun invoke() {
        try {
            IMUtils.retryMessage(failedMessage, RetryMessageUpdate(failedMessage, activity))
        } catch (e: Exception) {
            LogUtil.e("消息重发失败------>${e.message}")
            Toaster.show("消息重发失败")
            failedMessage.copy(sendStatus = MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL)
        }
    }
}
