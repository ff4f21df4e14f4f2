package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

/**
 * @title ：ApplyRescindContractRespository
 * @package com.lanrenia.xiyuApp.mine.respository
 * @description 解除协议
 */

class ApplyRescindContractRespository : BaseRepository() {

    /**
     * The parm map goes straight to apiService. The Any payload type gives callers no
     * typed body to read.
     */
    suspend fun anchorBreakApply(parm: Map<String, Any?>): ApiResponse<Any> = apiCall { apiService.anchorBreakApply(parm) }
    suspend fun guildBreak(parm: Map<String, Any?>): ApiResponse<Any> = apiCall { apiService.guildBreak(parm) }

}
