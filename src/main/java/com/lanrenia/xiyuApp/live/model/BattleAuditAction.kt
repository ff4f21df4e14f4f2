/*
 * Wraps the battle audit type and room code in a LiveBattleApplyBean and posts it to
 * battleAuditLiveData from any thread.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.LiveBattleApplyBean

internal class BattleAuditAction(private val type: String, private val roomCode: String, private val model: LiveRoomViewModel) {

    fun run() {
        val liveBattleApplyBean = LiveBattleApplyBean(type, roomCode)
        model.battleAuditLiveData.postValue(liveBattleApplyBean)
    }
}
