/*
 * Starts a battle in this room with the time picked in the PK dialog; the picked type is not sent.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.xiyuApp.live.holder.StarPKHolder

class CreateBattleCallback(
    private val fragment: VoiceRoomFragment
) : StarPKHolder.BottomDialogClickCallBack {
    override fun clickItem(type: Int, time: Int) {
        fragment.mViewModel.createBattle(fragment.mRoomId, time)
    }
}
