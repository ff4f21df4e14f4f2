/*
 * Drives the screen for one forum post. Each public method builds a string map of request
 * parameters, passes a repository call to the inherited launchApiCall, and publishes the result on
 * a LiveData field that the view observes. Most success callbacks wrap setValue in
 * viewModelScope.launch, so the write happens on the main dispatcher, which setValue requires.
 * Several methods share output fields, so observers must tell the cases apart: comment and reply
 * publishing both land in publishCommentLiveData, and like and delete results are split by a
 * status flag. uploadList is the one suspending method and returns its response directly instead
 * of through a field.
 */
package com.lanrenia.xiyuApp.commounity.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.CommentBean
import com.lanrenia.baselib.bean.DynamicBean
import com.lanrenia.baselib.bean.ReplyBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.extension.SingleLiveEvent
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.commounity.respository.DyanimicDetailtRespository
import java.io.File
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DyanimicDetailtViewModel(application: Application) : BaseAndroidViewModel<DyanimicDetailtRespository>(application) {

    val dynamicDetailLiveData = MutableLiveData<ApiResponse<DynamicBean.DynamicListBean>>()
    /**
     * Only ever set to true, and on success, refusal and error alike, so observers can end a
     * refresh indicator whatever the outcome.
     */
    val commentRefresh = MutableLiveData<Boolean>()
    val commentLiveData = MutableLiveData<ApiResponse<CommentBean>>()
    val publishCommentLiveData = MutableLiveData<ApiResponse<Any>>()
    val forumLikeLiveData = MutableLiveData<ApiResponse<Any>>()
    val commentLikeLiveData = MutableLiveData<ApiResponse<Any>>()
    val commentDeleteLiveData = MutableLiveData<ApiResponse<Any>>()

    val replyLikeLiveData = MutableLiveData<ApiResponse<Any>>()
    val replyDeleteLiveData = MutableLiveData<ApiResponse<Any>>()
    /**
     *删除说说
     */
    val deleteForumLiveData = MutableLiveData<ApiResponse<Any>>()
    /**
     * Filled with postValue rather than setValue, unlike the other result fields.
     */
    val replyLiveData = SingleLiveEvent<ApiResponse<ReplyBean>>()

    val followDLiveData = MutableLiveData<ApiResponse<Boolean>>()

    /**
     * Only the success callback is given here, so dynamicDetailLiveData is not written when the
     * call fails.
     */
    fun dynamicDetail(forumId: String){
        launchApiCall({
            repository.dynamicDetail(forumId)
        }, {
            viewModelScope.launch {
                dynamicDetailLiveData.setValue(it)
            }
        })
    }

    /**
     * 评论列表
     */
    fun commentList(pageNo: String, pageSize: String, forumId: String) {

        val map = mapOf("pageNo" to pageNo, "pageSize" to pageSize, "forumId" to forumId)
        launchApiCall({ repository.commentList(map) }, {
            viewModelScope.launch {
                // postValue schedules the flag on the main thread while setValue below delivers at
                // once, so commentLiveData observers see the new page before commentRefresh fires.
                commentRefresh.postValue(true)
                commentLiveData.setValue(it)
            }
        },{
            commentRefresh.postValue(true)
        },{
            commentRefresh.postValue(true)
        })
    }

    /**
     * 评论回复列表
     */
    fun replyList(pageNo: String, pageSize: String, forumId: String, commentId: String) {

        val map = mapOf("pageNo" to pageNo,"pageSize" to pageSize, "forumId" to forumId, "commentId" to commentId)
        launchApiCall({ repository.replyList(map) }, {
            viewModelScope.launch {
                replyLiveData.postValue(it)
            }
        })
    }

    /**
     * 文件批量上传
     */
    suspend fun uploadList(filePaths: List<File>): ApiResponse<UrlsBean?> = suspendCoroutine {
        // Each file becomes one part under the same field name "files" and keeps its own file
        // name, so three files send three "files" parts in one request.
        val requestList = filePaths.map {
            val requestBody = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("files", it.name, requestBody)
        }

        // Here `it1` is the upload response and `it` is the continuation. Exactly one callback
        // resumes it: with the response on success, with the server's reply when the upload is
        // refused, and with a reply without data when the request throws.
        val continuation = it
        // Every path resumes with Result.success, so the caller never gets an exception from
        // uploadList and must inspect the returned response to detect a failed upload.
        launchApiCall({ repository.uploadFileList(requestList) }, { it1 ->
            it.resumeWith(Result.success(it1))
        }, { it1 ->
            continuation.resumeWith(Result.success(it1))
        }, { e ->
            continuation.resumeWith(Result.success(ApiResponse(e.message, null, -1, -1)))
        })
    }

    /**
     * 发表评论
     */
    fun publishComment(forumId: String, content: String = "", imgs: String = "") {

        // All three keys are always sent, even when content or imgs keep their default values.
        val map = mapOf("forumId" to forumId, "content" to content, "imgs" to imgs)
        launchApiCall({ repository.publishComment(map) }, {
            viewModelScope.launch {
                publishCommentLiveData.setValue(it)
            }
        })
    }

    /**
     * 回复评论
     */
    fun replyComment(forumId: String, content: String = "", imgs: String = "", commentId: String = "") {

        // Reports into publishCommentLiveData like publishComment, so one observer handles both
        // and cannot tell from the field alone whether a comment or a reply was posted.
        val map = mapOf("forumId" to forumId, "content" to content, "imgs" to imgs, "commentId" to commentId)
        launchApiCall({ repository.replyComment(map) }, {
            viewModelScope.launch {
                publishCommentLiveData.setValue(it)
            }
        })
    }

    /**
     * 关注
     */
    fun followUser(uId: String) {

        // The parameter is sent under the lowercase key "uid".
        val map = mapOf("uid" to uId)
        launchApiCall({ repository.followUser(map) }, {
            viewModelScope.launch {
                followDLiveData.setValue(it)
            }
        })
    }

    /**
     * 动态点赞
     */
    fun forumLike(forumId: String) {

        val map = mapOf("forumId" to forumId)
        launchApiCall({ repository.forumLike(map) }, {
            viewModelScope.launch {
                forumLikeLiveData.setValue(it)
            }
        })
    }

    /**
     * 评论点赞
     */
    fun commentLike(commentId: String, type: String, status: String) {

        // status is not sent; it only picks the output field: "1" goes to commentLikeLiveData, and
        // any other value, such as "2", goes to replyLikeLiveData.
        val map = mapOf("commentId" to commentId, "type" to type)
        launchApiCall({ repository.commentLike(map) }, {
            viewModelScope.launch {
                if (status == "1") {
                    commentLikeLiveData.setValue(it)
                } else {
                    replyLikeLiveData.setValue(it)
                }
            }
        })
    }

    /**
     * 删除回复或评论
     */
    fun commentDelete(commentId: String, status: String) {

        // Comments and replies are deleted through the same request, keyed only by commentId;
        // status chooses commentDeleteLiveData for "1" and replyDeleteLiveData for anything else.
        val map = mapOf("commentId" to commentId)
        launchApiCall({ repository.commentDelete(map) }, {
            viewModelScope.launch {
                if (status == "1") {
                    commentDeleteLiveData.setValue(it)
                } else {
                    replyDeleteLiveData.setValue(it)
                }
            }
        })
    }

    /**
     * 删除动态信息
     */
    fun deleteForum(id:String) {

        // The post id is sent under the key "id", and only a successful reply reaches
        // deleteForumLiveData.
        val map = mapOf("id" to id)
        launchApiCall({ repository.deleteForum( map) }, {
            viewModelScope.launch {
                deleteForumLiveData.setValue(it)
            }
        })
    }
}
