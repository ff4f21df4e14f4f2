/*
 * Covers the phone-code login flow and related account calls: sending codes, logging in with a
 * code, checking youth mode, and closing or restoring an account. Every method is a suspend call
 * that hands its parameter map, unchanged, to the same-named apiService endpoint inside apiCall
 * and returns that ApiResponse. The class keeps no state, so the calls can be made in any order.
 */
package com.lanrenia.xiyuApp.login.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.UserPhoneLoginBean
import com.lanrenia.baselib.https.ApiResponse

class LoginVerificationCodeRespository : BaseRepository() {

    //登录发送验证码
    suspend fun sendLoginCode(parm: Map<String, Any>): ApiResponse<String> {
        return apiCall {
            apiService.sendLoginCode(parm)
        }
    }

    //发送验证码
    suspend fun sendCode(parm: Map<String, Any>): ApiResponse<String> {
        return apiCall {
            apiService.sendCode(parm)
        }
    }


    //手机登录接口
    suspend fun phoneCodeLogin(parm: Map<String, Any>): ApiResponse<UserPhoneLoginBean> {

        return apiCall {
            apiService.phoneCodeLogin(parm)
        }

    }

    //检查是否为青少年
    suspend fun getYoungMode(): ApiResponse<Boolean> {

        // This is the only call here that takes no parameters, so the server must decide the mode
        // without any caller input.
        return apiCall {
            apiService.getYoungMode()
        }

    }

    //注销账户
    suspend fun logOff(parm:Map<String,Any>):ApiResponse<Any>{
        return apiCall {
            apiService.logOff(parm)
        }
    }

    //取消注销账户
    suspend fun cancelLogout(parm:Map<String,Any>):ApiResponse<String>{
        return apiCall {
            apiService.cancelLogout(parm)
        }
    }
}
