/*
 * Handles an ordinary message at low priority by waiting 10 ms and then passing it to the
 * fragment's handleNormalMsg, all within the listener's normal-priority limit; if the limit passes
 * first, it logs and reports a "timeout_normal" IM exception.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 低优先级普通消息处理：先延迟 10ms 再处理，在 listener 的 NORMAL_PRIORITY_TIMEOUT
 * 内未处理完时，记录超时日志并以 "timeout_normal" 上报 IM 异常。
 */
internal class LowPriorityTimeoutReporter(
    private val listener: SimpleMsgListener,
    private val fragment: VoiceRoomFragment,
    private val msgBean: MaiWeiBean,
    private val msgID: String
) {

    suspend fun execute() {
        val result = withTimeoutOrNull(listener.NORMAL_PRIORITY_TIMEOUT) {
            // The 10 ms wait counts against the same limit, so the handler gets 10 ms less before
            // it is cancelled.
            delay(10L)
            fragment.handleNormalMsg(msgBean)
        }
        // A null result is taken to mean the limit was reached.
        if (result == null) {
            LogUtil.e(
                "IM超时警告",
                "低优先级消息处理超时:${msgBean.type} msgID:${msgID}"
            )
            fragment.reportIMException(
                "timeout_normal",
                msgID,
                msgBean.type ?: "",
                null
            )
        }
    }

}
