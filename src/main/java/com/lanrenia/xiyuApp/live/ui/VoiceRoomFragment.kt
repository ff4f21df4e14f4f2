package com.lanrenia.xiyuApp.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.lifecycle.lifecycleScope
import com.alipay.xmedia.common.biz.utils.AppUtils
import com.hjq.toast.Toaster
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.liteav.base.ThreadUtils
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.QuickStartGameViewModel
import com.lanrenia.baselib.bean.GiftsListByTypeBean
import com.lanrenia.baselib.bean.LiveHousePopupBean
import com.lanrenia.baselib.bean.PayResult
import com.lanrenia.baselib.bean.UserZuoBean
import com.lanrenia.baselib.bean.VapxVideoInfo
import com.lanrenia.baselib.entity.BattleCloudManager
import com.lanrenia.baselib.entity.BattleTimerManager
import com.lanrenia.baselib.holder.ImagePickerHolder
import com.lanrenia.baselib.impl.LiveGuideCallback
import com.lanrenia.baselib.impl.ViewPagerSwipeController
import com.lanrenia.baselib.utils.CountDownTimerTool
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.VolumeControlUtil
import com.lanrenia.baselib.widget.VapxPlayerInstance
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.SendGiftBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.adapter.HouseActivityBannerAdapter
import com.lanrenia.xiyuApp.live.adapter.QuickAdapter
import com.lanrenia.xiyuApp.live.holder.LivePageStateManager
import com.lanrenia.xiyuApp.live.holder.LivePkResultHolder2
import com.lanrenia.xiyuApp.live.holder.LiveRoomInfoHolder
import com.lanrenia.xiyuApp.live.holder.MoreLiveHolder
import com.lanrenia.xiyuApp.live.holder.RoomState
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>(
    R.layout.fragment_live_voice_room,
    170
) {
    enum class AudioRoomMicStyle {
        NORMAL,      // 普通模式
        MUSIC,       // 歌曲模式
        GAME,        // 游戏模式
        BATTLE,      // PK模式
        PERSON       // 个人模式
    }

    lateinit var stateManager: LivePageStateManager

    private var retryImCount = 0

    private var mTypeId = ""
    private var mAdminUid: String = ""
    private var mFollowUserName: String = ""
    private var mFollowUserId: String = ""
    private var mRoomId: String = ""
    private var mUserId: String? = null

    private var isAuthor: String = "0"

    private var mSoundTranLatestBean: MaiWeiBean? = null

    /**
     * The room starts in the DESTROYED state until a room operation moves it on.
     */
    private var currentState: RoomState = RoomState.DESTROYED

    var isMix = true

    private var isBackPressed = false

    private val gameViewModel = QuickStartGameViewModel()

    private var volumeValue: Int = 1

    // 总权重
    private val totalWeight = 8

    // 最小可见权重
    private val minWeight = 2


    private var countDown: CountDownTimerTool? = null


    private var isLoginRoom = false

    private var showGiftAniList = ArrayList<SendGiftBean>()
    private var showGiftUserList = ArrayList<MaiWeiBean>()

    private val currentMaiUserList = ArrayList<MaiWeiBean>()


    private var isGiftTriggerFloat: Boolean = false

    // 类成员变量
    private var isGiftPlaying = false
    private var currentEnterAnim: TranslateAnimation? = null
    private var currentExitAnimSet: AnimationSet? = null
    private var currentPlayingGift: VapxVideoInfo? = null
    private var giftPlayUrlList: ArrayList<VapxVideoInfo> = ArrayList()
    private var zuoPlayUrlList: ArrayList<UserZuoBean> = ArrayList()

    private var isFirstEnter: Boolean = false

    private var mPlayer: VapxPlayerInstance? = null
    private var mZuoPlayer: VapxPlayerInstance? = null

    private var mBannerPlayer: VapxPlayerInstance? = null


    private var mSendGift: GiftsListByTypeBean? = null
    private var mAllSendGift: GiftsListByTypeBean? = null

    var isZuoPlaying = false

    var mBasePrice: String? = null

    private var mQuickAdapter: QuickAdapter? = null

    private var mAllcount = "1"

    private var imagePickerHolder: ImagePickerHolder? = null

    var secGiftAniSHowing = false

    private var mRechargeShow = false

    private var guideCallback: LiveGuideCallback? = null

    private var miniCountdownTimer: CountDownTimer? = null

    private var selectedTime = ""

    private var mAllUserList: MutableList<MaiWeiBean>? = null

    private var isOpenASR = false

    private var upMai = 0

    private var moreLiveHolder: MoreLiveHolder? = null

    private var housePopupBean: LiveHousePopupBean? = null

    private var mHouseActivityAdapter: HouseActivityBannerAdapter? = null

    private var toHouseImg = ""
    private var toHouseName = ""

    private var isWelcome = false

    private var mMaiPosition = 0

    private var isSameRoom = false


    private var volumeControl: VolumeControlUtil? = null

    private var holder: LivePkResultHolder2? = null

    private var swipeController: ViewPagerSwipeController? = null

    private var mCloudManager: BattleCloudManager? = null
    private var battleTimerManager: BattleTimerManager? = null


    var roomInfoHolder: LiveRoomInfoHolder? = null


    /**
     * The swipe controller is mandatory: it comes from the host activity, else the parent
     * fragment, and attaching fails with ClassCastException if neither provides it. The guide
     * callback is optional and stays null when the host does not implement it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // 1. 检查 Activity
        guideCallback = context as? LiveGuideCallback

        // 2. 获取 ViewPagerSwipeController
        swipeController = context as? ViewPagerSwipeController
            ?: this.parentFragment as? ViewPagerSwipeController
                    ?: throw ClassCastException("$context must implement ViewPagerSwipeController")
    }

    var audioRoomMicStyle: AudioRoomMicStyle? = null

    /**
     * Runs on the main looper, so the toasts and the popup refresh happen on the UI thread. Only
     * what == 1 is handled, and its obj must be a Map of string pairs, or the casts throw.
     */
    private var aliPayHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    val map = msg.obj as Map<*, *>
                    val payResult = PayResult(map as Map<String, String>)

                    val resultInfo = payResult.result ?: ""
                    LogUtil.e("支付宝", resultInfo)
                    val resultStatus = payResult.resultStatus ?: ""
                    LogUtil.e("支付宝resultStatus:", resultStatus)


                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toaster.show("成功领取首充大礼包")
                        mViewModel.getHousePopup()
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toaster.show("取消支付")
                    }
                }
            }
        }
    }


    /**
     * 消息监听
     */
    private var simpleMsgListener: SimpleMsgListener = SimpleMsgListener(this)

    /**
     * The member enter, leave and kick callbacks only log. Dismissal of the group is the only
     * event that changes room state.
     */
    private var mIMGroupListener = object : V2TIMGroupListener() {
        // 有新成员加入时触发


        override fun onMemberEnter(
            groupID: String?,
            memberList: List<V2TIMGroupMemberInfo?>?
        ) {
            super.onMemberEnter(groupID, memberList)
            LogUtil.e("IMLog----> 有新成员加入群")
        }


        //        2. 处理成员离开事件
        override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
            super.onMemberLeave(groupID, member)
            LogUtil.e("IMLog----> 用户离开直播间")
        }


        //        3. 处理成员踢出
        override fun onMemberKicked(
            groupID: String?,
            opUser: V2TIMGroupMemberInfo?,
            memberList: List<V2TIMGroupMemberInfo?>?
        ) {
            super.onMemberKicked(groupID, opUser, memberList)
            LogUtil.e("IMLog----> 用户被踢出，同样需要从列表移除")
        }

//        4. 处理群被解散
//        当直播间被解散时（属于群解散的一种特殊情况），会收到此回调

        override fun onGroupDismissed(
            groupID: String?,
            opUser: V2TIMGroupMemberInfo?
        ) {
            super.onGroupDismissed(groupID, opUser)
            LogUtil.e("IMLog----> ", "--->onGroupDismissed $groupID")

            // 切换到 IO 线程处理
            lifecycleScope.launch(Dispatchers.IO) {
                handleGroupDismissed(groupID, this@VoiceRoomFragment)
            }
        }

    }

    private val trtcAudioFrameListener =
        object : TRTCCloudListener.TRTCAudioFrameListener {
            // 对本地麦克风录制到的原始数据进行监听
            override fun onCapturedAudioFrame(trtcAudioFrame: TRTCCloudDef.TRTCAudioFrame) {
                // Each captured frame posts its own runnable to the UI thread. The runnable is
                // given the fragment and the frame rather than capturing them here.
                ThreadUtils.runOnUiThread(
                    CapturedAudioFrameRunnable(this@VoiceRoomFragment, trtcAudioFrame) // 注入 Fragment 引用
                )
            }

            override fun onRemoteUserAudioFrame(
                trtcAudioFrame: TRTCCloudDef.TRTCAudioFrame?,
                s: String?
            ) {

            }

            override fun onMixedPlayAudioFrame(trtcAudioFrame: TRTCCloudDef.TRTCAudioFrame?) {

            }

            override fun onMixedAllAudioFrame(trtcAudioFrame: TRTCCloudDef.TRTCAudioFrame?) {

            }

            override fun onVoiceEarMonitorAudioFrame(trtcAudioFrame: TRTCCloudDef.TRTCAudioFrame?) {

            }

            override fun onLocalProcessedAudioFrame(trtcAudioFrame: TRTCCloudDef.TRTCAudioFrame?) {

            }
        }

    private var trtcCloudListener: TRTCCloudListener = object : TRTCCloudListener() {


        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            super.onError(errCode, errMsg, extraInfo)

            LogUtil.e(
                "TRTC",
                "-->onError errCode:" + errCode + " ---> errMsg:" + errMsg + "--->extraInfo" + extraInfo
            )
        }

        override fun onRemoteUserEnterRoom(userId: String?) {
            super.onRemoteUserEnterRoom(userId)
            LogUtil.e("TRTC", mRoomId + "-->onRemoteUserEnterRoom " + userId)


        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)
            LogUtil.e("TRTC", "-->onRemoteUserLeaveRoom " + userId + " " + reason)
        }

        override fun onSwitchRoom(errCode: Int, errMsg: String?) {
            super.onSwitchRoom(errCode, errMsg)
            // 生命周期校验
            if (!isAdded || isDetached) return

            // If the host is not LiveRoomActivity, or it has no TRTC cloud, the callback reports
            // nothing at all.
            val liveRoomActivity = activity as? LiveRoomActivity ?: return

            liveRoomActivity.getTRTCCloud()?.let {
                // External audio frame mixing is turned off before the outcome is reported on the
                // UI thread.
                it.enableMixExternalAudioFrame(false, true)

                LogUtil.e("LIVE TRTC", "-->onSwitchRoom " + errCode + " errCode=0 快捷切换房间成功")

                AppUtils.runOnUiThread {
                    // For a room switch, errCode 0 means success. Any other code goes to the
                    // failure path together with the message, which defaults to "".
                    if (errCode == 0) {
                        onRoomOperationSuccess()
                    } else {
                        onRoomOperationFailed(errCode, errMsg ?: "")
                    }
                }
            }
        }

        override fun onEnterRoom(result: Long) {
            super.onEnterRoom(result)
            // 生命周期校验
            if (!isAdded || isDetached) return

            val liveRoomActivity = activity as? LiveRoomActivity ?: return

            liveRoomActivity.getTRTCCloud()?.let {
                it.enableMixExternalAudioFrame(false, true)
                LogUtil.e("LIVE TRTC", "-->onEnterRoom " + result + " result>0 进房成功！否则进入房间失败")

                AppUtils.runOnUiThread {
                    // A positive result means the room was entered. Zero or a negative value goes
                    // to onRoomOperationFailed, with the Long narrowed to Int.
                    if (result > 0) {
                        onRoomOperationSuccess()
                    } else {
                        onRoomOperationFailed(result.toInt(), "enterRoom failed")
                    }
                }
            }
        }

        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)
            LogUtil.e("LIVE TRTC", "-->onExitRoom " + reason + " ")
        }

        override fun onUserAudioAvailable(userId: String?, available: Boolean) {
            super.onUserAudioAvailable(userId, available)
            LogUtil.e("LIVE TRTC", "-->onUserAudioAvailable " + userId + " " + available + " ")
        }

        override fun onAudioRouteChanged(newRoute: Int, oldRoute: Int) {
            super.onAudioRouteChanged(newRoute, oldRoute)
            LogUtil.e("LIVE TRTC", "-->onAudioRouteChanged $newRoute $oldRoute ")
        }

        //进行音量大小回调
        override fun onUserVoiceVolume(
            userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onUserVoiceVolume(userVolumes, totalVolume)

            userVolumes?.let {
                it.forEach { volumeInfo ->

                    val item = binding.roomMicView.getItem(volumeInfo.userId)

                    val positionByUserId = binding.roomMicView.getPositionByUserId(volumeInfo.userId)

                    // The sound-level animation only runs for seats whose isClose() is "0". Closed
                    // seats keep their current state.
                    if (item?.isClose() == "0") {

                        // The threshold is strict. With volumeValue = 1, a volume of 1 counts as
                        // silence and stops the indicator, while 2 starts it.
                        if (volumeInfo.volume > volumeValue) {
                            binding.roomMicView.startSoundLevel(positionByUserId, volumeInfo.userId)
                        } else {
                            binding.roomMicView.stopSoundLevel(positionByUserId, volumeInfo.userId)
                        }

                    }

                    //演唱歌曲
                    if (mViewModel.roomLiveModel.value?.songMaiInfo != null && mViewModel.roomLiveModel.value?.songMaiInfo?.uid == item?.uid) {

                        if (item?.isClose() == "0") {

                            if (volumeInfo.volume > volumeValue) {
                                binding.roomMicView.updateStartMusicSound(item?.uid ?: "")
                            } else {
                                binding.roomMicView.updateStopMusicSound(item?.uid ?: "")
                            }

                        }

                    }
                }
            }
        }
    }

}
