/*
 * No-argument callback that shows an end-PK confirm dialog and hands the confirm button to
 * BattleEndConfirmListener, which sends battleEnd.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.utils.DialogHelper

class BattleEndPrompt(private val fragment: VoiceRoomFragment) : () -> Unit {
    override fun invoke() {
        DialogHelper.showConfirmDialog(
            fragment.requireContext(),
            "是否结束PK",
            "结束PK，恢复原直播界面",
            "确认", "取消",
            BattleEndConfirmListener(fragment)
        )
    }
}
