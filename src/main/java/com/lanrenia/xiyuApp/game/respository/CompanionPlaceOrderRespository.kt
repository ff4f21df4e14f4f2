/*
 * Sends order confirm, create and pay requests; each suspend method passes its parameter map
 * unchanged to apiService through the inherited apiCall, so callers need a coroutine.
 */
package com.lanrenia.xiyuApp.game.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.OrderConfirmBean
import com.lanrenia.baselib.https.ApiResponse

class CompanionPlaceOrderRespository : BaseRepository() {
    suspend fun orderConfirm(parm: Map<String, Any>): ApiResponse<OrderConfirmBean> {
        return apiCall {
            apiService.orderConfirm(parm)
        }
    }

    /**
     * Create and pay both return only a String payload.
     */
    suspend fun orderCreate(parm: Map<String, Any>): ApiResponse<String> {
        return apiCall {
            apiService.orderCreate(parm)
        }
    }

    suspend fun orderPay(parm: Map<String, Any>): ApiResponse<String> {
        return apiCall {
            apiService.orderPay(parm)
        }
    }
}
