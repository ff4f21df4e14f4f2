/*
 * Connects an SDK send callback to a suspended coroutine that is sending pendingMsg. Each outcome
 * first reports a copy of pendingMsg with its new send status through onStatusChanged, and only
 * then resumes the continuation. On success the continuation gets the updated message. On error it
 * gets an exception that holds the code and description. Progress updates are ignored.
 */
package com.lanrenia.xiyuApp.im.utils

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import com.lanrenia.xiyuApp.im.bean.MessageSendStatus
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 挂起发送的回调
 */
class SendMessageCallback(
    private val pendingMsg: ChatMessage,
    private val onStatusChanged: ((ChatMessage) -> Unit),
    private val continuation: CancellableContinuation<ChatMessage>
) :
    V2TIMSendCallback<V2TIMMessage> {
    override fun onProgress(progress: Int) {
    }

    override fun onSuccess(message: V2TIMMessage) {
        LogUtil.i("消息发送成功: ${message.msgID}--------${GsonUtil.toJson(message)}")
        // The SDK message ID replaces the local one unless it is null. Sender ID and face URL are
        // taken from the sent message.
        val successMsg = pendingMsg.copy(
            msgId = message.msgID ?: pendingMsg.msgId,
            senderId = message.sender,
            faceUrl = message.faceUrl,
            sendStatus = MessageSendStatus.V2TIM_MSG_STATUS_SEND_SUCC
        )
        onStatusChanged(successMsg)
        continuation.resume(successMsg)
    }

    override fun onError(code: Int, desc: String?) {
        LogUtil.e("消息发送失败: $code,$desc")
        // The failed copy keeps the local message ID, sender and face URL, because no SDK message
        // is available on error.
        val errorMsg = pendingMsg.copy(
            sendStatus = MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL
        )
        onStatusChanged(errorMsg)

        continuation.resumeWithException(Exception("发送消息失败:$code,$desc"))
    }
}
