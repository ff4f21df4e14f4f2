/*
 * Handles UserLiveBottomMoreHolder choices, reusing position codes 110 and 112 from the
 * ManageLiveBottomMoreHolder menu; other positions are ignored.
 */
package com.lanrenia.xiyuApp.activity

import com.lanrenia.xiyuApp.fragment.YaoqingHaoyouDialogFragment
import com.lanrenia.xiyuApp.holder.UserLiveBottomMoreHolder
import com.lanrenia.xiyuApp.utils.JumpUtils

class LiveRoomV2ActivityUserMoreCallback(var activity: LiveRoomV2Activity)
    : UserLiveBottomMoreHolder.BottomDialogClickCallBack {
    override fun clickItem(position: Int) {
        when (position) {
            // YaoqingHaoyouDialogFragment receives the current room details, possibly null, before
            // it is shown.
            112 -> {
                val dialogFragment = YaoqingHaoyouDialogFragment()
                dialogFragment.liveInfoResult = activity.roomDetailsResponse
                dialogFragment.show(activity.supportFragmentManager, "YaoqingHaoyouDialogFragment")
            }
            113 -> {
                // Reports the room by its id, empty when room details are missing; "3" is passed
                // through unchanged.
                JumpUtils.startReportActivity(activity, activity.roomDetailsResponse?.id ?: "", "3")
            }
            110 -> {
                // Flips the same class-level flag the other menu toggles, so the change holds for
                // every LiveRoomV2Activity.
                LiveRoomV2Activity.isPlayGift = !LiveRoomV2Activity.isPlayGift
            }
        }
    }
}
