/*
 * Sends a caller-built parameter map to apiService.exchangeDiamond through apiCall and returns a
 * response whose body is typed only as Any.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

class ExchangeRespository : BaseRepository() {

    suspend fun exchangeDiamond(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.exchangeDiamond(parm) }
    }
}
