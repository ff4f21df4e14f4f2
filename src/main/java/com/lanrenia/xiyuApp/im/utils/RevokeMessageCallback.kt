/*
 * Revokes a chat message after an earlier ResultCallback step succeeds, and reports each outcome
 * to onResult as a success flag with a text. onSuccess rejects messages whose sender is not the
 * stored user ID and messages that are already revoked. Otherwise it passes the SDK original
 * message to revokeMessage, and RevokeResultCallback reports the final result.
 */
package com.lanrenia.xiyuApp.im.utils

import com.tencent.imsdk.v2.V2TIMManager
import com.lanrenia.baselib.impl.ResultCallback
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.im.bean.ChatMessage

class RevokeCallback(
    private val message: ChatMessage,
    private val onResult: (Boolean, String) -> Unit
) : ResultCallback<String> {

    /**
     * The result string is not read. Success only starts the checks, and either early return means
     * no revoke request is sent.
     */
    override fun onSuccess(result: String) {
        // 确保当前消息是自己发送的
        if (message.senderId != MMKVUtils.getUserId()) {
            onResult(false, "仅能撤回自己的消息")
            return
        }

        // 检查消息是否已经被撤回
        if (message.isRevoked) {
            onResult(false, "消息已撤回")
            return
        }

        // 获取消息管理器实例
        val messageManager = V2TIMManager.getMessageManager()

        // 撤回该消息
        messageManager.revokeMessage(message.originalMessage, RevokeResultCallback(onResult))
    }

    /**
     * A failed result reports its description to onResult as a failure.
     */
    override fun onFail(errorCode: Int, desc: String) {
        onResult(false, desc)

    }
}
