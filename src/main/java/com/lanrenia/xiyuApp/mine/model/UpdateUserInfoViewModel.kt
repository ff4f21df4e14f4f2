/*
 * Backs a profile-editing screen: it fetches the current profile, the voice list and COS STS
 * credentials, uploads picture files, and saves the edited profile through the base class's
 * repository. Each fetch and the save run through launchApiCall and write their ApiResponse into
 * one of the LiveData fields below for observers to read. uploadList instead returns its result
 * directly to a suspended caller.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.CosSTSBean
import com.lanrenia.baselib.bean.UpdateInformationBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.bean.VoiceLineBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.UpdateUserInfoRespository

import java.io.File

import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UpdateUserInfoViewModel(application: Application) :
    BaseAndroidViewModel<UpdateUserInfoRespository>(application) {
    /**
     * Each LiveData holds only the latest response for its request, so a repeated call replaces
     * the earlier value.
     */
    val UpdateInfoLiveData = MutableLiveData<ApiResponse<UpdateInformationBean>>()
    val voiceLineLiveData = MutableLiveData<ApiResponse<List<VoiceLineBean>>>()
    val getCosSTSLiveData = MutableLiveData<ApiResponse<CosSTSBean>>()
    val saveLiveData = MutableLiveData<ApiResponse<Any>>()

    fun editInfoData() {
        launchApiCall({ repository.editInfoData() }, {
            viewModelScope.launch {
                // Assigning inside viewModelScope.launch runs the setter on the main dispatcher,
                // where LiveData.value must be set.
                UpdateInfoLiveData.value = it
            }
        })
    }

    /**
     * Bridges the callback-based launchApiCall into a suspend call. The caller stays suspended
     * until one of the callbacks below runs (a thrown request gives a reply without urls), and a
     * second resume of the same continuation would throw IllegalStateException.
     */
    suspend fun uploadList(filePaths: List<File>): ApiResponse<UrlsBean>  = suspendCoroutine  { continuation ->

        val parts = filePaths.map { file ->
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Every file becomes its own part under the same field name "files", so three files
            // give three parts. An empty list still sends a request, with no parts.
            MultipartBody.Part.createFormData("files", file.name, requestBody)
        }

        launchApiCall({ repository.uploadFileList(parts) }, {
            continuation.resume(it)
        }, {
            continuation.resume(it)
        }, {
            // The fallback reply takes the error's message, an empty UrlsBean and -1 in both
            // numeric fields, so the caller always gets a response object.
            continuation.resume(ApiResponse(it.message, UrlsBean(), -1, -1))
        })
    }

    fun getUserVoiceList() {
        launchApiCall({ repository.getUserVoiceList() }, {
            viewModelScope.launch {
                voiceLineLiveData.value = it
            }
        })
    }

    fun saveUserInfo(
        id: String,
        imgs: String,
        headImg: String,
        backgroundImg: String,
        nickname: String,
        signInfo: String,
        birthday: String,
        voiceId: String,
        inviterCode: String,
        address: String,
        sex: String
    ) {
        // The id goes out under the key "uid"; every value is passed as given, empty strings
        // included.
        val map = mapOf(
            "uid" to id,
            "imgs" to imgs,
            "headImg" to headImg,
            "backgroundImg" to backgroundImg,
            "nickname" to nickname,
            "signInfo" to signInfo,
            "birthday" to birthday,
            "voiceId" to voiceId,
            "inviterCode" to inviterCode,
            "address" to address,
            "sex" to sex
        )
        launchApiCall({ repository.saveUserInfo(map) }, {
            viewModelScope.launch {
                saveLiveData.value = it
            }
        })
    }

    fun getCosSTS() {
        launchApiCall({ repository.getCosSTS() }, {
            viewModelScope.launch {
                getCosSTSLiveData.value = it
            }
        })
    }
}
