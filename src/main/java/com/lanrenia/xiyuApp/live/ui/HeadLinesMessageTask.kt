/*
 * Holds one message until a coroutine calls dispatch, which passes it to the fragment's headline
 * handler.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.xiyuApp.bean.MaiWeiBean

internal class HeadLinesMessageTask(
    private val fragment: VoiceRoomFragment,
    private val msgBean: MaiWeiBean
) {
    suspend fun dispatch() {
        fragment.handleHeadLinesMessage(msgBean)
    }
}
