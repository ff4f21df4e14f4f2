/*
 * A single suspending call that passes the room join parameters through the inherited apiCall and
 * returns the result as an ApiResponse wrapping a GameRoomCreateBean.
 */
package com.lanrenia.xiyuApp.game.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GameRoomCreateBean
import com.lanrenia.baselib.https.ApiResponse

class GameJoinRoomRespository : BaseRepository() {


    /**
     *  房间加入
     */
    suspend fun gameRoomJoin(parm: Map<String, Any>): ApiResponse<GameRoomCreateBean> {
        return apiCall { apiService.gameRoomJoin(parm) }
    }


}
