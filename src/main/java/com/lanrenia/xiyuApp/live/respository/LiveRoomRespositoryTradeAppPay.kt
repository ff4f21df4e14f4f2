/*
 * Forwards the parameter map to apiService.tradeAppPay and returns the AliBean-typed ApiResponse
 * without checking it.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.AliBean
import com.lanrenia.baselib.https.ApiResponse

suspend fun tradeAppPay(parm: Map<String, Any>): ApiResponse<AliBean> {
    return BaseRepository.apiService.tradeAppPay(parm)
}
