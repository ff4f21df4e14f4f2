/*
 * Receives the outcome of deleting a message from local storage and, on success, hands the same
 * ChatMessage from construction back to the caller's lambda.
 */
package com.lanrenia.xiyuApp.im.utils

import com.tencent.imsdk.v2.V2TIMCallback
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.im.bean.ChatMessage

class DeleteMessageCallback(
    private val onResult: (chat: ChatMessage) -> Unit,
    private val message : ChatMessage
) : V2TIMCallback {
    override fun onSuccess() {
        // 本地删除成功
        onResult(message)

    }

    override fun onError(code: Int, desc: String?) {
        // On failure the lambda is not invoked, so the caller gets no signal; only the code and
        // description are logged.
        LogUtil.e("deleteMessageFromLocalStorage------>code:$code,desc:$desc")
    }
}
