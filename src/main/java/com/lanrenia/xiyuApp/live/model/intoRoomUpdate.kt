/*
 * Stores the new room details in the shared helper and in roomLiveModel, then calls updateText
 * once both hold them.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.https.ApiResponse

suspend fun intoRoomUpdate(model: LiveRoomViewModel, response: ApiResponse<RoomDetailsBean>) {
    // When instance is null the helper is skipped, but the view model is still updated.
    LiveMixHelper.instance?.roomDetailsBean = response.data
    model.roomLiveModel.value = response.data
    model.updateText()
}
