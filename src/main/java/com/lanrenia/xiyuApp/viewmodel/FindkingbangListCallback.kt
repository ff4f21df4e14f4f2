/*
 * Parses a string response as a success bean and, when that bean carries a code, parses the same
 * body as a common data list.
 */
package com.lanrenia.xiyuApp.viewmodel

import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.xiyuApp.utils.JsonUtils

class FindkingbangListCallback : StringCallback() {
    override fun onSuccess(response: Response<String>?) {
        val body = response?.body()
        val successJsonBean = JsonUtils.getSuccessJsonBean(body)
        if (successJsonBean?.code != null) {
            JsonUtils.getCommonDataListBean(body)
        }
    }
}
