/*
 * Turns an OkGo string request into a value for a suspended coroutine. A reply whose code equals
 * "200" resumes the continuation with the parsed response. Any other code, or a body that parses
 * without a code, resumes it with null. A request error also resumes it with null.
 */
package com.lanrenia.xiyuApp.viewmodel

import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.utils.JsonUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ApplyMaiCancelSynCallback(val continuation: Continuation<BaseResponse?>) : StringCallback() {
    override fun onSuccess(response: Response<String>?) {
        val body = response?.body()
        val successJsonBean = JsonUtils.getSuccessJsonBean(body)
        if (successJsonBean?.code != null) {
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
        // Runs the base error handling first, then resumes the waiting caller with null.
        super.onError(response)
        continuation.resume(null)
    }
}
