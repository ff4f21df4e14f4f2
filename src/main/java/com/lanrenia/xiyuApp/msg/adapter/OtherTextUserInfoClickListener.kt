/*
 * Click handler that passes the message's senderId to the adapter's onUserInfoClick, or an empty
 * string when senderId is null.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.view.View
import com.lanrenia.xiyuApp.im.bean.ChatMessage

class OtherTextUserInfoClickListener(
    private val adapter: ChatMsgAdapter,
    private val message: ChatMessage
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onUserInfoClick.invoke(message.senderId ?: "")
    }
}
