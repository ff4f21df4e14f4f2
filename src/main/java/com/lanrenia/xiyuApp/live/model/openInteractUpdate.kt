/*
 * Unlike giveUserBadUpdate, leaves isBlindBox untouched and sends the response straight to
 * openInteractLiveData.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.https.ApiResponse

suspend fun openInteractUpdate(model: LiveRoomViewModel, response: ApiResponse<OpenInteractBean>) {
    model.openInteractLiveData.value = response //向UI层 发送刷新
}
