/*
 * Confirming the battle dialog makes two fragment calls in order: it submits an audit with the
 * room code, then ends the battle for the current room.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.xiyuApp.bean.MaiWeiBean

internal class BattleConfirmListener(
    private val fragment: VoiceRoomFragment,
    private val msgBean: MaiWeiBean
) : OnConfirmListener {
    override fun onConfirm() {
        fragment.battleAudit("1", msgBean.roomCode.orEmpty())
        fragment.mViewModel.endBattle(fragment.mRoomId)
    }
}
