package com.lanrenia.xiyuApp.msg.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * RevokeMessageOnMain.kt
 *
 * 撤回消息的主线程回调
 */
internal suspend fun revokeMessageOnMain(
    fragment: ChatMsgDialogFragment,
    msgId: String
) {
    // Revoked state is shown in views, so this must run on main.
    withContext(Dispatchers.Main) {
        fragment.updateMessageRevoked(msgId)
    }
}
