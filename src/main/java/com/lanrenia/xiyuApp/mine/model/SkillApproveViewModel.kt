/*
 * Sends skill application, detail, price and price-update requests through the repository and puts
 * each reply into a matching LiveData. The two upload functions wrap the callback-based
 * launchApiCall in suspendCoroutine, so callers get the reply as a return value instead. The
 * LiveData-backed calls return nothing: results reach the UI only through observers, and each
 * LiveData holds just the latest reply. Upload parts are built from the files as multipart form
 * data before the request starts.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GameUserBean
import com.lanrenia.baselib.bean.SkillPriceBean
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.SkillApproveRespository
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class SkillApproveViewModel(application: Application) :
    BaseAndroidViewModel<SkillApproveRespository>(application) {

    fun skillApply(
        intro: String,
        imgs: String,
        price: String,
        games: List<Int>
    ) {

        // Values are typed Any because games is a list of ints next to the string fields. The
        // whole map is passed to the repository as the request body.
        val body = mutableMapOf<String, Any>()
        body["intro"] = intro
        body["imgs"] = imgs
        body["price"] = price
        body["games"] = games
        launchApiCall({ repository.skillApply(body) }, {
            // LiveData.value may only be set on the main thread. The assignment is therefore
            // launched in viewModelScope, whose dispatcher is the main one.
            viewModelScope.launch { skillApplyLiveData.value = it }
        })
    }


    val skillApplyLiveData = MutableLiveData<ApiResponse<Any>>()



    /**
     * A repeated call for another userId replaces the earlier reply in skillDetailInfoLiveData.
     */
    fun skillDetailInfo(userId: String){
        launchApiCall({ repository.skillDetailInfo(userId) }, {
            viewModelScope.launch { skillDetailInfoLiveData.value = it }
        })
    }

    val skillDetailInfoLiveData = MutableLiveData<ApiResponse<GameUserBean.GameUserListBean>>()

    fun getSkillPrice(gameType: String){
        launchApiCall({ repository.getSkillPrice(gameType) }, {
            viewModelScope.launch { skillPriceLiveData.value = it }
        })
    }

    val skillPriceLiveData = MutableLiveData<ApiResponse<List<SkillPriceBean>>>()

    fun gameAuthPrice(gameAuthId: String,price: String){
        val body = mutableMapOf<String, String>()
        body["gameAuthId"] = gameAuthId
        body["price"] = price
        launchApiCall({ repository.gameAuthPrice(body) }, {
            // postValue queues the update for the main thread rather than setting it at once.
            viewModelScope.launch { gameAuthPriceLiveData.postValue(it) }
        })
    }

    val gameAuthPriceLiveData = MutableLiveData<ApiResponse<Any>>()


    // Suspends until the upload call delivers its response
    suspend fun upload(file: File)= suspendCoroutine<ApiResponse<UrlBean>> { continuation ->
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

         // This single part is named "file", while uploadList names every part "files".
         val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        launchApiCall({ repository.uploadFile(body) }, {
            // A continuation may be resumed only once, so a second callback would make resume
            // throw IllegalStateException. A refused upload resumes with the server's reply, and a
            // thrown request with a reply without a url.
            continuation.resume(it)
        }, {
            continuation.resume(it)
        }, {
            continuation.resume(ApiResponse(it.message, UrlBean(), -1, -1))
        })
    }


    suspend fun uploadList(filePaths: List<File>) = suspendCoroutine<ApiResponse<UrlsBean>> { continuation ->
        val fileList = filePaths.map{
            val requestFile = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("files", it.name, requestFile)
            body
        }
        launchApiCall({ repository.uploadFileList(fileList) }, {
            continuation.resume(it)
        }, {
            continuation.resume(it)
        }, {
            continuation.resume(ApiResponse(it.message, UrlsBean(), -1, -1))
        })
    }
}
