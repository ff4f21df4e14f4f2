/*
 * Acts on the item picked in the house user info sheet, chosen by position: 0 opens the user's
 * profile, 1 asks the view model whether an IM message may be sent, 2 opens a message input
 * prefilled with an @mention, and 3 follows the user. Any other position does nothing.
 */
package com.lanrenia.xiyuApp.live.ui

import com.hjq.toast.Toaster
import com.lanrenia.baselib.bean.HouseUserInfoBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.xiyuApp.live.holder.SendLiveRoomMsgDialog
import com.lanrenia.xiyuApp.live.holder.ShowHouseInfoHolder
import com.lanrenia.xiyuApp.utils.JumpUtils

// 房屋信息回调：查看资料、发消息、@、关注
class VoiceRoomFragmentHouseInfoCallBack(private val fragment: VoiceRoomFragment) : ShowHouseInfoHolder.BottomDialogClickCallBack {

    override fun clickItem(position: Int, idStr: String, liveUserInfo: HouseUserInfoBean?) {
        when (position) {
            0 -> {
                JumpUtils.startUserInfoActivity(fragment.requireContext(), idStr)
            }
            1 -> {
                // The id is stored on the fragment because getCanSendImMessage takes no argument.
                fragment.mUserId = idStr
                fragment.mViewModel.getCanSendImMessage()
            }
            2 -> {
                // The room-wide mute is checked before the personal mute, so a muted user in a
                // muted room sees only the room message.
                if ((fragment.mViewModel.roomLiveModel.value as RoomDetailsBean?)?.isJinyan == "1") {
                    Toaster.show("直播间已关闭发言")
                    return
                }

                if ((fragment.mViewModel.roomLiveModel.value as RoomDetailsBean?)?.userStatus?.isJinyan == "1") {
                    Toaster.show("你已被禁言")
                    return
                }

                // With a null user the prefill is "@ ". The admin and owner flags are true only
                // for the exact string "1".
                val dialog = SendLiveRoomMsgDialog(fragment.requireActivity(), "@" + (liveUserInfo?.nickname ?: "") + " ",
                    (fragment.mViewModel.roomLiveModel.value as RoomDetailsBean?)?.userStatus?.isAdmin == "1",
                    (fragment.mViewModel.roomLiveModel.value as RoomDetailsBean?)?.userStatus?.isOwner == "1")
                dialog.setLisetener(VoiceRoomFragmentInputListener(fragment, liveUserInfo))
                dialog.show()
            }
            3 -> {
                fragment.mViewModel.followUser(idStr)
            }
        }
    }
}
