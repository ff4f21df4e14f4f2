/*
 * Forwards three call-related requests (hang up, follow a user, prolong a call) to apiService,
 * each wrapped in BaseRepository's apiCall and returning its ApiResponse; all are suspend, so
 * callers need a coroutine.
 */
package com.lanrenia.xiyuApp.home.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

class TimberCallRespository:BaseRepository(){

    suspend fun callHangupV2(parm: Map<String, Any?>): ApiResponse<Any> {
        return apiCall {
            apiService.callHangupV2(parm)
        }
    }

    /**
     * Only this one types the payload as Boolean; the other two leave it as Any.
     */
    suspend fun followUser(parm: Map<String, Any?>): ApiResponse<Boolean> {
        return apiCall {
            apiService.followUser(parm)
        }
    }

    suspend fun callProlongV2(parm: Map<String, Any?>): ApiResponse<Any> {
        return apiCall {
            apiService.callProlongV2(parm)
        }
    }



}
