/*
 * Sets the create-PK response, with its BattleBean payload, directly on battleLiveModel; call run
 * on the main thread.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.BattleBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 创建PK
 */
internal class CreateBattleAction(private val model: LiveRoomViewModel, private val response: ApiResponse<BattleBean>) {

    fun run() {
        model.battleLiveModel.value = response
    }
}
