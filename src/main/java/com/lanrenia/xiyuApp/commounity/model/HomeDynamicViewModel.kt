/*
 * Keeps the state for a dynamic list and its topics, follows, comments and likes. Each public
 * method builds a parameter map, hands the repository call to launchApiCall, and writes the
 * ApiResponse into a matching LiveData for observers. dynamicList also sets dynamicRefresh on
 * every outcome. uploadList instead suspends and returns its result directly to the caller.
 */
package com.lanrenia.xiyuApp.commounity.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.DynamicBean
import com.lanrenia.baselib.bean.HotTopicBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.commounity.respository.HomeDynamicRespository
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * repository comes from the base class, typed here as HomeDynamicRespository; every request in
 * this class goes through it.
 */
class HomeDynamicViewModel(application: Application) :
    BaseAndroidViewModel<HomeDynamicRespository>(application) {

    //话题
    val hotTopicLiveData = MutableLiveData<ApiResponse<List<HotTopicBean>>>()

    //刷新动态
    val dynamicRefresh = MutableLiveData<Boolean>()

    //动态列表
    val dynamicLiveData = MutableLiveData<ApiResponse<DynamicBean>>()

    //关注
    val followLiveData = MutableLiveData<ApiResponse<Boolean>>()

    //评论
    val publishCommentLiveData = MutableLiveData<ApiResponse<Any>>()

    //点赞
    val likeLiveData = MutableLiveData<ApiResponse<Any>>()

    /*
     * 查询话题列表
     */
    fun hotTopic() {
        // Only a success callback is passed, so on failure hotTopicLiveData keeps whatever value
        // it had before.
        launchApiCall({
            repository.hotTopic()
        }, {
            // Setting value inside viewModelScope.launch runs on the main dispatcher, which
            // LiveData.setValue requires.
            viewModelScope.launch {
                hotTopicLiveData.value = it
            }
        })
    }

    /*
     * 动态列表
     */
    fun dynamicList(pageNo: String, pageSize: String) {
        // Paging values travel as strings, so pageNo "2" and pageSize "10" become {pageNo=2,
        // pageSize=10}.
        val parm = mapOf("pageNo" to pageNo, "pageSize" to pageSize)
        launchApiCall({
            repository.dynamicList(parm)
        }, {
            viewModelScope.launch {
                // dynamicRefresh is posted true on success, error and exception alike, so an
                // observer can end a refresh state whatever the outcome; this class never posts
                // false.
                dynamicRefresh.postValue(true)
                dynamicLiveData.value = it
            }
        },
            {
                dynamicRefresh.postValue(true)
            },
            {
                dynamicRefresh.postValue(true)
            }
        )
    }

    fun followUser(uId: String) {
        val map = mapOf("uid" to uId)
        launchApiCall({
            repository.followUser(map)
        }, {
            viewModelScope.launch {
                followLiveData.value = it
            }
        })
    }

    /**
     * Defaults of "" let a caller send text without imgs, or imgs without text; both keys are
     * always present in the map.
     */
    fun publishComment(forumId: String, content: String = "", imgs: String = "") {
        val parm = mapOf("forumId" to forumId, "content" to content, "imgs" to imgs)
        launchApiCall({
            repository.publishComment(parm)
        }, {
            viewModelScope.launch {
                publishCommentLiveData.value = it
            }
        })
    }

    //文件上传
    suspend fun uploadList(filePaths: List<File>): ApiResponse<UrlsBean?> {
        // Each file becomes a part under the same field name "files" with its own file name; an
        // empty list still sends the request with no parts.
        val parts = filePaths.map { file ->
            val part = file.asRequestBody("multipart/form-data".toMediaTypeOrNull());
            MultipartBody.Part.createFormData("files", file.name, part)
        }
        // A callback always resumes the caller: with the response, with the server's reply on an
        // error, or with a reply without data when the request throws.
        return suspendCoroutine { continuation ->
            launchApiCall({
                repository.uploadFileList(parts)
            }, {
                continuation.resume(it)
            }, {
                continuation.resume(it)
            }, {
                continuation.resume(ApiResponse(it.message, null, -1, -1))
            })
        }
    }

    //点赞
    fun forumLike(forumId: String) {
        // The result lands in likeLiveData only on success.
        val map = mapOf("forumId" to forumId)
        launchApiCall({
            repository.forumLike(map)
        }, {
            viewModelScope.launch {
                likeLiveData.value = it
            }
        })
    }


}
