/*
 * Exposes two suspend network calls, one sending profile fields and one uploading a multipart
 * file, each wrapped by the inherited apiCall around apiService.
 */
package com.lanrenia.xiyuApp.login.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.https.ApiResponse
import okhttp3.MultipartBody

class SelectMbtiResultRespository : BaseRepository() {

    //完善个人资料
    suspend fun perfectUserInfo(parm: Map<String, String>): ApiResponse<String> {
        // The map is passed to the service unchanged.
        return apiCall { apiService.perfectUserInfo(parm) }
    }

    //上传文件
    suspend fun uploadFile(file: MultipartBody.Part): ApiResponse<UrlBean> {
        return apiCall { apiService.uploadFile(file) }
    }
}
