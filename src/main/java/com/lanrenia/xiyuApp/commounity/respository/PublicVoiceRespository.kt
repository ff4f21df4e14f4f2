/*
 * Offers the same hot topic and forum submission calls as PublicDyanimicRespository, but uploads
 * one multipart part per call and gets back a UrlBean.
 */
package com.lanrenia.xiyuApp.commounity.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.HotTopicBean
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.https.ApiResponse
import okhttp3.MultipartBody

class PublicVoiceRespository:BaseRepository() {

    suspend fun hotTopic():ApiResponse<List<HotTopicBean>> = apiCall {
        apiService.hotTopic()
    }

    suspend fun uploadFile(file:MultipartBody.Part):ApiResponse<UrlBean> = apiCall {
        apiService.uploadFile(file)
    }

    /**
     * The parameter map is passed to apiService unchanged.
     */
    suspend fun  addForum(parm:Map<String,Any>):ApiResponse<Any> = apiCall {
        apiService.addForum(parm)
    }

}
