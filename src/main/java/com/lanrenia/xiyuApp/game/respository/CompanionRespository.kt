/*
 * Fetches a game user list by passing parm unchanged to apiService.gameUserList inside the apiCall
 * wrapper inherited from BaseRepository.
 */
package com.lanrenia.xiyuApp.game.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GameUserBean
import com.lanrenia.baselib.https.ApiResponse

class CompanionRespository : BaseRepository() {

    suspend fun gameUserList(parm: Map<String, Any>): ApiResponse<GameUserBean> {
        return apiCall {
            apiService.gameUserList(parm)
        }
    }
}
