/*
 * Forwards the parameter map to apiService.wxAppPay and returns the WxResultBean-typed ApiResponse
 * without checking it.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.WxResultBean
import com.lanrenia.baselib.https.ApiResponse

suspend fun wxAppPay(parm: Map<String, Any>): ApiResponse<WxResultBean> {
    return BaseRepository.apiService.wxAppPay(parm)
}
