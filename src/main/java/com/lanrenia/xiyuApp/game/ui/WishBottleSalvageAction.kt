/*
 * Zero-argument callback that starts the fragment's wish bottle salvage each time it is invoked.
 */
package com.lanrenia.xiyuApp.game.ui

/**
 * 许愿瓶弹窗回调 → wishBottleSalvage()
 */
internal class WishingWebpFinishCallback(private val fragment: VoiceFragment) : Function0<Unit> {
    override fun invoke() = fragment.wishBottleSalvage()
}
