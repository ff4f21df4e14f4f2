/*
 * Both helpers switch to the main dispatcher before marking a message revoked. One does this for
 * ChatMsgActivity through revokeMessageSafe. The other calls ChatDialogFragment's
 * updateMessageRevoked directly.
 */
package com.lanrenia.xiyuApp.msg.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ChatMsgActivity.revokeMessageOnMain(msgID: String) {
    withContext(Dispatchers.Main) {
        revokeMessageSafe(msgID)
    }
}

/**
 * RevokeMessageOnMain.kt
 *
 * 撤回消息的主线程回调
 */
internal suspend fun revokeMessageOnMain(
    fragment: ChatDialogFragment,
    msgId: String
) {
    withContext(Dispatchers.Main) {
        fragment.updateMessageRevoked(msgId)
    }
}
