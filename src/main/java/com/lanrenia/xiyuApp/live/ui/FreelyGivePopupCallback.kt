/*
 * Shared stateless callback that receives a game give result and does nothing with it.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.xiyuApp.live.holder.LiveRoomGameFreelyGiveResult

internal object FreelyGivePopupCallback : (LiveRoomGameFreelyGiveResult) -> Unit {
    override fun invoke(result: LiveRoomGameFreelyGiveResult) {}
}
