/*
 * Acts as a callback for headline results, opening the recharge screen for the go-to-recharge
 * result and ignoring every other result.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.xiyuApp.live.holder.HeadLinesResult
import com.lanrenia.xiyuApp.utils.JumpUtils

/** 头条结果处理（充值跳转） */
internal class HeadLinesResultHandler(
    private val fragment: VoiceRoomFragment
) : (HeadLinesResult) -> Unit {
    override fun invoke(result: HeadLinesResult) {
        if (result is HeadLinesResult.goToRecharge) {
            JumpUtils.startRechargeActivity(fragment.requireContext())
        }
    }
}
