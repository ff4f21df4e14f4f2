/*
 * Publishes the room type list response unchanged; setting value must happen on the main thread.
 */
package com.lanrenia.xiyuApp.game.model

import com.lanrenia.baselib.bean.HouseTypeDataListBean
import com.lanrenia.baselib.https.ApiResponse

fun VoiceViewModel.setHouseTypeListResponse(it: ApiResponse<MutableList<HouseTypeDataListBean>>) {
    houseTypeLiveData.value = it
}
