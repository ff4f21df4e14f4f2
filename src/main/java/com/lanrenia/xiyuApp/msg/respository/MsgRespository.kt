/*
 * Marks messages as read by passing the caller's map to apiService.setRead inside apiCall; the
 * response body is typed Any.
 */
package com.lanrenia.xiyuApp.msg.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

class MsgRespository : BaseRepository() {
    /**
     * 已读操作
     */
    suspend fun setRead(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall {
            apiService.setRead(parm)
        }
    }
}
