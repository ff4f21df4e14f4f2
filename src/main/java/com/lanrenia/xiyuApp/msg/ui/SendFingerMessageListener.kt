package com.lanrenia.xiyuApp.msg.ui

import androidx.lifecycle.lifecycleScope
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendFingerMessageListener(private val fragment: ChatDialogFragment) : (ChatMessage) -> Unit {

    override fun invoke(msg: ChatMessage) {
        LogUtil.e("onStatusChanged----sendGiftMessage---->${GsonUtil.toJson(msg)}")
        // The send runs on IO and is cancelled with the fragment; the list updates below without
        // waiting.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            sendFingerMessageInBackground(this@SendFingerMessageListener.fragment, msg)
        }
        fragment.updateMessageList(msg)
    }
}
