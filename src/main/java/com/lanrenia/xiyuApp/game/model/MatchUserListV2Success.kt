/*
 * Posts the matched voice-user page response; postValue works from any thread, and only the latest
 * pending value is delivered.
 */
package com.lanrenia.xiyuApp.game.model

import com.lanrenia.baselib.bean.PageUserVoiceAuthListVo
import com.lanrenia.baselib.https.ApiResponse

fun VoiceViewModel.matchUserListV2Success(response: ApiResponse<PageUserVoiceAuthListVo>) {
    matchUserListV2LiveData.postValue(response)
}
