/*
 * A function object that passes each ChatMessage it receives straight to the activity's
 * updateMessageList.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.lanrenia.xiyuApp.im.bean.ChatMessage

class TextMessageUpdater(private val activity: ChatMsgActivity
) : (ChatMessage) -> Unit {
    override fun invoke(textMessage: ChatMessage) {
        activity.updateMessageList(textMessage)
    }
}
