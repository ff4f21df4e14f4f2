/*
 * Wish bottle tip callback that ignores the result value and opens the recharge screen using the
 * fragment's nullable context.
 */
package com.lanrenia.xiyuApp.game.ui

import com.lanrenia.xiyuApp.game.holder.WishingBottleTipsResult
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 充值弹框 → 跳转充值页
 */
internal class WishingBottleRechargeCallback(private val fragment: VoiceFragment) : Function1<WishingBottleTipsResult, Unit> {
    override fun invoke(p1: WishingBottleTipsResult) {
        JumpUtils.startRechargeActivity(fragment.context)
    }
}
