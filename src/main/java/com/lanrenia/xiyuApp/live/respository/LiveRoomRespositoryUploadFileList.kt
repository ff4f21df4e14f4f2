/*
 * Sends all the given OkHttp multipart parts in one apiService.uploadFileList call and returns the
 * UrlsBean-typed ApiResponse unchanged, so it must run inside a coroutine.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import okhttp3.MultipartBody

suspend fun uploadFileList(files: List<MultipartBody.Part>): ApiResponse<UrlsBean> {
    return BaseRepository.apiService.uploadFileList(files)
}
