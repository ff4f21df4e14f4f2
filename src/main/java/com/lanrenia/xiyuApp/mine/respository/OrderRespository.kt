/*
 * Wraps the order requests as suspend calls. Each method passes its parameter map unchanged to the
 * matching apiService request inside apiCall and returns the ApiResponse it gets back. The class
 * declares no fields of its own, so the calls can run in any order.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.OrderBean
import com.lanrenia.baselib.https.ApiResponse

class OrderRespository : BaseRepository() {
    /**
     * Only the list call has a typed body, OrderBean; the other five return ApiResponse<Any>.
     */
    suspend fun orderList(parm: Map<String,Any>): ApiResponse<OrderBean> {
        return apiCall { apiService.orderList(parm) }
    }

    suspend fun orderDelete(parm: Map<String,Any>): ApiResponse<Any> {
        return apiCall { apiService.orderDelete(parm) }
    }

    suspend fun orderRating(parm: Map<String,Any>): ApiResponse<Any> {
        return apiCall { apiService.orderRating(parm) }
    }

    suspend fun orderAccept(parm: Map<String,Any>): ApiResponse<Any> {
        return apiCall { apiService.orderAccept(parm) }
    }

    suspend fun orderconfirm(parm: Map<String,Any>): ApiResponse<Any> {
        return apiCall { apiService.orderconfirm(parm) }
    }

    suspend fun orderCancel(parm: Map<String,Any>): ApiResponse<Any> {
        return apiCall { apiService.orderCancel(parm) }
    }
}
