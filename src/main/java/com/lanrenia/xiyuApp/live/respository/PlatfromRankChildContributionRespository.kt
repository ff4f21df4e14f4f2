/*
 * Sends four ranking queries to apiService through BaseRepository's apiCall, and each one returns
 * ApiResponse<GlobalBean>; every method suspends, so callers need a coroutine.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GlobalBean
import com.lanrenia.baselib.https.ApiResponse

class PlatfromRankChildContributionRespository : BaseRepository() {

    /**
     * No key is added or checked here, so the caller must supply every request parameter the
     * endpoint needs.
     */
    suspend fun globalContribute(parm: Map<String, Any>): ApiResponse<GlobalBean> {
        return apiCall {
            apiService.globalContribute(parm)
        }
    }

    suspend fun globalReceive(parm: Map<String, Any>): ApiResponse<GlobalBean> {
        return apiCall {
            apiService.globalReceive(parm)
        }
    }

    suspend fun rankHouse(parm: Map<String, Any>): ApiResponse<GlobalBean> {
        return apiCall {
            apiService.rankHouse(parm)
        }
    }
    suspend fun rankGuild(parm: Map<String, Any>): ApiResponse<GlobalBean> {
        return apiCall {
            apiService.rankGuild(parm)
        }
    }


}
