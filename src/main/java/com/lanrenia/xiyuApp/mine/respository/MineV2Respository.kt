/*
 * Suspend functions that fetch account-page data through the inherited apiService, each wrapping
 * one service call in apiCall so the caller receives an ApiResponse of the matching bean type; the
 * class keeps no state of its own, so the calls can be made in any order.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.DynamicBean
import com.lanrenia.baselib.bean.HouseStartInformationBean
import com.lanrenia.baselib.bean.RealAuthAnchorBean
import com.lanrenia.baselib.bean.RealInfoBean
import com.lanrenia.baselib.bean.UserIdentityBean
import com.lanrenia.baselib.https.ApiResponse

class MineV2Respository:BaseRepository() {


    suspend fun houseStartInformation() : ApiResponse<HouseStartInformationBean> = apiCall {
        apiService.houseStartInformation()
    }

    suspend fun kefuUid() : ApiResponse<String> = apiCall {
        apiService.kefuUid()
    }

    /**
     * The parm map is passed to forumUserList unchanged; its keys and values are not checked or
     * filled in here.
     */
    suspend fun forumUserList(parm: Map<String, Any>) : ApiResponse<DynamicBean> = apiCall {
        apiService.forumUserList(parm)
    }
    /**
     * 实名认证 - 主播认证信息
     */
    suspend fun getRealAuthStatus() : ApiResponse<RealAuthAnchorBean> = apiCall {
        apiService.getRealAuthStatus()
    }

    /**
     * 实名认证 -  查询用户身份
     */
    suspend fun getUserIdentity() : ApiResponse<UserIdentityBean> = apiCall {
        apiService.getUserIdentity()
    }

    /**
     * 获取实名认证信息
     */
    suspend fun getRealInfo() : ApiResponse<RealInfoBean> = apiCall {
        apiService.getRealInfo()
    }
}
