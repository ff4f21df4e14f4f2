/*
 * Marks a revoked message in the fragment's list on the main dispatcher, whatever context the
 * caller uses.
 */
package com.lanrenia.xiyuApp.msg.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatDialogFragment.onMessageRevoked(msgId: String) {
    withContext(Dispatchers.Main) {
        updateMessageRevoked(msgId)
    }
}
