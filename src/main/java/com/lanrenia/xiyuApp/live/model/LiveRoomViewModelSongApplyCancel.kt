/*
 * Publishes the song-apply-cancel response by setting value on the main thread.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse

/**
 * 点歌申请取消结果处理.
 */
internal fun LiveRoomViewModel.handleSongApplyCancel(it: ApiResponse<Any>) {
    songApplyCancelLiveModel.value = it
}
