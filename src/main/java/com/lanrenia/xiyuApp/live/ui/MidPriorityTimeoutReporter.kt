/*
 * Runs a business message through the fragment's handleBusinessMessage under the same
 * normal-priority limit as the low-priority path, with no initial wait; if the limit passes first,
 * it logs and reports a "timeout_business" IM exception.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 中优先级业务消息处理：在 listener 的 NORMAL_PRIORITY_TIMEOUT 内未处理完时，
 * 记录超时日志并以 "timeout_business" 上报 IM 异常。
 */
internal class MidPriorityTimeoutReporter(
    private val listener: SimpleMsgListener,
    private val fragment: VoiceRoomFragment,
    private val msgBean: MaiWeiBean,
    private val msgID: String
) {

    suspend fun execute() {
        // Cancellation at the limit is cooperative, so the handler stops only at a suspension
        // point.
        val result = withTimeoutOrNull(listener.NORMAL_PRIORITY_TIMEOUT) {
            fragment.handleBusinessMessage(msgBean)
        }
        if (result == null) {
            LogUtil.e(
                "IM超时警告",
                "中优先级业务处理超时:${msgBean.type} msgID:${msgID}"
            )
            // The message ID and type go with the report, and a null type is sent as an empty
            // string.
            fragment.reportIMException(
                "timeout_business",
                msgID,
                msgBean.type ?: "",
                null
            )
        }
    }

}
