/*
 * Suspend wrappers for changing the bound phone number; each passes its map unchanged to the
 * matching apiService call inside apiCall.
 */
package com.lanrenia.xiyuApp.login.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

class ChangePhoneRespository : BaseRepository(){

    /**
     * Must be called from a coroutine; the server's reply comes back as ApiResponse<String>.
     */
    suspend fun verifyOld(
        params: Map<String, Any>
    ): ApiResponse<String> {
        return apiCall {
            apiService.verifyOld(params)
        }
    }


    //    手机换绑
    suspend fun securityPhoneBind(
        params: Map<String, Any>
    ): ApiResponse<Any> {
        // Unlike the other two calls here, the result is typed ApiResponse<Any>, so no typed
        // payload reaches callers.
        return apiCall {
            apiService.securityPhoneBind(params)
        }
    }

    /**
     * 发送验证码
     */
    suspend fun sendCode(
        parm: Map<String, Any>
    ): ApiResponse<String> {
        return apiCall {
            apiService.sendCode(parm)
        }
    }
}
