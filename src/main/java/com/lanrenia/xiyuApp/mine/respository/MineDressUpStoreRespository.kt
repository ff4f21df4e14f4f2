/*
 * Two suspend functions each pass their parameter map unchanged to apiService, each wrapped in the
 * inherited apiCall.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository

class MineDressUpStoreRespository : BaseRepository() {
    suspend fun getAdornment(parm:Map<String,Any>) = apiCall { apiService.getAdornment( parm) }
    suspend fun adornmentPutOn(parm:Map<String,Any>) = apiCall { apiService.adornmentPutOn( parm) }
}
