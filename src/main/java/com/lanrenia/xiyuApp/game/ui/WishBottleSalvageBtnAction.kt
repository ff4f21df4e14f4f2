/*
 * Callback handed to showWishingWebpPopup; invoking it starts the fragment's wish bottle salvage.
 */
package com.lanrenia.xiyuApp.game.ui

/**
 * showWishingWebpPopup 完成回调 → wishBottleSalvage()
 */
internal class WishBottleSalvageBtnAction(private val fragment: VoiceFragment) : Function0<Unit> {
    override fun invoke() = fragment.wishBottleSalvage()
}
