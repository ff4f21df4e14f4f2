/*
 * Sets isBlindBox to "0" on the response data, then publishes that same response to
 * giveUserLiveData; a null data value makes the cast throw.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.https.ApiResponse

suspend fun giveUserBadUpdate(model: LiveRoomViewModel, response: ApiResponse<OpenInteractBean>) {
    // 重置盲盒标记后再通知
    (response.data as OpenInteractBean).isBlindBox = "0"
    model.giveUserLiveData.value = response
}
