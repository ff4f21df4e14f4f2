/*
 * Once a preceding step succeeds, requests the profile of userId from the IM SDK and lets
 * UserInfoCallback cache it and set it as the current user.
 */
package com.lanrenia.xiyuApp.im.utils

import com.tencent.imsdk.v2.V2TIMManager
import com.lanrenia.baselib.impl.ResultCallback

class GetUserInfoCallback(private val userId: String?) : ResultCallback<String> {

    override fun onSuccess(result: String) {

        val userIDs = ArrayList<String>()
        // A null userId is sent as an empty string inside a one-element list.
        userIDs.add(userId ?: "")
        V2TIMManager.getInstance().getUsersInfo(userIDs, UserInfoCallback())
    }

    /**
     * A failed preceding step is swallowed: no lookup is made and nothing is logged.
     */
    override fun onFail(errorCode: Int, desc: String) {

    }
}
