package com.lanrenia.xiyuApp.msg.ui

import androidx.lifecycle.lifecycleScope
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 骰子消息状态监听
 */
internal class DiceMessageStatusListener(private val fragment: ChatMsgDialogFragment) :
    (ChatMessage) -> Unit {

    override fun invoke(msg: ChatMessage) {
        LogUtil.e("onStatusChanged----sendGiftMessage---->" + GsonUtil.toJson(msg))

        // 更新数据库中的消息ID
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // Null ids become empty strings. This runs on IO within the fragment's lifecycle
            // scope, so it is cancelled when that scope ends.
            fragment.playedMsgRepo.updateMsgId(msg.uniquePlayId ?: "", msg.msgId ?: "")
        }
        // 更新消息列表
        fragment.updateMessageList(msg)
    }
}
