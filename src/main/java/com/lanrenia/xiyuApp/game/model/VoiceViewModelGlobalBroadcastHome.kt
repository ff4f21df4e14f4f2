/*
 * Uses postValue, so this can run off the main thread; rapid posts may reach observers only as the
 * latest value.
 */
package com.lanrenia.xiyuApp.game.model

import com.lanrenia.baselib.bean.GlobalBroadcastHomeBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 发送首页全服广播数据
 */
 internal fun VoiceViewModel.postGlobalBroadcastHomeResponse(it: ApiResponse<GlobalBroadcastHomeBean>) {
    globalBroadcastHomeLiveData.postValue(it)
}
