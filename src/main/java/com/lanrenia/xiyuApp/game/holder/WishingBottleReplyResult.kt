/*
 * Sealed result type whose one case, the object updateInfo, carries no data.
 */
package com.lanrenia.xiyuApp.game.holder

// 漂流瓶
sealed class WishingBottleReplyResult {
  object updateInfo : WishingBottleReplyResult()
}
