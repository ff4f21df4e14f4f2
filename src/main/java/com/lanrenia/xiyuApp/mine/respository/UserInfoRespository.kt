/*
 * Suspend wrappers for user-related server calls: each method passes its argument unchanged to the
 * matching apiService method inside the inherited apiCall block and returns the ApiResponse it
 * produces, and the class holds no state of its own.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.UserDetailBean
import com.lanrenia.baselib.https.ApiResponse

class UserInfoRespository : BaseRepository() {
    /**
     * Unlike the other calls here, this one takes a single user id string rather than a parameter
     * map.
     */
    suspend fun getUserDetail(uid: String): ApiResponse<UserDetailBean> {
        return apiCall { apiService.getUserDetail(uid) }
    }

    /**
     * 关注用户
     */
    suspend fun followUser(parm: Map<String, Any>): ApiResponse<Boolean> {
        return apiCall { apiService.followUser(parm) }
    }

    /**
     * 拉黑用户
     */
    suspend fun addCustBlack(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.addCustBlack(parm) }
    }

    /**
     * 获取房间状态
     */
    suspend fun getHouseStatus(parm: Map<String, Any>): ApiResponse<HouseStatusBean> {
        return apiCall { apiService.getHouseStatus(parm) }
    }

    /**
     * 密码验证房间
     */
    suspend fun checkHousePass(parm: Map<String, Any>): ApiResponse<String> {
        return apiCall { apiService.checkHousePass(parm) }
    }
    /**
     * 是否可以聊天
     */
    suspend fun getCanSendImMessage(): ApiResponse<Boolean> {
        // Takes no arguments, so nothing from the caller shapes this request.
        return apiCall { apiService.getCanSendImMessage() }
    }
}
