/*
 * Sets a fixed non-blind-box flag and the given count on a gift-to-all response, then publishes it
 * on the view model's give-all channel.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.https.ApiResponse

internal class GiveAllMaiUserBadSetter(
    private val response: ApiResponse<OpenInteractBean>,
    private val num: String,
    private val model: LiveRoomViewModel
) {
    fun update() {
        // The non-null assertion throws when the response has no data, so nothing is published in
        // that case.
        response.data!!.let {
            it.isBlindBox = "0"
            it.num = num
            model.giveAllUserLiveData.value = response
        }
    }
}
