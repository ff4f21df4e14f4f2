/*
 * Resumes the suspended quit-room caller with null; a continuation resumes only once.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse
import kotlin.coroutines.Continuation

/**
 * 退出直播间结果回调 - 空结果场景.
 */
internal fun Continuation<ApiResponse<Any>?>.resumeWithNull() {
    resumeWith(Result.success(null))
}
