/*
 * Wraps two contract calls of apiService; each suspend function runs its call inside apiCall and
 * returns that ApiResponse, with no shared state or call order.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.SignGongHuiBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * @ Description:签约合同
 */
class TingSignContractMineRespository: BaseRepository() {

      suspend fun signHouseMySign(): ApiResponse<SignGongHuiBean> {
            return apiCall { apiService.signHouseMySign() }
        }
          //合同查看
      suspend fun guildContractView(parm: Map<String, Any>): ApiResponse<String> {
            // parm is handed to apiService as given; no keys are added or checked here.
            return apiCall { apiService.guildContractView(parm) }
        }




}
