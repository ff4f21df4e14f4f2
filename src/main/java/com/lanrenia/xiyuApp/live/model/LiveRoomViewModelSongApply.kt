/*
 * Publishes the song-apply response by setting value on the main thread.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse

/**
 * 点歌申请结果处理.
 */
internal fun LiveRoomViewModel.handleSongApply(it: ApiResponse<Any>) {
    songApplyLiveModel.value = it
}
