/*
 * Wraps the room list (V3), room status and room password check endpoints, passing each caller's
 * parameter map unchanged to apiService inside apiCall from BaseRepository and returning the
 * ApiResponse it produces.
 */
package com.lanrenia.xiyuApp.home.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.VoiceRecommendPartyBean
import com.lanrenia.baselib.https.ApiResponse

class HomeRecreationRespository : BaseRepository() {

    /**
     * The map goes straight to the V3 list endpoint, and the body is typed as
     * VoiceRecommendPartyBean.
     */
    suspend fun findHouseListByType(parm: Map<String, Any>): ApiResponse<VoiceRecommendPartyBean> {
        return apiCall { apiService.getHouseListV3(parm) }
    }

    /**
     * 获取房间状态
     */
    suspend fun getHouseStatus(parm: Map<String, Any>): ApiResponse<HouseStatusBean> {
        return apiCall { apiService.getHouseStatus(parm) }
    }

    /**
     * 验证房间密码
     */
    suspend fun checkHousePass(parm: Map<String, Any>): ApiResponse<String> {
        return apiCall { apiService.checkHousePass(parm) }
    }

}
