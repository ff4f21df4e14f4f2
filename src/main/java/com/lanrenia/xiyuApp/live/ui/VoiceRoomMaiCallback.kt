/*
 * Handles taps from the mic bottom dialog by sending a request to the fragment's view model for
 * the current room. Position 0 cancels the mic request, 1 applies for one, and any other position
 * does nothing.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.xiyuApp.live.holder.LiveApplyMaiHolder2

/**
 * 麦位操作弹窗点击回调
 */
class VoiceRoomMaiCallback(
    private val fragment: VoiceRoomFragment
) : LiveApplyMaiHolder2.BottomDialogClickCallBack {
    
    override fun clickItem(position: Int) {
        when (position) {
            0 -> {//取消上麦
                fragment.mViewModel.cancelMai(fragment.mRoomId)
            }
            1 -> {//上麦
                // A null room model makes type not equal "2", so the request goes out with "0".
                if (fragment.mViewModel.roomLiveModel.value?.type == "2") {
                    if (fragment.mTypeId == "3") {
                        fragment.mViewModel.applyMai(fragment.mRoomId, "0")
                    } else {
                        // Only an isJoinHouse of exactly "1" sends "0"; null or any other value
                        // sends "7". For example, type "2", mTypeId "1" and isJoinHouse null give
                        // "7".
                        fragment.mViewModel.applyMai(
                            fragment.mRoomId, 
                            if (fragment.mViewModel.roomLiveModel.value?.isJoinHouse != "1") "7" else "0"
                        )
                    }
                } else {
                    fragment.mViewModel.applyMai(fragment.mRoomId, "0")
                }
            }
        }
    }
}
