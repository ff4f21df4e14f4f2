/*
 * Suspend wrappers for filling in a user's profile: fetching random profile data, submitting the
 * profile, and uploading one file or several. Each one hands its argument unchanged to the
 * matching apiService call inside apiCall and returns that ApiResponse.
 */
package com.lanrenia.xiyuApp.login.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.RandomUserInfoBean
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import okhttp3.MultipartBody

class ImproveInfoRespository : BaseRepository() {

    suspend fun getRandomUserInfo(
        parm: Map<String, Any>
    ): ApiResponse<RandomUserInfoBean> {
        // The caller builds the parameter map; it is forwarded as is.
        return apiCall {
            apiService.getRandomUserInfo(parm)
        }
    }

    /**
     * Unlike the other calls here, this takes Map<String, String?>, so every value must be text (or null)
     * before calling.
     */
    suspend fun perfectUserInfo(
        parm: Map<String, String?>
    ): ApiResponse<String> {
        return apiCall {
            apiService.perfectUserInfo(parm)
        }
    }

    /**
     * The caller must build the multipart part; the reply is typed as one UrlBean.
     */
    suspend fun uploadFile(file: MultipartBody.Part): ApiResponse<UrlBean> {
        return apiCall {
            apiService.uploadFile(file)
        }
    }

    /**
     * The whole list goes to one apiService call, and the reply is one UrlsBean.
     */
    suspend fun uploadFileList(files: List<MultipartBody.Part>): ApiResponse<UrlsBean> {
        return apiCall {
            apiService.uploadFileList(files)
        }
    }

}
