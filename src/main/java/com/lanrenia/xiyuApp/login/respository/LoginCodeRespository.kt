/*
 * Suspend wrapper that forwards its map unchanged to apiService.sendLoginCode inside apiCall.
 */
package com.lanrenia.xiyuApp.login.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

class LoginCodeRespository : BaseRepository(){


    suspend fun sendLoginCode(
        parm: Map<String, Any>
    ): ApiResponse<String> {
        return apiCall {
            apiService.sendLoginCode(parm)
        }
    }
}
