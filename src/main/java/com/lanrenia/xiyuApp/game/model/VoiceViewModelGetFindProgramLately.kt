/*
 * Publishes the recent program response unchanged; setting value must happen on the main thread.
 */
package com.lanrenia.xiyuApp.game.model

import com.lanrenia.baselib.bean.ProgramLatelyBean
import com.lanrenia.baselib.https.ApiResponse

fun VoiceViewModel.setProgramLatelyResponse(it: ApiResponse<MutableList<ProgramLatelyBean>>) {
    programLatelyLiveData.value = it
}
