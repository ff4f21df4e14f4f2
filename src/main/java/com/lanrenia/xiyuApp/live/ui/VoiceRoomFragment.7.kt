package com.lanrenia.xiyuApp.live.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.trtc.TRTCCloudDef
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.QuickStartGameViewModel
import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.constant.Constant
import com.lanrenia.baselib.entity.BattleCloudManager
import com.lanrenia.baselib.entity.BattleTimerManager
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.holder.RoomState
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoiceRoomFragment :
    BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {

    private var isLoginRoom = false
    private var isSameRoom = false
    private var isFirstEnter = false
    var mRoomId = ""
    private var mFollowUserId = ""
    private var isWelcome = false
    private var mCloudManager: BattleCloudManager? = null
    private var battleTimerManager: BattleTimerManager? = null

    private var currentState: RoomState = RoomState.DESTROYED

    val gameViewModel: QuickStartGameViewModel = QuickStartGameViewModel()


    private fun releaseTimer() {
        // Clearing the field after destroy makes repeated calls no-ops.
        battleTimerManager?.destroy()
        battleTimerManager = null
    }

    private fun setVoiceBtnVisible(isVisible: Boolean) {
        binding.voiceBtn.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun inMai(): Boolean {
        // With no entering user, the lookup runs with an empty id.
        return binding.roomMicView.inMai(mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: "")
    }

    private fun inMai(userId: String): Boolean {
        return binding.roomMicView.inMai(userId)
    }


    /**
     * Always returns exactly 3 entries. Missing images become an empty url, and images past the
     * third are dropped.
     */
    fun buildRankList(images: List<String>?): List<MaiInfo> {
        val safeImages = images ?: emptyList()
        return List(3) { index ->
            val url = safeImages.getOrNull(index) ?: ""
            MaiInfo("", "", "", url, "", "", 0, "", "", 0, "", "0", "", false, "", 0)
        }
    }

    // Assigned during construction
    private val totalWeight: Int
    private val minWeight: Int

    /**
     * Splits totalWeight between red and blue by each side's share. Both zero gives a fixed 5/5,
     * whatever totalWeight is. If only one side is zero, that side gets minWeight.
     */
    internal fun calculateWeights(redPKValue: Int, bluePKValue: Int): Pair<Int, Int> {
        return when {
            redPKValue == 0 && bluePKValue == 0 -> Pair(5, 5)
            redPKValue == 0 -> Pair(minWeight, totalWeight - minWeight)
            bluePKValue == 0 -> Pair(totalWeight - minWeight, minWeight)
            else -> {
                val total = (redPKValue + bluePKValue).toFloat()
                val redRatio = redPKValue / total
                val blueRatio = bluePKValue / total

                // Truncating toInt() can leave the sum short of totalWeight. The minWeight floor
                // can push it over. For example, with totalWeight 10 and minWeight 1, red 1 and
                // blue 2 give 3 and 6, and the missing 1 goes to blue for 3/7.
                var redWeight = (redRatio * totalWeight).toInt().coerceAtLeast(minWeight)
                var blueWeight = (blueRatio * totalWeight).toInt().coerceAtLeast(minWeight)

                when {
                    (redWeight + blueWeight) < totalWeight -> {
                        val remaining = totalWeight - (redWeight + blueWeight)
                        // A tie in ratio gives the remainder to blue.
                        if (redRatio > blueRatio) redWeight += remaining
                        else blueWeight += remaining
                    }

                    (redWeight + blueWeight) > totalWeight -> {
                        val excess = (redWeight + blueWeight) - totalWeight
                        if (redRatio < blueRatio) redWeight -= excess
                        else blueWeight -= excess
                    }
                }

                Pair(redWeight, blueWeight)
            }
        }
    }

    private var simpleMsgListener: V2TIMSimpleMsgListener? = null
    private var mIMGroupListener: V2TIMGroupListener? = null

    private fun addImMsgListener() {
        V2TIMManager.getInstance()?.addSimpleMsgListener(simpleMsgListener)
        V2TIMManager.getInstance()?.addGroupListener(mIMGroupListener)
    }

    internal fun joinIm() {
        V2TIMManager.getInstance()
            ?.joinGroup(mRoomId, "", object : V2TIMCallback {
                override fun onSuccess() {
                    LogUtil.e("IM LIVE joinGroup ", "---> SUCCESS")
                    // This guard makes the room setup run once per login, even if onSuccess fires
                    // again. doSwitchRoom goes first, then listeners are added before the entry
                    // message is sent.
                    if (!isLoginRoom) {
                        isLoginRoom = true
                        doSwitchRoom()
                        addImMsgListener()
                        trySendIntoRoomMsg()
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtil.e("IM LIVE joinGroup", "---> onError: $code $desc")
                    // Only these two codes retry, through joinImOnError on the IO dispatcher.
                    // Every other error is only logged.
                    if (code == 10010 || code == 10015) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            joinImOnError()
                        }
                    }
                }
            })
    }


    private fun doSwitchRoom() {
        // This does nothing unless the state is READY_TO_SWITCH. A failed room operation resets it
        // to UI_CREATED, which blocks further switching until the state is set back.
        if (currentState != RoomState.READY_TO_SWITCH) {
            return
        }
        if (!isAdded || isDetached) return
        if (!isSameRoom) {
            if (isFirstEnter) doEnterRoom()
            else switchRoom()
        } else {
            var item =
                binding.roomMicView.getItem(mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: "")
            // If the item exists but its uid is empty, both blocks run, and the later one leaves
            // the button visible.
            if (item?.uid.isNullOrEmpty()) {
                setVoiceBtnVisible(false)
                updataMic(false, "666")
            }
            item?.let {
                setVoiceBtnVisible(true)
                updataMic(it.isClose == "0", "5555")
            }
        }
    }

    private fun doEnterRoom() {
        if (!isAdded || isDetached) return
        val trtcCloud = (activity as? LiveRoomActivity)?.getTRTCCloud()
        if (trtcCloud != null) {
            val txUserSign = MMKVUtils.getTxUserSign()
            val sdkAppId: Int = Constant.TX_APP_ID
            val audioParams = TRTCCloudDef.TRTCAudioVolumeEvaluateParams()
            audioParams.enableSpectrumCalculation = true
            audioParams.enableVadDetection = true
            // The volume callback interval, in milliseconds.
            audioParams.interval = 300
            trtcCloud.setAudioPlayoutVolume(150)
            trtcCloud.setAudioCaptureVolume(130)
            trtcCloud.enableAudioVolumeEvaluation(true, audioParams)
            val trtcParams = TRTCCloudDef.TRTCParams()
            trtcParams.sdkAppId = sdkAppId
            trtcParams.userId = MMKVUtils.getUserId() ?: ""
            // toInt() throws if mRoomId is not a plain decimal integer. The same holds in
            // switchRoom.
            trtcParams.roomId = mRoomId.toInt()
            trtcParams.userSig = txUserSign
            trtcParams.role = 21
            trtcCloud.enterRoom(trtcParams, 1)
        }

    }


    private fun switchRoom() {
        if (!isAdded || isDetached) return
        val txUserSign = MMKVUtils.getTxUserSign()
        // switchRoom keeps the current TRTC session. Only the first entry goes through enterRoom.
        val trtcCloud = (activity as? LiveRoomActivity)?.getTRTCCloud()
        if (trtcCloud != null) {
            val switchRoomConfig = TRTCCloudDef.TRTCSwitchRoomConfig()
            switchRoomConfig.roomId = mRoomId.toInt()
            switchRoomConfig.userSig = txUserSign
            trtcCloud.switchRoom(switchRoomConfig)
        }
    }


    private fun trySendIntoRoomMsg() {
        LogUtil.i("trySendIntoRoomMsg:isLoginRoom:$isLoginRoom ,isSameRoom:$isSameRoom,isFollowRoom:${mFollowUserId.isNotEmpty()}isWelcome:$isWelcome")
        mViewModel.roomLiveModel.value?.let { data ->
            val isInvisibleEntry = data.userStatus?.entryRoomInvisible ?: "0"
            LogUtil.i("intoRoom.response.setUserData: entryRoomInvisible:$isInvisibleEntry")
            if (isInvisibleEntry == "1") {
                return@let
            }
            if (Constant.USER_ID_WHITE_LIST.contains(data.intoRoomUser?.id)) {
                return@let
            }
            // An entry message goes out only on a new room, after login, before any welcome, and
            // never for blacklisted users or the owner. A follow message takes the place of the
            // plain join message.
            if (!isWelcome && isLoginRoom && !isSameRoom && data.userStatus?.isBlack != "1" && data.userStatus?.isOwner != "1") {
                if (mFollowUserId.isNotEmpty()) {
                    sendFollowRoom()
                } else
                    sendJoinRoom()
            }
        }
    }

    fun onRoomOperationSuccess() {
        // The state moves to SWITCHED_IN before the detach and null checks, so it advances even if
        // no UI work follows.
        currentState = RoomState.SWITCHED_IN
        if (isFirstEnter) stateManager.markFirstEnterCompleted()
        val data = mViewModel.roomLiveModel.value ?: return
        if (!isAdded || isDetached) return
        val trtcCloud = (activity as? LiveRoomActivity)?.getTRTCCloud() ?: return
        // Battle type 1 sets up the cross-room PK. Its sub-cloud enters the PK room using this
        // fragment's TRTC instance.
        when (data.battleType) {
            1 -> {
                mCloudManager?.init(
                    data,
                    roomCode = data.roomCode ?: "",
                    isOwner = data.userStatus?.isOwner == "1",
                    inMai = inMai()
                )
                mCloudManager?.updateLeftMaiInfo(data.maiInfo)
                mCloudManager?.updateRightMaiInfo(data.toCrossPKHouse?.maiInfo)
                mCloudManager?.createSubCloudAndEnterPKRoom(trtcCloud)
                //可开麦
                if (data.userStatus?.isOwner == "1") {
                    setVoiceBtnVisible(true)
                    updataMic(data.isClose == "0", "4")
                } else {
                    var item = binding.roomMicView.getItem(data.intoRoomUser?.id ?: "")
                    if (item?.uid.isNullOrEmpty()) {
                        setVoiceBtnVisible(false)
                        updataMic(false, "6")
                    }
                    item?.let {
                        setVoiceBtnVisible(true)
                        updataMic(it.isClose == "0", "5")
                    }
                }


            }

            else -> {

                // A player who is in or playing the game gets the voice button, whether or not
                // they hold a mic seat.
                if (gameViewModel.sudFSMMGCache.playerIsIn(data.intoRoomUser?.id ?: "") ||
                    gameViewModel.sudFSMMGCache.playerIsPlaying(data.intoRoomUser?.id ?: "")
                ) {
                    setVoiceBtnVisible(true)
                    updataMic(data.isClose == "0", "3")
                } else {
                    if (data.userStatus?.isOwner == "1") {
                        setVoiceBtnVisible(true)
                        updataMic(data.isClose == "0", "4")
                    } else {
                        val item = binding.roomMicView.getItem(data.intoRoomUser?.id ?: "")
                        if (item?.uid.isNullOrEmpty()) {
                            setVoiceBtnVisible(false)
                            updataMic(false, "6")
                        }
                        item?.let {
                            setVoiceBtnVisible(true)
                            updataMic(it.isClose == "0", "5")
                        }
                    }
                }

            }
        }
    }

    fun onRoomOperationFailed(errCode: Int, errMsg: String) {
        LogUtil.e("VoiceRoom", "Room op failed for $mRoomId: $errCode $errMsg")
        currentState = RoomState.UI_CREATED
    }
}
