/*
 * Sends profile data and uploads files through the repository, both via launchApiCall.
 * perfectUserInfo packs its six arguments into a string map and publishes the response on
 * perfectLiveData. upload wraps a file as a multipart part and suspends until one of
 * launchApiCall's callbacks hands back an ApiResponse.
 */
package com.lanrenia.xiyuApp.login.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.login.respository.SelectMbtiResultRespository
import java.io.File
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class SelectMbtiResultViewModel(application: Application) : BaseAndroidViewModel<SelectMbtiResultRespository>(application) {

    val perfectLiveData = MutableLiveData<ApiResponse<String>>()
    fun perfectUserInfo(appToken:String,headImg: String, nickname: String, birthday: String, sex: String,mbti: String) {
        val hashMap = mapOf<String,String>("appToken" to appToken,"headImg" to headImg,"nickname" to nickname,"birthday" to birthday,"sex" to sex,"mbti" to mbti)
        launchApiCall({
            repository.perfectUserInfo(hashMap)
        }, {
            // setValue must be called on the main thread, which viewModelScope runs on, so the
            // result is set there whichever thread delivers it.
            viewModelScope.launch {
                perfectLiveData.setValue(it)
            }
        })
    }

    suspend fun upload(file: File) : ApiResponse<UrlBean> {
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part goes under the form field "file" and keeps the file's own name as its filename.
        val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // Suspends until the upload call delivers its response, or one without a url when it throws
        return suspendCoroutine { c ->
            launchApiCall({
                repository.uploadFile(part)
            }, {
                // suspendCoroutine allows exactly one resume; a second call throws
                // IllegalStateException.
                c.resume(it)
            }, {
                c.resume(it)
            }, {
                // The failure response carries the error message, an empty UrlBean and -1 in both
                // numeric fields.
                c.resume(ApiResponse(it.message, UrlBean(), -1, -1))
            })
        }
    }
}
