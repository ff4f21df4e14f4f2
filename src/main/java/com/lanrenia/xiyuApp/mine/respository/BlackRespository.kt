/*
 * Groups four suspend network calls for the blacklist and room-entry screens. Each method hands
 * its arguments unchanged to the matching apiService call inside apiCall, both inherited from
 * BaseRepository, and returns the resulting ApiResponse. The methods share no state and need no
 * particular call order, but they must be called from a coroutine.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.https.ApiResponse

class BlackRespository : BaseRepository() {

    // 获取黑名单列表
    suspend fun getMyBlackList(pageNo: String, pageSize: String): ApiResponse<FollowBean> {
        return apiCall {
            apiService.getMyBlackList(pageNo, pageSize)
        }
    }

    /**
     * 获取设备是否进房
     * @return ApiResponse<HouseStatusBean>
     */
    suspend fun getHouseStatus( parm:Map<String, Any>): ApiResponse<HouseStatusBean> {
        return apiCall { apiService.getHouseStatus(parm) }
    }

    /**
     * 一键进房
     * @return ApiResponse<String>
     */
    suspend fun checkHousePass( parm:Map<String, Any>): ApiResponse<String> {
        return apiCall { apiService.checkHousePass(parm) }
    }


    // 加入黑名单
    suspend fun addCustBlack(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall {
            apiService.addCustBlack(parm)
        }
    }

}
