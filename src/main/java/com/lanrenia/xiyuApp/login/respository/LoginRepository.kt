/*
 * Lets callers log in through the wx and qq endpoints as suspend calls, each returning an
 * ApiResponse of UserPhoneLoginBean.
 */
package com.lanrenia.xiyuApp.login.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.UserPhoneLoginBean
import com.lanrenia.baselib.https.ApiResponse

class LoginRepository : BaseRepository() {

    /**
     * 微信登录
     */
    suspend fun wxUserLogin(parm: Map<String, Any>): ApiResponse<UserPhoneLoginBean> {
        // The parameter map goes to the endpoint unchanged inside apiCall; no keys are checked
        // here.
        return apiCall {
            apiService.wxUserLogin(parm)
        }
    }
    /**
     * qq登录
     */
    suspend fun qqUserLogin(parm: Map<String, Any>): ApiResponse<UserPhoneLoginBean> {
        return apiCall {
            apiService.qqUserLogin(parm)
        }
    }
}
