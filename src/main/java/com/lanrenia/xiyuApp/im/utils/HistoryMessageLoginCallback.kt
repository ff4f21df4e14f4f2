/*
 * Loads C2C history for targetId once a preceding step succeeds, asking the SDK for up to count
 * messages anchored at lastMsg. HistoryMessageListCallback then converts the page and resumes the
 * same continuation. If the preceding step fails, the continuation is resumed with an exception
 * instead, so the awaiting coroutine ends either way.
 */
package com.lanrenia.xiyuApp.im.utils

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.lanrenia.baselib.impl.ResultCallback
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class HistoryMessageCallback(
    private val targetId: String,
    private val count: Int,
    private val lastMsg: V2TIMMessage?,
    private val continuation: CancellableContinuation<List<ChatMessage>>
) : ResultCallback<String> {

    override fun onSuccess(result: String) {
        // 获取C2C历史消息
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(
            targetId,
            count,
            lastMsg,
            HistoryMessageListCallback(continuation, targetId)
        )
    }

    override fun onFail(errorCode: Int, desc: String) {
        // The failure surfaces in the awaiting coroutine as a thrown RuntimeException carrying the
        // code and description.
        continuation.resumeWithException(RuntimeException("History message load failed: $errorCode $desc"))
    }
}
