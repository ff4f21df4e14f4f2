package com.lanrenia.xiyuApp.live.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.bean.SongMaiInfo
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

// This excerpt is one part of the VoiceRoomFragment class. It holds the handlers for
// incoming microphone, room and admin messages and updates the room views to match.
// Members used here that are declared in other parts:
//   private fun setVoiceBtnVisible(isVisible: Boolean)
//   private fun inMai(): Boolean
//   private fun inMai(userId: String): Boolean
//   private fun unMai(mai: Int, <second parameter with a default value>, operatorUid: String)
//   private fun updataMic(isClose: Boolean, type: String)
//   private fun createMsgUserInfo(msgBean: MaiWeiBean?, bean: LiveMsgItemBean)
//   private fun addMsg(bean: LiveMsgItemBean)
//   private fun handleMaiCloseMsg(msgBean: MaiWeiBean)
class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>(){

    private var mRoomId = ""

    private fun handleMicClose(msgBean: MaiWeiBean) {
        // viewLifecycleOwner throws IllegalStateException while the fragment has no view, so
        // return before reading it. The catch covers the view going away between the check and the
        // read.
        if(view==null) return
        val isResume = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (_: IllegalStateException) {
            false
        }
        // Messages that arrive while the fragment is below RESUMED are dropped, not queued.
        if (!isResume) return
        // A null uid becomes "", which matches no seat, so getItem gives null and nothing below
        // runs, including handleMaiCloseMsg.
        val mainInfo = binding.roomMicView.getItem(msgBean.uid ?: "")
        val index = binding.roomMicView.getPositionByUserId(msgBean.uid ?: "")
        mainInfo?.let {
            it.isClose = "1"
            binding.roomMicView.updateMic(index, it.isClose ?: "1")
            // Only when the closed seat belongs to the local user are the room's own close flag,
            // the voice button and the local mic (type "7") changed.
            if (it.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
                mViewModel.roomLiveModel.value?.close = "1"
                setVoiceBtnVisible(true)
                updataMic(
                    false,
                    type = "7"
                )
            }
            handleMaiCloseMsg(msgBean)
        }
    }


    private fun handleInviteMic(msgBean: MaiWeiBean) {
        if(view==null) return
        val isResume = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (_: IllegalStateException) {
            false
        }
        if (!isResume) return
        if (msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
            unMai(msgBean.mai, operatorUid = msgBean.operatorUid ?: "")
        }
    }

    private fun handleAdminMsg(msgBean: MaiWeiBean?) {
        if(view==null) return
        val isResume = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (_: IllegalStateException) {
            false
        }
        if (!isResume) return
        // msgBean may be null; every text field then falls back to "".
        val bean = LiveMsgItemBean().apply {
            showMsgType = 18
            createMsgUserInfo(msgBean, this)
            uname = msgBean?.uname ?: ""
            userAdmin = msgBean?.userAdmin ?: ""
            userAdminName = msgBean?.userAdminName ?: ""
            userAdminId = msgBean?.userAdminId ?: ""
        }
        addMsg(bean)
        // updateInfo runs before addMessage so the new item is shown with the current join state.
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse.orEmpty())
        binding.roomChatView.addMessage(bean)
    }

    private fun handleRoom2025(msgBean: MaiWeiBean) {
        // songNum is stored for every role, before the role check below.
        mViewModel.roomLiveModel.value?.intoRoomUser?.songNum = msgBean.number
        // Ordinary members only react to their own rejected request
        if (mViewModel.roomLiveModel.value?.userStatus?.isOwner != "1" && mViewModel.roomLiveModel.value?.userStatus?.isAdmin != "1") {
            // A null or empty uid never matches the local user. A member is only affected when
            // their own request is not accepted (resultType other than "1"). Otherwise the seat
            // view is not refreshed.
            if (!msgBean.uid.isNullOrEmpty() && msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id && msgBean.resultType != "1") {
                mViewModel.roomLiveModel.value?.intoRoomUser?.songApply = "0"
                Toaster.show("你已被拒绝登场")
                mViewModel.roomLiveModel.value?.let { binding.roomMicView.updateData(it) }
            }
            return
        }
        // An admin's own songApply is reset whatever the result. An owner who is not also an admin
        // keeps it.
        if (mViewModel.roomLiveModel.value?.userStatus?.isAdmin == "1") {
            if (!msgBean.uid.isNullOrEmpty() && msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
                mViewModel.roomLiveModel.value?.intoRoomUser?.songApply = "0"
            }
        }
        mViewModel.roomLiveModel.value?.let { binding.roomMicView.updateData(it) }
    }

    private fun handleRoom2026(msgBean: MaiWeiBean) {
        mViewModel.roomLiveModel.value?.intoRoomUser?.songNum = msgBean.number
        mViewModel.roomLiveModel.value?.let { binding.roomMicView.updateData(it) }
    }

    private fun handleRoom2027(msgBean: MaiWeiBean) {
        // An empty uid clears songMaiInfo.
        if (!msgBean.uid.isNullOrEmpty()) {
            if (msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
                // The local user's data comes from intoRoomUser. Other users' data comes from the
                // seat list, and every field is "" if they hold no seat.
                val songMaiInfo = SongMaiInfo().apply {
                    uid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                    headImg = mViewModel.roomLiveModel.value?.intoRoomUser?.headImg
                    nickname = mViewModel.roomLiveModel.value?.intoRoomUser?.nickname
                    border = mViewModel.roomLiveModel.value?.intoRoomUser?.border
                }
                mViewModel.roomLiveModel.value?.songMaiInfo = songMaiInfo
                mViewModel.roomLiveModel.value?.let { binding.roomMicView.updateData(it) }
            } else {
                val detailsBean = binding.roomMicView.getItem(msgBean.uid ?: "")
                val songMaiInfo = SongMaiInfo().apply {
                    uid = detailsBean?.uid ?: ""
                    headImg = detailsBean?.headImg ?: ""
                    nickname = detailsBean?.nickname ?: ""
                    border = detailsBean?.border ?: ""
                }
                mViewModel.roomLiveModel.value?.songMaiInfo = songMaiInfo
                mViewModel.roomLiveModel.value?.let { binding.roomMicView.updateData(it) }
            }
        } else {
            mViewModel.roomLiveModel.value?.songMaiInfo = null
            mViewModel.roomLiveModel.value?.let { binding.roomMicView.updateData(it) }
        }
    }

    private fun handleRoom2028(msgBean: MaiWeiBean) {
        // The seat list is set before the view's handleRoom2028. songMaiInfo is cleared only after
        // that call, so the call still sees it.
        mViewModel.roomLiveModel.value?.maiInfo?.let { binding.roomMicView.setList(it) }
        mViewModel.roomLiveModel.value?.let { binding.roomMicView.handleRoom2028(it) }
        mViewModel.roomLiveModel.value?.songMaiInfo = null
    }

    private fun handleRoomMute(msgBean: MaiWeiBean) {
        // This flips the flag without reading the message, so a repeated message undoes the first.
        mViewModel.roomLiveModel.value?.isJinyan = if (mViewModel.roomLiveModel.value?.isJinyan == "1") "0" else "1"
    }

    private fun handleMicApplyResult(msgBean: MaiWeiBean) {
        // Only resultType "1" counts as accepted, and only messages for the local user have any
        // effect.
        if (msgBean.resultType == "1") {
            if (msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
                val seatInfo = binding.roomMicView.getItem(msgBean.mai)
                if (seatInfo?.isLock == "1") {
                    Toaster.show("此麦位已被锁定")
                    binding.liveMaiOrderTv?.visibility = View.VISIBLE
                    binding.liveMaiTv?.visibility = View.GONE
                    return
                }
                // A user already on a seat goes through mViewModel.unMai with type "1". Otherwise
                // the local unMai is used.
                if (inMai()) {
                    mViewModel.unMai(
                        mRoomId,
                        msgBean.uid ?: "",
                        msgBean.mai.toString(),
                        type = "1",
                        userId = msgBean.operatorUid ?: ""
                    )
                } else {
                    unMai(msgBean.mai, operatorUid = msgBean.operatorUid ?: "")
                }
            }
        } else {
            if (msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
                Toaster.show("你已被拒绝上麦")
                binding.liveMaiTv?.visibility = View.GONE
                binding.liveMaiOrderTv?.visibility = View.VISIBLE
            }
        }
    }

    private fun handleMicUnlock(msgBean: MaiWeiBean) {
        val seatInfo = binding.roomMicView.getItem(msgBean.mai)
        // An unknown seat index changes neither the bean nor the view.
        seatInfo?.let {
            it.isLock = "0"
            binding.roomMicView.updateLock(msgBean.mai, "0")
        }
    }

    private fun handleMicLock(msgBean: MaiWeiBean) {
        val seatInfo = binding.roomMicView.getItem(msgBean.mai)
        seatInfo?.let {
            it.isLock = "1"
            binding.roomMicView.updateLock(msgBean.mai, "1")
        }
    }
}
