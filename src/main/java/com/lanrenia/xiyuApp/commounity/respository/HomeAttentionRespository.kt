/*
 * Exposes suspend functions for forum feeds, likes, follows, comments and file uploads. Each one
 * hands its argument to the matching apiService call inside the inherited apiCall, so all results
 * come back in apiCall's form.
 */
package com.lanrenia.xiyuApp.commounity.respository

import com.lanrenia.baselib.base.BaseRepository
import okhttp3.MultipartBody

class HomeAttentionRespository : BaseRepository() {
    /**
     * Parameter maps go to the service unchanged, with no key checks here.
     */
    suspend fun forumList(parm: Map<String, Any>) = apiCall { apiService.forumList(parm) }
    suspend fun roastForumList(parm: Map<String, Any>) = apiCall { apiService.roastForumList(parm) }
    suspend fun healthyForumList(parm: Map<String, Any>) =
        apiCall { apiService.healthyForumList(parm) }

    suspend fun latestForumList(parm: Map<String, Any>) =
        apiCall { apiService.latestForumList(parm) }

    suspend fun forumLike(parm: Map<String, Any>) = apiCall { apiService.forumLike(parm) }
    suspend fun followUser(parm: Map<String, Any>) = apiCall { apiService.followUser(parm) }
    suspend fun publishComment(parm: Map<String, Any>) =
        apiCall { apiService.publishComment(parm) }

    /**
     * Callers must build the multipart parts first; an empty list is passed on as it is.
     */
    suspend fun uploadFileList(files: List<MultipartBody.Part>) = apiCall { apiService.uploadFileList(files) }
}
