/*
 * Fetches the list of report categories, uploads local files as multipart parts, and submits a
 * user report. Every request goes through launchApiCall from the base class, which runs the call
 * on the repository and hands the outcome to the callbacks given. The category list and the report
 * submission pass only a success callback, so their LiveData fields change only after a successful
 * call. uploadList instead turns the callbacks into a suspending return value.
 */
package com.lanrenia.xiyuApp.live.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.ReportTypeBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.live.respository.ReportRespository

import java.io.File

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ReportViewModel(application: Application) :
    BaseAndroidViewModel<ReportRespository>(application) {

    /**
     * Holds the categories from the last successful getReportType call and stays empty until then.
     */
    val mReportTypeLiveData = MutableLiveData<List<ReportTypeBean>>()
    /**
     * Set to true when a report is accepted. Nothing in this class sets it to false.
     */
    val mReportTypeStatus = MutableLiveData<Boolean>()

    fun getReportType() {
        launchApiCall(
            apiCall = { repository.getReportType() },
            successCallBack = {
                viewModelScope.launch {
                    // Setting value must happen on the main thread, and viewModelScope dispatches
                    // there.
                    mReportTypeLiveData.value = it.data
                }
            })
    }

    suspend fun uploadList(filePaths: List<File>): ApiResponse<UrlsBean> {
        // Suspends the caller until a callback hands back the upload response, or one without urls
        // when the request throws; the parts are all built before the call starts.
        return suspendCoroutine { continuation ->
            val fileList = ArrayList<MultipartBody.Part>(filePaths.size)
            filePaths.forEach { entry ->
                val file = entry
                val requestBody =
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                // Every file becomes a part under the same field name "files", with the file's own
                // name as its filename. An empty list produces a request with no parts.
                val part = MultipartBody.Part.createFormData("files", file.name, requestBody)
                fileList.add(part)
            }
            // On an exception the caller gets the exception message, an empty UrlsBean and -1 for
            // both numeric fields, so it must check those values rather than catch an exception.
            launchApiCall(
                apiCall = {
                    repository.uploadFileList(fileList)
                },
                successCallBack = {
                    continuation.resume(it)
                },
                errorCallBack = {
                    continuation.resume(it)
                },
                exceptionCallBack = {
                    continuation.resume(ApiResponse(it.message, UrlsBean(), -1, -1))
                }
            )
        }
    }

    fun reportUser(infoId: String, typeId: String, content: String, imgs: List<String>, type: String) {
        val hashMap = LinkedHashMap<String, Any>()
        // The branches differ only in the imgs key, which is left out entirely when there are no
        // images. The LinkedHashMap keeps the keys in insertion order.
        if (imgs.isEmpty()) {
            hashMap["typeId"] = typeId
            hashMap["content"] = content
            hashMap["infoId"] = infoId
            hashMap["busType"] = type
        } else {
            hashMap["typeId"] = typeId
            hashMap["content"] = content
            hashMap["infoId"] = infoId
            hashMap["busType"] = type
            hashMap["imgs"] = imgs
        }
         launchApiCall(
             apiCall = {
                repository.reportUser(
                    hashMap
                )
            },
             successCallBack = {
                viewModelScope.launch {
                    // postValue posts the update to the main thread, so observers receive it after
                    // this block returns.
                    mReportTypeStatus.postValue(true)
                }
            }
        )
    }
}
