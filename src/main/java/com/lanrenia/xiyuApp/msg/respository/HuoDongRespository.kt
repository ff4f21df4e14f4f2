/*
 * Fetches a page of activities as a list of ActivityVo by passing the caller's map straight to
 * apiService.huodongPage inside apiCall.
 */
package com.lanrenia.xiyuApp.msg.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.ActivityVo
import com.lanrenia.baselib.https.ApiResponse

class HuoDongRespository : BaseRepository() {
    /**
     * 活动列表分页
     */
    suspend fun huodongPage(parm: Map<String, Any>): ApiResponse<ArrayList<ActivityVo>> {
        return apiCall {
            apiService.huodongPage(parm)
        }
    }
}
