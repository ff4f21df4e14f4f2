/*
 * Models a gift combo as either idle or active, with count and progress.
 */
package com.lanrenia.xiyuApp.live.state

sealed class GiftComboState {
    object Idle : GiftComboState()
    data class Active(
        val count: Int, // 当前连击数（如1、2、3...）
        val progress: Int // 进度条剩余时间
    ) : GiftComboState()
}
