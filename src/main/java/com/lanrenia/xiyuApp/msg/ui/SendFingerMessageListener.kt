/*
 * Logs a chat message as JSON, stores its message id against its play id through the fragment's
 * repository, and refreshes the fragment's message list.
 */
package com.lanrenia.xiyuApp.msg.ui

import androidx.lifecycle.lifecycleScope
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 发送互动消息回调处理
 */
internal class SendFingerMessageListener(
    private val fragment: ChatDialogFragment
) : Function1<ChatMessage, Unit> {
    override fun invoke(msg: ChatMessage) {
        LogUtil.e("onStatusChanged----sendGiftMessage---->${GsonUtil.toJson(msg)}")
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // Null ids are passed as empty strings, and this write runs on the IO dispatcher
            // without holding up the list refresh below.
            fragment.playedMsgRepo.updateMsgId(msg.uniquePlayId ?: "", msg.msgId ?: "")
        }
        fragment.updateMessageList(msg)
    }
}
