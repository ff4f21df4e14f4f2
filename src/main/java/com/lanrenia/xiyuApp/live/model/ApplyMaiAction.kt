/*
 * Sets the apply-for-mic response directly on applyMaiLiveModel, so run must be called on the main
 * thread.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse

/**
 * 上麦
 */
internal class ApplyMaiAction(private val model: LiveRoomViewModel, private val response: ApiResponse<Any>) {

    fun run() {
        model.applyMaiLiveModel.value = response;
    }
}
