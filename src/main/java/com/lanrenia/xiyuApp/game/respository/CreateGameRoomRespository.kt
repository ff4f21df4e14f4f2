/*
 * Asks the server to create a game room by passing the parameter map unchanged to
 * apiService.gameRoomCreate inside apiCall inherited from BaseRepository.
 */
package com.lanrenia.xiyuApp.game.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GameRoomCreateBean
import com.lanrenia.baselib.https.ApiResponse

class CreateGameRoomRespository : BaseRepository() {
    /**
     * 创建房间
     */
    suspend fun gameRoomCreate(parm: Map<String, Any>): ApiResponse<GameRoomCreateBean> {
        return apiCall {
            apiService.gameRoomCreate(parm)
        }
    }

}
