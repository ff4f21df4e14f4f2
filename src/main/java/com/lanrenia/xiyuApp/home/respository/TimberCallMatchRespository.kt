package com.lanrenia.xiyuApp.home.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType

class TimberCallMatchRespository : BaseRepository() {

    /**
     * Parameters go unchanged to the V2 hang-up endpoint; the body is JvmType.Object.
     */
    suspend fun callHangupV2(parm: Map<String, Any>): ApiResponse<JvmType.Object> {
        return apiCall { apiService.callHangupV2(parm) }
    }


}
