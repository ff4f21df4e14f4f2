/*
 * Adds a message to the chat fragment on the main dispatcher; the caller suspends until the add
 * finishes.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.lanrenia.xiyuApp.im.bean.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ShowMessageOnMain.kt
 *
 * 主线程显示消息任务
 */
internal suspend fun showMessageOnMain(
    fragment: ChatDialogFragment,
    message: ChatMessage
) {
    withContext(Dispatchers.Main) {
        fragment.addNewMessage(message)
    }
}
