/*
 * Backs the game home page with four requests: a user list, one user's info, room creation and
 * preRoom. Each one hands the caller's parameter map unchanged to the matching apiService call
 * inside apiCall. Each returns that call's ApiResponse, typed with the bean for that request.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GameRoomCreateBean
import com.lanrenia.baselib.bean.GameUserBean
import com.lanrenia.baselib.bean.GameUserInfoBean
import com.lanrenia.baselib.bean.PreGameRoomBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 游戏 首页
 */
class GameHomePageRespository : BaseRepository() {



    /**
     * The map is forwarded as is, so its keys and value types must match what
     * apiService.gameUserList takes.
     */
    suspend fun gameUserList (parm: Map<String, Any>): ApiResponse<GameUserBean> {
        return apiCall {
            apiService.gameUserList(parm)
        }
    }
    suspend fun gameUserInfo (parm: Map<String, Any>): ApiResponse<GameUserInfoBean> {
        return apiCall {
            apiService.gameUserInfo(parm)
        }
    }
    /**
     * A response may carry no GameRoomCreateBean.
     */
    suspend fun gameRoomCreate (parm: Map<String, Any>): ApiResponse<GameRoomCreateBean> {
        return apiCall {
            apiService.gameRoomCreate(parm)
        }
    }

    /**
     * This suspends, so callers must run it from a coroutine; the response is typed as
     * PreGameRoomBean.
     */
    suspend fun preRoom (parm: Map<String, Any>): ApiResponse<PreGameRoomBean> {
        return apiCall {
            apiService.preRoom(parm)
        }
    }



}
