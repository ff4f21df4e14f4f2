/*
 * Repository call that sends the given parameter map to apiService.noticeMsg through
 * BaseRepository's apiCall wrapper.
 */
package com.lanrenia.xiyuApp.msg.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.NoticeMsgBean
import com.lanrenia.baselib.https.ApiResponse

class NoticeMsgRespository : BaseRepository(){

    suspend fun noticeMsg(parm: Map<String, Any>): ApiResponse<NoticeMsgBean> {
        return apiCall {
            apiService.noticeMsg(parm)
        }
    }
}
