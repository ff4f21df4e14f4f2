/*
 * Exposes voice-related network requests as suspend functions, each forwarding one apiService call
 * through the inherited apiCall wrapper; this class holds no state of its own.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import okhttp3.MultipartBody

class TimberAuthenticationRespository : BaseRepository() {

    suspend fun getUserVoiceList() = apiCall {
        apiService.getUserVoiceList()
    }

    /**
     * The multipart part is passed through unchanged.
     */
    suspend fun uploadFile(file: MultipartBody.Part) = apiCall {
        apiService.uploadFile(file)
    }

    /**
     * The parm map is forwarded as is, with no key checks here.
     */
    suspend fun voiceAuth(parm: Map<String, Any>) = apiCall{
        apiService.voiceAuth(parm)
    }

    suspend fun voiceAuthStatus() = apiCall {
        apiService.voiceAuthStatus()
    }

    suspend fun getVoiceTextRandom() = apiCall {
        apiService.getVoiceTextRandom()
    }
}
