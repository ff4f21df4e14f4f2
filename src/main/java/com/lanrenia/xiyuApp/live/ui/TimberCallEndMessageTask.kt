/*
 * Carries one message until a coroutine calls dispatch, which hands it to
 * handleTimberCallEndMessage on the fragment.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.xiyuApp.bean.MaiWeiBean

internal class TimberCallEndMessageTask(
    private val fragment: VoiceRoomFragment,
    private val msgBean: MaiWeiBean
) {
    suspend fun dispatch() {
        fragment.handleTimberCallEndMessage(msgBean)
    }
}
