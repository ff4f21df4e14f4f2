/*
 * Logs a chat message as JSON, then hands it to the fragment so its message list is refreshed.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.im.bean.ChatMessage

class SendGiftMessageListener(private val fragment: ChatDialogFragment) : (ChatMessage) -> Unit {

    override fun invoke(msg: ChatMessage) {
        LogUtil.e("onStatusChanged----sendGiftMessage---->${GsonUtil.toJson(msg)}")
        fragment.updateMessageList(msg)
    }
}
