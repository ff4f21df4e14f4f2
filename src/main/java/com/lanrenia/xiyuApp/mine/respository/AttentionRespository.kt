/*
 * Passes each apiService request for follow, fan and visitor lists, house status and pass checks,
 * following a user and removing all fans through BaseRepository's apiCall, so every method is
 * suspending and returns an ApiResponse.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.https.ApiResponse

class AttentionRespository:BaseRepository() {
    //关注列表接口
    suspend fun getMyFollowList(pageNo:String,pageSize:String,input: String): ApiResponse<FollowBean> {
        return apiCall { apiService.getMyFollowList(pageNo, pageSize, input) }
    }
    /**
     * Takes the same page and input strings as the follow list and returns the same FollowBean
     * type.
     */
    suspend fun getMyFansList(pageNo:String,pageSize:String,input: String): ApiResponse<FollowBean> {
        return apiCall { apiService.getMyFansList(pageNo, pageSize, input) }
    }
    //访客列表
    suspend fun getMyVisitorList(pageNo:String,pageSize:String,input: String): ApiResponse<FollowBean> {
        return apiCall { apiService.getMyVisitorList(pageNo, pageSize, input) }
    }

    //房源状态
    suspend fun getHouseStatus(parm:Map<String,Any>): ApiResponse<HouseStatusBean> {
        return apiCall { apiService.getHouseStatus(parm)}
    }
    suspend fun checkHousePass(parm:Map<String,Any>): ApiResponse<String> {
        return apiCall { apiService.checkHousePass(parm)}
    }

    //关注接口
    suspend fun followUser(parm:Map<String,Any>): ApiResponse<Boolean> {
        return apiCall { apiService.followUser(parm)}
    }

    /**
     * Takes no arguments, and its result is typed as Any.
     */
    suspend fun removeAllFans(): ApiResponse<Any> {
        return apiCall { apiService.removeAllFans() }
    }
}
