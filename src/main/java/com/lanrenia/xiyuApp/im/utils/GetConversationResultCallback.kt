/*
 * Runs once a preceding step reports success, then asks the SDK conversation manager for the C2C
 * conversation and hands the result to GetConversationCallback, which opens the chat screen.
 */
package com.lanrenia.xiyuApp.im.utils

import android.content.Context
import com.tencent.imsdk.v2.V2TIMManager
import com.lanrenia.baselib.impl.ResultCallback
import com.lanrenia.baselib.utils.LogUtil

class ConversationCallback(
    private val conversationID: String,
    private val context: Context?,
    private val type: String,
    private val displayMode: Int
) : ResultCallback<String> {

    override fun onSuccess(result: String) {

        // The SDK conversation ID is the peer ID with a "c2c_" prefix, e.g. "1001" becomes
        // "c2c_1001", while the unprefixed ID is what reaches the chat screen.
        V2TIMManager.getConversationManager().getConversation(
            "c2c_$conversationID",
            GetConversationCallback(context, type, conversationID, displayMode)
        )
    }

    override fun onFail(errorCode: Int, desc: String) {
        // A failed preceding step is only logged, so no conversation is fetched and no screen
        // opens.
        LogUtil.e("ConversationCallback", "Opening conversation $conversationID failed: $errorCode $desc")
    }
}
