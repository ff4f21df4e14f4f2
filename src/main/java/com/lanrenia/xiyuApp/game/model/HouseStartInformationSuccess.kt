/*
 * Puts a successful house start-information response into VoiceViewModel's LiveData; setting value
 * requires the main thread.
 */
package com.lanrenia.xiyuApp.game.model

import com.lanrenia.baselib.bean.HouseStartInformationBean
import com.lanrenia.baselib.https.ApiResponse

fun VoiceViewModel.houseStartInformationSuccess(response: ApiResponse<HouseStartInformationBean>) {
    houseInfoLiveData.value = response
}
