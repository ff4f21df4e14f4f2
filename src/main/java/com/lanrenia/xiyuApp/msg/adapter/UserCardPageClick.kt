/*
 * Handles a click on the user card itself and, like the avatar handler, sends the card's uid or an
 * empty string to onUserInfoClick.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.view.View
import com.lanrenia.xiyuApp.im.bean.ChatMessage

class UserCardPageClick(
    private val adapter: ChatMsgAdapter,
    private val message: ChatMessage
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onUserInfoClick.invoke(message.userCardBean?.uid ?: "")
    }
}
