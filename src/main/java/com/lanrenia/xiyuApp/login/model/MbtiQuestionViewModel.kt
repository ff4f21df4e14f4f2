/*
 * Runs the MBTI questionnaire and the profile-completion requests, and publishes their replies
 * through LiveData for screens to observe. Each fetching method passes a repository call to the
 * inherited launchApiCall. On success it stores the ApiResponse into its LiveData from
 * viewModelScope. upload works differently: it turns the callbacks into a suspend function that
 * returns the response directly.
 */
package com.lanrenia.xiyuApp.login.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.MBTIResultBean
import com.lanrenia.baselib.bean.QuestionBean
import com.lanrenia.baselib.bean.QuestionResultBean
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.login.respository.MbtiQuestionRespository
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class MbtiQuestionViewModel (application: Application): BaseAndroidViewModel<MbtiQuestionRespository>(application) {
    /**
     * Both question fetchers write here, so observers see whichever reply arrives last.
     */
    val questionsLiveData= MutableLiveData<ApiResponse<List<QuestionBean>>>()
    val testResultLiveData=MutableLiveData<ApiResponse<MBTIResultBean>>()
    fun getRandomQuestions() {
        launchApiCall(
            apiCall = { repository.getRandomQuestions() },
            successCallBack = { response ->
                viewModelScope.launch {
                    // LiveData.value must be set on the main thread, and launching in
                    // viewModelScope (main dispatcher) guarantees that whatever thread delivers
                    // the callback.
                    questionsLiveData.value = response
                }
            },
        )
    }
    fun getAllQuestions() {
        launchApiCall(
            apiCall = { repository.getAllQuestions() },
            successCallBack = { response ->
                viewModelScope.launch {
                    questionsLiveData.value = response
                }
            },
        )
    }

    /**
     * The answers are forwarded unchanged, and the computed personality result lands in
     * testResultLiveData.
     */
    fun getTestResult(userAnswers:List<QuestionResultBean>) {
        launchApiCall(
            apiCall = { repository.getTestResult(userAnswers) },
            successCallBack = { response ->
                viewModelScope.launch {
                    testResultLiveData.value = response
                }
            },
        )
    }

    //完善信息
    val perfectLiveData= MutableLiveData<ApiResponse<String>>()
    /**
     * 完善信息
     * */
    fun perfectUserInfo(appToken: String,headImg: String,nickname: String,birthday: String,sex: String,mbti: String) {
        // The map keys are sent as-is as the request field names, so they must match what the
        // repository call expects.
        val params= mapOf(
            "appToken" to appToken,
            "headImg" to headImg,
            "nickname" to nickname,
            "birthday" to birthday,
            "sex" to sex.toString(),
            "mbti" to mbti
        )
        launchApiCall(
            apiCall = { repository.perfectUserInfo(params) },
            successCallBack = { response ->
                viewModelScope.launch {
                    perfectLiveData.value = response
                }
            },
        )
    }
    /**
     * Suspends the caller until a callback hands over the upload response: the server's reply, or
     * one without a url when the request throws.
     */
    suspend fun upload(file:File): ApiResponse<UrlBean> = suspendCoroutine { co->
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part is named "file" and carries the file's own name, with its body streamed from
        // disk as multipart/form-data.
        val photo = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // All three outcomes resume the suspended caller. On an exception the reply is built with
        // codes -1 and an empty UrlBean, so callers should check the code before reading the url.
        launchApiCall(
            apiCall = { repository.uploadFile(photo) },
            successCallBack = { response ->
                co.resume(response)
            },
            errorCallBack = { response ->
                co.resume(response)
            },
            exceptionCallBack = { e ->
                co.resume(ApiResponse(e.message, UrlBean(), -1, -1))
            },
        )

    }
}
