/*
 * Uploads feedback image files and saves feedback text with a list of image strings. uploadList
 * turns files into multipart parts, hands the upload to launchApiCall and suspends until one of
 * its callbacks resumes the coroutine, so a caller can await the result inline. feedbackSvae sends
 * content and images in one map and posts the success reply to feedbackSvaeLiveData.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.FeedBackRespository
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FeedBackViewModel (application: Application) : BaseAndroidViewModel<FeedBackRespository>(application) {

    val feedbackSvaeLiveData = MutableLiveData<ApiResponse<Any>>()

    /**
     * Suspends until a callback hands back the upload result: the server's reply, or one without
     * urls when the request throws.
     */
    suspend fun uploadList(filePaths: List<File>): ApiResponse<UrlsBean> = suspendCoroutine { continuation ->
        val parts = filePaths.map { file ->
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Every part shares the form field name files, so several files arrive as one repeated
            // field, each carrying its own file name.
            MultipartBody.Part.createFormData("files", file.name, requestBody)
        }
        // All three callbacks resume the same continuation, and a continuation can be resumed only
        // once, so exactly one of them may fire per call.
        launchApiCall(
            apiCall = {
                repository.uploadFileList(parts)
            },
            successCallBack = { data ->
                continuation.resume(data)
            },
            errorCallBack = { data ->
                continuation.resume(data)
            },
            exceptionCallBack = { e ->
                continuation.resume(ApiResponse(e.message, UrlsBean(), -1, -1))
            }
        )
    }

    fun feedbackSvae(content:String,images:List<String>){
        // images is sent as a list value next to content; an empty list is sent as-is.
        val map = mapOf("content" to content, "images" to images)
        launchApiCall(
            apiCall = {
                repository.feedbackSvae(map)
            },
            successCallBack = { data ->
                viewModelScope.launch {
                    // Posted through viewModelScope so the value is set on the main thread.
                    feedbackSvaeLiveData.value = data
                }
            }
        )
    }

}
