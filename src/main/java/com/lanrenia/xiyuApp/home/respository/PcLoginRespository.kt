package com.lanrenia.xiyuApp.home.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

/**
 * Every call here returns ApiResponse<Any>, so callers get no typed payload fields.
 */
class PcLoginRespository : BaseRepository() {

    /**
     * 二维码登录 客户端确认
     */
    suspend fun qrLoginConfirm(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.qrLoginConfirm(parm) }
    }

    /**
     * 二维码登录 客户端点击取消
     */
    suspend fun qrLoginCancel(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.qrLoginCancel(parm) }
    }


    /**
     * Scan step; the parameter map goes through unchanged.
     */
    suspend fun qrLoginScan(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.qrLoginScan(parm) }
    }

}
