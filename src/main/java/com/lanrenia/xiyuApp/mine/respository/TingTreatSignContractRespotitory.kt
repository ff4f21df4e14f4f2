/*
 * Fetches two paged SignReceivedBean lists from apiService and posts a cancel-agree request; each
 * suspend function wraps one call in apiCall and returns its ApiResponse, sharing no state.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.SignReceivedBean
import com.lanrenia.baselib.https.ApiResponse

class TingTreatSignContractRespotitory: BaseRepository() {

       /**
        * pageNo and pageSize stay strings and pass through unchecked, so any range rule lies with
        * the server.
        */
       suspend fun guildHouseDealList(pageNo: String,pageSize:String): ApiResponse<SignReceivedBean> {
            return apiCall { apiService.guildHouseDealList(pageNo,pageSize) }
        }
       suspend fun guildHouseCancelList(pageNo: String, pageSize:String): ApiResponse<SignReceivedBean> {
            return apiCall { apiService.guildHouseCancelList(pageNo,pageSize) }
        }
       // 处理解约
      suspend fun guildHouseCancelAgree(parm: Map<String, Any>): ApiResponse<Any> {
            return apiCall { apiService.guildHouseCancelAgree(parm) }
        }
}
