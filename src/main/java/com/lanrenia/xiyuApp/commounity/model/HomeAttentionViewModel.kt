/*
 * Connects the community feed screens to HomeAttentionRespository. Each public method packs its
 * arguments into a map of string fields and hands a repository call to launchApiCall. The reply is
 * then published through a MutableLiveData for that kind of request. The four feed methods differ
 * only in the endpoint they call: all write into forumLiveData and set forumRefresh whatever the
 * outcome. uploadList instead suspends its caller and returns the reply directly.
 */
package com.lanrenia.xiyuApp.commounity.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.DynamicBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.commounity.respository.HomeAttentionRespository
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class HomeAttentionViewModel(application: Application) :
    BaseAndroidViewModel<HomeAttentionRespository>(application) {


    /**
     * Set to true after every feed request ends, whether by success, server error or exception, so
     * a screen can stop its refresh indicator; nothing here sets it to false.
     */
    val forumRefresh= MutableLiveData<Boolean>()

    //论坛动态列表
    val forumLiveData = MutableLiveData<ApiResponse<DynamicBean>>()


    //论坛点赞
    val likeLiveData = MutableLiveData<ApiResponse<Any>>()

    //用户关注
    val followLiveData = MutableLiveData<ApiResponse<Boolean>>()

    val publishCommentLiveData =  MutableLiveData<ApiResponse<Any>>()


    /**
     * The paging values are sent unchanged as strings: pageNo "1" and pageSize "10" become the map
     * {pageNo=1, pageSize=10}.
     */
    fun forumList(pageNo:String,pageSize:String) {
        val map = mapOf<String, String>(
            "pageNo" to pageNo,
            "pageSize" to pageSize
        )
        launchApiCall({
            repository.forumList(
                map
            )
        }, {
            // viewModelScope runs on the main thread, which is what allows the LiveData value to
            // be assigned directly below.
            viewModelScope.launch {
                // postValue only queues its update, while the assignment below notifies observers
                // at once, so forumLiveData observers see the new page before forumRefresh
                // observers see true.
                forumRefresh.postValue(true)
                forumLiveData.value = it
            }
        }, errorCallBack = { it ->
            forumRefresh.postValue(true)
        }, exceptionCallBack = {
            forumRefresh.postValue(true)
        })
    }


    //鉴婊然列表
    fun roastForumList(pageNo:String,pageSize:String) {
        val map = mapOf<String, String>(
            "pageNo" to pageNo,
            "pageSize" to pageSize
        )
        // Writes into the same forumLiveData as forumList, so if several feeds load at once, the
        // last reply to arrive replaces the others.
        launchApiCall({
            repository.roastForumList(
                map
            )
        }, {
            viewModelScope.launch {
                forumRefresh.postValue(true)
                forumLiveData.value = it
            }
        }, errorCallBack = { it ->
            forumRefresh.postValue(true)
        }, exceptionCallBack = {
            forumRefresh.postValue(true)
        })
    }
    //健康汪列表
    fun healthyForumList(pageNo:String,pageSize:String) {
        val map = mapOf<String, String>(
            "pageNo" to pageNo,
            "pageSize" to pageSize
        )
        launchApiCall({
            repository.healthyForumList(
                map
            )
        }, {
            viewModelScope.launch {
                forumRefresh.postValue(true)
                forumLiveData.value = it
            }
        }, errorCallBack = { it ->
            forumRefresh.postValue(true)
        }, exceptionCallBack = {
            forumRefresh.postValue(true)
        })
    }
    //最新动态列表
    fun latestForumList(pageNo:String,pageSize:String) {
        val map = mapOf<String, String>(
            "pageNo" to pageNo,
            "pageSize" to pageSize
        )
        launchApiCall({
            repository.latestForumList(
                map
            )
        }, {
            viewModelScope.launch {
                forumRefresh.postValue(true)
                forumLiveData.value = it
            }
        }, errorCallBack = { it ->
            forumRefresh.postValue(true)
        }, exceptionCallBack = {
            forumRefresh.postValue(true)
        })
    }

    /**
     * Only a success callback is passed, so likeLiveData keeps its previous value when the request
     * fails.
     */
    fun forumLike(forumId: String) {
        val map = mapOf<String, String>(
            "forumId" to forumId
        )
        launchApiCall({
            repository.forumLike(
                map
            )
        }, {
            viewModelScope.launch {
                likeLiveData.value = it
            }
        })
    }


    /**
     * The id is sent under the lowercase key uid; as with forumLike, followLiveData changes only
     * on success.
     */
    fun followUser(uId: String) {
        val map = mapOf<String, String>(
            "uid" to uId
        )
        launchApiCall({
            repository.followUser(
                map
            )
        }, {
            viewModelScope.launch {
                followLiveData.value = it
            }
        })
    }
    //评论接口
    fun publishComment(forumId: String, content: String = "", imgs: String="") {
        // content and imgs default to empty strings but are still sent as keys, so an image-only
        // comment sends content as an empty value.
        val map = mapOf<String, String>(
            "forumId" to forumId,
            "content" to content,
            "imgs" to imgs
        )
        launchApiCall({
            repository.publishComment(
                map
            )
        }, {
            viewModelScope.launch {
                publishCommentLiveData.value = it
            }
        })
    }

    //多文件上传
    suspend fun uploadList(filePaths: List<File>) = suspendCoroutine<ApiResponse<UrlsBean?>> { coroutine ->
        val parts = filePaths.map { file ->
            val requestBody: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Every file goes under the same field name files, with its own name as the filename;
            // an empty list still sends the request, with no parts.
            MultipartBody.Part.createFormData("files", file.name, requestBody)
        }
        launchApiCall({
            repository.uploadFileList(parts)
        }, {
            // The caller suspends until a callback resumes it: with the upload response on success,
            // with the server's reply on a server error, or with a reply without data on a network
            // failure.
            coroutine.resume(it)
        }, errorCallBack = {
            coroutine.resume(it)
        }, exceptionCallBack = {
            coroutine.resume(ApiResponse(it.message, null, -1, -1))
        })
    }
}
