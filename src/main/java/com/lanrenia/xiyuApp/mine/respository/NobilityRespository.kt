/*
 * Wraps the nobility endpoints: each suspend method hands its arguments unchanged to the matching
 * apiService call inside the inherited apiCall and returns the resulting ApiResponse.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.NobilityBean
import com.lanrenia.baselib.bean.NobilityResult
import com.lanrenia.baselib.https.ApiResponse

/**
 * 贵族功能相关Repository
 */
class NobilityRespository : BaseRepository() {

    /**
     * 贵族激活
     */
    suspend fun nobilityActivate(parm: Map<String, Any?>): ApiResponse<NobilityResult> {
        // The parameter map may carry null values.
        return apiCall { apiService.nobilityActivate(parm) }
    }

    /**
     * 贵族续费
     */
    suspend fun nobilityRenewal(parm: Map<String, Any?>): ApiResponse<Boolean> {
        return apiCall { apiService.nobilityRenewal(parm) }
    }


    /**
     * 贵族列表
     */
    suspend fun nobilityList(): ApiResponse<MutableList<NobilityBean>> {
        // No request parameters are sent when loading the list.
        return apiCall { apiService.nobilityList() }
    }
}
