/*
 * Receives a conversation fetched from the IM SDK and opens the chat screen for it through
 * JumpUtils. The type, conversation ID and display mode captured at construction are passed along
 * unchanged with the fetched conversation.
 */
package com.lanrenia.xiyuApp.im.utils

import android.content.Context
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.utils.JumpUtils

class GetConversationCallback(
    private val context: Context?,
    private val type: String,
    private val conversationID: String,
    private val displayMode: Int
) : V2TIMValueCallback<V2TIMConversation> {

    /**
     * The context must be non-null by the time the fetch succeeds, because the !! below throws a
     * NullPointerException otherwise.
     */
    override fun onSuccess(v2TIMConversation: V2TIMConversation) {
        // 会话数据获取成功，跳转到聊天页面
        JumpUtils.startChatMsgActivity(
            context!!,
            v2TIMConversation,
            type,
            conversationID,
            displayMode
        )
    }

    override fun onError(code: Int, desc: String?) {
        // Failure only logs; no screen is opened and nothing is reported back to the caller.
        LogUtil.e("IM SDK MSG", "getConversation----->failure, code:$code, desc:$desc")
    }
}
