/*
 * Wraps three apiService requests in the inherited apiCall: uploading one multipart file,
 * uploading a list of them, and sending a guild application as a parameter map.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import okhttp3.MultipartBody

class JoinUnionRespository:BaseRepository() {
    suspend fun uploadFile(file: MultipartBody.Part):ApiResponse<UrlBean> = apiCall {
        apiService.uploadFile(file)
    }
    /**
     * All parts are sent in one request, and the result is typed UrlsBean, not UrlBean.
     */
    suspend fun uploadFileList(files:List<MultipartBody.Part>):ApiResponse<UrlsBean> = apiCall {
        apiService.uploadFileList(files)
    }
    /**
     * The response body is typed Any, so callers get no specific payload type.
     */
    suspend fun guildApply(parm:Map<String,Any>):ApiResponse<Any> = apiCall {
        apiService.guildApply(parm)
    }
}
