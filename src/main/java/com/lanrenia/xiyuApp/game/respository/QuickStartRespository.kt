/*
 * Wraps four suspend network calls for quick start, each passing its argument unchanged to
 * apiService inside apiCall and returning that ApiResponse; the class keeps no state of its own.
 */
package com.lanrenia.xiyuApp.game.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import okhttp3.MultipartBody

/**
 * 快速开始的接口
 */
class QuickStartRespository : BaseRepository() {

    /**
     * Only this call has a String payload type; roomClose and matchCancel are typed Any.
     */
    suspend fun createGroupStr(parm: Map<String, Any>): ApiResponse<String> {
        return apiCall { apiService.createGroupStr(parm) }
    }

    suspend fun roomClose(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.roomClose(parm) }
    }

    suspend fun matchCancel(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.matchCancel(parm) }
    }

    /**
     * Sends every file part in one request, with the response body typed as UrlsBean.
     */
    suspend fun uploadFileList(files: List<MultipartBody.Part>): ApiResponse<UrlsBean> {
        return apiCall { apiService.uploadFileList(files) }
    }

}
