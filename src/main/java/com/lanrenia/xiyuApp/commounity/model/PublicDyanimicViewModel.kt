/*
 * Fetches hot topics, submits a new forum post and uploads files through
 * PublicDyanimicRespository. hotTopic and addForum start requests with launchApiCall and publish
 * each response into a LiveData field for observers. uploadList instead suspends and returns its
 * response straight to the caller. The LiveData fields are created during construction, so they
 * exist before any of these methods can write to them.
 */
package com.lanrenia.xiyuApp.commounity.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.HotTopicBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.commounity.respository.PublicDyanimicRespository

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PublicDyanimicViewModel(application: Application) :
    BaseAndroidViewModel<PublicDyanimicRespository>(application) {

    /**
     * Each response is set inside viewModelScope, whose main dispatcher lets the callback assign
     * value directly rather than post it.
     */
    fun hotTopic() {
        launchApiCall({ repository.hotTopic() }, { response ->
            viewModelScope.launch {
                hotTopicLiveData.value = response
            }
        })
    }

    /**
     * Sends the four arguments unchanged as a string map; typeName goes out under the key
     * topicName, and empty strings are passed as they are.
     */
    fun addForum(typeName: String, topicId: String, content: String, imgs: String) {
        val map = mapOf(
            "topicName" to typeName,
            "topicId" to topicId,
            "content" to content,
            "imgs" to imgs
        )
        launchApiCall({ repository.addForum(map) }, { response ->
            viewModelScope.launch {
                addForumLiveData.value = response
            }
        })
    }

    /**
     * 多文件上传
     */
    suspend fun uploadList(filePaths: List<File>): ApiResponse<UrlsBean?> {
        // Each file becomes one part under the shared field name files. Exactly one callback
        // resumes the caller: with the response, with the server's reply on an error, or with a
        // reply without data when the request throws.
        val parts = filePaths.map { file ->
            // 基于文件创建请求体
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // 构建multipart/form-data请求体
            MultipartBody.Part.createFormData("files", file.name, requestFile)
        }
        // 使用协程和 suspendCoroutine 来桥接回调式API到协程
        return suspendCoroutine { continuation ->
            launchApiCall(
                { repository.uploadFileList(parts) },
                { response -> continuation.resume(response) },
                { response -> continuation.resume(response) },
                { e -> continuation.resume(ApiResponse(e.message, null, -1, -1)) }
            )
        }
    }

    /**
     * Holds the latest hot topic response and is set only by the success callback in hotTopic.
     */
    val hotTopicLiveData: MutableLiveData<ApiResponse<List<HotTopicBean>>> =
        MutableLiveData<ApiResponse<List<HotTopicBean>>>()
    /**
     * Set only by the success callback in addForum, with the reply to the post request.
     */
    val addForumLiveData: MutableLiveData<ApiResponse<Any>> =
        MutableLiveData<ApiResponse<Any>>()
}
