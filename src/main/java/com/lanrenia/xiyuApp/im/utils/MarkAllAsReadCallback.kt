/*
 * Clears unread message counts once a preceding step succeeds, handing the caller's V2TIMCallback
 * straight to the SDK. A failed preceding step is sent to that same callback's onError, so the
 * caller observes one error path either way.
 */
package com.lanrenia.xiyuApp.im.utils

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.lanrenia.baselib.impl.ResultCallback

/**
 * 标记全部为已读
 */
class MarkAllReadCallback(private val callback: V2TIMCallback) : ResultCallback<String> {

    override fun onSuccess(result: String) {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
            "", 0, 0,
            callback
        )
    }

    override fun onFail(errorCode: Int, desc: String) {
        // The error code and description from the preceding step are passed through unchanged.
        callback.onError(errorCode, desc)
    }
}
