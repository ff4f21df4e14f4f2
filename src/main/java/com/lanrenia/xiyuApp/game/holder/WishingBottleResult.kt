/*
 * Taps reported by WishingBottlePopup; only btnSalvage carries data, the first-salvage flag and
 * diamond cost.
 */
package com.lanrenia.xiyuApp.game.holder

// 漂流瓶
sealed class WishingBottleResult {
  data class btnSalvage(val dailyIsFirstSalvage: Int, val costDiamond: Int) : WishingBottleResult()
  object btnCast : WishingBottleResult()
  object btnRule : WishingBottleResult()
  object btnMake : WishingBottleResult()
}
