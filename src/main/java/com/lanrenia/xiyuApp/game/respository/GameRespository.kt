/*
 * Wraps game-related server requests so callers get ApiResponse values: each suspend method passes
 * its arguments unchanged to one apiService call, run through the inherited apiCall, and returns
 * what apiCall produces. The class declares no state of its own, so its methods can be called in
 * any order, but only from a coroutine or another suspend function.
 */
package com.lanrenia.xiyuApp.game.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.CallConfirmBean
import com.lanrenia.baselib.bean.GameCategoryBean
import com.lanrenia.baselib.bean.GameRoomCreateBean
import com.lanrenia.baselib.bean.GameUserBean
import com.lanrenia.baselib.bean.MatchGameUserBean
import com.lanrenia.baselib.bean.MatchUserBean
import com.lanrenia.baselib.bean.PreGameRoomBean
import com.lanrenia.baselib.https.ApiResponse

class GameRespository : BaseRepository() {
    suspend fun gameGetList(categoryId: String): ApiResponse<List<GameCategoryBean>> =
        apiCall { apiService.gameGetList(categoryId) }

    suspend fun getCanSendImMessage(): ApiResponse<Boolean> =
        apiCall { apiService.getCanSendImMessage() }

    suspend fun matchUserList(parm: Map<String, Any>): ApiResponse<List<MatchUserBean>> =
        apiCall { apiService.matchUserList(parm) }

    /**
     * Unlike the other map-taking methods here, this one accepts only String values.
     */
    suspend fun callConfirm(parm: Map<String, String>): ApiResponse<CallConfirmBean> =
        apiCall { apiService.callConfirm(parm) }

    /**
     * Delegates to apiService.matchUser, not to a method named matchGameUser.
     */
    suspend fun matchGameUser(parm: Map<String, Any>): ApiResponse<MatchGameUserBean> =
        apiCall { apiService.matchUser(parm) }

    suspend fun preRoom(parm: Map<String, Any>): ApiResponse<PreGameRoomBean> =
        apiCall { apiService.preRoom(parm) }

    suspend fun gameUserList(parm: Map<String, Any>): ApiResponse<GameUserBean> =
        apiCall { apiService.gameUserList(parm) }

    suspend fun gameRoomCreate(parm: Map<String, Any>): ApiResponse<GameRoomCreateBean> =
        apiCall { apiService.gameRoomCreate(parm) }

}
