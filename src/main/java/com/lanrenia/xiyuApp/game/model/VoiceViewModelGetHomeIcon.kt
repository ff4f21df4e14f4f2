/*
 * Uses postValue, so any thread may publish the home icon response.
 */
package com.lanrenia.xiyuApp.game.model

import com.lanrenia.baselib.bean.HomeBottomBean
import com.lanrenia.baselib.https.ApiResponse

fun VoiceViewModel.postHomeIconResponse(it: ApiResponse<HomeBottomBean>) {
    homeIconLiveData.postValue(it)
}
