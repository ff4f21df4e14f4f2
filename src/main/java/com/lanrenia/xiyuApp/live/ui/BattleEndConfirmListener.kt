/*
 * Confirm handler that asks the view model to end the PK battle in the fragment's room.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.impl.OnConfirmListener

class BattleEndConfirmListener(private val fragment: VoiceRoomFragment) : OnConfirmListener {
    override fun onConfirm() {
        fragment.mViewModel.battleEnd(fragment.mRoomId)
    }
}
