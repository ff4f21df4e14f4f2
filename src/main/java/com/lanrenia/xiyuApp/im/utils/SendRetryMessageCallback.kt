/*
 * Resumes a suspended resend with the sent message, converted to ChatMessage through
 * IMUtils.convertToChatMessage with targetId. It resumes with an exception instead when the SDK
 * reports an error or reports success with a null message. Unlike SendMessageCallback, it reports
 * no status change and ignores progress.
 */
package com.lanrenia.xiyuApp.im.utils

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SendRetryMessageCallback(
    private val continuation: CancellableContinuation<ChatMessage>,
    private val targetId: String
) : V2TIMSendCallback<V2TIMMessage> {
    override fun onProgress(progress: Int) {
    }

    override fun onSuccess(message: V2TIMMessage?) {
        if (message != null) {
            val chatMessage = IMUtils.convertToChatMessage(message, targetId)
            continuation.resume(chatMessage)
        } else {
            continuation.resumeWithException(Exception("发送消息失败"))
        }
    }

    override fun onError(code: Int, desc: String?) {
        continuation.resumeWithException(Exception("发送消息失败: $code, $desc"))
    }
}
