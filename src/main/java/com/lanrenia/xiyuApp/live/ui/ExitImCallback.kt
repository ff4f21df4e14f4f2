/*
 * Logs the result of leaving the IM live session, with the error code and description on failure.
 */
package com.lanrenia.xiyuApp.live.ui

import com.tencent.imsdk.v2.V2TIMCallback
import com.lanrenia.baselib.utils.LogUtil

/** IM 退出回调 */
class ExitImCallback : V2TIMCallback {
    override fun onSuccess() {
        LogUtil.e("IM LIVE 退出", "---> SUCCESS")
    }

    override fun onError(code: Int, desc: String?) {
        LogUtil.e("IM LIVE 退出", "---> onError:$code $desc")
    }
}
