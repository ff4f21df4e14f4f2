/*
 * Exposes the server calls behind a post's detail view (loading the post, its comments and
 * replies, uploading files, commenting, liking, following and deleting) as suspend functions. Each
 * method makes exactly one call to apiService inside apiCall and returns that result as an
 * ApiResponse. The class keeps no state of its own, so calls need no fixed order.
 */
package com.lanrenia.xiyuApp.commounity.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.CommentBean
import com.lanrenia.baselib.bean.DynamicBean
import com.lanrenia.baselib.bean.ReplyBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import okhttp3.MultipartBody

/**
 * apiService and apiCall are not declared here, so they come from BaseRepository.
 */
class DyanimicDetailtRespository : BaseRepository() {

    /**
     * This is the only call keyed by a single id string. The other methods take a parameter map.
     */
    suspend fun dynamicDetail(forumId:String): ApiResponse<DynamicBean.DynamicListBean> {
        return apiCall { apiService.dynamicDetail(forumId) }
    }

    /**
     * The parm map is passed on unchanged, with no key checks or defaults added here.
     */
    suspend fun commentList(parm:Map<String,Any>): ApiResponse<CommentBean> {
        return apiCall { apiService.commentList(parm) }
    }
    suspend fun replyList(parm:Map<String,Any>): ApiResponse<ReplyBean> {
        return apiCall { apiService.replyList(parm) }
    }

    /**
     * All parts go in one request, so an empty list is still sent as a call.
     */
    suspend fun uploadFileList(files: List<MultipartBody.Part>): ApiResponse<UrlsBean> {
        return apiCall { apiService.uploadFileList(files) }
    }

    suspend fun publishComment(parm:Map<String,Any>): ApiResponse<Any> {
        return apiCall { apiService.publishComment(parm) }
    }

    suspend fun replyComment(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.replyComment(parm) }
    }

    /**
     * Unlike the other write calls, which are typed Any, this one declares a Boolean payload.
     */
    suspend fun followUser(parm: Map<String, Any>): ApiResponse<Boolean> {
        return apiCall { apiService.followUser(parm) }
    }

    suspend fun forumLike(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.forumLike(parm) }
    }

    suspend fun commentLike(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.commentLike(parm) }
    }
    /**
     * Comment and post deletion, below, both take a parameter map passed through as is.
     */
    suspend fun commentDelete(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.commentDelete(parm) }
    }
    suspend fun deleteForum(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.deleteForum(parm) }
    }

}
