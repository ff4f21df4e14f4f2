package com.lanrenia.xiyuApp.main.task

import com.lanrenia.baselib.bean.RoomRandBean
import com.lanrenia.baselib.bean.VersionBean

/**
 * Lower priority values show first. The id is fixed per type, so a second RoomRand with different
 * data is ignored while one is queued.
 */
sealed class PopupTask(val priority: Int, val id: String) {
    /** 版本更新：最高优先级，独立 Activity */
    data class VersionUpdate(val data: VersionBean) : PopupTask(0, "version_update")

    /** 周卡弹窗 */
    object WeekCard : PopupTask(2, "week_card")

    /** 房间跳转弹窗 */
    data class RoomRand(val data: RoomRandBean) : PopupTask(3, "room_rand")
}
