/*
 * Fetches a paged SignReceivedBean list and posts a break approval, each through one apiService
 * call wrapped in apiCall within a suspend function.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.SignReceivedBean
import com.lanrenia.baselib.https.ApiResponse

class TingTreatTerminateContractRespository: BaseRepository() {

    /**
     * Paging values stay strings and pass through unchecked.
     */
    suspend fun signBreakList(pageNo: String, pageSize:String): ApiResponse<SignReceivedBean> {
        return apiCall { apiService.signBreakList(pageNo,pageSize) }
    }
    // 处理毁约
    suspend fun signBreakApproval(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.signBreakApproval(parm) }
    }
}
