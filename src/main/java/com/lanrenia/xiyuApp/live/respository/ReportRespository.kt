/*
 * Sends report requests through BaseRepository's apiCall: listing report types, uploading
 * multipart file parts and submitting a report; each method suspends.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.ReportTypeBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import okhttp3.MultipartBody

//举报
class ReportRespository :
    BaseRepository() {

    suspend fun getReportType(): ApiResponse<List<ReportTypeBean>> {
        return apiCall {
            apiService.getReportType()
        }
    }

    suspend fun uploadFileList(files: List<MultipartBody.Part>): ApiResponse<UrlsBean> {
        return apiCall {
            apiService.uploadFileList(files)
        }
    }

    /**
     * The response is typed ApiResponse<Any>, so callers get no typed payload back from a
     * submitted report.
     */
    suspend fun reportUser(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall {
            apiService.reportUser(parm)
        }
    }


}
