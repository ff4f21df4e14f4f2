/*
 * Adapts a TIMManagerHelper result callback to the app's ResultCallback, passing success and
 * failure on to an optional callback supplied by the caller.
 */
package com.lanrenia.xiyuApp.im.utils

import com.lanrenia.baselib.impl.ResultCallback
import com.lanrenia.baselib.utils.TIMManagerHelper

class ConnectIMCallback(private val callback: ResultCallback<String>?) :
    TIMManagerHelper.ResultCallback<String> {
    override fun onSuccess(result: String) {
        // The helper's result string is dropped, so the caller always receives an empty string on
        // success; a null callback makes both paths do nothing.
        callback?.onSuccess("")

    }

    override fun onFail(errorCode: Int, desc: String) {
        callback?.onFail(errorCode, desc)
    }
}
