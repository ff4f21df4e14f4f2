/*
 * Tags a house status response with the requested room and type ids, then publishes it on the main
 * thread.
 */
package com.lanrenia.xiyuApp.game.model

import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.https.ApiResponse

fun VoiceViewModel.setHouseStatusResponse(it: ApiResponse<HouseStatusBean>, houseId: String, typeId: String) {
    // If data is null the ids are dropped, but the response is still published.
    it.data?.houseId = houseId
    it.data?.typeId=typeId

    homeRStatusLiveData.value = it
}
