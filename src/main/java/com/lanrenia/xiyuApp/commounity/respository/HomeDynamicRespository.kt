/*
 * Forwards each community network request (hot topics, dynamic list, follow, comment, upload,
 * like) to apiService from BaseRepository, wrapping it in apiCall; every method suspends, so
 * callers need a coroutine.
 */
package com.lanrenia.xiyuApp.commounity.respository

import com.lanrenia.baselib.base.BaseRepository
import okhttp3.MultipartBody

class HomeDynamicRespository : BaseRepository() {
    suspend fun hotTopic() =
        apiCall { apiService.hotTopic() }

    /**
     * Unlike the other parameter maps, this one allows null values.
     */
    suspend fun dynamicList(parm: Map<String, Any?>) =
        apiCall { apiService.dynamicList(parm) }

    suspend fun followUser(parm: Map<String, Any>) =
        apiCall { apiService.followUser(parm) }
    suspend fun publishComment(parm: Map<String, Any>) =
        apiCall { apiService.publishComment(parm) }


    /**
     * Sends all parts in one call.
     */
    suspend fun uploadFileList(files: List<MultipartBody.Part>) =
        apiCall { apiService.uploadFileList(files) }

    suspend fun forumLike(parm: Map<String, Any>) =
        apiCall { apiService.forumLike(parm) }
}
