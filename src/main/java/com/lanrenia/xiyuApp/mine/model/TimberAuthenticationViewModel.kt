/*
 * Exposes voice-line, voice-authentication, status and random-text requests to the UI. Each public
 * method runs one repository call through the base class's launchApiCall and publishes the reply
 * into its own LiveData for observers. upload is the exception: it suspends and returns its reply
 * directly, so a caller can await a file url.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.bean.VoiceAuthStatusBean
import com.lanrenia.baselib.bean.VoiceLineBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.TimberAuthenticationRespository
import java.io.File
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class TimberAuthenticationViewModel(application: Application) : BaseAndroidViewModel<TimberAuthenticationRespository>(application) {

    /**
     * Each LiveData holds the whole ApiResponse, not just its data, so observers can inspect the
     * reply themselves. Each new call replaces the previous value.
     */
    val voiceLineLiveData = MutableLiveData<ApiResponse<List<VoiceLineBean>>>()
    val voiceAuthLiveData = MutableLiveData<ApiResponse<Any>>()
    val voiceAuthStatusLiveData = MutableLiveData<ApiResponse<VoiceAuthStatusBean>>()
    val randomLiveData = MutableLiveData<ApiResponse<String>>()


    fun getUserVoiceList(){
        launchApiCall({ repository.getUserVoiceList() }, { response ->
            viewModelScope.launch {
                voiceLineLiveData.value = response
            }
        })
    }


    /**
     * Suspends until a launchApiCall callback resumes the continuation: with the response, with the
     * server's reply on an error, or with a reply without a url when the request throws.
     * suspendCoroutine allows only one resume, so a second callback would throw.
     */
    suspend fun upload(file: File):ApiResponse<UrlBean> = suspendCoroutine {continuation->
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multipartBody =
            MultipartBody.Part.createFormData("file", file.name, requestBody)
        // The success and error callbacks resume with the same kind of reply, so the caller can
        // only tell them apart by inspecting the returned ApiResponse.
        launchApiCall({repository.uploadFile(multipartBody) },{ response -> continuation.resume(response)},
            { response -> continuation.resume(response)},{ e -> continuation.resume(ApiResponse(e.message, UrlBean(), -1, -1))})
    }


    fun voiceAuth( voiceId: String,voiceTime: String, voiceUrl: String, coverUrl: String){
       // The keys are the field names passed to the repository call, and voiceTime is sent as a
       // string.
       var map = mapOf("voiceId" to voiceId,"voiceUrl" to voiceUrl,"voiceTime" to voiceTime,"coverUrl" to coverUrl)
        launchApiCall({ repository.voiceAuth(map) }, { response ->
            viewModelScope.launch {
                voiceAuthLiveData.postValue( response)
            }
        })
    }


    fun voiceAuthStatus(){
        launchApiCall({ repository.voiceAuthStatus() }, { response ->
            viewModelScope.launch {
                voiceAuthStatusLiveData.postValue( response)
            }
        })
    }



    fun getVoiceTextRandom(){
        launchApiCall({ repository.getVoiceTextRandom() }, { response ->
            viewModelScope.launch {
                randomLiveData.value = response
            }
        })
    }
}
