/*
 * Sealed result of the tips popup, and btn is its only case.
 */
package com.lanrenia.xiyuApp.game.holder

sealed class WishingBottleTipsResult {
    object btn : WishingBottleTipsResult()
}
