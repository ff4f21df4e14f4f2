/*
 * Puts a failed house start-information response into VoiceViewModel's error LiveData; setting
 * value requires the main thread.
 */
package com.lanrenia.xiyuApp.game.model

import com.lanrenia.baselib.bean.HouseStartInformationBean
import com.lanrenia.baselib.https.ApiResponse

fun VoiceViewModel.houseStartInformationError(response: ApiResponse<HouseStartInformationBean>) {
    houseInfoErrorLiveData.value = response
}
