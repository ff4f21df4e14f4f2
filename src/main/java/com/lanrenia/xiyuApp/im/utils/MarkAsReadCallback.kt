package com.lanrenia.xiyuApp.im.utils

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.lanrenia.baselib.impl.ResultCallback

/**
 * 当Id标记已读
 */
class MarkReadCallback(private val conversationID: String, private val callback: V2TIMCallback) : ResultCallback<String> {

    override fun onSuccess(result: String) {
        // This is the same call as MarkAllReadCallback, limited to conversationID, with
        // timestamp and sequence both 0.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
            conversationID, 0, 0,
            callback
        )
    }

    override fun onFail(errorCode: Int, desc: String) {
        callback.onError(errorCode, desc)
    }
}
