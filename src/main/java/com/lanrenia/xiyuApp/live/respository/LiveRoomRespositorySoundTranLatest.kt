/*
 * Takes no arguments, suspends on apiService.soundTranLatest and returns its MaiWeiBean-typed
 * ApiResponse unchanged.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.bean.MaiWeiBean

suspend fun soundTranLatest(): ApiResponse<MaiWeiBean> {
    return BaseRepository.apiService.soundTranLatest()
}
