package com.lanrenia.xiyuApp.live.ui

import android.view.View
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.QuickStartGameViewModel
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.entity.BattleCloudManager
import com.lanrenia.baselib.entity.BattleTimerManager
import com.lanrenia.baselib.event.ReflushLiveList
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.impl.LiveGuideCallback
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.game.widget.SceneRoomChatView
import com.lanrenia.xiyuApp.live.holder.RoomState
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

/**
 * Fragment for a voice room. It rebuilds the room UI from a RoomDetailsBean each time new details
 * arrive.
 */
class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {
    /**
     * 当前直播间状态
     */
    private var currentState = RoomState.DESTROYED

    /**
     * 记录是否与上一次相同直播间
     */
    private var isSameRoom: Boolean = false

    private var mCloudManager: BattleCloudManager? = null
    private var battleTimerManager: BattleTimerManager? = null
    private var mRechargeShow = false
    private var mTypeId = ""
    private var isAuthor = "0"
    private var mRoomId = ""
    private var isMix = true
    private var guideCallback: LiveGuideCallback? = null
    private val gameViewModel = QuickStartGameViewModel()

    enum class AudioRoomMicStyle {
        /**
         * 普通样式
         */
        NORMAL,

        /**
         * 音乐房
         */
        MUSIC,

        /**
         * 游戏房
         */
        GAME,

        /**
         * PK 房
         */
        BATTLE,

        /**
         * 个人房
         */
        PERSON
    }

    /**
     * 根据房间详情刷新界面
     */
    private fun setRoomInfo(RoomDetailsBean: RoomDetailsBean?) {
        // A null detail bean leaves the UI and currentState unchanged.
        RoomDetailsBean?.let { room ->
            currentState = RoomState.READY_TO_SWITCH
            joinIm()
            mViewModel.soundTranLatest()
            mTypeId = room.typeId?:""
            GlideUtils.loadCircleUrl(binding.roomIcon.context, room.himg ?:"", binding.roomIcon)
            GlideUtils.loadUrl(
                binding.roomBg.context,
                room.backgroundImg ?: "", binding.roomBg, R.mipmap.ic_room_bg
            )

            // The guide is offered only when slideSwitch is 1 and the user is not the owner, not
            // an admin, has not joined the house and is not on a mic. Every other case reports
            // false.
            when (room.slideSwitch) {
                1 -> {
                    val isOwner = room.userStatus?.isOwner == "1"
                    val isAdmin = room.userStatus?.isAdmin == "1"
                    val isJoinHouse = room.isJoinHouse == "1"
                    if (isOwner || isAdmin || isJoinHouse) {
                        guideCallback?.onGuideEligibilityChecked(false)
                    } else {
                        guideCallback?.onGuideEligibilityChecked(!inMai())
                    }
                }

                else -> {
                    guideCallback?.onGuideEligibilityChecked(false)
                }
            }
            
            // A null, empty or "0" gameId means no game is bound, so the line layout is shown. Any
            // other value switches to the game layout.
            if (room.gameId.isNullOrEmpty() || room.gameId == "0") {
                binding.layoutAllLines.visibility = View.VISIBLE
                // Only type "2" gets the PK or typeId-based mic styles. Every other type falls
                // back to the PERSON style.
                if (room.type == "2") {
                    binding.gameBtn.visibility = View.VISIBLE
                    if (room.battleType == 1) {
                        setMicStyle(AudioRoomMicStyle.BATTLE)
                        LiveMixHelper.getInstance().mRoomCodeId = room.roomCode ?: ""
                        binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.NORMAL)
                        binding.roomMicView.updateBattleTitle(
                            room.title ?: "",
                            room.toCrossPKHouse?.houseTitle ?: ""
                        )
                        binding.roomMicView.setList(room.maiInfo)
                        binding.roomMicView.setRightList(room.toCrossPKHouse?.maiInfo)
                        mCloudManager?.updateLeftMaiInfo(room.maiInfo)
                        mCloudManager?.updateRightMaiInfo(room.toCrossPKHouse?.maiInfo)

                        binding.roomMicView.setLeftRankList(buildRankList(room.pkRankImgs))
                        // The right side's rank images are reversed before display, and the left
                        // side's are not.
                        binding.roomMicView.setRightRankList(
                            buildRankList(room.toCrossPKHouse?.rankImages)
                                .reversed()
                        )

                        // Missing counts become 0 and negative counts are clamped to 0. For
                        // example, -3 and 12 give 0 and 12.
                        val leftValue = room.pkNum?.toInt()?.coerceAtLeast(0) ?: 0
                        val rightValue =
                            room.toCrossPKHouse?.pkNum?.toInt()?.coerceAtLeast(0) ?: 0
                        val (weightRed, weightBlue) = calculateWeights(leftValue, rightValue)
                        binding.roomMicView.updatePKProgressWeight(weightRed, weightBlue)
                        binding.roomMicView.updatePKNumber(leftValue, rightValue)
                        mCloudManager?.updateMicLink(room.micLink ?: "0")
                        // 设置设置按钮是否显示
                        binding.roomMicView.updateBattleSettingVisibility(
                            if (
                                room.userStatus?.isOwner == "1"
                                || (room.userStatus?.isAdmin == "1"
                                        && room.isJoinHouse == "1")
                            ) View.VISIBLE else View.GONE
                        )
                        binding.roomMicView.updateMicLink(room.micLink.toString())
                        // The timer manager is created only once and then reused across detail
                        // refreshes. Later calls just feed it new TimerData.
                        if (battleTimerManager == null) {
                            battleTimerManager = BattleTimerManager().apply {
                                setCallback(object : BattleTimerManager.TimerCallback {
                                    override fun onTick(
                                        state: BattleTimerManager.TimerState,
                                        remainingTime: Long,
                                        formattedTime: String,
                                    ) {
                                        // 这里可以更新UI显示当前倒计时
                                        binding.roomMicView.updateBattleTimer(formattedTime)
                                    }

                                    override fun onPhaseComplete(state: BattleTimerManager.TimerState) {
                                        LogUtil.e("Phase $state completed")
                                    }

                                    // When every phase ends, the timer text is reset to "00:00"
                                    // and the PK status to 0.
                                    override fun onAllComplete() {
                                        LogUtil.e("All phases completed, performing close logic...")
                                        binding.roomMicView.updateBattleTimer("00:00")
                                        binding.roomMicView.updateBattleStatus(0)
                                    }

                                    override fun onStateChanged(
                                        oldState: BattleTimerManager.TimerState,
                                        newState: BattleTimerManager.TimerState,
                                    ) {
                                        LogUtil.e("State changed from $oldState to $newState")
                                    }
                                })
                            }
                        }
                        // Any missing server time or status field is passed to the timer as 0.
                        val data = BattleTimerManager.TimerData(
                            sysDateTime = room.sysDateTime ?: 0L,
                            waitEndTime = room.waitEndTime ?: 0,
                            pkEndTime = room.pkEndTime ?: 0,
                            pkSettleTime = room.pkSettleTime ?: 0,
                            pkStatus = room.pkStatus ?: 0
                        )
                        binding.roomMicView.updateBattleStatus(room.pkStatus ?: 0)
                        battleTimerManager?.updateTimerData(data)
                    } else {
                        when (mTypeId) {
                            "1" -> {
                                setMicStyle(AudioRoomMicStyle.MUSIC)
                                binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.MUSIC)
                            }

                            "2" -> {
                                setMicStyle(AudioRoomMicStyle.NORMAL)
                                binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.NORMAL)
                            }

                            else -> {
                                setMicStyle(AudioRoomMicStyle.NORMAL)
                                binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.NORMAL)
                            }
                        }
                    }
                } else {
                    setMicStyle(AudioRoomMicStyle.PERSON)
                    binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.NORMAL)
                    binding.gameBtn.visibility = View.VISIBLE
                    binding.rechargeBtn.visibility = if (mRechargeShow) View.VISIBLE else View.GONE
                }
            } else {
                binding.layoutAllLines.visibility = View.GONE
                setMicStyle(AudioRoomMicStyle.GAME)
                binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.GAME)
                binding.indicator.visibility = View.GONE
                binding.banner.visibility = View.GONE
                // gameId is known here to be non-empty and not "0".
                gameViewModel.switchGame(
                    requireActivity(),
                    mRoomId,
                    room.gameId?.toLong() ?: 0L
                )
            }
            // These updates run for every room kind, including game rooms and PK rooms.
            binding.roomMicView.setList(room.maiInfo)
            binding.roomMicView.updateData(room)
            binding.roomMicView.updateRankImgs(room.rankImages)
            binding.roomMicView.updateLineCustHeadImgs(room.onlineCustHeadImgs)
            binding.roomMicView.updateNobilityNum(room.nobilityTotal)
            // A room whose status is not "1" closes the page for anyone whose isAuthor is not "1".
            // isAuthor is only updated further down, so this check uses the value left by earlier
            // calls.
            if (room.status != "1" && isAuthor != "1") {
                GreenEventBus.post(ReflushLiveList(true))
                // The mix is turned off and the shared room details are cleared before finishing,
                // so nothing keeps this room alive after the page closes.
                isMix = false
                LiveMixHelper.getInstance()?.roomDetailsBean = null
                Toaster.show("直播已关闭")
                // finish() does not return from this method, so the remaining view updates still
                // run.
                activity?.finish()
            }
            room.userStatus?.let {
                // A blacklisted user who is not the author is sent out the same way as for a
                // closed room.
                if (it.isBlack == "1"&& isAuthor != "1") {
                    isMix = false
                    LiveMixHelper.getInstance()?.roomDetailsBean = null
                    Toaster.show("您在当前房间的黑名单中，不能进入")
                    activity?.finish()
                }
                // The mic-order icon is shown only to users who are off the mic and are neither
                // admin nor owner.
                val isNonAdminOwner = !inMai() && it.isAdmin != "1" && it.isOwner != "1"
                binding.ivMaiOrder.visibility = if (isNonAdminOwner) View.VISIBLE else View.GONE
                binding.liveMaiPaiLayout?.visibility = if (it.isAdmin == "1" || it.isOwner == "1") {
                    View.VISIBLE
                } else View.GONE
            }

            if (!room.content.isNullOrEmpty()) {
                LogUtil.e("插入IM公告------>${isSameRoom}")
                // The announcement is added to chat as message type 13 only when this is not the
                // same room as before. This keeps a refresh of the same room from repeating it.
                if (!isSameRoom) {
                    val msgItemBean = LiveMsgItemBean()
                    msgItemBean.ggContent = room.content ?: ""
                    msgItemBean.title = room.title ?: ""
                    msgItemBean.showMsgType = 13
                    binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?:"")
                    binding.roomChatView.addMessage(msgItemBean)
                }
            }
            // An empty ranking, "-1" or "0" all count as unranked. A ranking of "5" shows
            // "小时榜第5名".
            if (room.ranking.isNullOrEmpty()) {
                binding.roomMicView.updateRoomRankStyle("房间未上榜")
            } else {
                if (room.ranking == "-1" || room.ranking == "0") {
                    binding.roomMicView.updateRoomRankStyle("房间未上榜")
                } else {
                    binding.roomMicView.updateRoomRankStyle("小时榜第" + room.ranking + "名")
                }
            }


            // isAuthor only ever moves to "1" and is never reset here. It is set after the closed
            // and blacklist checks above.
            if (room.userStatus?.isOwner == "1") {
                isAuthor = "1"
            }
            LiveMixHelper.getInstance().mIsAuthor = room.userStatus?.isOwner == "1"

            room.intoRoomUser?.let {
                binding.liveMaiPaiTv.text = "排麦 ${it.paiMaiNum ?: "0"}"
                // The roles here come from the view model's current room, not from this call's
                // userStatus.
                val isAdmin = mViewModel.roomLiveModel.value?.userStatus?.isAdmin
                val isOwner = mViewModel.roomLiveModel.value?.userStatus?.isOwner
                val isNonAdminOwner = !inMai() && isAdmin != "1" && isOwner != "1"
                binding.ivMaiOrder.visibility = if (isNonAdminOwner) View.VISIBLE else View.GONE

                binding.liveMaiPaiLayout.visibility = if (isAdmin == "1" || isOwner == "1") {
                    View.VISIBLE
                } else View.GONE
                // isPaiMai "1" shows the queued label and hides the order prompt. Any other value
                // does the reverse.
                binding.liveMaiOrderTv.visibility =
                    if (it.isPaiMai == "1") View.GONE else View.VISIBLE
                binding.liveMaiTv.visibility = if (it.isPaiMai == "1") View.VISIBLE else View.GONE

            }

            room.housePk?.let {
                // Only pkType "4" with state "1" starts the in-room PK. A missing endTime or
                // sysDateTime falls back to the current time.
                if (it.pkType == "4") {
                    if (it.state == "1") {
                        binding.roomMicView.startPk(
                            it.endTime ?: System.currentTimeMillis(),
                            it.sysDateTime ?: System.currentTimeMillis(),
                            false
                        )
                        // These values use the same clamping as the cross-room PK above: missing
                        // or negative counts count as 0.
                        val leftValue = it.leftNum?.toInt()?.coerceAtLeast(0) ?: 0
                        val rightValue = it.rightNum?.toInt()?.coerceAtLeast(0) ?: 0
                        val (weightRed, weightBlue) = calculateWeights(leftValue, rightValue)
                        binding.roomMicView.updatePKProgressWeight(weightRed, weightBlue)
                        binding.roomMicView.updatePKNumber(leftValue, rightValue)
                    }
                }
            }
        }
    }
}
