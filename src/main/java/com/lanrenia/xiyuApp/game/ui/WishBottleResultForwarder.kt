/*
 * Wraps a result lambda as a Function1, passing each wish bottle tip result through to it
 * unchanged.
 */
package com.lanrenia.xiyuApp.game.ui

import com.lanrenia.xiyuApp.game.holder.WishingBottleTipsResult

/**
 * 许愿瓶弹框结果转发给 onResult。
 */
internal class WishingBottleTipsCallback(
    private val onResult: (WishingBottleTipsResult) -> Unit,
) : Function1<WishingBottleTipsResult, Unit> {
    override fun invoke(p1: WishingBottleTipsResult) {
        onResult.invoke(p1)
    }
}
