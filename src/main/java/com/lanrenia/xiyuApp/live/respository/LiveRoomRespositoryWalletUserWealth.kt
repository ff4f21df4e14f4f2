/*
 * Takes no arguments, suspends on apiService.walletUserWealth and returns its WealthBean-typed
 * ApiResponse unchanged.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.WealthBean
import com.lanrenia.baselib.https.ApiResponse

suspend fun walletUserWealth(): ApiResponse<WealthBean> {
    return BaseRepository.apiService.walletUserWealth()
}
