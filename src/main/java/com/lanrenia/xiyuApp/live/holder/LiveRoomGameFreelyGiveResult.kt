/*
 * Outcomes the popup reports; clear is the only one.
 */
package com.lanrenia.xiyuApp.live.holder

sealed class LiveRoomGameFreelyGiveResult {
    object toClear : LiveRoomGameFreelyGiveResult()
}
