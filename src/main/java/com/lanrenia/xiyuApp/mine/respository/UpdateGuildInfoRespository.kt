/*
 * Wraps apiService calls to fetch guild info, upload a file and save guild info in apiCall, as
 * suspend functions called from coroutines.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import okhttp3.MultipartBody

class UpdateGuildInfoRespository :BaseRepository(){
    suspend fun getGuildInfo() = apiCall {
        apiService.getGuildInfo()
    }
    suspend fun uploadFile(file : MultipartBody.Part)= apiCall {
        apiService.uploadFile(file)
    }
    /**
     * The map is forwarded unchanged, so the caller chooses its keys and values.
     */
    suspend fun saveGuildInfo(parm : Map<String,Any>)= apiCall {
        apiService.saveGuildInfo(parm)
    }

}
