/*
 * Resumes the suspended caller with the upload response. Call it at most once for each
 * continuation.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 将上传结果交回挂起的调用方
 */
internal fun resumeUploadList(
    response: ApiResponse<UrlsBean>,
    continuation: Continuation<ApiResponse<UrlsBean>>
) {
    continuation.resume(response)
}
