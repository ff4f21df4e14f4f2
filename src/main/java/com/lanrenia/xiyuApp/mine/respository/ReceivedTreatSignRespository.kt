/*
 * Fetches a page of SignReceivedBean data and posts a signApproval request, each by passing the
 * apiService call to the inherited apiCall and returning its ApiResponse.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.SignReceivedBean
import com.lanrenia.baselib.https.ApiResponse

class ReceivedTreatSignRespository : BaseRepository() {

    /**
     * Page number and size are passed through as strings without conversion.
     */
    suspend fun signReceivedList(
        pageNo: String,
        pageSize: String
    ): ApiResponse<SignReceivedBean> {
        return apiCall() { apiService.signReceivedList(pageNo, pageSize) }
    }

    suspend fun signApproval(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall() { apiService.signApproval(parm) }
    }

}
