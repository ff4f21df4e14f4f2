/*
 * Confirm handler that sends an admit-defeat request for the fragment's room through its view
 * model.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.impl.OnConfirmListener

class BattleAdmitDefeatConfirmListener(private val fragment: VoiceRoomFragment) :
    OnConfirmListener {
    override fun onConfirm() {
        fragment.mViewModel.admitDefeat(fragment.mRoomId)
    }
}
