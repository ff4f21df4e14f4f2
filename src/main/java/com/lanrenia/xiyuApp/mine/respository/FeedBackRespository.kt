/*
 * Sends a feedback form and uploads files for it. Each suspend method passes its argument straight
 * to the matching apiService call inside apiCall and returns the typed ApiResponse.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import okhttp3.MultipartBody

/**
 * 用户模块 反馈
 */
class FeedBackRespository : BaseRepository() {


    suspend fun feedbackSvae(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall {
            apiService.feedbackSvae(parm)
        }
    }

    /**
     * All parts go to apiService.uploadFileList in one call, and the result comes back as a
     * UrlsBean.
     */
    suspend fun uploadFileList(files: List<MultipartBody.Part>): ApiResponse<UrlsBean> {
        return apiCall {
            apiService.uploadFileList(files)
        }
    }

}
