/*
 * Forwards three requests (sign statistics, sign member list and house break anchor) to apiService
 * through the inherited apiCall and returns each ApiResponse as is.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GuildHouseLeaderBean
import com.lanrenia.baselib.bean.GuildSignStatBean
import com.lanrenia.baselib.https.ApiResponse

class TingSignContractManageRespository : BaseRepository() {
    suspend fun getHouseSignStat(): ApiResponse<GuildSignStatBean> {
        return apiCall { apiService.getHouseSignStat() }
    }

    suspend fun signMemberList(parm: Map<String, Any>): ApiResponse<GuildHouseLeaderBean> {
        return apiCall { apiService.signMemberList(parm) }
    }

    /**
     * The payload is typed Any, so callers can check only the response itself.
     */
    suspend fun houseBreakAnchor(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.houseBreakAnchor(parm) }
    }
}
