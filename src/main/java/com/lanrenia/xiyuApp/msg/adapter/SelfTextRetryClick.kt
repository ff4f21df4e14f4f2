/*
 * Click handler for a failed outgoing text message; passes that message unchanged to the adapter's
 * onRetrySend callback.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.view.View
import com.lanrenia.xiyuApp.im.bean.ChatMessage

class SelfTextRetryClick(
    private val adapter: ChatMsgAdapter,
    private val message: ChatMessage
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onRetrySend.invoke(message)
    }
}
