/*
 * Holds the network calls for the splash stage: one-key, WeChat and QQ login, youth-mode status,
 * popup ad config and base config. Each suspend function hands one apiService request to the
 * inherited apiCall and returns its ApiResponse. The class keeps no state, so the calls can run in
 * any order, from a coroutine.
 */
package com.lanrenia.xiyuApp.main.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.AppAdPopupBean
import com.lanrenia.baselib.bean.BaseConfigBean
import com.lanrenia.baselib.bean.UserPhoneLoginBean
import com.lanrenia.baselib.https.ApiResponse

class SplashRespository : BaseRepository() {

    /**
     * 一键登录
     */
    suspend fun oneKeyLogin(parm: Map<String, Any>): ApiResponse<UserPhoneLoginBean> {
        // The parameter map is passed through unchanged. The WeChat and QQ logins below use the
        // same map-in, UserPhoneLoginBean-out shape.
        return apiCall { apiService.oneKeyLogin(parm) }
    }

    /**
     * 获取青少年模式
     */
    suspend fun getYoungMode(): ApiResponse<Boolean> {
        return apiCall { apiService.getYoungMode() }
    }

    /**
     * 获取插屏广告配置
     */
    suspend fun appAdPopup(): ApiResponse<AppAdPopupBean> {
        return apiCall { apiService.appAdPopup() }
    }

    /**
     * 获取基础配置信息
     */
    suspend fun getBaseConfig(): ApiResponse<BaseConfigBean> {
        return apiCall { apiService.getBaseConfig() }
    }

    /**
     * 微信登录
     */
    suspend fun wxUserLogin(parm: Map<String, Any>): ApiResponse<UserPhoneLoginBean> {
        return apiCall { apiService.wxUserLogin(parm) }
    }

    /**
     * qq登录
     */
    suspend fun qqUserLogin(parm: Map<String, Any>): ApiResponse<UserPhoneLoginBean> {
        return apiCall { apiService.qqUserLogin(parm) }
    }
}
