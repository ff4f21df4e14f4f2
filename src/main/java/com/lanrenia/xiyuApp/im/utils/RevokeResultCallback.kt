/*
 * Converts the SDK revoke result into onResult: true with a success text, or false with the error
 * code and description.
 */
package com.lanrenia.xiyuApp.im.utils

import com.tencent.imsdk.v2.V2TIMCallback

/**
 * 撤回消息的回调
 */
class RevokeResultCallback(private val onResult: (Boolean, String) -> Unit) :
    V2TIMCallback {
    override fun onSuccess() {
        onResult(true, "撤回成功")
    }

    override fun onError(code: Int, desc: String?) {
        onResult(false, "撤回失败：$code,$desc")
    }

}
