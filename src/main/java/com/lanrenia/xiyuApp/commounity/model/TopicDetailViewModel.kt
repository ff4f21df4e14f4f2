/*
 * ViewModel for the topic screen that turns user actions into repository calls through
 * launchApiCall and hands each reply to its own MutableLiveData for the UI to observe. Each
 * request gets a fresh parameter map. Success callbacks deliver their result inside
 * viewModelScope.launch, so values are set on the main thread. uploadList instead suspends and
 * returns its response directly rather than going through LiveData.
 */
package com.lanrenia.xiyuApp.commounity.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.DynamicBean
import com.lanrenia.baselib.bean.HotTopicBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.commounity.respository.TopicDetailRespository

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * @des  话题详情的viewModel
 */
class TopicDetailViewModel(application: Application) :
    BaseAndroidViewModel<TopicDetailRespository>(application) {

    val dynamicDetailLiveData = MutableLiveData<ApiResponse<DynamicBean?>>()
    val topicDetailLiveData = MutableLiveData<ApiResponse<HotTopicBean?>>()
    val likeTopicLiveData = MutableLiveData<ApiResponse<Any?>>()
    val followTopicLiveData = MutableLiveData<ApiResponse<Boolean>>()
    val publishTopicCommentLiveData = MutableLiveData<ApiResponse<Any?>>()
    /**
     * Posted true on the success, error and exception paths of dynamicList and never set false
     * here, so an observer hears about every finished list request.
     */
    val dynamicDetailRefresh = MutableLiveData<Boolean>()


    /**
     * 话题列表
     */
    fun dynamicList(pageNo: String, pageSize: String, topicId: String) {
        val params = mapOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "topicId" to topicId
        )
        launchApiCall({ repository.dynamicList(params)},{
            viewModelScope.launch {
                dynamicDetailRefresh.postValue(true)
                // setValue must run on the main thread, which viewModelScope's default dispatcher
                // gives; postValue above can be called from any thread.
                dynamicDetailLiveData.value = it
            }
        },{
            // Error reply: the refresh flag is still posted, but dynamicDetailLiveData keeps its
            // previous value.
            dynamicDetailRefresh.postValue(true)
        },{
            dynamicDetailRefresh.postValue(true)
        })
    }

    /**
     * 话题详情
     */
    fun topicDetail(topicId: String) {
        // Only a success callback is given, so on failure topicDetailLiveData is left unchanged;
        // the same holds for the like, follow and comment calls below.
        launchApiCall({ repository.topicDetail(topicId) },{
            viewModelScope.launch {
                topicDetailLiveData.value = it
            }
        })
    }

    /**
     * 帖子点赞
     */
    fun forumLike(forumId: String) {
        val params = mapOf(
            "forumId" to forumId
        )
        launchApiCall({ repository.forumLike(params) },{
            viewModelScope.launch {
                likeTopicLiveData.value = it
            }
        })
    }

    /**
     * 关注
     */
    fun followUser(uId: String) {
        // The user id is sent under the key "uid".
        val params = mapOf(
            "uid" to uId
        )
        launchApiCall({ repository.followUser(params) },{
            viewModelScope.launch {
                followTopicLiveData.value = it
            }
        })
    }

    /**
     * 发布评论
     * @param  forumId String
     * @param  content String
     * @param   imgs String
     */

    fun publishComment(forumId: String,content: String= "",imgs: String= "") {
        // content and imgs default to "" and are sent as keys even when empty.
        val params = mapOf(
            "forumId" to forumId,
            "content" to content,
            "imgs" to imgs
        )
        launchApiCall({ repository.publishComment(params) },{
            viewModelScope.launch {
                publishTopicCommentLiveData.value = it
            }
        })
    }


    /**
     * 多文件上传
     * @param  filePaths List<File> 文件
     * @return 上传后的地址
     */
    suspend fun uploadList(filePaths: List<File>): ApiResponse<UrlsBean?> {
        val parts = mutableListOf<MultipartBody.Part>()
        for (file in filePaths) {
            // Each file becomes one part under the field name "files", so two files give two
            // "files" parts; an empty list still sends the request with no parts.
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("files", file.name, requestFile)
            parts.add(part)
        }
        // Suspends until a callback resumes it: with the upload result, with the server's reply on
        // an error, or with a reply without data when the request throws.
        return suspendCoroutine { continuation ->
            launchApiCall({
                // suspendCoroutine allows a single resume, so exactly one of the three callbacks
                // below may fire; a second resume would throw IllegalStateException.
                repository.uploadFileList(parts)
            }, { result ->
                continuation.resume(result)  // 将成功的结果返回
            }, { result ->
                continuation.resume(result)
            }, { e ->
                continuation.resume(ApiResponse(e.message, null, -1, -1))
            })
        }
    }

}
