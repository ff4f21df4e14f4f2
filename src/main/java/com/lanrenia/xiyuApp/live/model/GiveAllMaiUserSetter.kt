/*
 * Copies the gift, blind-box flag, house and count from the request into the response data, so
 * observers of the give-all channel see them with the server fields.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.https.ApiResponse

internal class GiveAllMaiUserSetter(
    private val response: ApiResponse<OpenInteractBean>,
    private val isBlindBox: String,
    private val giftId: String,
    private val houseId: String,
    private val num: String,
    private val model: LiveRoomViewModel
) {
    fun update() {
        // A response without data throws here, before anything is published.
        response.data!!.let {
            it.isBlindBox = isBlindBox
            it.giftId = giftId
            it.houseId = houseId
            it.num = num
            model.giveAllUserLiveData.value = response
        }
    }
}
