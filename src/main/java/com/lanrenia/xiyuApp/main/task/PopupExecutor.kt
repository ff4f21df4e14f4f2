package com.lanrenia.xiyuApp.main.task

import com.lanrenia.baselib.bean.RoomRandBean
import com.lanrenia.baselib.bean.VersionBean

/**
 * Each show method must call onDismiss once when its popup closes. If it is never called, the
 * scheduler stays busy and no later popup is shown.
 */
interface PopupExecutor {
    fun showWeekCard(onDismiss: () -> Unit)
    fun showRoomRand(data: RoomRandBean, onDismiss: () -> Unit)
    fun showVersionUpdate(data: VersionBean, onDismiss: () -> Unit)
}
