/*
 * Fetches rank win and rank round results as GlobalBean responses; both suspend methods pass their
 * parameter map unchanged to apiService inside the inherited apiCall wrapper.
 */
package com.lanrenia.xiyuApp.game.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GlobalBean
import com.lanrenia.baselib.https.ApiResponse

class CompanionLivingRespository : BaseRepository() {
    suspend fun rankWin(parm: Map<String, Any>): ApiResponse<GlobalBean> {
        return apiCall {
            apiService.rankWin(parm)
        }
    }

    suspend fun rankRound(parm: Map<String, Any>): ApiResponse<GlobalBean> {
        return apiCall {
            apiService.rankRound(parm)
        }
    }
}
