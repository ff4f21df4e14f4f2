/*
 * Handles a two-button dialog: confirm calls fiveApplyMai with 0 when currentRoomStreamer is "1"
 * and 7 otherwise, including when room details are null; cancel navigates through JumpUtils.
 */
package com.lanrenia.xiyuApp.activity

import com.lanrenia.baselib.impl.OnDialogActionListener
import com.lanrenia.xiyuApp.utils.JumpUtils

class LiveRoomV2ActivityDialogCallback(var activity: LiveRoomV2Activity): OnDialogActionListener {
    override fun onConfirm() {
        activity.fiveApplyMai(
                if (activity.roomDetailsResponse?.currentRoomStreamer == "1") 0 else 7, ""
        )
    }

    override fun onCancel() {
        JumpUtils.startAnchorAuthenticationActivity(activity)
    }
}
