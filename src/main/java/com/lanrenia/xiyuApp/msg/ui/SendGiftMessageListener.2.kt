package com.lanrenia.xiyuApp.msg.ui

import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.im.bean.ChatMessage

/**
 * 发送礼物消息回调处理
 */
internal class SendGiftMessageListener(
    private val fragment: ChatMsgDialogFragment
) : Function1<ChatMessage, Unit> {
    override fun invoke(msg: ChatMessage) {
        // Logs each sent message in full as JSON before it is shown.
        LogUtil.e("onStatusChanged----sendGiftMessage---->${GsonUtil.toJson(msg)}")
        fragment.updateMessageList(msg)
    }
}
