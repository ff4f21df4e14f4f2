/*
 * Runs one signal message through SignalMessageTask within the listener's high-priority time
 * limit; if the limit passes first, it logs an error and reports a "timeout_signal" IM exception
 * to the fragment.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 高优先级信令处理：在 listener 的 HIGH_PRIORITY_TIMEOUT 内未处理完时，
 * 记录超时日志并以 "timeout_signal" 上报 IM 异常。
 */
internal class HighPriorityTimeoutReporter(
    private val listener: SimpleMsgListener,
    private val fragment: VoiceRoomFragment,
    private val msgBean: MaiWeiBean,
    private val msgID: String
) {

    suspend fun execute() {
        // withTimeoutOrNull cancels the dispatch at the limit and returns null instead of
        // throwing, while other exceptions still propagate out of execute.
        val result = withTimeoutOrNull(listener.HIGH_PRIORITY_TIMEOUT) {
            SignalMessageTask(fragment, msgBean).dispatch()
        }
        if (result == null) {
            LogUtil.e(
                "IM超时警告",
                "高优先级信令处理超时:${msgBean.type} msgID:${msgID}"
            )
            // A null message type is reported as an empty string.
            fragment.reportIMException(
                "timeout_signal",
                msgID,
                msgBean.type ?: "",
                null
            )
        }
    }

}
