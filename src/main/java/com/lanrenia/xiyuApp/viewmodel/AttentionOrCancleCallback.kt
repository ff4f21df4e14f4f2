/*
 * Handles the reply to a follow or unfollow request for a LiveViewModel. A "200" code posts the
 * server message tagged "suc" to the model's error LiveData, and any other code posts the message
 * untagged. A body without a code posts nothing.
 */
package com.lanrenia.xiyuApp.viewmodel

import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.utils.JsonUtils

class AttentionOrCancleCallback(
    val isHomeowner: Boolean,
    val model: LiveViewModel
) : StringCallback() {
    override fun onSuccess(response: Response<String>?) {
        val body = response?.body()
        val successJsonBean = JsonUtils.getSuccessJsonBean(body)
        if (successJsonBean?.code != null) {
            if (successJsonBean.code == "200") {
                // When isHomeowner is set, the model's follow flag is toggled, so it must already
                // hold a value.
                if (isHomeowner) {
                    // 关注房主
                    model.isFollowHomeowner.value =
                        !model.isFollowHomeowner.value!!
                }
                model.errorLiveData?.value = ErrorBean(successJsonBean.msg, "suc")
            } else {
                model.errorLiveData?.value = ErrorBean(successJsonBean.msg)
            }
        }
    }
}
