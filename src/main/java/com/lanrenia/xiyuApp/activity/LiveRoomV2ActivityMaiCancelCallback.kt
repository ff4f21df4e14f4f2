/*
 * Maps LiveApplyMaiHolder2 choices to activity actions; positions other than 0 and 1 do nothing.
 */
package com.lanrenia.xiyuApp.activity

import com.lanrenia.xiyuApp.holder.LiveApplyMaiHolder2

class LiveRoomV2ActivityMaiCancelCallback(var activity: LiveRoomV2Activity) :
    LiveApplyMaiHolder2.BottomDialogClickCallBack {
    override fun clickItem(position: Int) {
        when (position) {
            // Only this branch shows loading, as it starts a view-model request; a null room gives
            // an empty id.
            0 -> {
                activity.showLoading()
                activity.viewModel?.applyMaiCancel(
                    activity.roomDetailsResponse?.id ?: ""
                )
            }
            // Same argument choice as the dialog confirm: 0 when currentRoomStreamer is "1",
            // otherwise 7.
            1 -> {
                activity.fiveApplyMai(
                    if (activity.roomDetailsResponse?.currentRoomStreamer == "1") 0 else 7,
                    ""
                )
            }
        }
    }
}
