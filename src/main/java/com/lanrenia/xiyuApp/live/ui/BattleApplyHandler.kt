package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.bean.LiveBattleApplyBean
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.utils.PkManager

/**
 * PK 申请事件处理器。
 *
 * 接收到 [LiveBattleApplyBean] 后:
 * 1. 取消当前计时 [PkManager.cancelTimer]。
 * 2. 若状态为 "1"，则通过 [LiveMixHelper] 记录房间码。
 * 3. 其余状态下清除房间码。
 */
internal val BattleApplyHandler: (LiveBattleApplyBean) -> Unit = { rcBean ->
    val (status, roomCodeId) = rcBean

    PkManager.cancelTimer()
    if (status == "1") {
        LiveMixHelper.getInstance().mRoomCodeId = roomCodeId
    } else {
        // Every status other than "1" clears the stored code, so a code from an earlier apply is
        // not kept.
        LiveMixHelper.getInstance().mRoomCodeId = ""
    }
}
