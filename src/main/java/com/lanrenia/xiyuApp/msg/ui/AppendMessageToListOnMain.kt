/*
 * Switches to the main dispatcher before calling appendMessageToList, so a caller on any thread
 * can add a message and update the views.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.lanrenia.xiyuApp.im.bean.ChatMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ChatMsgActivity.appendMessageToListOnMain(message: ChatMessage) {
    withContext(Dispatchers.Main) {
        appendMessageToList(message)
    }
}
