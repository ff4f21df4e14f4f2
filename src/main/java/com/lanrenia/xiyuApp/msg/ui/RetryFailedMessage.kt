package com.lanrenia.xiyuApp.msg.ui

import com.hjq.toast.Toaster
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import com.lanrenia.xiyuApp.im.utils.IMUtils

suspend fun ChatDialogFragment.retryFailedMessage(
    failedMessage: ChatMessage
) {
    try {
        IMUtils.retryMessage(failedMessage) {
            // Inside the resend callback, the failed copy is deleted before the new message is
            // added.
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
