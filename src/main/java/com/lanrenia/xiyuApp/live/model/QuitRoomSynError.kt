/*
 * Reports an error as a successful null, so the resumed quit-room caller gets no exception.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse
import kotlin.coroutines.Continuation

/**
 * 退出直播间结果回调 - 异常场景.
 */
internal fun Continuation<ApiResponse<Any>?>.resumeWithNullOnError() {
    resumeWith(Result.success(null))
}
