/*
 * Passes the status type of the first user in an SDK status lookup to the caller's lambda.
 */
package com.lanrenia.xiyuApp.im.utils

import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.lanrenia.baselib.utils.LogUtil

class UserStatusCallback(private val callback: (Int) -> Unit) :
    V2TIMValueCallback<List<V2TIMUserStatus>> {

    override fun onSuccess(v2TIMUserStatus: List<V2TIMUserStatus>) {
        // An empty list returns without calling the lambda, and so does an error, so the caller
        // gets no callback in either case.
        if (v2TIMUserStatus.isEmpty()) {
            return
        }
        callback(v2TIMUserStatus[0].statusType)
    }

    override fun onError(code: Int, desc: String?) {
        LogUtil.e("getUserStatus------" + code + ":" + desc)
    }

}
