/*
 * Click handler that passes its ChatMessage to the adapter's onRetrySend callback; the clicked
 * view is not used.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.view.View
import com.lanrenia.xiyuApp.im.bean.ChatMessage

class SeleDiceRetryClickListener(
    private val adapter: ChatMsgAdapter,
    private val message: ChatMessage
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onRetrySend.invoke(message)
    }

}
