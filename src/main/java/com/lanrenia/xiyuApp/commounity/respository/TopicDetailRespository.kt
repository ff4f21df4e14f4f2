/*
 * Wraps six network requests (post list, topic detail, following a user, commenting, file upload
 * and liking) as suspend functions. Each hands its apiService call to the inherited apiCall and
 * returns that ApiResponse unchanged. The class keeps no state of its own and needs no call order.
 */
package com.lanrenia.xiyuApp.commounity.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.DynamicBean
import com.lanrenia.baselib.bean.HotTopicBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import okhttp3.MultipartBody

class TopicDetailRespository : BaseRepository() {


    /**
     * The parameter map goes to the service as is, so its keys and values are set entirely by the
     * caller.
     */
    suspend fun dynamicList(parm: Map<String, Any>): ApiResponse<DynamicBean> {
        return apiCall { apiService.dynamicList(parm) }
    }

    suspend fun topicDetail(topicId: String): ApiResponse<HotTopicBean> {
        return apiCall { apiService.topicDetail(topicId) }
    }
    suspend fun followUser(parm: Map<String, Any>) :ApiResponse<Boolean>{
        return apiCall { apiService.followUser(parm) }
    }
    suspend fun publishComment(parm: Map<String, Any>) :ApiResponse<Any>{
        return apiCall { apiService.publishComment(parm) }
    }

    suspend fun uploadFileList(files: List<MultipartBody.Part>) :ApiResponse<UrlsBean>{
        return apiCall { apiService.uploadFileList(files) }
    }

    suspend fun forumLike(parm: Map<String, Any>) :ApiResponse<Any>{
        return apiCall { apiService.forumLike(parm) }
    }

}
