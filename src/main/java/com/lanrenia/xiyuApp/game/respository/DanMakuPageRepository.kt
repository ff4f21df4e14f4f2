package com.lanrenia.xiyuApp.game.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType

class DanMakuPageRepository : BaseRepository() {

    /**
     * 发送弹幕
     */
    suspend fun globalBroadcastSend(parm: Map<String, Any>): ApiResponse<JvmType.Object> {
        // The response is typed with JvmType.Object rather than a bean; parm is sent unchanged.
        return apiCall {
            apiService.globalBroadcastSend(parm)
        }
    }
}
