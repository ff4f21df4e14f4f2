/*
 * Groups the recharge requests: balance, per-platform diamond configuration, and two app payment
 * orders. Each suspend method passes its apiService call to the inherited apiCall and returns what
 * apiCall produces.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.AliBean
import com.lanrenia.baselib.bean.DiamondConfigBean
import com.lanrenia.baselib.bean.WxResultBean
import com.lanrenia.baselib.https.ApiResponse

class RechargeRespository : BaseRepository() {

    suspend fun getMyMoney(): ApiResponse<String> {
        return apiCall() { apiService.getMyMoney() }
    }

    /**
     * Takes the same Map<String, Any> shape as tradeAppPay; only the endpoint and the WxResultBean
     * response type differ.
     */
    suspend fun wxAppPay(parm:Map<String,Any>): ApiResponse<WxResultBean> {
        return apiCall() { apiService.wxAppPay(parm) }
    }
    suspend fun tradeAppPay(parm:Map<String,Any>): ApiResponse<AliBean> {
        return apiCall() { apiService.tradeAppPay(parm) }
    }

    suspend fun getDiamondConfig(platform: String): ApiResponse<MutableList<DiamondConfigBean>> {
        return apiCall() { apiService.getDiamondConfig(platform) }
    }
}
