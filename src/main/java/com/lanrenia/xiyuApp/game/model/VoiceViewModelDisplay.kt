/*
 * Assigning value requires the caller to be on the main thread.
 */
package com.lanrenia.xiyuApp.game.model

import com.lanrenia.baselib.https.ApiResponse

fun VoiceViewModel.setDisplayResponse(it: ApiResponse<String>) {
    displayLiveData.value = it
}
