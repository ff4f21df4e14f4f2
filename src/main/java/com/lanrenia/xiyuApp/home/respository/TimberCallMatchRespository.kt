package com.lanrenia.xiyuApp.home.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

class TimberCallMatchRespository : BaseRepository() {

    /**
     * Parameters go unchanged to the V2 hang-up endpoint; the body is untyped (Any).
     */
    suspend fun callHangupV2(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.callHangupV2(parm) }
    }


}
