/*
 * Wraps three suspend service calls (a multipart file upload, a voice-info upload, and a
 * random-text fetch), each passing its apiService request as a lambda to the inherited apiCall and
 * returning that call's ApiResponse.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.https.ApiResponse
import okhttp3.MultipartBody

/**
 * @Description: 签名声音
 */
class SoundsignRespository : BaseRepository() {

    suspend fun uploadFile(file: MultipartBody.Part): ApiResponse<UrlBean> {
        return apiCall { apiService.uploadFile(file) }
    }

    /**
     * fileSecond is forwarded as a String, with no parsing or checks, ahead of the multipart part.
     */
    suspend fun uploadVoiceInfo(
        fileSecond: String,
        file: MultipartBody.Part
    ): ApiResponse<String> {
        return apiCall { apiService.uploadVoiceInfo(fileSecond, file) }
    }

    suspend fun getVoiceTextRandom(
    ): ApiResponse<String> {
        return apiCall { apiService.getVoiceTextRandom() }
    }

}
