/*
 * Turns the SDK read-receipt send result into a boolean for callback, logging success, or logging
 * the error code and description before reporting false.
 */
package com.lanrenia.xiyuApp.im.utils

import com.tencent.imsdk.v2.V2TIMCallback
import com.lanrenia.baselib.utils.LogUtil

/**
 * 发送消息回执
 */
class SendReadReceiptsCallback(private val callback: (Boolean) -> Unit) : V2TIMCallback {
    override fun onSuccess() {
        LogUtil.i("onSuccess: ")
        callback(true)
    }

    override fun onError(code: Int, desc: String?) {
        LogUtil.e("sendMessageReadReceipts.onError: errorCode:$code,desc:$desc")
        callback(false)
    }

}
