/*
 * Adds an incoming message to the fragment on the main dispatcher, so callers may use any
 * coroutine context.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.lanrenia.xiyuApp.im.bean.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatDialogFragment.onNewMessage(message: ChatMessage) {
    withContext(Dispatchers.Main) {
        addNewMessage(message)
    }
}
