/*
 * Posts the random recommended-user list response; postValue works from any thread, and only the
 * latest pending value is delivered.
 */
package com.lanrenia.xiyuApp.game.model

import com.lanrenia.baselib.bean.RecommendUserRandBean
import com.lanrenia.baselib.https.ApiResponse

fun VoiceViewModel.recommendUserRandSuccess(response: ApiResponse<List<RecommendUserRandBean>>) {
    recommendUserRandLiveData.postValue(response)
}
