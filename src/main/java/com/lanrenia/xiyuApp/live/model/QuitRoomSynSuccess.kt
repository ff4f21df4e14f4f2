/*
 * Resumes the suspended quit-room caller with the given response as a success; it may be resumed
 * only once.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse
import kotlin.coroutines.Continuation

/**
 * 退出直播间结果回调 - 成功场景.
 */
internal fun Continuation<ApiResponse<Any>?>.resumeWithQuitResponse(response: ApiResponse<Any>) {
    resumeWith(Result.success(response))
}
