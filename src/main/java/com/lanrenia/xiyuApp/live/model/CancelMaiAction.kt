/*
 * Sets the cancel-mic response on clearMaiLiveModel; direct value assignment requires the main
 * thread.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse

internal class CancelMaiAction(private val model: LiveRoomViewModel, private val response: ApiResponse<Any>) {

    fun run() {
        model.clearMaiLiveModel.value = response
    }
}
