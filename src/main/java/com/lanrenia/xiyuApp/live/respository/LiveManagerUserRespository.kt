/*
 * Exposes room user-management requests as suspend functions: three list queries typed
 * LineAudienceListBean and three actions typed Any, each handing its parameter map unchanged to
 * the matching apiService method inside the inherited apiCall.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.LineAudienceListBean
import com.lanrenia.baselib.https.ApiResponse

class LiveManagerUserRespository: BaseRepository() {

    /**
     * The three list methods differ only in which apiService endpoint receives the map, so callers
     * must build the keys that endpoint expects.
     */
    suspend fun getHouseAdminList(parm:Map<String,Any>): ApiResponse<LineAudienceListBean> = apiCall { apiService.getHouseAdminList(parm) }

    suspend fun getHouseBlackList(parm:Map<String,Any>): ApiResponse<LineAudienceListBean> = apiCall { apiService.getHouseBlackList(parm) }

    suspend fun getHousePeopleList(parm:Map<String,Any>): ApiResponse<LineAudienceListBean> = apiCall { apiService.getHousePeopleList(parm) }

    suspend fun kickoutHouse(parm:Map<String,Any>) : ApiResponse<Any> = apiCall { apiService.kickoutHouse(parm) }

    suspend fun setAdmin(parm:Map<String,Any>) : ApiResponse<Any> = apiCall { apiService.setAdmin(parm) }

    suspend fun removeBlack(parm:Map<String,Any>) : ApiResponse<Any> = apiCall { apiService.removeBlack(parm) }



}
