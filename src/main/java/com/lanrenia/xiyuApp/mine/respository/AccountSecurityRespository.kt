/*
 * Groups three suspending account-security calls: reading account info, binding a third-party
 * account and unbinding one. Each delegates to the same-named apiService method through the
 * inherited apiCall, so callers get an ApiResponse instead of the raw result.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.AccountSecurityBean
import com.lanrenia.baselib.https.ApiResponse

class AccountSecurityRespository: BaseRepository() {

    suspend fun getInfo(): ApiResponse<AccountSecurityBean> {
        return apiCall {
            apiService.getInfo()
        }
    }

    /**
     * 第三方绑定
     */
    suspend fun securityThirdBind(params: Map<String, Any>): ApiResponse<Any> {
        // The params map is passed on as given; this method adds no keys and makes no checks.
        return apiCall {
            apiService.securityThirdBind(params)
        }
    }

    /**
     * 第三方解绑
     */
    suspend fun securityThirdUnBind(params: Map<String, Any>): ApiResponse<Any> {
        // Object in the return type resolves to the imported Any.
        return apiCall {
            apiService.securityThirdUnBind(params)
        }
    }

}
