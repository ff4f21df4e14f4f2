/*
 * Turns local files into multipart parts and sends them through the repository, one file or many,
 * and files an application from a parameter map. The two upload methods are suspend functions that
 * bridge launchApiCall's callbacks back to a returned ApiResponse, so callers get the result
 * directly. guildApply returns at once and delivers its reply only through guildApplyLiveData.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.JoinUnionRespository
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class JoinUnionViewModel(application: Application) :
    BaseAndroidViewModel<JoinUnionRespository>(application){

    /**
     * Written only by guildApply, and only from the second lambda it hands to launchApiCall.
     */
    val guildApplyLiveData = MutableLiveData<ApiResponse<Any>>()

    suspend  fun uploadList(filePaths: List<File>): ApiResponse<UrlsBean> {

        var fileParts:MutableList<MultipartBody.Part> = mutableListOf()

        // Every part shares the field name files and keeps the file's own name; an empty list
        // still reaches uploadFileList, with no parts.
        filePaths.forEach {
            //创建RequestBody
            var requestBody = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            //创建MultipartBody.Part，模拟表单
            var filePart = MultipartBody.Part.createFormData("files", it.name, requestBody)
            fileParts.add(filePart)
        }

       // Suspends the caller until one of launchApiCall's callbacks delivers the result, the
       // server's reply or one without urls when the request throws. resume must run exactly
       // once, because a second resume throws.
       return suspendCoroutine { cont ->

            launchApiCall({
                repository.uploadFileList(fileParts)
            }, {
                cont.resume(it)
            }, {
                cont.resume(it)
            }, {
                // Fallback result: the throwable's message, an empty UrlsBean and -1 in both
                // numeric fields.
                cont.resume(ApiResponse(it.message, UrlsBean(), -1, -1))
            })
        }
    }

    suspend fun upload(file: File): ApiResponse<UrlBean> {

        //第一步：创建RequestBody
        var requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        //第二步：创建MultipartBody.Part，模拟表单
        var filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)

        // Same callback bridge as uploadList, but for one part under the field name file.
        return suspendCoroutine { cont ->

            launchApiCall({
                repository.uploadFile(filePart)
            }, {
                cont.resume(it)
            }, {
                cont.resume(it)
            }, {
                cont.resume(ApiResponse(it.message, UrlBean(), -1, -1))
            })
        }
    }

    /**
     * 请求公会申请
     */
    fun guildApply(parm: Map<String, Any>) {

        launchApiCall({ repository.guildApply(parm) }, {
            // viewModelScope runs on the main dispatcher, where setting value directly is allowed.
            viewModelScope.launch {
                guildApplyLiveData.value = it
            }
        })
    }


}
