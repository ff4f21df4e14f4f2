/*
 * Wraps six server requests as suspend functions, passing each through the inherited apiCall so
 * that callers get an ApiResponse. The class holds no state of its own, so the calls can be made
 * in any order.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.FindShareUserBean
import com.lanrenia.baselib.https.ApiResponse

class ApplySignRespository: BaseRepository() {
    /**
     * Sends custNo as given, with no trimming or checks, and returns the found user as a
     * FindShareUserBean.
     */
    suspend fun guildSearchUser(custNo:String): ApiResponse<FindShareUserBean> {
        return apiCall { apiService.guildSearchUser(custNo) }
    }

    suspend fun anchorSearchHouseOwner(custNo:String): ApiResponse<FindShareUserBean> {
        return apiCall { apiService.anchorSearchHouseOwner(custNo) }
    }

    suspend fun guildSignYearList(userType:String): ApiResponse<List<Int>> {
        return apiCall { apiService.guildSignYearList(userType) }
    }

    /**
     * The caller builds parm, and none of these three map-based methods adds keys to it.
     */
    suspend fun guildInviteHouse(parm: Map<String,Any>): ApiResponse<Any> {
        return apiCall { apiService.guildInviteHouse(parm) }
    }

    suspend fun anchorApplySignHouse(parm: Map<String,Any>): ApiResponse<Any> {
        return apiCall { apiService.anchorApplySignHouse(parm) }
    }

    suspend fun houseInviteAnchor(parm: Map<String,Any>): ApiResponse<Any> {
        return apiCall { apiService.houseInviteAnchor(parm) }
    }
}
