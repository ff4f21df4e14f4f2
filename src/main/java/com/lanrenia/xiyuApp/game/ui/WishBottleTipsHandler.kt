/*
 * Handles the wish bottle tips dialog result: only the btn case shows the webp popup, whose finish
 * callback then runs the salvage; all other results are ignored.
 */
package com.lanrenia.xiyuApp.game.ui

import com.lanrenia.xiyuApp.game.holder.WishingBottleTipsResult

/**
 * 许愿瓶提示弹框点击按钮后 → 弹 WishingWebpPopup
 */
internal class WishingBottleCostCallback(private val fragment: VoiceFragment) : Function1<WishingBottleTipsResult, Unit> {
    override fun invoke(p1: WishingBottleTipsResult) {
        when (p1) {
            is WishingBottleTipsResult.btn -> {
                fragment.showWishingWebpPopup(WishBottleSalvageBtnAction(fragment))
            }
            else -> {}
        }
    }
}
