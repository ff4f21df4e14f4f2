/*
 * Wraps one message so a coroutine can later pass it to the fragment's signal handler.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.xiyuApp.bean.MaiWeiBean

internal class SignalMessageTask(
    private val fragment: VoiceRoomFragment,
    private val msgBean: MaiWeiBean
) {
    suspend fun dispatch() {
        fragment.handleSignalMessage(msgBean)
    }
}
