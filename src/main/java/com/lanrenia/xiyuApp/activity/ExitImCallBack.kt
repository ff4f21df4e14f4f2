/*
 * Logs the outcome of an IM SDK call through AppUtil.debug: success, or the error code and message
 * on failure.
 */
package com.lanrenia.xiyuApp.activity

import com.tencent.imsdk.v2.V2TIMCallback
import com.lanrenia.xiyuApp.utils.AppUtil

class ExitImCallBack : V2TIMCallback {
    override fun onSuccess() {
        AppUtil.debug("IM LIVE 退出", "---> SUCCESS")
    }

    override fun onError(p0: Int, p1: String?) {
        AppUtil.debug("IM LIVE 退出", "---> onError: " + p0 + " " + p1)
    }
}
