package com.lanrenia.xiyuApp.msg.ui

import androidx.lifecycle.lifecycleScope
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiceMessageHandler(private val activity: ChatMsgActivity) : (ChatMessage) -> Unit {
    override fun invoke(msg: ChatMessage) {
        // Link the stored play record to the id of the sent message
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Null ids are passed as empty strings. The list update below does not wait for this
            // write.
            activity.playedMsgRepo.updateMsgId(msg.uniquePlayId ?: "", msg.msgId ?: "")
        }
        activity.updateMessageList(msg)
    }
}
