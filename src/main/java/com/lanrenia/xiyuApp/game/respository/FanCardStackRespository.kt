/*
 * Suspending wrappers that hand each request to the inherited apiService inside apiCall, returning
 * an ApiResponse for the user match list, call confirmation and messaging check.
 */
package com.lanrenia.xiyuApp.game.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.CallConfirmBean
import com.lanrenia.baselib.bean.MatchUserBean
import com.lanrenia.baselib.https.ApiResponse

class FanCardStackRespository : BaseRepository() {

    suspend fun matchUserList(parm: Map<String, Any>): ApiResponse<List<MatchUserBean>> {
        return apiCall { apiService.matchUserList(parm) }
    }

    /**
     * Parameter values must be strings here, whereas matchUserList accepts values of any type.
     */
    suspend fun callConfirm(parm: Map<String, String>): ApiResponse<CallConfirmBean> {
        return apiCall { apiService.callConfirm(parm) }
    }

    /**
     * 判断用户聊天条件
     */
    suspend fun getCanSendImMessage(): ApiResponse<Boolean> {
        return apiCall { apiService.getCanSendImMessage() }
    }
}
