/*
 * Exposes community voice-post operations to the UI. Hot topics and new posts go through the
 * repository via launchApiCall, and their replies are pushed into LiveData inside viewModelScope.
 * upload instead turns launchApiCall's callbacks into a suspend return value.
 */
package com.lanrenia.xiyuApp.commounity.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.HotTopicBean
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.commounity.respository.PublicVoiceRespository

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PublicVoiceViewModel(application: Application) :
    BaseAndroidViewModel<PublicVoiceRespository>(application) {

    /**
     * Holds the latest hot-topic reply and stays empty until hotTopic's callback fires.
     */
    val hotTopicLiveData = MutableLiveData<ApiResponse<List<HotTopicBean>>>()

    //热门话题
    fun hotTopic() {
        launchApiCall({
            repository.hotTopic()
        },{
            // LiveData.value must be set on the main thread, and viewModelScope launches on the
            // main dispatcher.
            viewModelScope.launch {
               hotTopicLiveData.value =it
            }
        })
    }
    //上传语音文件
    suspend fun upload(file:File): ApiResponse<UrlBean?> = suspendCoroutine {
        // The whole file becomes the request body, typed multipart/form-data.
        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Sent under the form field name file, with the file's own name as the filename.
        val body1 = MultipartBody.Part.createFormData("file", file.name, body)
        launchApiCall({
            repository.uploadFile(body1)
        },{rep->
            it.resume(rep)
        },{rep->
            // A refused upload resumes the caller with the server's reply, and a thrown request
            // with a reply without data, so the caller never stays suspended.
            it.resume(rep)
        },{e->
            it.resume(ApiResponse(e.message, null, -1, -1))
        })
    }
    //发布语音
    val addForumLiveData = MutableLiveData<ApiResponse<Any>>()

    fun addForum(typeName: String, topicId: String,voiceInfo:String,voices:String) {
        // typeName is sent under the key topicName.
        val map = mapOf(
            "topicName" to typeName, "topicId" to topicId,
            "voiceInfo" to voiceInfo, "voices" to voices
        )
        launchApiCall({
            repository.addForum(map)
        },{
            // Same main-thread reason as in hotTopic.
            viewModelScope.launch {
                addForumLiveData.value =it
            }
        })
    }
}
