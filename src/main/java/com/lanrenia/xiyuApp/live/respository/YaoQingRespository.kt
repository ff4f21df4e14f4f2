/*
 * Wraps five follow, fans, friend, share and invite requests, each passing its arguments unchanged
 * to apiService inside apiCall and returning that ApiResponse.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.https.ApiResponse

class YaoQingRespository : BaseRepository() {
    /**
     * Page number and page size are passed as strings, in the same order as the parameters, with
     * input last.
     */
    suspend fun getMyFollowList(pageNo: String, pageSize: String, input: String): ApiResponse<FollowBean> {
        return apiCall { apiService.getMyFollowList(pageNo,pageSize, input)}
    }
    suspend fun getMyFansList(pageNo: String, pageSize: String, input: String): ApiResponse<FollowBean> {
        return apiCall { apiService.getMyFansList(pageNo,pageSize, input)}
    }
    /**
     * Unlike the follow and fans lists, this takes a parameter map, so the caller chooses its
     * keys.
     */
    suspend fun getMyFriendList(parm: Map<String, Any>): ApiResponse<FollowBean> {
        return apiCall { apiService.getMyFriendList(parm)}
    }

    /**
     * The body is typed as Any, so callers get no typed payload from this call.
     */
    suspend fun houseShare(parm: Map<String, Any>):ApiResponse<Any> {
        return apiCall { apiService.houseShare(parm) }
    }
    //房间邀请
    suspend fun roomInvite(parm: Map<String, Any>):ApiResponse<Any> {
        return apiCall { apiService.roomInvite(parm) }
    }
}
