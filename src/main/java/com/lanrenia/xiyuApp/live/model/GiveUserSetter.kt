/*
 * Tags a single-recipient gift response with the gift, blind-box flag, house and count from the
 * request, then publishes it on the view model's give-user channel.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.https.ApiResponse

internal class GiveUserSetter(
    private val response: ApiResponse<OpenInteractBean>,
    private val giftId: String,
    private val isBlindBox: String,
    private val houseId: String,
    private val num: String,
    private val model: LiveRoomViewModel
) {
    fun update() {
        response.data!!.let {
            it.giftId = giftId
            it.isBlindBox = isBlindBox
            it.houseId = houseId
            it.num = num
            model.giveUserLiveData.value = response
        }
    }
}
