/*
 * The body is empty, so onEndBattleSuccess leaves view-model state unchanged.
 */
package com.lanrenia.xiyuApp.live.model

internal fun LiveRoomViewModel.onEndBattleSuccess() {
}
