package com.lanrenia.xiyuApp.msg.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ChatMsgActivity.revokeMessageOnMain(msgID: String) {
    // Switches to the main dispatcher before revoking, whatever the caller's thread.
    withContext(Dispatchers.Main) {
        revokeMessageSafe(msgID)
    }
}
