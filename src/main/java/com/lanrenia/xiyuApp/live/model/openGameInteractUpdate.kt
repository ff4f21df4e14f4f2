/*
 * Sends the game interact response unchanged to openInteractLiveData, the same field
 * openInteractUpdate writes.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.https.ApiResponse

suspend fun openGameInteractUpdate(model: LiveRoomViewModel, response: ApiResponse<OpenInteractBean>) {
    model.openInteractLiveData.value = response //向UI层 发送刷新
}
