/*
 * Resends a failed chat message. On success, the callback removes the old copy from local storage
 * and from the fragment, then shows the resent message.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.hjq.toast.Toaster
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import com.lanrenia.xiyuApp.im.utils.IMUtils

/**
 * RetryFailedMessageWork.kt
 *
 * 重发失败的消息
 */
internal suspend fun retryFailedMessageWork(
    failedMessage: ChatMessage,
    fragment: ChatDialogFragment
) {
    // Exceptions that reach here are logged and shown as a toast; the fragment is left unchanged.
    try {
        IMUtils.retryMessage(failedMessage) { updatedMsg ->
            // 删除本地消息
            IMUtils.deleteMessageFromLocalStorage(failedMessage) { message ->
                // 删除旧的失败消息
                fragment.deleteOldFailedMessage(message)
            }
            // 更新使用新的id更新消息
            fragment.addNewMessage(updatedMsg);
        }
    } catch (e: Exception) {
        LogUtil.e("消息重发失败------>${e.message}")
        Toaster.show("消息重发失败")
    }
}
