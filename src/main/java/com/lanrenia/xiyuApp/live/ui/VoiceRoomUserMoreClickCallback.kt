/*
 * Handles taps from the user's more-options bottom sheet, keyed by the item codes 110 and 112 to
 * 115; any other code is ignored. Code 110 flips the global LiveMixHelper.isPlayGift flag, and 112
 * opens the invite dialog with the current room model and view model. Code 113 opens the report
 * screen for the room, 114 shows a HeadLinesPopup priced from mSoundTranLatestBean, and 115 hands
 * off to the fragment's showDanmakuPopup. Each action reads fragment state at tap time, and
 * requireContext throws if the fragment is not attached.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lxj.xpopup.XPopup
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.xiyuApp.live.holder.HeadLinesPopup
import com.lanrenia.xiyuApp.live.holder.HeadLinesResult
import com.lanrenia.xiyuApp.live.holder.UserLiveBottomMoreHolder
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 用户更多弹窗点击回调
 */
class VoiceRoomUserMoreClickCallback(
    private val fragment: VoiceRoomFragment
) : UserLiveBottomMoreHolder.BottomDialogClickCallBack {
    
    override fun clickItem(position: Int) {
        when (position) {
            110 -> {//礼物特效
                // No local copy is kept, so each tap flips the current global value for every
                // reader of the flag.
                LiveMixHelper.isPlayGift = !LiveMixHelper.isPlayGift
            }
            112 -> {//邀请
                YaoqingHaoyouDialogFragment.newInstance(
                    fragment.mViewModel.roomLiveModel.value,
                    fragment.mViewModel
                ).show(fragment.childFragmentManager, "YaoqingHaoyouDialogFragment")
            }
            113 -> {//举报
 JumpUtils.startReportActivity(fragment.requireContext(), fragment.mRoomId,"3")
            }
            114 -> {//头条
                // Once the current time is past endTime, basePrice is used; otherwise bidDiamond
                // is used. A missing endTime counts as 0, so it is always past. For example, an
                // endTime 1000 ms after now gives bidDiamond. Without mSoundTranLatestBean the
                // price is null and the popup gets "".
                val price = fragment.mSoundTranLatestBean?.let {
                    if ((System.currentTimeMillis() - (it.endTime ?: 0)) > 0) {
                        it.basePrice
                    } else {
                        it.bidDiamond
                    }
                }
                // The popup cannot be closed by drag, back press or an outside touch, and it is
                // kept rather than destroyed when dismissed. An unknown diamond balance is passed
                // as "0".
                XPopup.Builder(fragment.requireContext())
                    .enableDrag(false)
                    .isDestroyOnDismiss(false)
                    .autoOpenSoftInput(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isViewMode(true)
                    .asCustom(
                        HeadLinesPopup(
                            fragment.requireContext(),
                            price ?: "",
                            fragment.mViewModel.roomLiveModel.value?.intoRoomUser?.diamond ?: "0",
                            fragment.mRoomId
                        ) { result ->
                            if (result is HeadLinesResult.goToRecharge) {
                                // Reached only for goToRecharge; any other popup result is ignored
                                // here.
                                JumpUtils.startRechargeActivity(fragment.requireContext())
                            }
                        }
                    )
                    .show()
            }
            115 -> {//弹幕
                fragment.showDanmakuPopup()
            }
        }
    }
}
