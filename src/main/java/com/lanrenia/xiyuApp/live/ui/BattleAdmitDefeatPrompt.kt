/*
 * Callback that shows a confirm dialog asking whether to concede the cross-room PK, and runs
 * BattleAdmitDefeatConfirmListener on confirm.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.utils.DialogHelper

class BattleAdmitDefeatPrompt(private val fragment: VoiceRoomFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        // requireContext throws if the fragment is not attached.
        DialogHelper.showConfirmDialog(
            fragment.requireContext(),
            "跨厅PK中",
            "是否认输跨厅PK？",
            "确认", "取消",
            BattleAdmitDefeatConfirmListener(fragment)
        )
    }
}
