/*
 * Wraps three service calls in the inherited apiCall: setting and cancelling young mode with
 * caller-supplied maps passed through as is, and fetching kefuUid as a String.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

class QSNRespository : BaseRepository() {

    suspend fun setYoungMode(parm: Map<String,Any>): ApiResponse<Any> = apiCall { apiService.setYoungMode(parm) }

    suspend fun cancelYoungMode(parm: Map<String,Any>): ApiResponse<Any> = apiCall { apiService.cancelYoungMode(parm) }

    suspend fun kefuUid(): ApiResponse<String> = apiCall { apiService.kefuUid() }
}
