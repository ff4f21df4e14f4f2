/*
 * Handles the result of a headline click: a goToRecharge result opens the recharge screen with the
 * fragment's context, and every other result is ignored.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.xiyuApp.live.holder.HeadLinesResult
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 头条点击结果处理：结果为需要充值时跳转充值页面。
 */
internal class HeadLinesClickHandler(private val fragment: VoiceRoomFragment) : (HeadLinesResult) -> Unit {
    override fun invoke(result: HeadLinesResult) {
        if (result is HeadLinesResult.goToRecharge) {
            // 跳转充值页面
            JumpUtils.startRechargeActivity(fragment.requireContext())
        }
    }
}
