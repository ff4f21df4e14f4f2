/*
 * Wish bottle tip callback that ignores the result passed in and opens the first real-name
 * verification screen with the fragment's nullable context.
 */
package com.lanrenia.xiyuApp.game.ui

import com.lanrenia.xiyuApp.game.holder.WishingBottleTipsResult
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 实名认证弹框 → 跳转实名认证 Activity
 */
internal class WishingBottleRealNameCallback(private val fragment: VoiceFragment) : Function1<WishingBottleTipsResult, Unit> {
    override fun invoke(p1: WishingBottleTipsResult) {
        JumpUtils.startRealIdStep1Activity(fragment.context)
    }
}
