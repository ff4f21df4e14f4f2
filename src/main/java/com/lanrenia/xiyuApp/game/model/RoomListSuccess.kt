/*
 * Puts the topic room list response into roomLiveData; setting value requires the main thread.
 */
package com.lanrenia.xiyuApp.game.model

import com.lanrenia.baselib.bean.HomeTopicListBean
import com.lanrenia.baselib.https.ApiResponse

fun VoiceViewModel.roomListSuccess(response: ApiResponse<List<HomeTopicListBean>>) {
    roomLiveData.value = response
}
