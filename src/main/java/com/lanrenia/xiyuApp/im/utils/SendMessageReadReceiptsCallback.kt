/*
 * Sends read receipts for a list of chat messages after an earlier step succeeds, passing each
 * message's SDK original to sendMessageReadReceipts. SendReadReceiptsCallback reports the SDK's
 * answer to callback, and if the earlier step fails, false is reported directly.
 */
package com.lanrenia.xiyuApp.im.utils

import com.tencent.imsdk.v2.V2TIMManager
import com.lanrenia.baselib.impl.ResultCallback
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.im.bean.ChatMessage

class SendMessageReadReceiptsCallback(
    private val messages: List<ChatMessage>,
    private val callback: (Boolean) -> Unit

) : ResultCallback<String> {
    override fun onSuccess(result: String) {
        V2TIMManager.getMessageManager()
            .sendMessageReadReceipts(messages.map { it.originalMessage },
                SendReadReceiptsCallback(callback)
            )
    }

    override fun onFail(errorCode: Int, desc: String) {
        LogUtil.e("getLogin.onFail: errorCode:$errorCode,desc:$desc")
        callback(false)
    }

}
