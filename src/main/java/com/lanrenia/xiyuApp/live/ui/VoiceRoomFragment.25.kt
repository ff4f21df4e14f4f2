package com.lanrenia.xiyuApp.live.ui

import android.view.View
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.entity.BattleCloudManager
import com.lanrenia.baselib.entity.BattleTimerManager
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.PkManager
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.game.widget.SceneRoomChatView
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {

    enum class AudioRoomMicStyle {
        NORMAL,
        MUSIC,
        GAME,
        BATTLE,
        PERSON
    }

    private var mSoundTranLatestBean: MaiWeiBean? = null
    private var mRechargeShow = false
    private var mRoomId = ""

    /**
     * 处理语音厅跨房对战模式下的邀请/应答对战模式下的消息
     */
    private fun handleBattleAgreeMsg(msgBean: MaiWeiBean) {
        // Three placeholder seats carrying only the rank images
        fun buildRankList(list: List<String>?): List<MaiInfo> {
            val baseList = list ?: emptyList()

            return buildList {
                repeat(3) { i ->
                    add(
                        MaiInfo(
                            "",
                            "",
                            "",
                            baseList.getOrNull(i) ?: "",
                            "",
                            "",
                            0,
                            "",
                            "",
                            0,
                            "",
                            "0",
                            "",
                            false,
                            "",
                            0
                        )
                    )
                }
            }
        }

        // This runs before the room check, so battleType is set to 1 even for messages about other
        // rooms.
        mViewModel.roomLiveModel.value?.battleType = 1

        // 判断当前是否是房间的 PK 消息
        val isFromHouse = msgBean.fromHouse?.houseId == mRoomId
        val isToHouse = msgBean.toHouse?.houseId == mRoomId
        // Messages are ignored when neither side of the battle is this room.
        if (!isFromHouse && !isToHouse) return

        val detailRoom = mViewModel.roomLiveModel.value
        val isOwner = detailRoom?.userStatus?.isOwner == "1"
        val isAdmin = detailRoom?.userStatus?.isAdmin == "1"
        val isJoinHouse = detailRoom?.isJoinHouse == "1"

        detailRoom?.pkStatus = msgBean.pkStatus
        detailRoom?.micLink = msgBean.micLink

        binding.layoutAllLines.visibility = View.VISIBLE
        setMicStyle(AudioRoomMicStyle.BATTLE)
        binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.NORMAL)

        binding.gameBtn.visibility = View.GONE
        binding.rechargeBtn.visibility = if(mRechargeShow) View.VISIBLE else View.GONE

        // Battle settings are shown to the owner, or to an admin who has also joined the house.
        binding.roomMicView?.updateBattleSettingVisibility(if (isOwner || (isAdmin && isJoinHouse)) View.VISIBLE else View.GONE)

        mSoundTranLatestBean?.run {
            if (uid.isNullOrEmpty()) {
                updateHeadLinesNotData(this)
            } else {
                // A null endTime counts as 0, so the headline is treated as expired and the
                // no-data view is shown.
                if (System.currentTimeMillis() - (endTime ?: 0) > 0) {
                    updateHeadLinesNotData(this)
                } else {
                    updateHeadLines(this)
                }

            }
        }
        PkManager.cancelTimer()

        mCloudManager?.updateMicLink(msgBean.micLink ?: "0")
        binding.roomMicView.updateRankImgs(detailRoom?.rankImages)
        binding.roomMicView.updateLineCustHeadImgs(detailRoom?.onlineCustHeadImgs)
        binding.roomMicView.updateNobilityNum(detailRoom?.nobilityTotal)
        mViewModel.updateText()
        // A null or empty ranking, "-1" and "0" all mean the room is not ranked. Any other value
        // is shown as the hourly rank, such as "小时榜第3名".
        if (mViewModel.roomLiveModel.value?.ranking.isNullOrEmpty()) {
            binding.roomMicView?.updateRoomRankStyle("房间未上榜")
        } else {
            // 房间未上榜
            if (mViewModel.roomLiveModel.value?.ranking == "-1" || mViewModel.roomLiveModel.value?.ranking == "0") {
                binding.roomMicView?.updateRoomRankStyle("房间未上榜")
            } else {
                binding.roomMicView?.updateRoomRankStyle("小时榜第${mViewModel.roomLiveModel.value?.ranking ?: ""}名")
            }
        }


        if (isFromHouse) {
            binding.roomMicView.updateBattleTitle(
                msgBean.fromHouse?.houseTitle ?: "",
                msgBean.toHouse?.houseTitle ?: ""
            )
            binding.roomMicView.list = msgBean.fromHouse?.dataList
            binding.roomMicView.rightList = msgBean.toHouse?.dataList
            mCloudManager?.updateLeftMaiInfo(msgBean.fromHouse?.dataList)
            mCloudManager?.updateRightMaiInfo(msgBean.toHouse?.dataList)
            // The current room always sits on the left. When this room sent the request, "from" is
            // left and "to" is right; otherwise the two sides swap. If both house ids match, the
            // sender branch wins.
            binding.roomMicView.setLeftRankList(buildRankList(msgBean.fromHouse?.rankImages))
            binding.roomMicView.setRightRankList(
                buildRankList(msgBean.toHouse?.rankImages).reversed()
            )
            // The cross-PK house keeps the opposing room's seat list, which is the right-hand list
            // above.
            mViewModel.roomLiveModel.value?.toCrossPKHouse?.maiInfo = msgBean.toHouse?.dataList

        } else {
            binding.roomMicView.updateBattleTitle(
                msgBean.toHouse?.houseTitle ?: "",
                msgBean.fromHouse?.houseTitle ?: ""
            )
            binding.roomMicView.list = msgBean.toHouse?.dataList
            binding.roomMicView.rightList = msgBean.fromHouse?.dataList
            mCloudManager?.updateLeftMaiInfo(msgBean.toHouse?.dataList)
            mCloudManager?.updateRightMaiInfo(msgBean.fromHouse?.dataList)
            binding.roomMicView.setLeftRankList(buildRankList(msgBean.toHouse?.rankImages))
            binding.roomMicView.setRightRankList(
                buildRankList(msgBean.fromHouse?.rankImages).reversed()
            )
            mViewModel.roomLiveModel.value?.toCrossPKHouse?.maiInfo = msgBean.fromHouse?.dataList

        }


        // The timer and its callback are created once per fragment. Later messages only feed it
        // new timer data.
        if (battleTimerManager == null) {
            battleTimerManager = BattleTimerManager().apply {
                callback = object : BattleTimerManager.TimerCallback {
                    override fun onTick(state: BattleTimerManager.TimerState, remainingTime: Long, formattedTime: String) {
                        binding.roomMicView.updateBattleTimer(formattedTime)
                    }

                    override fun onPhaseComplete(state: BattleTimerManager.TimerState) {
                        LogUtil.e("Phase $state completed")
                    }

                    override fun onAllComplete() {
                        LogUtil.e("All phases completed, performing close logic...")
                        // When the final phase ends, the display resets to 00:00 and status 0.
                        binding.roomMicView.updateBattleTimer("00:00")
                        binding.roomMicView.updateBattleStatus(0)
                    }

                    override fun onStateChanged(oldState: BattleTimerManager.TimerState, newState: BattleTimerManager.TimerState) {
                        LogUtil.e("State changed from $oldState to $newState")
                    }

                }
            }
        }

        // Any missing timestamp or status defaults to 0.
        val data = BattleTimerManager.TimerData(
            sysDateTime = msgBean.sysDateTime ?: 0,
            waitEndTime = msgBean.waitEndTime ?: 0,
            pkEndTime = msgBean.pkEndTime ?: 0,
            pkSettleTime = msgBean.pkSettleTime ?: 0,
            pkStatus = msgBean.pkStatus ?: 0
        )
        binding.roomMicView.updateBattleStatus(msgBean.pkStatus ?: 0)
        battleTimerManager?.updateTimerData(data)

    }

    /**
     * 处理语音厅跨房对战模式下的邀请/应答对战模式下的消息
     */
    private fun handleToApplyBattleMsg(msgBean: MaiWeiBean) {
        // Unlike an apply message, which stores its roomCode, this clears the stored room code.
        LiveMixHelper.instance.mRoomCodeId = ""
        val bean = LiveMsgItemBean()
        bean.showMsgType = 26
        bean.context = msgBean.text ?: ""
        addMsg(bean)

        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(bean)
    }

    /**
     * 处理语音厅跨房对战模式下的邀请/应答对战模式下的消息
     */
    private fun handleApplyBattleMsg(msgBean: MaiWeiBean) {
        // The room code from the apply message is kept for later use. A null code is stored as "".
        LiveMixHelper.instance.mRoomCodeId = msgBean.roomCode ?: ""
        val bean = LiveMsgItemBean()
        bean.showMsgType = 26
        bean.context = msgBean.text ?: ""
        addMsg(bean)

        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(bean)
    }

    private var mCloudManager: BattleCloudManager? = null

    private var battleTimerManager: BattleTimerManager? = null

}
