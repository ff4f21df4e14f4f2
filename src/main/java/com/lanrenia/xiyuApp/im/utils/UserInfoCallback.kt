/*
 * Takes the result of a user-profile lookup and uses only its first entry. The avatar URL and
 * nickname are cached through MMKVUtils, and a UserInfo built from them is set as the current user
 * in IMUtils. An empty list returns early and changes nothing.
 */
package com.lanrenia.xiyuApp.im.utils

import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.im.bean.UserInfo

class UserInfoCallback : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
    override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>) {
        if (v2TIMUserFullInfos.isEmpty()) {
            return
        }
        // A null nickname or avatar URL becomes an empty string, both here and in the cached
        // values below, so these fields are never null on this path.
        val userInfo = UserInfo(
            v2TIMUserFullInfos[0].userID,
            v2TIMUserFullInfos[0].nickName ?:"",
            v2TIMUserFullInfos[0].faceUrl ?:""
        )
        LogUtil.e("头像：" + (v2TIMUserFullInfos[0].faceUrl ?:""))
        MMKVUtils.saveUserHead(v2TIMUserFullInfos[0].faceUrl ?:"")
        MMKVUtils.saveUserName(v2TIMUserFullInfos[0].nickName?:"")

        IMUtils.updateCurrentUserInfo(userInfo)
        // The whole list is serialized for this log, including any entries after the first.
        LogUtil.e("getUserInfo----->" + GsonUtil.toJson(v2TIMUserFullInfos))
    }

    override fun onError(code: Int, desc: String?) {
        // Failure is logged only; the cached values and the current user info keep whatever they
        // held before.
        LogUtil.e("get logined userInfo failed. code : $code desc : $desc")
    }
}
