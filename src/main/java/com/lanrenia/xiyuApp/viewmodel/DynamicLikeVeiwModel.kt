/*
 * Loads one page of the like list for a post and publishes it through LiveData that is created on
 * first read. The request is tagged with this ViewModel so that onCleared can cancel it. The
 * callback writes through the nullable backing fields, so a result is discarded if it arrives
 * before liveData or errorLiveData has been read, or after clearing. Code "200" delivers the
 * parsed DynamicLikeListBean; any other code delivers its message as an ErrorBean.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.bean.DynamicLikeListBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

class DynamicLikeVeiwModel : ViewModel() {

    private var liveDataOrNull: MutableLiveData<DynamicLikeListBean>? = null
    val liveData get() = liveDataOrNull ?: MutableLiveData<DynamicLikeListBean>().also { liveDataOrNull = it }

    private var errorLiveDataOrNull: MutableLiveData<ErrorBean>? = null
    val errorLiveData get() = errorLiveDataOrNull ?: MutableLiveData<ErrorBean>().also { errorLiveDataOrNull = it }

    override fun onCleared() {
        super.onCleared()
        OkGo.getInstance().cancelTag(this)
        liveDataOrNull = null
        errorLiveDataOrNull = null
    }

    fun dynamicList(pageNo: String, pageSize: String, forumId: String) {
        val new = UploadParamsUtils.dynamicLikeList(pageNo, pageSize, forumId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/findForumZanList")
                ?.tag(this)
                ?.upJson(new)
                ?.execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val result = response?.body()
                        // An unparsable body or a missing code ends the callback silently. The
                        // same happens for a 200 body that getDynamicLikeListBean cannot parse.
                        val baseBean = JsonUtils.getSuccessJsonBean(result) ?: return
                        when (baseBean.code ?: return) {
                            "200" -> {
                                val bean = JsonUtils.getDynamicLikeListBean(result) ?: return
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
