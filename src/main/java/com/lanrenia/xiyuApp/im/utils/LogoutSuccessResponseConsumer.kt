/*
 * Handles the server logout response on the path where the IM logout succeeded, opening the login
 * screen through JumpManager with the library's shared context.
 */
package com.lanrenia.xiyuApp.im.utils

import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.jump.JumpManager
import io.reactivex.rxjava3.functions.Consumer

object LogoutSuccessResponseConsumer : Consumer<ApiResponse<Any>> {
    override fun accept(t: ApiResponse<Any>) {
        // 登出请求成功
        if (t.code == 200) {
            // 跳转到登录界面
            JumpManager.jumpHelper.jumpToLoginActivity(BaseLibSDK.context)
        }
    }


}
