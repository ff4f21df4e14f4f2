/*
 * Handles a click on a user card's avatar by passing the card's uid to onUserInfoClick, or an
 * empty string when the card or uid is null.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.view.View
import com.lanrenia.xiyuApp.im.bean.ChatMessage

class UserCardHeadClick(
    private val adapter: ChatMsgAdapter,
    private val message: ChatMessage
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onUserInfoClick.invoke(message.userCardBean?.uid ?: "")
    }
}
