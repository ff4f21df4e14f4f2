/*
 * Hands the outcome of an OkGo string request back to a suspended coroutine through its
 * continuation. With code "200" it resumes with the parsed success bean; otherwise it resumes with
 * null. Request errors also resume with null.
 */
package com.lanrenia.xiyuApp.viewmodel

import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.utils.JsonUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MaiweiSongApplyCancelSynCallback(val continuation: Continuation<BaseResponse?>) :
    StringCallback() {
    override fun onSuccess(response: Response<String>?) {
        val body = response?.body()
        val successJsonBean = JsonUtils.getSuccessJsonBean(body)
        if (successJsonBean?.code != null) {
            // The code is compared as a string, so only "200" counts as success and any other
            // value resumes with null.
            if (successJsonBean.code == "200") {
                val beanParmas = JsonUtils.getSuccessJsonBean(body)
                if (beanParmas != null) {
                    continuation.resume(beanParmas)
                }
            } else {
                continuation.resume(null)
            }
        } else {
            continuation.resume(null)
        }
    }

    override fun onError(response: Response<String>?) {
        super.onError(response)
        continuation.resume(null)
    }
}
