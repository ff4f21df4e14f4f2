/*
 * Sends a house id to create a group, closes or cancels a room, and uploads files as a multipart
 * request. Each method builds a small map or part list and hands it to launchApiCall with the
 * repository call to run. The first three methods publish outcomes through LiveData, while
 * uploadList suspends and returns the response directly.
 */
package com.lanrenia.xiyuApp.game.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.game.respository.QuickStartRespository
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class QuickStartViewModel(application: Application) :
    BaseAndroidViewModel<QuickStartRespository>(application) {
    /**
     * Set to true only from the first callback of createGroupStr; either of the other two
     * callbacks posts false.
     */
    val createRoomStrLiveModel = MutableLiveData<Boolean>()

    val roomCloseLiveModel = MutableLiveData<ApiResponse<Any>>()
    val roomCancelLiveModel = MutableLiveData<ApiResponse<Any>>()


    fun createGroupStr(houseId: String) {
        // The title reuses houseId, so both keys carry the same value.
        var map = mapOf("houseId" to houseId, "title" to houseId)
        this.launchApiCall({ repository.createGroupStr(map) },
            {
                viewModelScope.launch {
                    createRoomStrLiveModel.postValue(true)
                }
            },
            {
                viewModelScope.launch {
                    createRoomStrLiveModel.postValue(false)
                }
            },
            {
                viewModelScope.launch {
                    createRoomStrLiveModel.postValue(false)
                }
            }, false
        )
    }

    fun roomClose(gameType: String, roomId: String) {
        var map = mapOf("gameType" to gameType, "roomId" to roomId)
        // Only one callback is passed, so roomCloseLiveModel is set only on that path; nothing
        // here updates it on other outcomes.
        this.launchApiCall({ repository.roomClose(map) }, {
            viewModelScope.launch {
                // viewModelScope runs on the main dispatcher, where assigning value directly is
                // allowed.
                roomCloseLiveModel.value = it
            }
        })
    }

    fun matchCancel(gameType: String, roomId: String) {
        var map = mapOf("gameType" to gameType, "roomId" to roomId)
        this.launchApiCall({ repository.matchCancel(map) }, {
            viewModelScope.launch {
                roomCancelLiveModel.value = it
            }

        })
    }

    /**
     * Turns the callback-style launchApiCall into a suspend call: the caller resumes with the
     * response passed to the success or error callback; a failed request resumes it with a
     * response that carries no urls, so the caller's coroutine does not throw.
     */
    suspend fun uploadList(filePaths: List<File>): ApiResponse<UrlsBean> =
        suspendCoroutine { continuation ->
            val multipartBodyParts = mutableListOf<MultipartBody.Part>()
            // Each file becomes one part under the same form field "files", named after the file;
            // an empty list sends a request with no parts.
            for (filePath in filePaths) {
                val file = filePath
                val requestBody =
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData("files", file.name, requestBody)
                multipartBodyParts.add(part)
            }
            this.launchApiCall({ repository.uploadFileList(multipartBodyParts) }, {
                continuation.resume(it)
            }, {
                continuation.resume(it)
            }, {
                // Keeps the failure's message and uses an empty UrlsBean in place of a body.
                continuation.resume(ApiResponse(it.message, UrlsBean(), -1, -1))
            })
        }
}
