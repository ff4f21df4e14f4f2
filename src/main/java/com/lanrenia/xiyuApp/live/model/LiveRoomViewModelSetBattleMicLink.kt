/*
 * Uses postValue, so it can be called from any thread.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse

/**
 * 设置PK连麦.
 */
internal fun LiveRoomViewModel.handleBattleMicLink(it: ApiResponse<Any>) {
    battleMicLinkLiveData.postValue(it)
}
