/*
 * Handles the three items of the room's "more" menu for any user: invite friends, go back or
 * leave. For leave, the owner gets a confirm dialog whose buttons depend on the room type. Anyone
 * else quits the room on the server from a main-thread coroutine before the fragment exits.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.xiyuApp.live.holder.MoreLiveHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class MoreLiveClickCallBack(private val fragment: VoiceRoomFragment) : MoreLiveHolder.BottomDialogClickCallBack {
    override fun clickItem(position: Int) {
        when (position) {
            // The cast throws if the room value is of another type. A null room passes through as
            // null.
            0 -> YaoqingHaoyouDialogFragment.newInstance(fragment.mViewModel.roomLiveModel.value as RoomDetailsBean?, fragment.mViewModel).show(fragment.childFragmentManager, "YaoqingHaoyouDialogFragment")
            1 -> fragment.backPressed()
            2 -> {
                if ((fragment.mViewModel.roomLiveModel.value as RoomDetailsBean?)?.userStatus?.isOwner == "1") {
                    // isMix is cleared before either dialog shows, so it stays false even if the
                    // owner cancels.
                    fragment.isMix = false
                    // Room type "1" gets a close-or-cancel dialog. Any other type lets the owner
                    // either just exit or close the room.
                    if ((fragment.mViewModel.roomLiveModel.value as RoomDetailsBean?)?.type == "1") {
                        DialogHelper.showConfirmDialog(
                                fragment.requireContext(),
                                "",
                                "是否关闭直播间",
                                "关闭直播间",
                                "取消",
                                VoiceRoomFragmentQuitConfirmListener(fragment)
                        )
                    } else {
                        DialogHelper.showConfirmDialog(
                                fragment.requireContext(),
                                "",
                                "退出可继续直播，关闭直播将结束直播，请谨慎选择！",
                                "退出",
                                "关闭直播间",
                                VoiceRoomFragmentQuitDialogListener(fragment)
                        )
                    }
                } else {
                    // 非房主：退出房间成功后离开
                    MainScope().launch {
                        // watchExit runs only on a non-null response with code 200 while the
                        // fragment is still attached. Otherwise the user stays in the room.
                        val response = fragment.mViewModel.quitRoomSyn(fragment.mRoomId)
                        if (fragment.isAdded && response != null && response.code == 200) {
                            fragment.watchExit()
                        }
                    }
                }
            }
        }
    }
}
