/*
 * Wraps two real-name authentication requests, each a suspend call that hands an apiService
 * request to the inherited apiCall.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.RealInfoBean
import com.lanrenia.baselib.https.ApiResponse

class RealStepRespository : BaseRepository() {

    /**
     * Unlike realAuthResult, this map allows null values.
     */
    suspend fun realAuth(parm:Map<String,String?>):ApiResponse<String>{
        return apiCall(){apiService.realAuth(parm)}
    }

    suspend fun realAuthResult(parm:Map<String,Any>):ApiResponse<RealInfoBean>{
        return apiCall(){apiService.realAuthResult(parm)}
    }

}
