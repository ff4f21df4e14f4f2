package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.impl.OnDialogActionListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.PkManager
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

class VoiceRoomFragment :
    BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>()
    {

    var mRoomId: String = ""

    /**
     * Both must be assigned before the cancel path of showCancelBattle runs, because it reads them
     * to reopen the PK wait dialog. Reading them earlier throws.
     */
    lateinit var toHouseImg: String
    lateinit var toHouseName: String

    private var selectedTime: String? = null //选择的时间分钟

    fun showBattleTime(houseImg:String,houseName:String, toHouseImg: String,toHouseName: String) {
        DialogHelper.showBattleTimeDialog(
            context = requireContext(),
            title = "等待对方接受PK",
            content = "PK时长:$selectedTime"+"分钟",
            myHeadImg = houseImg,
            myName = houseName,
            toHeadImg = toHouseImg,
            toName = toHouseName,
            countdownFormat = selectedTime,
            listener = object : OnDialogActionListener {
                // Confirming does not cancel at once. It opens a second confirmation first.
                override fun onConfirm() {
                    showCancelBattle()
                }
                override fun onCancel() {
                    showMiniCountdown()
                }
            }
        )
    }


    //取消倒计时
    private fun showCancelBattle() {
        DialogHelper.showConfirmDialog(
            context = requireContext(),
            title = "取消PK邀请",
            content = "是否取消跨厅PK",
            positiveText = "确定",
            negativeText = "取消",
            listener = object : OnDialogActionListener {
                override fun onConfirm() {
                    // The local countdown stops before the cancel request is sent, whatever that
                    // request returns.
                    PkManager.cancelTimer()
                    mViewModel.battleCancel(LiveMixHelper.getInstance().mRoomCodeId)
                }
                override fun onCancel() {
                    // Declining the cancellation reopens the wait dialog with this room's image
                    // and title, using empty strings when they are missing.
                    showBattleTime(mViewModel.roomLiveModel.value?.houseImg?:"",mViewModel.roomLiveModel.value?.title?:"",toHouseImg,toHouseName)

                }
            }
        )
    }


    /**
     * 开关麦
     */
    fun openCloseMai() {
        // Without a gameId every user toggles through maiInfoSwitch. With one, only users for whom
        // inMai() holds do.
        if (mViewModel.roomLiveModel.value?.gameId.orEmpty().isEmpty()) {
            // The switch value is "1" when the current state is not closed and "0" otherwise, so
            // each call flips it.
            val maiInfo = binding.roomMicView.getItem(mViewModel.roomLiveModel.value?.intoRoomUser?.id?:"")
            //房主按房间状态切换，其他人按自己麦位状态切换
            mViewModel.maiInfoSwitch(
                mRoomId,
                if (mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1")
                    (if (mViewModel.roomLiveModel.value?.isClose != "1") "1" else "0")
                else
                    (if (maiInfo?.isClose != "1") "1" else "0"),
                mViewModel.roomLiveModel.value?.intoRoomUser?.id?:"",
                mViewModel.roomLiveModel.value?.intoRoomUser?.nickname?:"",
                mViewModel.roomLiveModel.value?.intoRoomUser?.id?:"",
            )
        } else {
            if (inMai()) {
                val maiInfo = binding.roomMicView.getItem(mViewModel.roomLiveModel.value?.intoRoomUser?.id?:"")
                //房主按房间状态切换，其他人按自己麦位状态切换
                mViewModel.maiInfoSwitch(
                    mRoomId,
                    if (mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1")
                        (if (mViewModel.roomLiveModel.value?.isClose != "1") "1" else "0")
                    else
                        (if (maiInfo?.isClose != "1") "1" else "0"),
                    mViewModel.roomLiveModel.value?.intoRoomUser?.id?:"",
                    mViewModel.roomLiveModel.value?.intoRoomUser?.nickname?:"",
                    mViewModel.roomLiveModel.value?.intoRoomUser?.id?:"",
                )
            } else {
                // Users for whom inMai() is false only flip isClose on the held model and call
                // updataMic with "999". maiInfoSwitch is not called on this path.
                if (mViewModel.roomLiveModel.value?.isClose == "1") {
                    mViewModel.roomLiveModel.value?.isClose = "0"
                    updataMic(true, "999")
                } else {
                    mViewModel.roomLiveModel.value?.isClose = "1"
                    updataMic(false, "999")
                }
            }
        }
    }

}
