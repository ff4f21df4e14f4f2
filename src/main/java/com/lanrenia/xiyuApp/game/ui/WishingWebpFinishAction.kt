/*
 * Runs the optional finish lambda when invoked; a null lambda makes this a no-op.
 */
package com.lanrenia.xiyuApp.game.ui

/**
 * WishingWebpPopup 结束 → onFinish?.invoke()
 */
internal class WishingWebpPopupCallback(private val onFinish: (() -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        onFinish?.invoke()
    }
}
