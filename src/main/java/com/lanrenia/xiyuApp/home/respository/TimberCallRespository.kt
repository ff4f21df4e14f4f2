package com.lanrenia.xiyuApp.home.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType

/**
 * Each call is wrapped in apiCall and returns a nullable ApiResponse, so callers must handle null
 * as well as the response.
 */
class TimberCallRespository:BaseRepository(){

    suspend fun callHangupV2(parm: Map<String, Any?>): ApiResponse<JvmType.Object>? {
        return apiCall {
            apiService.callHangupV2(parm)
        }
    }

    suspend fun followUser(parm: Map<String, Any?>): ApiResponse<Boolean>? {
        return apiCall {
            apiService.followUser(parm)
        }
    }

    suspend fun callProlongV2(parm: Map<String, Any?>): ApiResponse<JvmType.Object>? {
        return apiCall {
            apiService.callProlongV2(parm)
        }
    }



}
