package com.lanrenia.xiyuApp.game.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

class DanMakuPageRepository : BaseRepository() {

    /**
     * 发送弹幕
     */
    suspend fun globalBroadcastSend(parm: Map<String, Any>): ApiResponse<Any> {
        // The response is typed with Any rather than a bean; parm is sent unchanged.
        return apiCall {
            apiService.globalBroadcastSend(parm)
        }
    }
}
