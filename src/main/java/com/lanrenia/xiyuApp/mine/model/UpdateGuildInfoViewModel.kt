/*
 * Exposes guild info to the UI. getGuildInfo and saveGuildInfo each run a repository call through
 * the base class's launchApiCall and publish the response on their own LiveData. upload wraps a
 * multipart file request in a suspend function, so a caller can await its response before saving.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GuildInfoBean
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.UpdateGuildInfoRespository
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UpdateGuildInfoViewModel(application: Application): BaseAndroidViewModel<UpdateGuildInfoRespository>(application) {
    /**
     * Holds the latest guild info response, and each getGuildInfo call replaces it.
     */
    val guildInfoLiveData = MutableLiveData<ApiResponse<GuildInfoBean>>()
    val saveGuildInfoLiveData = MutableLiveData<ApiResponse<Any>>()

    fun getGuildInfo() {
        launchApiCall({
            repository.getGuildInfo()
        },{
            // Setting value needs the main thread, and viewModelScope dispatches there, so the
            // result is set wherever the callback runs.
            viewModelScope.launch {
                guildInfoLiveData.value = it
            }
        })
    }

    /**
     * Suspends until a callback hands back the response: the server's reply, or one without a url
     * when the request throws. Only one callback fires, as a second resume throws.
     */
    suspend fun upload(file: File): ApiResponse<UrlBean> = suspendCoroutine { cont ->
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part is sent under the form field name file, with the file's own name.
        val part = MultipartBody.Part.createFormData("file",file.name,requestBody)
        launchApiCall({
            repository.uploadFile(part)
        },{
            cont.resume(it)
        },{
            cont.resume(it)
        },{
            cont.resume(ApiResponse(it.message, UrlBean(), -1, -1))
        })
    }
    fun saveGuildInfo(id: String, name: String, icon: String,content: String) {
        // The keys become the field names given to the repository, and every value is passed as
        // given, empty strings included.
        val map = mapOf(
            "id" to id,
            "name" to name,
            "icon" to icon,
            "content" to content
        )
        launchApiCall({
            repository.saveGuildInfo(map)
        },{
            viewModelScope.launch {
                saveGuildInfoLiveData.value = it
            }
        })
    }
}
