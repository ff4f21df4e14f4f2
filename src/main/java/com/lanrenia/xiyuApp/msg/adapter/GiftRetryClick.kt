/*
 * Click handler that passes its bound message to the adapter's retry-send action.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.view.View
import com.lanrenia.xiyuApp.im.bean.ChatMessage

internal class GiftRetryClick(
    private val adapter: ChatMsgAdapter,
    private val message: ChatMessage
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onRetrySend(message)
    }
}
