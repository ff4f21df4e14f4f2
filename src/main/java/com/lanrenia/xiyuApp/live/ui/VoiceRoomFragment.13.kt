package com.lanrenia.xiyuApp.live.ui

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.trtc.TRTCCloudListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.QuickStartGameViewModel
import com.lanrenia.baselib.entity.BattleCloudManager
import com.lanrenia.baselib.event.MsgNumberEvent
import com.lanrenia.baselib.extension.BroadcastManager
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.impl.OnDialogActionListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.PkManager
import com.lanrenia.baselib.widget.VapxPlayerManager
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.holder.MoreLiveHolder
import com.lanrenia.xiyuApp.live.holder.RoomState
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import com.lanrenia.xiyuApp.service.ForegroundKeepAliveService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {

    private var isBackPressed = false// 是否退出房间


    // 状态成员变量
    private var isWelcome = false
    private var currentState: RoomState = RoomState.DESTROYED
    var isMix = true                       // 是否混流
    private var isLoginRoom = false
    private var isSameRoom = false
    var mRoomId = ""
    private var mCloudManager: BattleCloudManager? = null;
    private var moreLiveHolder: MoreLiveHolder? = null

    private var simpleMsgListener: V2TIMSimpleMsgListener? = null
    private var mIMGroupListener: V2TIMGroupListener? = null;
    private var trtcCloudListener: TRTCCloudListener? = null;
    val gameViewModel: QuickStartGameViewModel = QuickStartGameViewModel()



    fun showComboButton(count: Int, progress: Int) {
        binding.tvComboCount.text = "x$count"
        // The bar shows the remaining part of the combo, e.g. progress 30 is drawn as 70.
        binding.comboProgress.setCurrentProgress(100 - progress)
    }

    fun deactivate(){
        // Acts only when switched in or about to switch. The flags below are reset before the
        // lifecycle guard, so a detached fragment still drops to UI_CREATED, and a repeat call
        // does nothing.
        if(currentState == RoomState.SWITCHED_IN || currentState == RoomState.READY_TO_SWITCH){
            currentState = RoomState.UI_CREATED
            isMix = true
            isLoginRoom = false
            isSameRoom = false
            isWelcome = false
            if (!isAdded || isDetached) return
            // If the host is not a LiveRoomActivity, nothing below runs, so no listener, player or
            // timer is released.
            val trtcCloud = (activity as? LiveRoomActivity)?.trtcCloud ?: return
            onEditModeChanged(false)
            // [1] 清理 ChatView
            binding.roomChatView.clearMessage()
            // [2] 移除 TRTC 监听
            trtcCloud.removeListener(trtcCloudListener)
            binding.roomMicView.release()

            releaseTimer()
            hideMiniCountdown()
            //停止pk的计时器
            PkManager. cancelTimer()
            val objs = mViewModel.roomLiveModel.value
            objs?.gameId = ""
            //停止PK
            binding.roomMicView.stopPk()
            //清除游戏房间
            gameViewModel.destroyMG()
            EventBus.getDefault().getStickyEvent(MsgNumberEvent::class.java)?.let { stickyEvent ->
                EventBus.getDefault().removeStickyEvent(stickyEvent)
            }
            ForegroundKeepAliveService.stopSafely(requireContext())
            moreLiveHolder?.dismissPopup()
            moreLiveHolder = null
            mCloudManager?.destorySubCloudRoom();
            BroadcastManager.unregisterActivity(requireActivity())
            VapxPlayerManager.releasePlayer(binding.vapAnim)
            VapxPlayerManager.releasePlayer(binding.zuoAnim)
            //开启音乐背景和声音
            gameViewModel.notifyAPPCommonOpenBgMusic(true)
            gameViewModel.notifyAPPCommonOpenSound(true)
            if (null != simpleMsgListener) {
                V2TIMManager.getInstance()?.removeSimpleMsgListener(simpleMsgListener)
            }
            trtcCloudListener?.let { trtcCloudListener ->
                trtcCloud.removeListener(trtcCloudListener)
                trtcCloud.setAudioFrameListener(null)
            }
            if (null != mIMGroupListener) {
                V2TIMManager.getInstance()?.removeGroupListener(mIMGroupListener)
            }
        }
    }

    /**
     * 离开房间：退出 TRTC 房间和 IM 群
     */
    private fun exitIm() {
        // 生命周期检查
        if (!isAdded || isDetached) return
        // Without a LiveRoomActivity host, neither the TRTC room nor the IM group is exited.
        val trtcCloud = (activity as? LiveRoomActivity)?.trtcCloud ?: return
        // [2] 离开TRTC和IM群
        trtcCloud.enableMixExternalAudioFrame(false,false)
        // 退出频道
        trtcCloud.exitRoom()

        // 退出IM群
        V2TIMManager.getInstance()?.quitGroup(mRoomId, object : V2TIMCallback {
            override fun onSuccess() {
            }

            // Quit errors are ignored, and the caller finishes the activity regardless.
            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * 退出房间：如果在麦上，先下麦再退出
     */
    fun watchExit() {
        // With isMix off, backPressed clears the shared message list instead of saving a snapshot
        // for the mixed room.
        isMix = false
        LiveMixHelper.instance?.roomDetailsBean = null
        // A missing user id becomes "", and a member with an empty uid counts as off mic, so the
        // exit is immediate.
        val memData = binding.roomMicView.getItem(mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: "")
        if(memData?.uid.isNullOrEmpty()){
            backPressed()
        }else {
            mViewModel.downMain(
                mRoomId,
                mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: "",
                (memData?.maiNo?: -2).toString(),
                mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
            )
            // Leaves one second after the down-mic request. If roomIcon is null, backPressed is
            // never called.
            binding.roomIcon?.postDelayed({
                backPressed()
            }, 1000)
        }
    }

    fun backPressed() {
        // If seat 7 and the current user both have a null id, the comparison is true.
        LiveMixHelper.instance?.inBossWei = binding.roomMicView.getItem(7)?.uid==mViewModel.roomLiveModel.value?.intoRoomUser?.id

        // isOwner() returns a string, and only "1" means owner. Owners never record their mic seat
        // here.
        if(mViewModel.roomLiveModel.value?.userStatus?.isOwner()!="1"){
            // 检查是否在麦位上
            val mem = binding.roomMicView.getItem(mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: "")
            if(inMai()){
                LogUtil.e("退出房间", "在麦位上-----》")
                LiveMixHelper.instance?.inMai = true
                LiveMixHelper.instance?.mai = mem?.maiNo ?: -2
            }
        }
        // ================== 核心：精简的混流数据存储 ==================
        if (isMix) {
            // 保存必要状态到单例
            LiveMixHelper.instance?.roomDetailsBean?.hotNum = mViewModel.roomLiveModel.value?.hotNum
            // Clear then addAll replaces the saved chat history with the current view's messages.
            LiveMixHelper.instance?.msgList?.clear()
            LiveMixHelper.instance?.msgList?.addAll(binding.roomChatView.getMessageList())
            LiveMixHelper.instance?.roomDetailsBean = mViewModel.roomLiveModel.value
            LiveMixHelper.instance?.gameRoom = mViewModel.roomLiveModel.value?.gameId ?:""
        } else {
            // 退出房间时清理单例
            LiveMixHelper.instance?.msgList?.clear()
            LiveMixHelper.instance?.roomMsgPosition=0
        }
        // =============================================================
        isBackPressed = true
        onBackPressed()
    }


    fun onBackPressed() {
        LogUtil.e("退出房间")
        if (isBackPressed) {
            moreLiveHolder?.dismissPopup() // 关闭 popup
            requireActivity().finish()
        } else {
            // A new holder is built on every menu open, and the last one is kept for dismissPopup.
            moreLiveHolder = MoreLiveHolder(requireActivity(),binding.llContentLayout,requireActivity(),mViewModel)
            moreLiveHolder?.setCallBack(object : MoreLiveHolder.BottomDialogClickCallBack {
                override fun clickItem(position: Int) {
                    // 0 invites friends, 1 leaves with the saved state, and 2 exits or closes the
                    // room.
                    when (position) {
                        0 -> {
                            YaoqingHaoyouDialogFragment.newInstance(mViewModel.roomLiveModel.value,mViewModel)
                                .show(childFragmentManager, "YaoqingHaoyouDialogFragment")
                        }
                        1 -> backPressed()
                        2 -> {
                            if (mViewModel.roomLiveModel.value?.userStatus?.isOwner() == "1")
                            {isMix = false
                                // A type "1" room offers only a close. Other types let the owner
                                // leave with the live running or close it.
                                if(mViewModel.roomLiveModel.value?.type=="1") {
                                    DialogHelper.showConfirmDialog(
                                        context = requireContext(),
                                        title = "",
                                        content = "是否关闭直播间",
                                        confirmText = "关闭直播间",
                                        cancelText = "取消",
                                        listener = object : OnConfirmListener {
                                            override fun onConfirm() {
                                                releaseTimer()
                                                exitIm()
                                                requireActivity().finish()
                                            }
                                        })
                                }else{
                                    DialogHelper.showConfirmDialog(
                                        context = requireContext(),
                                        title = "",
                                        content = "退出可继续直播，关闭直播将结束直播，请谨慎选择！",
                                        confirmText = "退出",
                                        cancelText = "关闭直播间",
                                        listener = object : OnDialogActionListener {
                                            override fun onConfirm() {
                                                backPressed()
                                            }

                                            // The cancel button is labelled "close room", so
                                            // onCancel performs the close.
                                            override fun onCancel() {
                                                releaseTimer()
                                                exitIm()
                                                requireActivity().finish()
                                            }
                                        })
                                }
                            }
                            else MainScope().launch {
                                exitIm()
                                requireActivity().finish()
                            }
                        }
                    }
                }
            })
            moreLiveHolder?.show()
        }
    }

}
