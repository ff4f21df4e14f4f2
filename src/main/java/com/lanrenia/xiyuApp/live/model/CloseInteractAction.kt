/*
 * Sets the close-interact response, which carries an OpenInteractBean payload, on
 * closeInteractLiveData; run must be called on the main thread.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.https.ApiResponse

internal class CloseInteractAction(private val model: LiveRoomViewModel, private val response: ApiResponse<OpenInteractBean>) {

    fun run() {
        model.closeInteractLiveData.value = response
    }
}
