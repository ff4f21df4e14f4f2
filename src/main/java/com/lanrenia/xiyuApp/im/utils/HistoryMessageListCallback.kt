/*
 * Bridges the SDK's history-message callback into a suspended coroutine. Each SDK message is
 * converted into a ChatMessage for targetId, and the caller is resumed with the list on success or
 * with an exception on error.
 */
package com.lanrenia.xiyuApp.im.utils

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class HistoryMessageListCallback(
    private val continuation: CancellableContinuation<List<ChatMessage>>,
    private val targetId: String
) : V2TIMValueCallback<List<V2TIMMessage>> {

    override fun onSuccess(v2TIMMessages: List<V2TIMMessage>?) {
        // A null SDK list leaves this list empty, so the caller receives an empty result rather
        // than an error.
        val chatMessages = mutableListOf<ChatMessage>()
        // 如果获取到消息，循环转为IM 消息实体
        v2TIMMessages?.forEach { message ->
            chatMessages.add(IMUtils.convertToChatMessage(message, targetId))
        }
        // 获取数据成功回调
        continuation.resume(chatMessages)
    }

    /**
     * Each path resumes the continuation once; resuming the same continuation a second time would
     * throw.
     */
    override fun onError(code: Int, desc: String?) {
        // 获取数据失败回调
        continuation.resumeWithException(Exception("获取历史消息失败: $code, $desc"))
    }
}
