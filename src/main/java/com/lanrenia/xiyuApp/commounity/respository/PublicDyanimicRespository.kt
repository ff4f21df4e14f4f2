/*
 * Wraps apiService requests as suspend functions run inside the inherited apiCall block, each
 * returning an ApiResponse typed to that request's result.
 */
package com.lanrenia.xiyuApp.commounity.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.HotTopicBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import okhttp3.MultipartBody

class PublicDyanimicRespository:BaseRepository() {

    suspend fun hotTopic():ApiResponse<List<HotTopicBean>> = apiCall {
        apiService.hotTopic()
    }

    suspend fun addForum(parm:Map<String,Any>):ApiResponse<Any> = apiCall {
        apiService.addForum(parm)
    }

    /**
     * Sends every part in one request, and the result type is UrlsBean rather than the UrlBean of
     * the single-file upload.
     */
    suspend fun uploadFileList(files:List<MultipartBody.Part>):ApiResponse<UrlsBean> = apiCall {
        apiService.uploadFileList(files)
    }
}
