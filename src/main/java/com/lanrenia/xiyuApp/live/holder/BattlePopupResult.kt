/*
 * Closed set of popup outcomes: either a chosen time string or the single BattleRecord object.
 */
package com.lanrenia.xiyuApp.live.holder

// 弹窗结果处理
sealed class BattlePopupResult {
    data class onTimeSelected(val time: String) : BattlePopupResult()
    object BattleRecord : BattlePopupResult()
}
