/*
 * Parses a successful response body into a success bean through JsonUtils and keeps no result from
 * it.
 */
package com.lanrenia.xiyuApp.viewmodel

import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.xiyuApp.utils.JsonUtils

class UploadImErrorCallback : StringCallback() {
    override fun onSuccess(response: Response<String?>?) {
        val body = response?.body()
        JsonUtils.getSuccessJsonBean(body)
    }
}
