/*
 * Reacts to a chat message's status change by recording its message id in the played-message
 * repository off the main thread, then updating the shown message list.
 */
package com.lanrenia.xiyuApp.msg.ui

import androidx.lifecycle.lifecycleScope
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiceMessageStatusListener(private val chatFragment: ChatDialogFragment) :
    Function1<ChatMessage, Unit> {

    override fun invoke(msg: ChatMessage) {
        LogUtil.e("onStatusChanged----sendGiftMessage---->${GsonUtil.toJson(msg)}")

        chatFragment.lifecycleScope.launch(Dispatchers.IO) {
            chatFragment.playedMsgRepo.updateMsgId(msg.uniquePlayId ?: "", msg.msgId ?: "")
        }
        // Runs at once and does not wait for the IO write above.
        chatFragment.updateMessageList(msg)
    }
}
