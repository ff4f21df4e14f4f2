/*
 * Bridges an OkGo string request to a suspended coroutine: both callbacks resume the held
 * continuation, with the parsed CommonResultBean when the code is "200" and with null for any
 * other code, an unparsable body or a failed request.
 */
package com.lanrenia.xiyuApp.viewmodel

import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.xiyuApp.bean.CommonResultBean
import com.lanrenia.xiyuApp.utils.JsonUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 说明：兑换配置回调处理
 */
class ExchangeConfigSynCallback (private val continuation: Continuation<CommonResultBean?>) :
    StringCallback() {

    /**
     * Resumes the waiting coroutine with the parsed bean when the server code is "200", and with
     * null otherwise.
     */
    override fun onSuccess(response: Response<String>?) {
        val body = response?.body()
        val successJsonBean = JsonUtils.getSuccessJsonBean(body)
        successJsonBean?.code?.let {
            if (it == "200") {
                // The body is parsed a second time into the full bean, and let returns Unit after
                // resuming, so the elvis resumes with null only when this parse fails.
                JsonUtils.getCommonResultBean(body)?.let { data ->
                    continuation.resume(data)
                } ?: continuation.resume(null)
            } else {
                continuation.resume(null)
            }
        } ?: continuation.resume(null)
    }

    override fun onError(response: Response<String>?) {
        // Failure also resumes with null, so the caller cannot tell a network error from a non-200
        // reply.
        super.onError(response)
        continuation.resume(null)
    }
}
