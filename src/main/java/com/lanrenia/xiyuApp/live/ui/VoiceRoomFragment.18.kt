package com.lanrenia.xiyuApp.live.ui

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.QuickStartGameViewModel
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.utils.CountDownTimerTool
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.game.widget.SceneRoomChatView
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {

    val gameViewModel = QuickStartGameViewModel()

    private lateinit var countDown: CountDownTimerTool

    private var mRechargeShow = false

    enum class AudioRoomMicStyle {
        NORMAL,  // 普通房间
        MUSIC,  // 音乐房间
        GAME,  // 游戏房间
        BATTLE, // PK
        PERSON // 个播
    }

    var mSoundTranLatestBean: MaiWeiBean? = null

    var mTypeId = ""//1音乐房  2普通房

    /**
     * 处理头条消息
     */
    fun handleHeadLinesMessage(msgBean: MaiWeiBean) {
        if (view == null) {
            return
        }
        // viewLifecycleOwner throws IllegalStateException when no view lifecycle exists. That case
        // counts as not resumed, so the message is dropped.
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isResumed) return
        // This is stored only while resumed. handleCloseGamePlayMsg replays it to rebuild the
        // headline UI after a game closes.
        mSoundTranLatestBean = msgBean
        // 如果 uid 为空，说明当前无人抢头条，显示无头条 UI
        if (msgBean.uid.isNullOrEmpty()) {
            updateHeadLinesNotData(msgBean)
        } else {
            //当前时间比结束时间大，展示无头条
            val currentTime = System.currentTimeMillis()
            // A null endTime becomes 0, so it always counts as expired. A current time equal to
            // endTime still shows the headline, since the test is strictly greater.
            val isOverTime = currentTime - (msgBean.endTime ?: 0L) > 0
            if (isOverTime) {
                updateHeadLinesNotData(msgBean)
            } else {
                updateHeadLines(msgBean)
            }
        }
    }

    // 设置不显示头条样式
    fun updateHeadLinesNotData(msgBean: MaiWeiBean) {
        binding.layoutHeadlines.visibility = View.GONE
        binding.layoutHeadlinesNoData.visibility = View.VISIBLE
        binding.tvHeadLineTips.text =
            if (msgBean.tip.isNullOrEmpty()) "登顶头条，让更多人听见你的声音" else msgBean.tip
        // Fractions are truncated, so "12.8" gives "12". A non-numeric basePrice throws
        // NumberFormatException.
        mBasePrice = ((msgBean.basePrice ?: "0").toDouble().toInt()).toString()
        // The listener gets the raw basePrice string, not the truncated mBasePrice.
        setHeadLinesClickListener(msgBean.basePrice ?: "0", binding.layoutHeadlinesNoData)
    }

    // 设置显示头条样式
    fun updateHeadLines(msgBean: MaiWeiBean) {
        binding.layoutHeadlines.visibility = View.VISIBLE
        binding.layoutHeadlinesNoData.visibility = View.GONE
        // 设置数据
        binding.tvName.text = msgBean.nickname
        val basePrice = msgBean.basePrice ?: "0"
        // This uses the same truncation as the no-headline path, so mBasePrice stays a
        // whole-number string either way.
        mBasePrice = basePrice.toDouble().toInt().toString()
        GlideUtils.loadUrl(
            binding.ivNobility.context,
            msgBean.wealthIconLevel ?: "",
            binding.ivNobility
        )
        if (StringUtils.getFileFormatFromUrl(msgBean.border ?: "") == "webp") {
            binding.userWebpArrow.isVisible = true
            GlideUtils.loadWebPUrl(
                binding.userWebpArrow.context,
                msgBean.border ?: "",
                binding.userWebpArrow
            )
        } else {
            // INVISIBLE keeps the border's layout space, so the avatar does not shift. Only URLs
            // ending in webp are loaded into the border view.
            binding.userWebpArrow.visibility = View.INVISIBLE
        }
        GlideUtils.loadUrl(
            binding.userIconArrow.context,
            msgBean.headImg ?: "",
            binding.userIconArrow
        )
        // The cost is shown truncated, so "99.9" gives "99 金币".
        binding.tvTitle.text = "Ta花费${(msgBean.costDiamond ?: "0").toDouble().toInt()}金币抢下当前头条"
        // The follow background and text appear only when houseId is present.
        binding.ivFollowBg.isVisible = !msgBean.houseId.isNullOrEmpty()
        binding.tvFollow.isVisible = !msgBean.houseId.isNullOrEmpty()
        binding.tvContent.text = msgBean.content
        binding.tvPrice.text = ((msgBean.bidDiamond ?: "0").toDouble().toInt()).toString()
        // 启动倒计时 
        countDown.updateTime(msgBean.sysDateTime ?: 0L, msgBean.endTime ?: 0L, )
        // 设置各项点击事件
        setHeadLinesClickListener(msgBean.bidDiamond ?: "0", binding.ivRob)
        setUserSeeClickListener(msgBean.uid ?: "", binding.userIconArrow)
        setUserFollowClickListener(
            msgBean.uid ?: "", msgBean.nickname ?: "", msgBean.houseId ?: "",
            binding.ivFollowBg
        )
    }

    private fun handleCloseGamePlayMsg(type: String, msgBean: MaiWeiBean) {
        // Type "1" posts a chat message of showMsgType 28. Any other type goes through
        // notifyMsgLocal.
        if (type == "1") {
            val msgInfo = LiveMsgItemBean()
            msgInfo.showMsgType = 28
            createMsgUserInfo(msgBean, msgInfo)
            msgInfo.context = msgBean.text ?: ""
            msgInfo.msgID = msgBean.msgID
            msgInfo.bubble = msgBean.bubble
            msgInfo.boxImg = msgBean.boxImg
            msgInfo.border = msgBean.border
            addMsg(msgInfo)
            // When the room model is null, an empty isJoinHouse value is passed.
            binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
            binding.roomChatView.addMessage(msgInfo)
        } else {
            notifyMsgLocal(msgBean)
        }
        onEditModeChanged(false)
        mViewModel.roomLiveModel.value?.gameId = ""
        gameViewModel.destroyMG()
        binding.layoutAllLines.isVisible = true
        // Type "2" rooms choose music or normal by mTypeId. Every other type gets the PERSON mic
        // layout with a normal chat style.
        if (mViewModel.roomLiveModel.value?.type == "2") {
            if (mTypeId == "1") {
                setMicStyle(AudioRoomMicStyle.MUSIC)
                binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.MUSIC)
            } else {
                setMicStyle(AudioRoomMicStyle.NORMAL)
                binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.NORMAL)
            }
        } else {
            setMicStyle(AudioRoomMicStyle.PERSON)
            binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.NORMAL)
        }

        // rank
        val rank = mViewModel.roomLiveModel.value?.ranking
        // Null, empty, "-1" and "0" all mean the room is not ranked.
        if (rank.isNullOrEmpty() || rank == "-1" || rank == "0") {
            binding.roomMicView.updateRoomRankStyle("房间未上榜")
        } else {
            binding.roomMicView.updateRoomRankStyle("小时榜第${rank}名")
        }
        mViewModel.roomLiveModel.value?.let { binding.roomMicView.updateData(it) }

        // 游戏收起之后，更新房间头条数据
        this.mSoundTranLatestBean?.let { msgBean ->
            // 如果 uid 为空，说明当前无人抢头条，显示无头条 UI
            if (msgBean.uid.isNullOrEmpty()) {
                updateHeadLinesNotData(msgBean)
            } else {
                //当前时间比结束时间大，展示无头条
                val currentTime = System.currentTimeMillis()
                // This is the same expiry rule as in handleHeadLinesMessage, but here the fragment
                // is not checked for the resumed state.
                val isOverTime = currentTime - (msgBean.endTime ?: 0L) > 0
                if (isOverTime) {
                    updateHeadLinesNotData(msgBean)
                } else {
                    updateHeadLines(msgBean)
                }
            }
        }
        binding.indicator.isGone = true
        binding.banner.isVisible = true
        binding.gameBtn.isVisible = true
        binding.weekBtn.isVisible = true
        // The recharge button returns to its remembered state instead of always being shown.
        binding.rechargeBtn.isVisible = mRechargeShow
        binding.packGameBtn.isGone = true
        binding.closeGameBtn.isGone = true
        binding.weekBtn2.isGone = true
        binding.rechargeBtn2.isGone = true


        // 游戏收起之后，如果没有在麦上
        if (!inMai()) {
            // This runs only when the user is not on a mic after the game closes.
            setVoiceBtnVisible(false)
            updataMic(false, "13")
        }

    }

    private fun handUnMaiMsg(msgBean: MaiWeiBean) {
        val msgInfo = LiveMsgItemBean()
        msgInfo.showMsgType = 6
        msgInfo.userName = msgBean.uname ?: ""
        msgInfo.msgID = msgBean.msgID
        msgInfo.userId = msgBean.uid ?: ""
        msgInfo.border = msgInfo.border ?: ""
        msgInfo.operatorUid = msgBean.operatorUid ?: ""
        msgInfo.operatorName = msgBean.operatorName ?: ""
        addMsg(msgInfo)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(msgInfo)
    }


    // 处理用户闭麦消息
    private fun handleMaiCloseMsg(msgBean: MaiWeiBean) {
        val msgInfo = LiveMsgItemBean()
        msgInfo.showMsgType = 21
        msgInfo.userName = msgBean.nickname
        msgInfo.uid1 = msgBean.uid1
        msgInfo.uname = msgBean.uname
        addMsg(msgInfo)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(msgInfo)
    }

    /**
     * This holds the truncated base price, written by both headline update paths.
     */
    var mBasePrice: String? = null


}
