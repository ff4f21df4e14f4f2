/*
 * Popup outcomes: updateInfo after discarding, toSendReply carrying bottle and sender ids for
 * replying.
 */
package com.lanrenia.xiyuApp.game.holder

/***
 * 许愿瓶-打捞
 */
sealed class WishingBottleSalvageResult {
    object updateInfo : WishingBottleSalvageResult()
    data class toSendReply(val wishBottleId:Int, val userId:Long) : WishingBottleSalvageResult()
}
