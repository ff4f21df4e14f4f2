/*
 * Passes the kick-out response unchanged to mBlackLiveData for observers.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse

suspend fun kickoutHouseUpdate(model: LiveRoomViewModel, response: ApiResponse<Any>) {
    model.mBlackLiveData.value = response
}
