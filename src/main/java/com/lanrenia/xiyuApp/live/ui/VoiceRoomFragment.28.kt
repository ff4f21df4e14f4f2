package com.lanrenia.xiyuApp.live.ui

import android.os.CountDownTimer
import androidx.core.view.isVisible
import com.lxj.xpopup.XPopup
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.QuickStartGameViewModel
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.PkManager
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.game.widget.SceneRoomChatView
import com.lanrenia.xiyuApp.live.holder.LivePkResultHolder2
import com.lanrenia.xiyuApp.live.holder.PopupResult
import com.lanrenia.xiyuApp.live.holder.SelectRoomPopup
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {

    enum class AudioRoomMicStyle {
        NORMAL,
        MUSIC,
        GAME,
        BATTLE,
        PERSON
    }

    internal val gameViewModel: QuickStartGameViewModel = QuickStartGameViewModel()

    private var miniCountdownTimer: CountDownTimer? = null

    private fun handGameRoomMsg(msgBean: MaiWeiBean) {
        binding.layoutAllLines.isVisible = false
        setMicStyle(AudioRoomMicStyle.GAME)
        binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.GAME)
        binding.indicator.isVisible = false
        binding.banner.isVisible = false
        // A missing gameId is stored as "" rather than null.
        mViewModel.roomLiveModel.value?.gameId = msgBean.gameId ?: ""
        gameViewModel.switchGame(
            requireActivity(),
            mRoomId,
            msgBean.gameId?.toLong() ?: 0
        )
    }

    private fun handleInteractPlayMsg(msgBean: MaiWeiBean) {
        val bean = LiveMsgItemBean()
        bean.showMsgType = 24
        bean.playName = msgBean.playName
        bean.playIcon = msgBean.playIcon
        bean.gameInviteeUser = msgBean.gameInviteeUser
        createMsgUserInfo(msgBean, bean)
        addMsg(bean)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse() ?: "")
        binding.roomChatView.addMessage(bean)

        // This is empty when there is no invitee list.
        val inviteeNames =
            msgBean.gameInviteeUser?.map { it.inviteeName }?.joinToString(",") ?: ""
        // The "== true" turns a null invitee list into "not invited".
        val isInvited =
            msgBean.gameInviteeUser?.any { it.inviteeUid == MMKVUtils.userId } == true
        if (isInvited) {
            DialogHelper.showLiveGameDialog(
                requireContext(),
                "${msgBean.nickname} 邀请 $inviteeNames ${msgBean.playName}",
                msgBean.playIcon ?: ""
            )
        }
    }

    private fun handleInteractGamePlayMsg(msgBean: MaiWeiBean) {
        val bean = LiveMsgItemBean()
        bean.showMsgType = 25
        bean.gameName = msgBean.gameName
        bean.gameIcon = msgBean.gameIcon
        bean.gameInviteeUser = msgBean.gameInviteeUser
        createMsgUserInfo(msgBean, bean)
        addMsg(bean)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse() ?: "")
        binding.roomChatView.addMessage(bean)

        val inviteeNames =
            msgBean.gameInviteeUser?.map { it.inviteeName }?.joinToString(",") ?: ""
        val isInvited =
            msgBean.gameInviteeUser?.any { it.inviteeUid == MMKVUtils.userId } == true
        // the user on the first mic seat also gets the invitation dialog
        val isOwner = binding.roomMicView.getItem(0)?.uid == MMKVUtils.userId

        if (isInvited || isOwner) {
            DialogHelper.showLiveGameDialog(
                requireContext(),
                "${msgBean.nickname} 邀请 $inviteeNames ${msgBean.gameName}",
                msgBean.gameIcon ?: ""
            )
        }
    }

    private fun pkEnd() {

        // The room model is written before the view refresh so later reads of housePk see the
        // ended PK.
        mViewModel.roomLiveModel.value?.housePk?.pkType = "0"
        mViewModel.roomLiveModel.value?.housePk?.state = "2"

        mViewModel.roomLiveModel.value?.housePk?.leftNum = "0"
        mViewModel.roomLiveModel.value?.housePk?.rightNum = "0"

        // Both counts were just reset to "0", so this always yields 0 against 0 and the bar and
        // numbers show an empty PK. A missing housePk also gives 0, and negatives are clamped to
        // 0.
        val leftPk = mViewModel.roomLiveModel.value?.housePk?.leftNum?.let { Integer.parseInt(it).coerceAtLeast(0) } ?: 0
        val rightPk = mViewModel.roomLiveModel.value?.housePk?.rightNum?.let { Integer.parseInt(it).coerceAtLeast(0) } ?: 0
        
        val (pw1, pw2) = calculateWeights(leftPk, rightPk)
        
        binding.roomMicView.updatePKProgressWeight(pw1, pw2)
        binding.roomMicView.updatePKNumber(leftPk, rightPk)
    }

    private var holder: LivePkResultHolder2? = null
    private fun showPkEndDialog(bean: MaiWeiBean) {
        // A result dialog is only built when none is showing, so repeated end messages do not
        // stack dialogs.
        if (holder == null || holder?.isShowing != true) {
            holder = LivePkResultHolder2(requireActivity(), mViewModel.roomLiveModel.value)
            holder?.show(
                bean, binding.roomMicView.getPositionByUserId(
                    mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                )
            )
            // Clearing the reference on dismiss lets the next PK end open a fresh dialog.
            holder?.dialog?.setOnDismissListener {
                holder = null
            }
        }
    }
    private fun showSelectRoomPopup() {
        // The popup cannot be dismissed by the back key or an outside touch, so it only closes
        // through its own result. It is rebuilt on each call.
        XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .dismissOnBackPressed(false)
            .enableDrag(false)
            .autoOpenSoftInput(false)
            .isViewMode(true)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                SelectRoomPopup(
                    requireContext(),
                    selectedTime,
                    mRoomId,
                    mViewModel.roomLiveModel.value?.houseImg ?: "",
                    mViewModel.roomLiveModel.value?.title ?: ""
                ) {
                    when (it) {
                        is PopupResult.RoomSelected -> {
                            toHouseImg = it.toHouseImg
                            toHouseName = it.toHouseName
                            showMiniCountdown()
                        }
                        is PopupResult.RoomApply -> {
                            sendRoomBattleMsg()
                        }
                        is PopupResult.BattleClear -> {
                            sendToRoomBattleMsg()
                        }
                        else -> {
                            showSelectTimePopup()
                        }
                    }
                }
            ).show()
    }

    private fun showMiniCountdown() {
        binding.layoutBattle.isVisible = true
        binding.rechargeBtn.isVisible = false
        binding.weekBtn.isVisible = false

        val seconds = PkManager.remainingSeconds
        // With no time left, no local timer starts and the shared PkManager timer is cancelled as
        // well.
        if (seconds <= 0) {
            PkManager.cancelTimer()
            return
        }
        updateMiniCountdownText(seconds)
        startMiniCountdownTimer(seconds)
    }

    private fun startMiniCountdownTimer(remainingSeconds: Long) {
        // Cancelling first keeps a single timer writing to tvBattleTime.
        miniCountdownTimer?.cancel()
        miniCountdownTimer = object : CountDownTimer(remainingSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // This is integer division, so 89 999 ms remaining shows as 89 seconds.
                val sec = millisUntilFinished / 1000
                updateMiniCountdownText(sec)
            }

            override fun onFinish() {
                updateMiniCountdownText(0)
                hideMiniCountdown()
            }
        }.start()
    }

    internal fun hideMiniCountdown() {
        miniCountdownTimer?.cancel()
        // The views are only restored when a timer existed, so calling this twice, or before any
        // countdown, leaves the layout alone.
        if (miniCountdownTimer != null) {
            binding.layoutBattle.isVisible = false
            binding.rechargeBtn.isVisible = mRechargeShow
            binding.weekBtn.isVisible = true
            miniCountdownTimer = null
        }
    }

    private fun updateMiniCountdownText(seconds: Long) {
        // For example, 125 seconds shows as "02:05". Minutes are not capped, so 6 000 seconds
        // shows as "100:00".
        val mins = seconds / 60
        val secs = seconds % 60
        binding.tvBattleTime.text = String.format("确认倒计时 %02d:%02d", mins, secs)
    }

    private var selectedTime: String? = null
    private var mRoomId: String = ""
    internal var toHouseImg: String?=null
    internal var toHouseName: String?=null

    private var mRechargeShow: Boolean = false

}
