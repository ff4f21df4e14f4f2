/*
 * Drives a post detail screen: loading the post and its comments, liking, following, commenting
 * and checking a room password. Each action is a JSON POST through OkGo, tagged with this
 * ViewModel. Every callback parses the body with JsonUtils, stops silently when the body or its
 * code is missing, and treats code "200" as success. liveData and errorLiveData are created only
 * when first read, and callbacks write through the nullable backing fields, so a screen must read
 * them before a response arrives or that result is dropped.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.bean.DynamicCommentListBean
import com.lanrenia.xiyuApp.bean.DynamicDetailBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

class DynamicDetailViewModel : ViewModel() {

    /**
     * Cancels every in-flight request tagged with this instance and drops the lazily created
     * LiveData, so late responses find null fields and publish nothing.
     */
    override fun onCleared() {
        super.onCleared()
        OkGo.getInstance().cancelTag(this)
        liveDataOrNull = null
        errorLiveDataOrNull = null
    }

    private var liveDataOrNull: MutableLiveData<DynamicDetailBean>? = null
    /**
     * The getter creates the backing LiveData on first read and returns that same instance
     * afterwards; callbacks never create it themselves.
     */
    val liveData get() = liveDataOrNull ?: MutableLiveData<DynamicDetailBean>().also { liveDataOrNull = it }

    private var errorLiveDataOrNull: MutableLiveData<ErrorBean>? = null
    /**
     * Carries both failures and success acknowledgements. Observers tell them apart by the second
     * ErrorBean argument (a like status, a follow flag, "commentSuc" or "roomPsCheckSuc"); a bare
     * message means a non-200 code.
     */
    val errorLiveData get() = errorLiveDataOrNull ?: MutableLiveData<ErrorBean>().also { errorLiveDataOrNull = it }

    /**
     * Created eagerly, and written only by like(), only for non-200 codes.
     */
    var errorLiveData1: MutableLiveData<ErrorBean> = MutableLiveData()
    /**
     * Created eagerly, unlike liveData, so comment pages are stored even if nothing has read it
     * yet.
     */
    var commentLiveData: MutableLiveData<DynamicCommentListBean> = MutableLiveData()

    fun getDynamicDetail(id: String) {
        // kotlin.run here takes no receiver, so the this passed to tag() below is the ViewModel,
        // which is the tag onCleared cancels by.
        kotlin.run {
            val new  = UploadParamsUtils.dynamicDeatil(id)
            OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getForumInfoById")
                    ?.tag(this)
                    ?.upJson(new)
                    ?.execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val result = response?.body()
                            // If JsonUtils cannot turn the body into a base bean, or the bean has
                            // no code, the callback ends with no event. No other callback is
                            // overridden, so transport failures also produce none.
                            val baseBean = JsonUtils.getSuccessJsonBean(result) ?: return
                            when (baseBean.code ?: return) {
                                "200" -> {
                                    val bean = JsonUtils.getDynamicDetailBean(result) ?: return
                                    liveDataOrNull?.value = bean
                                }
                                else -> {
                                    errorLiveDataOrNull?.value = ErrorBean(baseBean.msg)
                                }
                            }
                        }
                    })
        }
    }

    fun like(infoId: String, likeStatus: String) {
        kotlin.run {
            val new = UploadParamsUtils.likeDyanimic(infoId)
            OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/saveForumZan")
                    ?.tag(this)
                    ?.upJson(new)
                    ?.execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val result = response?.body()
                            val baseBean = JsonUtils.getSuccessJsonBean(result) ?: return
                            when (baseBean.code ?: return) {
                                "200" -> {
                                    // A successful like echoes the caller's likeStatus back
                                    // unchanged. Only infoId is sent to the server, so the status
                                    // is not compared with the reply.
                                    errorLiveDataOrNull?.value = ErrorBean(baseBean.msg, likeStatus)
                                }
                                else -> {
                                    // Like failures go to errorLiveData1, not errorLiveData, so a
                                    // screen watching only errorLiveData will not see them.
                                    errorLiveData1.value = ErrorBean(baseBean.msg)
                                }
                            }
                        }
                    })
        }
    }

    fun attentionOrCancle(guid: String, isFollow: String) {
        kotlin.run {
            val new = UploadParamsUtils.attentionOrCancel(guid)
            OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/saveUserFollow")
                    ?.tag(this)
                    ?.upJson(new)
                    ?.execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val result = response?.body()
                            val baseBean = JsonUtils.getSuccessJsonBean(result) ?: return
                            when (baseBean.code ?: return) {
                                "200" -> {
                                    // Follows the same pattern as like(): isFollow is returned as
                                    // given, and only guid goes into the request body.
                                    errorLiveDataOrNull?.value = ErrorBean(baseBean.msg, isFollow)
                                }
                                else -> {
                                    errorLiveDataOrNull?.value = ErrorBean(baseBean.msg)
                                }
                            }
                        }
                    })
        }
    }

    fun getCommentList(pageNo: String, pageSize: String, forumId: String) {
        kotlin.run {
            val new = UploadParamsUtils.dynamicCommentList(pageNo, pageSize, forumId)
            OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/findForumPingList")
                    ?.tag(this)
                    ?.upJson(new)
                    ?.execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val result = response?.body()
                            val baseBean = JsonUtils.getSuccessJsonBean(result) ?: return
                            when (baseBean.code ?: return) {
                                "200" -> {
                                    // A body that passes the base check but fails comment parsing
                                    // is dropped without an error event.
                                    val bean = JsonUtils.getDynamicCommentListBean(result) ?: return
                                    commentLiveData.value = bean
                                }
                                else -> {
                                    errorLiveDataOrNull?.value = ErrorBean(baseBean.msg)
                                }
                            }
                        }
                    })
        }
    }

    fun sendComment(itype: String, infoId: String, content: String, evalId: String) {
        kotlin.run {
            val new = UploadParamsUtils.sendComment(itype, infoId, content, evalId)
            OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/saveInfoEval")
                    ?.tag(this)
                    ?.upJson(new)
                    ?.execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val result = response?.body()
                            val baseBean = JsonUtils.getSuccessJsonBean(result) ?: return
                            when (baseBean.code ?: return) {
                                "200" -> {
                                    // The fixed "commentSuc" tag is the only thing published for a
                                    // saved comment; no comment data comes back.
                                    errorLiveDataOrNull?.value = ErrorBean(baseBean.msg, "commentSuc")
                                }
                                else -> {
                                    errorLiveDataOrNull?.value = ErrorBean(baseBean.msg)
                                }
                            }
                        }
                    })
        }
    }

    fun roomPSCheck(houseId: String, passwd: String) {
        kotlin.run {
            val new = UploadParamsUtils.roomPSCheck(houseId, passwd)
            OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/checkHousePass")
                    ?.tag(this)
                    ?.upJson(new)
                    ?.execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val result = response?.body()
                            val baseBean = JsonUtils.getSuccessJsonBean(result) ?: return
                            when (baseBean.code ?: return) {
                                "200" -> {
                                    // A passing check is reported only as the "roomPsCheckSuc"
                                    // tag; any non-200 code arrives as a bare message on the same
                                    // LiveData.
                                    errorLiveDataOrNull?.value = ErrorBean(baseBean.msg, "roomPsCheckSuc")
                                }
                                else -> {
                                    errorLiveDataOrNull?.value = ErrorBean(baseBean.msg)
                                }
                            }
                        }
                    })
        }
    }
}
