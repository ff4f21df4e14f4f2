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
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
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
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.event.AtUserInfoEvent
import com.lanrenia.baselib.event.GameLoadingEvent
import com.lanrenia.baselib.event.LiveNoticeEvent
import com.lanrenia.baselib.event.LiveRoomGameASREvent
import com.lanrenia.baselib.event.LiveRoomGameEvent
import com.lanrenia.baselib.event.LiveRoomGameMicEvent
import com.lanrenia.baselib.event.LiveRoomGameUserInfoEvent
import com.lanrenia.baselib.event.LiveRoomGameUserMicEvent
import com.lanrenia.baselib.event.SeeUserInfoEvent
import com.lanrenia.baselib.event.WxPayEvent
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.live.holder.SendLiveRoomMsgDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.widget.LinearLayout
import com.lanrenia.baselib.event.LiveManagerEvent
import com.lanrenia.baselib.event.LiveRoomUserGameStartEvent
import com.lanrenia.baselib.event.LiveRoomUserJoinGameEvent
import com.lanrenia.baselib.event.LiveRoomUserJoinReadyEvent
import com.lanrenia.baselib.event.LiveRoomUserSettleAgainEvent
import com.lanrenia.baselib.event.LiveRoomUserSettleCloseEvent
import com.lanrenia.baselib.event.MsgNumberEvent
import com.lanrenia.baselib.utils.AppUtil
import tech.sud.gip.SudGIPWrapper.model.GameViewInfoModel
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.hjq.permissions.XXPermissions
import com.tencent.imsdk.v2.V2TIMManager
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.LineAudienceBean
import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.event.ReflushLiveList
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AliPayUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.JumpCodeParser
import com.lanrenia.baselib.utils.PkManager
import com.lanrenia.baselib.utils.WXPayUtil
import com.lanrenia.baselib.widget.PermissionDescription
import com.lanrenia.xiyuApp.game.widget.SceneRoomChatView
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.live.holder.LiveApplyMaiHolder2
import com.lanrenia.xiyuApp.live.holder.LiveChatHolder
import com.lanrenia.xiyuApp.live.holder.ManageLiveBottomMoreHolder
import com.lanrenia.xiyuApp.live.holder.ShowHouseInfoHolder
import com.lanrenia.xiyuApp.live.holder.UserLiveBottomMoreHolder
import com.lanrenia.xiyuApp.utils.JumpUtils
import unnamed.LiveEventBus
import com.lanrenia.baselib.impl.OnDialogActionListener
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.lanrenia.baselib.constant.Constant
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lanrenia.baselib.bean.NoticeMsgBean
import com.lanrenia.baselib.bean.QuickChatBean
import com.lanrenia.baselib.holder.ImageViewerDialog
import com.lanrenia.baselib.impl.IVapxPlayListener
import com.lanrenia.baselib.widget.VapxPlayerManager
import com.lanrenia.baselib.widget.mic.OnLineClickListener
import com.lanrenia.baselib.widget.mic.OnMicItemClickListener
import com.lanrenia.baselib.widget.mic.OnPKActionListener
import com.lanrenia.xiyuApp.live.holder.LiveApplySongHolder
import com.lanrenia.xiyuApp.live.holder.LiveBattleSettingPopup
import com.lanrenia.xiyuApp.live.holder.LiveMaiUserHolder
import com.lanrenia.xiyuApp.live.holder.OnLineAudienceHolder
import com.lanrenia.xiyuApp.live.holder.OnlineNobilityHolder
import kotlinx.coroutines.CoroutineScope
import com.lanrenia.baselib.impl.OnConfirmListener
import androidx.lifecycle.LifecycleOwner
import com.lanrenia.baselib.bean.HouseUserInfoBean
import com.lanrenia.xiyuApp.live.holder.LiveCUUserInfoHolder
import com.lanrenia.xiyuApp.live.holder.LiveGiftHolder
import com.lanrenia.xiyuApp.live.holder.RechargePopup
import com.lanrenia.xiyuApp.mine.holder.AffirmRelationHolder
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.repeatOnLifecycle
import com.tencent.qgame.animplayer.util.ScaleType
import com.lanrenia.baselib.bean.CardX
import com.lanrenia.xiyuApp.main.holder.GiftWeekMorePopup
import com.lanrenia.xiyuApp.main.holder.GiftWeekPopup
import com.lanrenia.xiyuApp.main.holder.GiftWeekRecordPopup
import com.lanrenia.xiyuApp.main.holder.GiftWeekResult
import com.lanrenia.xiyuApp.main.holder.GiftWeekRulePopup
import kotlinx.coroutines.withContext
import com.lanrenia.baselib.extension.BroadcastManager
import com.lanrenia.xiyuApp.service.ForegroundKeepAliveService
import kotlinx.coroutines.MainScope
import org.greenrobot.eventbus.EventBus
import com.luck.picture.lib.entity.LocalMedia
import com.lanrenia.baselib.widget.mic.AudioRoomBattleMicView
import com.lanrenia.baselib.widget.mic.AudioRoomGameMicView
import com.lanrenia.baselib.widget.mic.AudioRoomMicView
import com.lanrenia.baselib.widget.mic.AudioRoomMusicMicView
import com.lanrenia.baselib.widget.mic.AudioRoomPersonMicView
import com.lanrenia.baselib.widget.mic.BaseMicView
import java.io.File
import java.io.IOException
import top.zibin.luban.Luban
import com.google.gson.Gson
import com.lanrenia.baselib.bean.GameInviteeUserBean
import com.lanrenia.baselib.bean.InteractItemBean
import kotlin.random.Random
import kotlin.random.nextInt
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.baselib.bean.SongMaiInfo
import com.lanrenia.baselib.extension.PageBroadcastMsg
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.xiyuApp.live.holder.PopupResult
import com.lanrenia.xiyuApp.live.holder.SelectRoomPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lanrenia.baselib.bean.Card
import com.lanrenia.baselib.bean.GameCardInfoBean
import com.lanrenia.xiyuApp.live.holder.BattlePopupResult
import com.lanrenia.xiyuApp.live.holder.BattleRecordPopup
import com.lanrenia.xiyuApp.live.holder.GameFreelySelectPopup
import com.lanrenia.xiyuApp.live.holder.GameFreelySelectResult
import com.lanrenia.xiyuApp.live.holder.HeadLinesPopup
import com.lanrenia.xiyuApp.live.holder.LiveDanmakuPopup
import com.lanrenia.xiyuApp.live.holder.LiveRoomGameFreelyGivePopup
import com.lanrenia.xiyuApp.live.holder.LiveRoomGameFreelyPopup
import com.lanrenia.xiyuApp.live.holder.PopupGameResult
import com.lanrenia.xiyuApp.live.holder.SelectTimePopup
import android.graphics.Bitmap
import com.tencent.qgame.animplayer.mix.Resource
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.IVapxResourceFetcher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

// Builds and sends voice room chat messages, handles follow, join and gift notices, and plays
// the matching entry effects.
/**
 * Fragment for a voice room. It rebuilds the room UI from a RoomDetailsBean each time new details
 * arrive.
 *
 * 语音房页面
 *
 * Hosts the voice room's mic-seat menus. Each menu's item order must match the positions handled
 * in its click callback.
 *
 * Voice room screen. Taps on mic seats open a bottom-sheet menu chosen by the tapped seat's state
 * and the viewer's role.
 *
 * 语聊房
 *
 * Voice room screen. Its dialogs are held in nullable fields, and seat and room control messages
 * are built as MaiWeiBean JSON and passed to sendMsg.
 *
 * 音频房间Fragment
 *
 * Voice room screen that applies mic-seat messages for this room and for the cross-PK opponent's
 * room.
 */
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

    /**
     * Compared only against "3" here, and only when the room type is "2".
     */
    var mTypeId: String = ""

    private var mAdminUid: String = ""

    private var mFollowUserName: String = ""

    private var mFollowUserId: String = ""

    @JvmField
    var mRoomId = ""   //房间ID

    var mUserId: String? = null

    private var isAuthor: String = "0"

    var mSoundTranLatestBean: MaiWeiBean? = null

    /**
     * The room starts in the DESTROYED state until a room operation moves it on.
     */
    private var currentState: RoomState = RoomState.DESTROYED

    var isMix = true

    private var isBackPressed = false

    val gameViewModel: QuickStartGameViewModel = QuickStartGameViewModel()

    private var volumeValue: Int = 1

    // 总权重
    private val totalWeight = 8

    // 最小可见权重
    private val minWeight = 2

    private lateinit var countDown: CountDownTimerTool

    private var isLoginRoom = false

    internal var showGiftAniList = ArrayList<SendGiftBean>()

    internal var showGiftUserList = ArrayList<MaiWeiBean>()

    private val currentMaiUserList = ArrayList<MaiWeiBean>()

    internal var isGiftTriggerFloat = false

    // 类成员变量
    private var isGiftPlaying = false

    private var currentEnterAnim: TranslateAnimation? = null

    internal var currentExitAnimSet: AnimationSet? = null              // 第一个礼物控件退出动画

    private var currentPlayingGift: VapxVideoInfo? = null

    internal var giftPlayUrlList: ArrayList<VapxVideoInfo> = ArrayList()

    internal var zuoPlayUrlList: ArrayList<UserZuoBean> = ArrayList()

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

    private var mAllUserList: List<MaiWeiBean>? = null

    private var isOpenASR = false

    private var upMai = 0

    private var moreLiveHolder: MoreLiveHolder? = null

    private var housePopupBean: LiveHousePopupBean? = null

    private var mHouseActivityAdapter: HouseActivityBannerAdapter? = null

    internal var toHouseImg = ""

    internal var toHouseName = ""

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
                groupID?.let { quitOnGroupDismissed(it) }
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
                    AudioFramePushTask(this@VoiceRoomFragment, trtcAudioFrame) // 注入 Fragment 引用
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
                    if (item?.isClose == "0") {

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

                        if (item?.isClose == "0") {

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

    override fun onStart() {
        super.onStart()
        // The fragment is subscribed only between onStart and onStop, so bus events posted while
        // it is stopped never reach these handlers.
        GreenEventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        GreenEventBus.unregister(this)
    }

    private fun onEditModeChanged(isEditing: Boolean) {
        // Swiping is turned off while editing. Nothing happens while no controller is set.
        swipeController?.enableSwipe(!isEditing)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameLoading(event: GameLoadingEvent) {
        if (view == null) return
        // viewLifecycleOwner throws IllegalStateException when no view exists, which counts as not
        // ready. Events that arrive before RESUMED are ignored, not queued.
        val isSave = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isSave) return
        lifecycleScope.launch(Dispatchers.Main) {
            binding.packGameBtn.visibility = View.VISIBLE
            // The close button shows for the owner, or for an admin whose room has isJoinHouse()
            // == "1". All other users get GONE.
            binding.closeGameBtn.visibility =
                if (mViewModel.roomLiveModel.value?.userStatus?.isOwner() == "1" || (mViewModel.roomLiveModel.value?.userStatus?.isAdmin() == "1" && mViewModel.roomLiveModel.value?.isJoinHouse == "1")) View.VISIBLE else View.GONE
            binding.weekBtn2.visibility = View.GONE
            binding.rechargeBtn2.visibility = View.GONE
            binding.gameBtn.visibility = View.GONE
            binding.rechargeBtn.visibility = View.GONE
            binding.weekBtn.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameOverEvent(event: LiveRoomGameEvent) {
        if (view == null) return
        val isSave = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isSave) return
        // Only the flag is reset here. The audio frame listener stays as asrEvent last set it.
        isOpenASR = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameMic(event: LiveRoomGameMicEvent) {
        if (view == null) return
        val isSave = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isSave) return
        // The icon follows event.isOn: ic_live_voice when on, ic_live_voice_no when off.
        binding.voiceBtn.setImageResource(if (!event.isOn) R.mipmap.ic_live_voice_no else R.mipmap.ic_live_voice)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userMicEvent(event: LiveRoomGameUserMicEvent) {
        if (view == null) return
        val isSave = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isSave) return
        LogUtil.e("userId:" + event.userId + ",状态变化:::" + event.isIn + "," + MMKVUtils.getUserId())
        // An empty userId is ignored before it is compared with the logged-in user.
        if (event.userId.isEmpty()) return
        val isIn = event.isIn
        
        // 只处理当前登录用户的音频状态
        if (event.userId == MMKVUtils.getUserId()) {
            // Swiping the pager is disabled while this user is in and re-enabled when they leave,
            // even when inMai() is true.
            onEditModeChanged(isIn)
            
            // The voice button and mic state change only when inMai() is false.
            if (!inMai()) {
                setVoiceBtnVisible(isIn)
                if (!isIn) {
                    //下麦后
                    mViewModel.roomLiveModel.value?.isClose = "1"
                    updataMic(false, "1")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun asrEvent(event: LiveRoomGameASREvent) {
        if (view == null) return
        val isSave = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isSave) return
        // The flag is stored before the TRTCCloud lookup, so it changes even when the host
        // activity is not a LiveRoomActivity and no listener is attached or detached.
        this.isOpenASR = event.isOpen
        
        // 安全获取 TRTCCloud
        val trtcCloud = (activity as? LiveRoomActivity)?.getTRTCCloud() ?: return
        
        if (isOpenASR) {
            val audioFrameCallbackFormat =
                TRTCCloudDef.TRTCAudioFrameCallbackFormat().apply {
                    // The callback format is 16000 Hz mono with 16000 / 100 = 160 samples per
                    // call, so each captured frame passed to BDASR carries 10 ms of audio.
                    sampleRate = 16000
                    channel = 1
                    samplesPerCall = 16000 / 100
                }
            // 捕获的本地音频设置音频帧回调格式
            // Set the callback format of audio frame for local audio capture
            trtcCloud.setCapturedAudioFrameCallbackFormat(audioFrameCallbackFormat)
            trtcCloud.setAudioFrameListener(trtcAudioFrameListener)
        } else {
            // Detaching with null stops captured frames from reaching the recognizer. The stored
            // callback format is left as it was.
            trtcCloud.setAudioFrameListener(null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameUserInfo(event: LiveRoomGameUserInfoEvent) {
        if (view == null) return
        val isSave = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isSave) return
        // 处理游戏用户信息查看事件
        showLiveUser(event.userId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seeUserInfo(event: SeeUserInfoEvent) {
        if (view == null) return
        val isSave = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isSave) return
        // 处理用户信息查看事件
        showLiveUser(event.user.uid ?: "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun atUserInfo(event: AtUserInfoEvent) {
        if (view == null) return
        val isSave = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isSave) return
        //房主关闭了发言
        if (mViewModel.roomLiveModel.value?.isJinyan == "1") {
            Toaster.show("直播间已关闭发言")
            return
        }
        
        //被禁言了
        if (mViewModel.roomLiveModel.value?.userStatus?.isJinyan() == "1") {
            Toaster.show("你已被禁言")
            return
        }
        // 处理@用户信息事件
        SendLiveRoomMsgDialog(
            requireActivity(),
            "@${event.user.nickName ?: ""} ",
            mViewModel.roomLiveModel.value?.userStatus?.isAdmin() == "1",
            mViewModel.roomLiveModel.value?.userStatus?.isOwner() == "1"
        ).apply {
            setLisetener(object : SendLiveRoomMsgDialog.InputLisetener {
                
                override fun inputResult(content: String) {
                    sendAiTMsg2(event, content)
                }
                
                override fun openGallery() {
                    gallery()
                }
                
                override fun sendEmoji(bean: EmojiItemBean) {
                    // Ids "320" and "330" go to sendDiceAndFingerMsg. Any other emoji is sent by
                    // fileUrl with type "1". An empty string stands in for a null url or id.
                    when (bean.id) {
                        "320" -> {
                            sendDiceAndFingerMsg(bean)
                        }
                        
                        "330" -> {
                            sendDiceAndFingerMsg(bean)
                        }
                        
                        else -> {
                            sendEmojiMsg(bean.fileUrl ?: "", "1", bean.id ?: "")
                        }
                    }
                }
                
                override fun sendPicEmoji(bean: EmojiItemBean) {
                    when (bean.id) {
                        "330" -> {
                            sendDiceAndFingerMsg(bean)
                        }
                        
                        "320" -> {
                            sendDiceAndFingerMsg(bean)
                        }
                        
                        else -> {
                            // Picture emoji use the same id routing but are sent with type "2".
                            sendEmojiMsg(bean.fileUrl ?: "", "2", bean.id ?: "")
                        }
                    }
                }
                
            })
        }.show()
        
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun weixinPayEvent(event: WxPayEvent) {
        if (view == null) return
        val isSave = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isSave) return
        // Only 0 counts as success and refreshes the house popup. -1 is failure, and every other
        // code is reported as a cancel.
        when (event.errCode) {
            0 -> {
                Toaster.show("成功领取首充大礼包")
                mViewModel.getHousePopup()
            }
            
            -1 -> {
                Toaster.show("支付失败")
            }
            
            else -> {
                Toaster.show("支付取消")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showGgEvent(event: String) {
        if (view == null) return
        val isSave = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isSave) return
        val text1 = SpannableString("欢迎来到 ")
        val text2 = SpannableString(mViewModel.roomLiveModel.value?.title ?: "")
        // The colour span covers the whole title. An empty title gives a zero-length span and
        // leaves only the welcome prefix visible.
        text2.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#333333")
            ),
            0,
            text2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // 拼接欢迎语和房间标题
        val combinedText = SpannableStringBuilder().apply {
            append(text1)
            append(text2)
        }
        
        DialogHelper.showLiveSpanDialog(
            requireContext(),
            mViewModel.roomLiveModel.value?.content ?: "",
            combinedText,
            "关闭"
        )
    }

    //更新群公告
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateNotice(event: LiveNoticeEvent) {
        if (view == null) return
        val isSave = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isSave) return
        // The info holder is dismissed first, then the model's content and title are overwritten
        // before the chat view and sendGGMsg read them back. A null notice or title becomes an
        // empty string.
        roomInfoHolder?.dismiss()
        mViewModel.roomLiveModel.value?.content = event.notice ?: ""
        mViewModel.roomLiveModel.value?.title = event.title ?: ""
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.updataGGMessage(
            mViewModel.roomLiveModel.value?.content ?: "",
            mViewModel.roomLiveModel.value?.title ?: ""
        )
        sendGGMsg()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveManager(liveManagerEvent: LiveManagerEvent) {
        if (view == null) return
        // 仅在界面处于前台时处理
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isResumed) return

        when (liveManagerEvent.type) {
            "9" -> {
                // 抱上麦
                sendInviteMaiMsg(liveManagerEvent.user?.uid ?: "", 0)
            }

            "12" -> {
                // 管理员
                sendAdminMsg(liveManagerEvent.user)
            }

            "14" -> {
                // 踢出房间
                sendToutMsg(liveManagerEvent.user)
            }

            "18" -> {
                // 拉黑
                sendBlackMsg(liveManagerEvent.user)
            }

            "19" -> {
                // 房主禁言
                sendFZJYMsg(liveManagerEvent.user?.uid ?: "", liveManagerEvent.user?.nickName ?: "")
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun msgNumberEvent(numberEvent: MsgNumberEvent) {
        if (view == null) return
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isResumed) return
        LogUtil.e("直播间----总的未读数---------》" + numberEvent.number)
        binding.tvNewMsgTips?.text =
            if (numberEvent.number > 99) "99+" else numberEvent.number.toString()
        binding.tvNewMsgTips?.visibility = if (numberEvent.number == 0) View.GONE else View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameJoinBtn(gameJoinBtnEvent: LiveRoomUserJoinGameEvent) {
        if (view == null) return
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isResumed) return
        mViewModel.gameCardAuth(true, seatIndex = gameJoinBtnEvent.seatIndex)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameReadyBtn(gameReadyBtnEvent: LiveRoomUserJoinReadyEvent) {
        if (view == null) return
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isResumed) return
        mViewModel.gameCardAuth(isReady = true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameStartBtn(gameStartBtnEvent: LiveRoomUserGameStartEvent) {
        if (view == null) return
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isResumed) return
        mViewModel.gameCardAuth(isStart = true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameSettleAgainBtn(gameSettleAgainBtnEvent: LiveRoomUserSettleAgainEvent) {
        if (view == null) return
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isResumed) return
        mViewModel.gameCardAuth(isAgain = true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameSettleClose(gameSettleCloseEvent: LiveRoomUserSettleCloseEvent) {
        if (view == null) return
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isResumed) return
        mViewModel.gameCardAuth(isClose = true)
    }

    //==============================座位动画======================================
    /**
     * 红色方卡片从左到右滑入
     * @param view 红色卡片的View对象
     */
    fun animateRedCardIn(view: View) {
        view.post {
            view.visibility = View.VISIBLE
            view.translationX = -1000f
            view.animate().translationX(0f).setDuration(500).start()
        }
    }

    /**
     * 蓝色方卡片从右到左滑入
     * @param view 蓝色卡片的View对象
     */
    fun animateBlueCardIn(view: View) {
        view.post {
            view.visibility = View.VISIBLE
            view.translationX = 1000f
            view.animate().translationX(0f).setDuration(500).start()
        }
    }

    /**
     * 红色方卡片从右到左滑出
     * @param view 红色卡片的View对象
     */
    fun animateRedCardOut(view: View) {
        view.post {
            view.animate()
                .translationX(-1000f)
                .setDuration(500)
                .withEndAction {
                    view.visibility = View.GONE
                }.start()
        }
    }

    /**
     * 蓝色方卡片从左到右滑出
     * @param view 蓝色卡片的View对象
     */
    fun animateBlueCardOut(view: View) {
        view.post {
            view.animate()
                .translationX(1000f)
                .withEndAction {
                    view.visibility = View.GONE
                }.start()
        }
    }

    /**
     * 初始化Fragment数据，从Bundle中获取房间信息和首次进房标志
     */
    override fun initData() {
        super.initData()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.height = AppUtil.getStatusBarHeight(requireContext())
        binding.viewStatusBarPlaceholder.layoutParams = params
        // 从Arguments中获取房间ID，并进行非空校验
        mRoomId = requireArguments().getString("room_id") ?: return

        // 从Arguments中获取首次进房标志
        isFirstEnter = requireArguments().getBoolean("is_first_enter", false)

        // 从Arguments中获取跟随的用户信息
        mFollowUserName = requireArguments().getString("followUserName") ?: ""
        mFollowUserId = requireArguments().getString("followUserId") ?: ""
        isAuthor = requireArguments().getString("isAuthor") ?: ""
        LogUtil.e(mRoomId)
        currentState = RoomState.UI_CREATED

        stateManager.onFragmentCreated(mRoomId, this)


    }

    /**
     * 初始化游戏视图和配置
     */
    private fun initGame() {
        // 1. 设置游戏视图矩形参数（位置和大小）
        val gameViewRectModel = GameViewInfoModel.GameViewRectModel()
        gameViewRectModel.left = 0
        gameViewRectModel.right = 0
        gameViewRectModel.top = AppUtil.dp2px(requireContext(), 160)
        gameViewRectModel.bottom = AppUtil.dp2px(requireContext(), 160)

        gameViewModel.gameViewRectModel = gameViewRectModel

        // 2. 配置游戏核心参数
        val gameConfig = gameViewModel.gameConfigModel
        gameConfig.gameMode = 1 // 游戏模式
        gameConfig.viewScale = 0.9f // 视图缩放比例
        gameConfig.gameSoundVolume = 100 // 音量
        gameConfig.gameSoundControl = 0 //静音控制，0不开启
        gameConfig.gameCPU = 1 //CPU，1开启
        // 3. 配置UI相关设置

        // 控制各部分UI的可见性
        gameConfig.ui.ping.hide = true // 隐藏网络延迟显示
        gameConfig.ui.version.hide = true // 隐藏版本号显示
        gameConfig.ui.level.hide = true // 隐藏等级显示

        //大厅UI配置
        gameConfig.ui.lobby_setting_btn.hide = false // 显示大厅设置按钮
        gameConfig.ui.lobby_help_btn.hide = false // 显示大厅帮助按钮
        gameConfig.ui.lobby_rule.hide = true // 隐藏大厅规则按钮
        gameConfig.ui.lobby_game_setting.hide = true // 隐藏大厅游戏设置按钮

        //cp Ui相关配置
        gameConfig.ui.share_btn.hide = true // 隐藏分享按钮

        //游戏ui相关配置
        gameConfig.ui.game_setting_btn.hide = true // 隐藏游戏设置按钮
        gameConfig.ui.game_help_btn.hide = true // 隐藏游戏帮助按钮
        gameConfig.ui.game_selected_tips.hide = true // 隐藏游戏选中提示
        gameConfig.ui.mask.transparent = true // 透明遮罩层
        gameConfig.ui.nft_avatar.hide = false // 显示NFT头像
        gameConfig.ui.game_opening.hide = false // 显示游戏开场动画

        gameConfig.ui.start_btn.custom = true // 自定义开始游戏按钮
        gameConfig.ui.join_btn.custom = true // 自定义加入按钮

        gameConfig.ui.ready_btn.custom = true // 自定义准备/取消准备按钮
        gameConfig.ui.game_settle_again_btn.custom = true // 自定义再来一局按钮
        gameConfig.ui.game_settle_close_btn.custom = true // 自定义结算关闭按钮


        gameConfig.ui.lobby_players.custom = true // 自定义大厅玩家展示
    }

    override fun onResume() {
        super.onResume()
        gameViewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        gameViewModel.onPause()
    }

    override fun initEvent() {
        super.initEvent()
        // Nothing below is registered if the fragment is not attached. The two early returns that
        // follow also skip every observer and click listener when the host is not a
        // LiveRoomActivity or has no TRTC instance.
        if (!isAdded || isDetached) {
            return
        }
        val activity = (activity as? LiveRoomActivity) ?: return
        val trtcCloud = activity.getTRTCCloud() ?: return

        mViewModel.apply {
            quickChatLiveData.observe(this@VoiceRoomFragment) {
                it.data?.let { data ->
                    mQuickAdapter?.setList(data)
                }
            }
            tradeAppPayLiveData.observe(this@VoiceRoomFragment) {
                if (it.data != null) {
                    AliPayUtil.aliPay(requireActivity(), it.data!!.body, aliPayHandler)
                }
            }

            wxAppPayLiveData.observe(this@VoiceRoomFragment) {
                if (it.data != null) {
                    WXPayUtil.wxPay(requireActivity(), it.data!!)
                }
            }

            // A popup shows rechargeBtn and loads the icon into both buttons. A null popup hides
            // only rechargeBtn; rechargeBtn2's visibility is left to the game pack toggle.
            housePopupLiveData.observe(this@VoiceRoomFragment) {
                if (it.data != null) {
                    this@VoiceRoomFragment.housePopupBean = it.data
                    mRechargeShow = true
                    binding.rechargeBtn.visibility = View.VISIBLE
                    GlideUtils.loadUrl(
                        binding.rechargeBtn.context,
                        it.data!!.icon,
                        binding.rechargeBtn
                    )
                    GlideUtils.loadUrl(
                        binding.rechargeBtn2.context,
                        it.data!!.icon,
                        binding.rechargeBtn2
                    )
                } else {
                    mRechargeShow = false
                    binding.rechargeBtn.visibility = View.GONE
                }

            }

            gameCardAuthLiveData.observe(this@VoiceRoomFragment) { resource ->
                val data = resource.data ?: return@observe

                val canPlay = data.canPlay == 1

                if (canPlay) {
                    // Only the first true flag acts, in the order join, ready, start, again,
                    // close. A missing seatIndex is sent as -1.
                    when {
                        data.isJoinIn == true -> {
                            // 加入
                            gameViewModel.notifyAPPCommonSelfInV2(
                                true,
                                data.seatIndex ?: -1,
                                true,
                                1
                            )
                        }

                        data.isReady == true -> {
                            // 准备
                            gameViewModel.notifyAPPCommonSelfReady(true)
                        }

                        data.isStart == true -> {
                            // 开始
                            gameViewModel.notifyAPPCommonSelfPlaying(true)
                        }

                        data.isAgain == true -> {
                            // 再来一局
                            gameViewModel.notifyAPPCommonSelfReady(true)
                        }

                        data.isClose == true -> {
                            // 设置状态
                            gameViewModel.notifyAPPCommonSelfInV2(
                                true,
                                data.seatIndex ?: -1,
                                true,
                                1
                            )
                        }
                    }
                } else {
                    // When play is refused, the remark is shown. Only the again and close cases
                    // also report the seat with false; refused join, ready or start do nothing
                    // beyond the toast.
                    Toaster.show(data.remark)

                    when {
                        data.isAgain == true -> {
                            // 再来一局
                            gameViewModel.notifyAPPCommonSelfInV2(
                                false,
                                data.seatIndex ?: -1,
                                true,
                                1
                            )
                        }

                        data.isClose == true -> {
                            // 设置状态
                            gameViewModel.notifyAPPCommonSelfInV2(
                                false,
                                data.seatIndex ?: -1,
                                true,
                                1
                            )
                        }
                    }
                }
            }

            battleCancelLiveData.observe(this@VoiceRoomFragment) {
                // 取消pk
                LiveMixHelper.getInstance().mRoomCodeId = ""
                PkManager.cancelTimer()
                sendToRoomBattleMsg()
            }
            battleAuditLiveData.observe(this@VoiceRoomFragment) { }

            /**
             * 游戏显示界面
             */
            gameViewModel.gameViewLiveData.observe(this@VoiceRoomFragment) {
                if (it == null) {
                    // A null view is the only thing that clears the container. A non-null view is
                    // added without removing earlier ones, so two non-null posts in a row stack
                    // both views.
                    binding.gameContainer.removeAllViews()
                } else {
                    binding.gameContainer.addView(
                        it,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            }


            val fragment = this@VoiceRoomFragment
            // Being kicked offline detaches the IM message, group and TRTC listeners, so no
            // further room traffic is handled after that.
            LiveEventBus.observe<String>("kicked_offline", this@VoiceRoomFragment) {
                V2TIMManager.getInstance()?.removeSimpleMsgListener(fragment.simpleMsgListener)
                V2TIMManager.getInstance()?.removeGroupListener(fragment.mIMGroupListener)
                trtcCloud.removeListener(fragment.trtcCloudListener)
            }
            canSendImMessageLiveData.observe(fragment) {
                if (it.data == true) {
                    // A missing mUserId opens the conversation with an empty id.
                    IMUtils.getConversation(requireContext(), mUserId ?: "", type = "1")
                } else {
                    Toaster.show("已经达到私聊上限")
                }
            }

            getHouseActivityLiveData.observe(fragment) {
                it.data?.let { data ->
                    mHouseActivityAdapter?.setDatas(data)
                }
            }

            // 禁言/踢出
            mAdminLiveLiveData.observe(fragment) {
                // The target is looked up by mAdminUid among the seats. If that user holds no
                // seat, the message carries null uid, name and admin flag.
                val s = LineAudienceBean()
                val mRoomMicInfo = binding.roomMicView.getItem(mAdminUid)

                s.uid = mRoomMicInfo?.uid
                s.nickName = mRoomMicInfo?.nickname
                s.isAdmin = mRoomMicInfo?.isAdmin
                sendAdminMsg(s)
            }

            roomLiveModel.observe(fragment) {
                // Room data is applied only while the fragment is in DATA_LOADING. Values that
                // arrive in any other state are dropped, not deferred.
                if (currentState != RoomState.DATA_LOADING) {
                    return@observe
                }

                setRoomInfo(it)
            }

            soundTranLatestLiveData.observe(fragment) {

                it.data?.let { it1 ->
                    mSoundTranLatestBean = it1
                    handleHeadLinesMessage(it1)
                }
            }

            createRoomLiveModel.observe(fragment) {
                // false means the room is closed. The live list is refreshed, mixing is turned
                // off, and the shared room details are cleared before the activity finishes.
                if (it == true) {
                    joinIm()
                } else {
                    GreenEventBus.post(ReflushLiveList(true))
                    isMix = false
                    LiveMixHelper.getInstance()?.roomDetailsBean = null
                    Toaster.show("直播已关闭")
                    this@VoiceRoomFragment.activity?.finish()
                }
            }

            /** 房间禁言 */
            jinyanUserInfoStatus.observe(fragment) {
                val uid = it?.uid.toString()
                val nickname = it?.nickname ?: ""

                sendFZJYMsg(uid, nickname)
            }

            /**改变房间背景 */
            backImgLiveModel.observe(fragment) { url ->
                val bean = MaiWeiBean()
                // The new background is broadcast as a type "73" message before the local model
                // and view are updated.
                bean.type = "73"
                bean.img = url
                sendMsg(GsonUtil.toJson(bean))

                mViewModel.roomLiveModel.value?.backgroundImg = url

                // A null url also passes this check and is loaded as an empty string with the
                // default background. Only an empty url skips the load.
                if (url?.isEmpty() != true) {
                    GlideUtils.loadUrl(
                        BaseLibSDK.context,
                        url ?: "",
                        binding.roomBg,
                        R.mipmap.ic_room_bg
                    )
                }
            }

            // 申请上麦
            applyMaiLiveModel.observe(fragment) {
                Toaster.show("申请成功")
                // paiMai "1" marks the current user as queued for a mic, and the clear observer
                // below resets it to "0".
                mViewModel.roomLiveModel.value?.intoRoomUser?.paiMai = "1"

                binding.liveMaiOrderTv?.visibility = View.GONE
                binding.liveMaiTv?.visibility = View.VISIBLE
            }

            clearMaiLiveModel.observe(fragment) {
                mViewModel.roomLiveModel.value?.intoRoomUser?.paiMai = "0"
                binding.liveMaiOrderTv?.visibility = View.VISIBLE
                binding.liveMaiTv?.visibility = View.GONE
            }

            applyMaiAudioListLiveModel.observe(fragment) { bean ->
                if (bean == null) {
                    return@observe
                }
                // The current user's own entry goes to unMai only when status is "1". For any
                // other user, an agree-or-refuse message is sent, with status "1" meaning agree.
                if (bean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
                    // 上麦
                    if (bean.status == "1") {
                        unMai(
                            bean.maiNo ?: 0,
                            operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                        )
                    }
                } else {
                    val s = MaiWeiBean()
                    s.mai = bean.maiNo ?: 0
                    s.uid = bean.uid
                    s.operatorUid = bean.operatorUid
                    sendAgreeOrNotMsg(s, bean.status == "1")
                }
            }

            // 下麦静麦
            unMaiChangeStatus.observe(fragment) {
                if (it) {
                    mViewModel.roomLiveModel.value?.intoRoomUser?.paiMai = "0"
                    binding.ivMaiOrder.visibility = View.GONE
                } else {
                    binding.liveMaiOrderTv.visibility = View.VISIBLE
                    binding.liveMaiTv.visibility = View.GONE
                }
            }

            // 主动下麦
            unMaiStatus.observe(fragment) {
                // The queue flag is cleared whether the drop succeeded or not; only the views
                // differ by result.
                mViewModel.roomLiveModel.value?.intoRoomUser?.paiMai = "0"
                if (it) {
                    binding.ivMaiOrder.visibility = View.GONE

                    mViewModel.roomLiveModel.value?.let { value ->
                        binding.roomMicView.updateUnMaiStatusSuccess(value)
                    }

                } else {
                    binding.ivMaiOrder.visibility = View.VISIBLE
                    binding.liveMaiOrderTv.visibility = View.VISIBLE
                    binding.liveMaiTv.visibility = View.GONE

                    mViewModel.roomLiveModel.value?.let { value ->
                        binding.roomMicView.updateUnMaiStatusError(value)
                    }
                }
            }

            // 下麦和房主离开触发停止点歌或取消点歌
            downMaiStatus.observe(fragment) { lineUpBean ->
                if (!lineUpBean.status || mTypeId != "1") {
                    return@observe
                }
                // With no song on the mic, the only cleanup is cancelling the current user's own
                // pending song request. With a song running, it is taken down only when the
                // departing uid is the singer's.
                if (mViewModel.roomLiveModel.value?.songMaiInfo == null) {
                    if (lineUpBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id
                        && mViewModel.roomLiveModel.value?.intoRoomUser?.isSongApply == "1"
                    ) {
                        mViewModel.songApplyCancel(mRoomId)
                    }
                } else {
                    if (lineUpBean.uid == mViewModel.roomLiveModel.value?.songMaiInfo?.uid) {
                        mViewModel.downSongMai(mRoomId)
                    }
                }
            }

            // 点歌审核
            songApplyAuditLiveModel.observe(fragment) {
                // Only an audit of the current user's own request resets their song flag and
                // redraws the seats.
                if (it == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
                    mViewModel.roomLiveModel.value?.intoRoomUser?.songApply = "0"

                    mViewModel.roomLiveModel.value?.let { it1 -> binding.roomMicView.updateData(it1) }
                }
            }

            houseJinyanStatus.observe(fragment) {
                // The room mute flag is flipped from its current isJinyan value before the change
                // is broadcast.
                mViewModel.roomLiveModel.value?.let { it1 ->
                    it1.isJinyan = if (mViewModel.roomLiveModel.value?.isJinyan == "1") {
                        "0"
                    } else {
                        "1"
                    }
                }

                sendJYMsg()
            }

            openCloseLiveModel.observe(fragment) {
                if (it?.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
                    if (mViewModel.roomLiveModel.value?.type == "1") {
                        val position =
                            binding.roomMicView.getPositionByUserId(
                                it?.uid ?: "",
                            )

                        if (position != -1) {
                            val item = binding.roomMicView.getItem(position)

                            if (item != null) {
                                // The close flag is flipped, and the new state is then read back
                                // through isClose for both the seat view and updataMic. A missing
                                // value is treated as "1".
                                item.isClose = if (item.isClose == "1") "0" else "1"
                                binding.roomMicView.updateMic(position, item.isClose ?: "1")

                                updataMic(item.isClose == "0", "223")
                            }
                        }
                    } else {
                        // In this room type the owner's close state sits on the room model, not on
                        // a seat, so it is toggled there and the voice button is refreshed.
                        if (mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1") {
                            mViewModel.roomLiveModel.value?.isClose =
                                if (mViewModel.roomLiveModel.value?.isClose == "1") "0" else "1"

                            setVoiceBtnVisible(true)

                            updataMic(mViewModel.roomLiveModel.value?.isClose == "0", "2")
                        } else {
                            val position =
                                binding.roomMicView.getPositionByUserId(
                                    it?.uid ?: "",
                                )
                            if (position != -1) {
                                val item = binding.roomMicView.getItem(position)
                                if (item != null) {
                                    item.isClose = if (item.isClose == "1") "0" else "1"
                                    binding.roomMicView.updateMic(position, item.isClose ?: "1")

                                    updataMic(item.isClose == "0", "22")
                                }
                            }
                        }
                    }
                } else {
                    val position =
                        binding.roomMicView.getPositionByUserId(
                            it?.uid ?: "",
                        )
                    if (position != -1) {
                        val item = binding.roomMicView.getItem(position)
                        if (item != null) {
                            item.isClose = if (item.isClose == "1") "0" else "1"
                            binding.roomMicView.updateMic(position, item.isClose ?: "1")
                        }
                    }
                }

                sendMuteMsg(it?.uid ?: "", it?.nickName ?: "", it?.userId ?: "")
            }

            mHouseUserInfoActivityLiveData.observe(fragment) {
                it.data?.let {
                    showSendGiftDialog(it)
                }
            }

            songApplyLiveModel.observe(fragment) {
                mViewModel.roomLiveModel.value?.intoRoomUser?.songApply = "1"
                mViewModel.roomLiveModel.value?.let { value ->
                    binding.roomMicView.updateData(value)
                }
            }

            songApplyCancelLiveModel.observe(fragment) {
                mViewModel.roomLiveModel.value?.intoRoomUser?.songApply = "0"
                mViewModel.roomLiveModel.value?.let { value ->
                    binding.roomMicView.updateData(value)
                }
            }
            battleLiveModel.observe(fragment) {
                // A new battle starts from zero on both sides, with pkType "4" and state "1",
                // before the timer is started.
                mViewModel.roomLiveModel.value?.housePk?.leftNum = "0"
                mViewModel.roomLiveModel.value?.housePk?.rightNum = "0"

                mViewModel.roomLiveModel.value?.housePk?.pkType = "4"
                mViewModel.roomLiveModel.value?.housePk?.state = "1"

                mViewModel.roomLiveModel.value?.housePk?.pktime = it?.data?.pkTime
                mViewModel.roomLiveModel.value?.housePk?.startTime = it?.data?.pkStartTime
                mViewModel.roomLiveModel.value?.housePk?.endTime = it?.data?.pkEndTime
                mViewModel.roomLiveModel.value?.housePk?.sysDateTime = it?.data?.sysDateTime

                // A missing end time or server time falls back to the local clock. If both are
                // missing, the countdown is started with equal start and end times.
                binding.roomMicView.startPk(
                    it?.data?.pkEndTime ?: System.currentTimeMillis(),
                    it?.data?.sysDateTime ?: System.currentTimeMillis(),
                    true
                )
            }

            // In room type "2" a type "71" message is sent before the finish screen appears. The
            // IM and TRTC listeners are removed last, so nothing more from the room reaches this
            // fragment.
            dismissHouseLiveData.observe(fragment) {
                GreenEventBus.post(ReflushLiveList(true))
                if (mViewModel.roomLiveModel.value?.type == "2") {
                    val bean = MaiWeiBean().apply { type = "71" }
                    // 发送退麦消息
                    sendMsg(GsonUtil.toJson(bean))
                }

                binding.finishLayout?.visibility = View.VISIBLE
                GlideUtils.loadCenterCopRoundedCornersUrl(
                    BaseLibSDK.context,
                    it.houseImg ?: "",
                    binding.finishUserBigIcon,
                    AppUtil.dp2px(requireContext(), 10)
                )

                binding.tvFinishAuthorName?.text = it.houseTitle + "的房间";
                binding.tvLiveDruation?.text = it.times
                binding.tvLiveOnLineCount?.text = it.peopleNum ?: "0";
                binding.tvLiveIncome?.text = (it.hotNow ?: "0") + "金币"

                simpleMsgListener?.let { it1 ->
                    V2TIMManager.getInstance()?.removeSimpleMsgListener(it1)
                }
                trtcCloudListener?.let { it1 -> trtcCloud.removeListener(it1) }
                mIMGroupListener?.let { it1 -> V2TIMManager.getInstance()?.removeGroupListener(it1) }
            }

            closeInteractLiveData.observe(fragment) {

                // The game id is cleared and the seats redrawn before edit mode is turned off and
                // the close message is sent.
                mViewModel.roomLiveModel.value?.let { value ->
                    value.gameId = ""
                    binding.roomMicView.updateData(value)
                }

                onEditModeChanged(false)
                sendCloseGameMsg()
            }

            /**
             * 全麦互动
             */
            giveAllMaiUserV2LiveData.observe(fragment) {
                it.data?.let { it1 ->
                    sendGamePlaymsg(it1.item, it1.userInfo)
                }
            }

            /**
             * 赠送
             */
            giveUserLiveData.observe(fragment) { giftBean ->
                // 是否盲盒
                val isBlind = giftBean.data?.isBlindBox == "1"
                val urlList = ArrayList<VapxVideoInfo>()
                val uidList = giftBean.data?.receivers ?: emptyList()
                val hname = mViewModel.roomLiveModel.value?.intoRoomUser?.nickname ?: ""

                if (isBlind) {
                    giftBean.data?.gifts?.let { it1 ->

                        for (gift in it1) {

                            val bean = SendGiftBean().apply {
                                // The box fields come from mSendGift, not from the response, so
                                // mSendGift must still hold the box chosen at send time when this
                                // result arrives.
                                this.effect = mSendGift?.effect ?: ""

                                this.effectMd5 = mSendGift?.effectMd5 ?: ""

                                this.name = mSendGift?.name ?: ""

                                this.num = "1"

                                this.sname = mSendGift?.sendName ?: ""

                                // 盒子图标
                                this.img = mSendGift?.img ?: ""

                                this.price = mSendGift?.price.toString()

                                // 发送人id
                                this.suid = mSendGift?.sendUid ?: ""

                                this.blindBox = "1"

                                // 开箱前效果
                                this.blindBoxResult = "0"

                                // 盲盒名称
                                this.blindBoxName = mSendGift?.name ?: ""
                            }

                            urlList.addAll(generateGiftVideoList(hname, listOf(bean)))

                            val bean2 = SendGiftBean().apply {
                                // 该礼物被拆出来的礼物图片
                                this.effect = gift.effect

                                this.effectMd5 = gift.effectMd5

                                this.name = gift.name

                                this.num = "1"

                                this.sname = mSendGift?.sendName ?: ""

                                this.img = gift.img ?: ""

                                this.price = gift.price.toString()

                                // 发送人id
                                this.suid = mSendGift?.sendUid ?: ""

                                this.blindBox = "0"

                                this.blindBoxResult = "1"

                                // 盲盒名称
                                this.blindBoxName = mSendGift?.name ?: ""
                            }
                            // 开箱后效果
                            urlList.addAll(
                                generateGiftVideoList(
                                    mViewModel.roomLiveModel.value?.intoRoomUser?.nickname ?: "",
                                    listOf(bean2)
                                )
                            )
                        }
                    }

                    sendBoxGiftMsg(urlList)
                    val interactBean = giftBean.data as OpenInteractBean
                    // A combo is started only for a single receiver, while onComboSettleConsumed
                    // runs after every send. The single-gift paths use sendType "1" and the
                    // all-mic paths use "2".
                    if (uidList.size == 1) {
                        mViewModel.startCombo(
                            giftId = interactBean.giftId,
                            houseId = mRoomId,
                            receivers = interactBean.receivers,
                            isBlindBox = interactBean.isBlindBox,
                            type = "1"
                        )
                    }
                    mViewModel.onComboSettleConsumed()
                } else {
                    // A normal gift uses only the first entry of gifts; an empty list leaves every
                    // gift field as an empty string. The count is sent as the server's string
                    // unchanged.
                    val gift = giftBean.data?.gifts?.getOrNull(0)

                    val number = giftBean.data?.num ?: ""

                    val receivers = giftBean.data?.receivers ?: emptyList()
                    val selectedMicList = ArrayList<MaiInfo>()
                    val allMicList = binding.roomMicView.getAllItem()

                    val ownerUid = mViewModel.roomLiveModel.value?.uid ?: ""
                    val houseName = mViewModel.roomLiveModel.value?.hname ?: ""
                    val type = mViewModel.roomLiveModel.value?.type ?: ""

                    // 匹配选择送出礼物列表
                    for (receiver in receivers) {
                        for (mic in allMicList) {
                            if (mic.uid == receiver) {
                                selectedMicList.add(mic)
                            }
                        }

                        // a seated owner was matched on their seat above: one entry (one chat line), not two
                        if (type == "2" && receiver == ownerUid && selectedMicList.none { it.uid == ownerUid }) {
                            selectedMicList.add(
                                MaiInfo(
                                    nickname = houseName,
                                    uid = ownerUid
                                )
                            )
                        }
                    }


                    // 发送视频和文字
                    urlList.addAll(
                        generateGiftVideoList(
                            hname,
                            selectedMicList.map { mic ->
                                SendGiftBean().apply {
                                    this.effect = gift?.effect ?: ""

                                    this.effectMd5 = gift?.effectMd5 ?: ""

                                    this.name = gift?.name ?: ""

                                    this.num = number

                                    this.sname = mic.nickname ?: ""

                                    this.img = gift?.img ?: ""

                                    this.price = gift?.price.toString()

                                    this.suid = mic.uid ?: ""

                                    this.blindBox = "0"

                                    this.blindBoxResult = "0"

                                    this.blindBoxName = ""
                                }
                            }
                        )
                    )

                    sendGiftMsg(selectedMicList, gift, number)
                    val interactBean = giftBean.data as OpenInteractBean
                    if (selectedMicList.size == 1) {
                        mViewModel.startCombo(
                            giftId = interactBean.giftId,
                            houseId = mRoomId,
                            receivers = interactBean.receivers,
                            isBlindBox = interactBean.isBlindBox,
                            type = "1"
                        )
                    }
                    mViewModel.onComboSettleConsumed()
                }

                // The first entry plays at once and the rest are queued in order. Because
                // giftPlayUrlList is lateinit, it must be assigned before any gift result arrives,
                // or this addAll throws.
                if (urlList.isNotEmpty()) {
                    // 首先播放第一条
                    playGift(urlList[0], null)
                    // 有序地把剩余的放入队列
                    giftPlayUrlList.addAll(urlList.subList(1, urlList.size))
                }

            }

            /**
             * 赠送全麦
             */
            giveAllUserLiveData.observe(fragment) { giftBean ->
                // 是否盲盒
                val isBlind = giftBean.data?.isBlindBox == "1"
                val giftReceivers = giftBean.data?.receivers ?: emptyList()
                val selectedMicList = ArrayList<MaiInfo>()
                val allMicList = binding.roomMicView.getAllItem()
                val myUid = mViewModel.roomLiveModel.value?.uid ?: ""
                val houseName = mViewModel.roomLiveModel.value?.hname ?: ""
                val type = mViewModel.roomLiveModel.value?.type ?: ""

                // 匹配选择送出礼物列表
                for (receiver in giftReceivers) {
                    for (mic in allMicList) {
                        if (mic.uid == receiver) {
                            selectedMicList.add(mic)
                        }
                    }

                    if (type == "2" && receiver == myUid && selectedMicList.none { it.uid == myUid }) {
                        selectedMicList.add(
                            MaiInfo(
                                nickname = houseName,
                                uid = myUid
                            )
                        )
                    }

                }
                val urlList = ArrayList<VapxVideoInfo>()
                if (isBlind) {

                    var singleList = emptyList<VapxVideoInfo>()

                    val senderNickname = mViewModel.roomLiveModel.value?.intoRoomUser?.nickname ?: ""
                    // 只为第一个收礼人生成开箱前效果
                    selectedMicList.firstOrNull()?.let { mic ->
                        singleList = generateGiftVideoList(
                            senderNickname,
                            listOf(SendGiftBean().apply {
                                this.effect = mAllSendGift?.effect ?: ""

                                this.effectMd5 = mAllSendGift?.effectMd5 ?: ""

                                this.name = mAllSendGift?.name ?: ""

                                this.num = "1"

                                this.sname = mic.nickname ?: ""

                                // 盒子图标
                                this.img = mAllSendGift?.img ?: ""

                                this.price = mAllSendGift?.price.toString()

                                this.suid = mic.uid ?: ""

                                this.blindBox = "1"

                                // 开箱前效果
                                this.blindBoxResult = "0"

                                // 盲盒名称
                                this.blindBoxName = mAllSendGift?.name ?: ""
                            })
                        )
                    }

                    giftBean.data?.gifts?.forEachIndexed { index, gift ->
                        // 该礼物被拆出来的礼物(后效)
                        urlList.addAll(singleList)

                        var sname: String
                        var suid: String
                        // With one receiver every opened gift goes to that person; otherwise gifts
                        // are paired with selectedMicList by index, so the gift list must not be
                        // longer than the matched receiver list or the index lookup throws.
                        if (selectedMicList.size == 1) {
                            sname = selectedMicList[0].nickname ?: ""
                            suid = selectedMicList[0].uid ?: ""
                        } else {
                            sname = selectedMicList[index].nickname ?: ""
                            suid = selectedMicList[index].uid ?: ""
                        }

                        val bean2 = SendGiftBean().apply {
                            // 该礼物被拆出来的礼物图片
                            this.effect = gift.effect

                            this.effectMd5 = gift.effectMd5

                            this.name = gift.name

                            this.num = "1"

                            this.sname = sname

                            this.img = gift.img ?: ""

                            this.price = gift.price.toString()

                            this.suid = suid

                            this.blindBox = "0"

                            this.blindBoxResult = "1"

                            // 盲盒名称
                            this.blindBoxName = mAllSendGift?.name ?: ""
                        }
                        // 开箱后效果
                        urlList.addAll(
                            generateGiftVideoList(
                                mViewModel.roomLiveModel.value?.intoRoomUser?.nickname ?: "",
                                listOf(bean2)
                            )
                        )
                    }

                    sendBoxGiftMsg(urlList)
                    val interactBean = giftBean.data as OpenInteractBean
                    if (selectedMicList.size == 1) {
                        mViewModel.startCombo(
                            giftId = interactBean.giftId,
                            houseId = mRoomId,
                            receivers = interactBean.receivers,
                            isBlindBox = interactBean.isBlindBox,
                            type = "2"
                        )
                    }
                    mViewModel.onComboSettleConsumed()
                } else {
                    val gift = giftBean.data?.gifts?.getOrNull(0)

                    val number = giftBean.data?.num ?: ""

                    // 发送视频和文字
                    urlList.addAll(
                        generateGiftVideoList(
                            mViewModel.roomLiveModel.value?.intoRoomUser?.nickname ?: "",
                            selectedMicList.map { mic ->
                                SendGiftBean().apply {
                                    this.effect = gift?.effect ?: ""

                                    this.effectMd5 = gift?.effectMd5 ?: ""

                                    this.name = gift?.name ?: ""

                                    this.num = number

                                    this.sname = mic.nickname ?: ""

                                    this.img = gift?.img ?: ""

                                    this.price = gift?.price.toString()

                                    this.suid = mic?.uid ?: ""

                                    this.blindBox = "0"

                                    this.blindBoxResult = "0"

                                    this.blindBoxName = ""
                                }
                            }
                        )
                    )

                    sendAllMaiGiftMsg(selectedMicList, gift, number)
                    val interactBean = giftBean.data as OpenInteractBean
                    if (selectedMicList.size == 1) {
                        mViewModel.startCombo(
                            giftId = interactBean.giftId,
                            houseId = mRoomId,
                            receivers = interactBean.receivers,
                            isBlindBox = interactBean.isBlindBox,
                            type = "2"
                        )
                    }
                    mViewModel.onComboSettleConsumed()
                }

                if (urlList.isNotEmpty()) {
                    // 首先播放第一条
                    playGift(urlList[0], null)
                    // 有序地把剩余的放入队列
                    giftPlayUrlList.addAll(urlList.subList(1, urlList.size))
                }
            }

            binding.imgPink.setOnClickListener {

                mViewModel.onComboClick()

                // 更新 UI
                binding.tvComboCount.animate()
                    .scaleX(1.3f)
                    .scaleY(1.3f)
                    .setDuration(100)
                    .withEndAction {
                        binding.tvComboCount.animate()
                            .scaleY(1.0f)
                            .scaleX(1.0f)
                            .setDuration(100)
                    }
                    .start()
            }

            binding.rechargeBtn.setOnClickListener(
                NoMultiClickListener {

                    // Both recharge buttons use the same jump rules and must be kept in step. Type
                    // 1 and 2 open web pages; type 3 routes by jumpCode "1" or "2"; type 4 opens
                    // the recharge popup only for jumpCode "1001". Any other value does nothing.
                    if (housePopupBean == null) return@NoMultiClickListener

                    when (housePopupBean?.jumpType) {
                        1 -> {
                            JumpUtils.startH5CallJavaScriptActivity(
                                context = requireContext(),
                                url = housePopupBean?.extHref ?: "",
                                fromPage = housePopupBean?.jumpTitle ?: ""
                            )
                        }

                        2 -> {
                            JumpUtils.startH5RichActivity(
                                context = requireContext(),
                                url = housePopupBean?.extHref ?: "",
                                fromPage = housePopupBean?.jumpTitle ?: ""
                            )
                        }

                        3 -> {
                            if (housePopupBean?.jumpCode == "1") {
                                val params = JumpCodeParser.parse(housePopupBean?.jumpParam)
                                JumpUtils.startUserInfoActivity(
                                    requireContext(),
                                    params["userId"] ?: ""
                                )
                            } else if (housePopupBean?.jumpCode == "2") {
                                val params = JumpCodeParser.parse(housePopupBean?.jumpParam)

                                val houseId = params["houseId"]
                                val typeId = params["typeId"]

                                JumpUtils.startLiveRoomActivity(
                                    requireContext(),
                                    houseId ?: "",
                                    typeId ?: ""
                                )
                            }
                        }

                        4 -> {
                            if (housePopupBean?.jumpCode == "1001") {
                                showRechargePopup(housePopupBean)
                            }
                        }

                        else -> {}
                    }
                })

            binding.rechargeBtn2.setOnClickListener(
                NoMultiClickListener {

                    // Mirrors the rechargeBtn handler above; a change to one dispatch should be
                    // made to both.
                    if (housePopupBean == null) return@NoMultiClickListener

                    when (housePopupBean?.jumpType) {
                        1 -> {
                            JumpUtils.startH5CallJavaScriptActivity(
                                context = requireContext(),
                                url = housePopupBean?.extHref ?: "",
                                fromPage = housePopupBean?.jumpTitle ?: ""
                            )
                        }

                        2 -> {
                            JumpUtils.startH5RichActivity(
                                context = requireContext(),
                                url = housePopupBean?.extHref ?: "",
                                fromPage = housePopupBean?.jumpTitle ?: ""
                            )
                        }

                        3 -> {
                            if (housePopupBean?.jumpCode == "1") {
                                val params = JumpCodeParser.parse(housePopupBean?.jumpParam)
                                JumpUtils.startUserInfoActivity(
                                    requireContext(),
                                    params["userId"] ?: ""
                                )
                            } else if (housePopupBean?.jumpCode == "2") {
                                val params = JumpCodeParser.parse(housePopupBean?.jumpParam)

                                val houseId = params["houseId"]
                                val typeId = params["typeId"]

                                JumpUtils.startLiveRoomActivity(
                                    requireContext(),
                                    houseId ?: "",
                                    typeId ?: ""
                                )
                            }
                        }

                        4 -> {
                            if (housePopupBean?.jumpCode == "1001") {
                                showRechargePopup(housePopupBean)
                            }
                        }

                        else -> {}
                    }
                })

            binding.weekBtn.setOnClickListener(NoMultiClickListener {
                showGiftWeekCardPopup()
            })

            binding.weekBtn2.setOnClickListener(NoMultiClickListener {
                showGiftWeekCardPopup()
            })

            binding.moreIcon?.setOnClickListener(
                NoMultiClickListener {
                    moreLiveHolder = moreLiveHolder ?: MoreLiveHolder(
                        context = requireActivity(),
                        view = binding.llContentLayout,
                        lifecycleOwner = requireActivity(),
                        viewModel = mViewModel
                    )
                    moreLiveHolder?.setCallBack(
                        MoreLiveClickCallBack(
                            this@VoiceRoomFragment,
                        )
                    )
                    moreLiveHolder?.show()
                })

            binding.announcementIcon?.setOnClickListener(
                NoMultiClickListener {
                    val greetingText = "欢迎来到 "

                    val greeting = SpannableString(greetingText)
                    val title = SpannableString(mViewModel.roomLiveModel.value?.title ?: "")

                    val blackColor = Color.parseColor("#333333")
                    // Only the title is coloured #333333; the greeting keeps the dialog's default
                    // colour. An empty title gives a zero-length span.
                    title.setSpan(
                        ForegroundColorSpan(blackColor),
                        0,
                        title.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )


                    val finalSpan = SpannableStringBuilder().apply {
                        append(greeting)
                        append(title)
                    }


                    DialogHelper.showLiveSpanDialog(
                        requireContext(),
                        mViewModel.roomLiveModel.value?.content ?: "",
                        finalSpan,
                        "关闭"
                    )
                })

            binding.layoutBattleResult.setOnClickListener(
                NoMultiClickListener {
                    // 关闭界面
                    animateRedCardOut(binding.layoutBattleRed)
                    animateBlueCardOut(binding.layoutBattleBlue)

                    // The result panel is hidden 500 ms later so the red and blue card-out
                    // animations can finish first.
                    binding.ivBattleRed.postDelayed({
                        binding.layoutBattleResult.visibility = View.GONE
                    }, 500)
                }
            )

            binding.msgBtn?.setOnClickListener(
                NoMultiClickListener {
                    LiveChatHolder.newInstance()
                        .show(childFragmentManager, "LiveChatHolder")
                }
            )

            binding.sendMsgBtn?.setOnClickListener(
                NoMultiClickListener {

                    // The room-wide mute is checked before the personal one, so a user muted in a
                    // muted room sees the room message.
                    if (mViewModel.roomLiveModel.value?.isJinyan == "1") {
                        Toaster.show("直播间已关闭发言")
                        return@NoMultiClickListener
                    }

                    if (mViewModel.roomLiveModel.value?.userStatus?.isJinyan == "1") {
                        Toaster.show("你已被禁言")
                        return@NoMultiClickListener
                    }
                    SendLiveRoomMsgDialog(
                        requireActivity(),
                        isAdmin = mViewModel.roomLiveModel.value?.userStatus?.isAdmin == "1",
                        isOwner = mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1"
                    ).apply {
                        setLisetener(
                            VoiceRoomInputListener(
                                this@VoiceRoomFragment,
                            )
                        )
                    }.show()
                })

            binding.moreBtn?.setOnClickListener(
                NoMultiClickListener {
                    // Owners and admins get the management sheet; everyone else gets the user
                    // sheet.
                    if (mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1" || mViewModel.roomLiveModel.value?.userStatus?.isAdmin == "1") {
                        ManageLiveBottomMoreHolder(requireActivity() as AppCompatActivity).apply {
                            callBack = ManageLiveClickCallBack(this@VoiceRoomFragment)
                            show(mViewModel.roomLiveModel.value)
                        }
                    } else {
                        UserLiveBottomMoreHolder(requireActivity() as AppCompatActivity).apply {
                            val userCallBack = VoiceRoomUserMoreClickCallback(this@VoiceRoomFragment)
                            callBack = userCallBack
                            show(mViewModel.roomLiveModel.value)
                        }
                    }
                })

            binding.liveMaiOrderTv.setOnClickListener(
                NoMultiClickListener {

                    // In room type "2" with mTypeId "3", the request always uses "0". Otherwise
                    // type "2" uses "0" for members who joined the house and "7" for others, and
                    // every other room type always uses "7".
                    if (mViewModel.roomLiveModel.value?.type == "2") {
                        if (mTypeId == "3") {
                            mViewModel.applyMai(mRoomId, "0")
                        } else {
                            if (mViewModel.roomLiveModel.value?.intoRoomUser?.isAuthor == 2) {
                                mViewModel.applyMai(
                                    mRoomId,
                                    if (mViewModel.roomLiveModel.value?.isJoinHouse == "1") "0" else "7"
                                )
                            } else {
                                mViewModel.applyMai(
                                    mRoomId,
                                    if (mViewModel.roomLiveModel.value?.isJoinHouse == "1") "0" else "7"
                                )
                            }
                        }
                    } else {
                        mViewModel.applyMai(mRoomId, "7")
                    }
                })

            binding.liveMaiTv.setOnClickListener(
                NoMultiClickListener {
                    LiveApplyMaiHolder2(
                        requireActivity(),
                        lifecycleOwner = requireActivity(),
                        viewModel = mViewModel
                    ).apply {
                        callBack = VoiceRoomMaiCallback(this@VoiceRoomFragment)
                    }.show(mViewModel.roomLiveModel.value)
                }
            )

            // One click handler is built here and reused for every tap on the queue layout.
            val liveMaiPaiClick = LiveMaiPaiClick(binding, this@VoiceRoomFragment)
            binding.liveMaiPaiLayout.setOnClickListener(
                NoMultiClickListener { liveMaiPaiClick(it) })

            binding.voiceBtn.setOnClickListener(NoMultiClickListener {
                // Microphone permission is requested on each tap, with a description shown, and
                // the result goes to VoiceRoomFragmentMaiPermissionCallback.
                XXPermissions.with(requireContext())
                    ?.description(PermissionDescription())
                    ?.permission("android.permission.RECORD_AUDIO")
                    ?.request(VoiceRoomFragmentMaiPermissionCallback(this@VoiceRoomFragment))
            })

            binding.gameBtn.setOnClickListener(NoMultiClickListener {
                showGameDialog()
            })

            binding.packGameBtn.setOnClickListener {
                // gamePackStatus true means the game is packed away. Tapping expands it and turns
                // game sound on; tapping again collapses it, mutes the game, and restores the room
                // layout.
                if (LiveMixHelper.getInstance().gamePackStatus) {
                    gameViewModel.notifyAPPCommonOpenBgMusic(true)
                    gameViewModel.notifyAPPCommonOpenSound(true)
                    LiveMixHelper.getInstance().gamePackStatus = false

                    binding.layoutAllLines.visibility = View.GONE

                    setMicStyle(VoiceRoomFragment.AudioRoomMicStyle.GAME)
                    binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.GAME)
                    binding.gameContainer.visibility = View.VISIBLE

                    binding.indicator.visibility = View.GONE
                    binding.banner.visibility = View.GONE

                    binding.gameBtn.visibility = View.GONE
                    binding.rechargeBtn.visibility = View.GONE
                    binding.packGameBtn.visibility = View.VISIBLE

                    binding.weekBtn2.visibility = View.GONE
                    binding.rechargeBtn2.visibility = View.GONE

                    // The close button is shown to the owner, or to an admin who has also joined
                    // the house; an admin alone does not see it.
                    binding.closeGameBtn.visibility =
                        if (mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1" || (mViewModel.roomLiveModel.value?.userStatus?.isAdmin == "1" && mViewModel.roomLiveModel.value?.isJoinHouse == "1")) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                } else {
                    gameViewModel.notifyAPPCommonOpenBgMusic(false)
                    gameViewModel.notifyAPPCommonOpenSound(false)
                    LiveMixHelper.getInstance().gamePackStatus = true

                    binding.gameContainer.visibility = View.GONE
                    binding.layoutAllLines.visibility = View.VISIBLE

                    // The layout is restored by room type: type "2" uses MUSIC when mTypeId is "1"
                    // and NORMAL otherwise, and every other type uses PERSON seats with NORMAL
                    // chat.
                    if (mViewModel.roomLiveModel.value?.type == "2") {
                        if (mTypeId == "1") {
                            setMicStyle(VoiceRoomFragment.AudioRoomMicStyle.MUSIC)
                            binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.MUSIC)
                        } else {
                            setMicStyle(VoiceRoomFragment.AudioRoomMicStyle.NORMAL)
                            binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.NORMAL)
                        }
                    } else {
                        setMicStyle(VoiceRoomFragment.AudioRoomMicStyle.PERSON)
                        binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.NORMAL)
                    }

                    // An empty ranking, "-1" or "0" all show as unranked. Any other value is
                    // inserted as the hourly position, so "3" shows as 小时榜第3名.
                    if (mViewModel.roomLiveModel.value?.ranking.isNullOrEmpty()) {
                        // 房间未上榜
                        binding.roomMicView.updateRoomRankStyle("房间未上榜")
                    } else {
                        if (mViewModel.roomLiveModel.value?.ranking == "-1" || mViewModel.roomLiveModel.value?.ranking == "0") {
                            binding.roomMicView.updateRoomRankStyle("房间未上榜")
                        } else {
                            binding.roomMicView.updateRoomRankStyle("小时榜第${mViewModel.roomLiveModel.value?.ranking ?: ""}名")
                        }
                    }

                    binding.indicator.visibility = View.GONE
                    binding.banner.visibility = View.VISIBLE

                    binding.gameBtn.visibility = View.GONE
                    binding.rechargeBtn.visibility = View.GONE
                    binding.packGameBtn.visibility = View.VISIBLE

                    binding.weekBtn2.visibility = View.VISIBLE
                    binding.rechargeBtn2.visibility = View.VISIBLE


                    binding.closeGameBtn?.visibility =
                        if (mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1" || (mViewModel.roomLiveModel.value?.userStatus?.isAdmin == "1" && mViewModel.roomLiveModel.value?.isJoinHouse == "1")) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    mViewModel.roomLiveModel.value?.let { value ->
                        binding.roomMicView.updateData(value)
                    }

                    mSoundTranLatestBean?.let { bean ->

                        if (bean.uid.isNullOrEmpty()) {
                            updateHeadLinesNotData(bean)
                        } else {
                            // endTime is in epoch milliseconds. A missing endTime counts as 0, so
                            // it always reads as expired and the empty headline is shown.
                            if (System.currentTimeMillis() - (bean.endTime ?: 0L) > 0) {
                                updateHeadLinesNotData(bean)
                            } else {
                                // 显示房间信息
                                updateHeadLines(bean)
                            }
                        }
                    }
                }
            }

            binding.closeGameBtn.setOnClickListener(NoMultiClickListener {
                mViewModel.closeInteract(mapOf("houseId" to mRoomId))
            })

            binding.giftBtn.setOnClickListener(NoMultiClickListener {
                // The dialog opens in mic mode only for room type "1".
                showSendGiftDialog(
                    receiveUser = null,
                    isShowSong = mViewModel.roomLiveModel.value?.type == "1"
                )
            })

            binding.closeLive.setOnClickListener(NoMultiClickListener { requireActivity().finish() })

            binding.roomUserInfoLayout.setOnClickListener(
                NoMultiClickListener{
                    ShowHouseInfoHolder(
                        requireActivity(),
                        mViewModel.roomLiveModel.value?.id ?: "",
                        mViewModel.roomLiveModel.value?.uid ?: ""
                    ).apply {
                        callBack = VoiceRoomFragmentHouseInfoCallBack(this@VoiceRoomFragment)
                    }.show()
                })

            val layoutBattleClick = LayoutBattleClick(binding, this@VoiceRoomFragment)
            binding.layoutBattle.setOnClickListener(NoMultiClickListener { layoutBattleClick(it) })

        }

    }

    fun showBattleTime(houseImg:String,houseName:String, toHouseImg: String,toHouseName: String) {
        DialogHelper.showBattleTimeDialog(
            context = requireContext(),
            title = "等待对方接受PK",
            content = "PK时长:$selectedTime"+"分钟",
            redImg = houseImg,
            redName = houseName,
            blueImg = toHouseImg,
            blueName = toHouseName,
            selectedTime = selectedTime,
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
            confirmText = "确定",
            cancelText = "取消",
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
                // paiMai "1" shows the queued label and hides the order prompt. Any other value
                // does the reverse.
                binding.liveMaiOrderTv.visibility =
                    if (it.paiMai == "1") View.GONE else View.VISIBLE
                binding.liveMaiTv.visibility = if (it.paiMai == "1") View.VISIBLE else View.GONE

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
    fun buildRankList(images: List<String?>?): List<MaiInfo> {
        val safeImages = images ?: emptyList()
        return List(3) { index ->
            val url = safeImages.getOrNull(index) ?: ""
            MaiInfo("", "", "", url, "", "", 0, "", "", 0, "", "0", "", false, "", 0)
        }
    }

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
                    // Only these two codes retry, through joinImOnMainThread on the IO dispatcher.
                    // Every other error is only logged.
                    if (code == 10010 || code == 10015) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            joinImOnMainThread(this@VoiceRoomFragment)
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
                    roomCodeId = data.roomCode ?: "",
                    isOwner = data.userStatus?.isOwner == "1",
                    isMai = inMai()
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

    fun triggerSwitch() {


         if (currentState == RoomState.DATA_LOADING || currentState == RoomState.DATA_LOADING) {
             return
         }


        //初始化游戏
        currentState = RoomState.DATA_LOADING
        initGame()


        // 1. 获取 Activity 并确保类型安全
        val activity = this@VoiceRoomFragment.activity
        // requireContext and requireActivity below throw when the fragment is not attached, so
        // stop here first.
        if (!isAdded || isDetached) return

        // 明确指定目标类型，避免歧义
        val liveActivity = activity as? LiveRoomActivity ?: return
        // 安全拿到 TRTCCloud 实例
        val trtcCloud = liveActivity.getTRTCCloud() ?: return

        gameViewModel.notifyAPPCommonOpenBgMusic(true)
        gameViewModel.notifyAPPCommonOpenSound(true)



        // countDown is lateinit and first assigned here. Any use before triggerSwitch runs throws
        // UninitializedPropertyAccessException. Each call replaces the previous timer.
        countDown = CountDownTimerTool()

        // 初始化音麦管理器
        mCloudManager = BattleCloudManager()

        //初始化音量控制工具类
        volumeControl = VolumeControlUtil(requireContext()).also { it.setMediaVolumeTo30Percent() }

        observeComboState()

        // 收集倒计时结果
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.Main) {
            countDown.getResultFlow().collect(HeadlinesCountCollector(this@VoiceRoomFragment))
        }

        // 设置音麦进入房间回调
        mCloudManager?.setCallback(object : BattleCloudManager.BattleEnterRoomCallback {
            /**
             * 进入房间了
             */
            override fun onEnterRoom() {
                // Read when the callback fires, not when it is registered, so it reflects the
                // latest room data.
                val roomInfo = mViewModel.roomLiveModel.value
                // Mic holders: the main cloud's local audio is muted, its role switched and
                // capture stopped, so any voice goes out only through the sub-cloud, which is
                // opened or closed by the seat's isClose flag.
                if (inMai()) {
                    trtcCloud.muteLocalAudio(true)
                    trtcCloud.switchRole(21)
                    trtcCloud.stopLocalAudio()

                    // The seat is looked up by the current user's id. An unknown user gives "",
                    // and a null item falls into the closed-mic branch below.
                    val item = binding.roomMicView.getItem(
                        mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                    )
                    // Only "0" opens the mic. Any other value, including a missing seat, keeps the
                    // sub-cloud closed with role 21.
                    if (item?.isClose == "0") {
                        //开启麦克风
                        mCloudManager?.enableSubCloudLocalAudio(true)
                        mCloudManager?.setClientSubCloudRole(20)
                        mCloudManager?.startSubCloudLocalAudio()

                    } else {
                        mCloudManager?.enableSubCloudLocalAudio(false)
                        mCloudManager?.setClientSubCloudRole(21)
                        mCloudManager?.stopSubCloudLocalAudio()
                    }

                } else {

                    // 房主
                    if (roomInfo?.userStatus?.isOwner() == "1") {
                        trtcCloud.muteLocalAudio(true)
                        trtcCloud.switchRole(21)
                        trtcCloud.stopLocalAudio()

                        if (roomInfo.isClose == "0") {
                            //开启麦克风
                            mCloudManager?.enableSubCloudLocalAudio(true)
                            mCloudManager?.setClientSubCloudRole(20)
                            mCloudManager?.startSubCloudLocalAudio()

                        } else {
                            //关闭麦克风
                            mCloudManager?.enableSubCloudLocalAudio(false)
                            mCloudManager?.setClientSubCloudRole(21)
                            mCloudManager?.stopSubCloudLocalAudio()
                        }
                    }

                }

            }

        })

        //点击图片消息
        binding.roomChatView.setMsgClickListener(object : SceneRoomChatView.MsgClickListener {
            override fun onMsgClick(imageUrls: List<String>, mImage: String) {
                // indexOf gives -1 when mImage is not in imageUrls, and that value is passed on as
                // the start index.
                ImageViewerDialog.newInstance(
                    imageUrls,
                    imageUrls.indexOf(mImage)
                )
                    .show(childFragmentManager, "ImageViewerDialog")
            }

        })

        //初始化 VAP 动画引擎
        mZuoPlayer = VapxPlayerManager.getPlayer(requireContext(), binding.zuoAnim, lifecycle)
        mBannerPlayer = VapxPlayerManager.getPlayer(requireContext(), binding.bannerAnim, lifecycle)
        mPlayer = VapxPlayerManager.getPlayer(requireContext(), binding.vapAnim, lifecycle)


        //============================= 快捷聊天消息
        mQuickAdapter = QuickAdapter()
        binding.quickRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.quickRv.adapter = mQuickAdapter

        mQuickAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as QuickChatBean
            // Null content is sent as an empty string.
            sendTxtMsg(bean.content ?: "")
        }


        // =============================== 房间活动消息
        mHouseActivityAdapter = HouseActivityBannerAdapter()

        binding.banner.isAutoLoop(true)  //设置自动轮播
        binding.banner.setLoopTime(3000) //设置轮播时间间隔，单位ms
        binding.banner.setIndicator(binding.indicator, false)
        // The adapter was created just above, so !! cannot fail here.
        binding.banner.setAdapter(mHouseActivityAdapter!!, true)
        binding.banner.addBannerLifecycleObserver(requireActivity())
        binding.banner.setOnBannerListener { data, position ->
            val noticeMsgItemBean = data as NoticeMsgBean.NoticeMsgItemBean
            val jumpType = noticeMsgItemBean.jumpType


            // A non-null empty jumpType opens rich text. Null or any value other than "1" also
            // reaches rich text through the final else.
            if (jumpType != null && jumpType.isEmpty()) {
                //富文本跳转
                JumpUtils.startH5RichActivity(
                    requireContext(),
                    noticeMsgItemBean.content ?: "",
                    "活动"
                )
            } else if (noticeMsgItemBean.jumpType == "1") {
                val pageType = noticeMsgItemBean.pageType
                // Within jumpType "1", only pageType "2" shows the week card popup. Empty, null
                // and all other values open the url.
                if (pageType != null && pageType.isEmpty()) {
                    //普通跳转
                    JumpUtils.startH5CallJavaScriptActivity(
                        requireContext(),
                        noticeMsgItemBean.url ?: ""
                    )
                } else if (noticeMsgItemBean.pageType == "2") {
                    // 周卡弹窗
                    showGiftWeekCardPopup()
                } else {
                    JumpUtils.startH5CallJavaScriptActivity(
                        requireContext(),
                        noticeMsgItemBean.url ?: ""
                    )

                }

            } else {
                //富文本跳转
                JumpUtils.startH5RichActivity(
                    requireContext(),
                    noticeMsgItemBean.content ?: "",
                    "活动"
                )
            }
        }

        binding.banner.setIndicatorWidth(
            AppUtil.dp2px(requireContext(), 10),
            AppUtil.dp2px(requireContext(), 10)
        )
        binding.banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))

        // Alpha 0x80 is 128/255, about 50% opaque white for unselected dots.
        binding.banner.setIndicatorNormalColor(Color.parseColor("#80FFFFFF"))


        // 设置播放监听器
        mZuoPlayer?.setPlayListener(object : IVapxPlayListener {
            override fun onVideoStart() {
                super.onVideoStart()
                LogUtil.e("onVideoStart")
            }

            // Completion and failure both clear isZuoPlaying and call playZuoFinish, so a failed
            // animation ends the same way as a finished one.
            override fun onVideoComplete() {
                super.onVideoComplete()
                LogUtil.e("onVideoComplete")
                isZuoPlaying = false
                playZuoFinish()
            }

            override fun onVideoDestroy() {
                super.onVideoDestroy()
                LogUtil.e("onVideoDestroy")
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                super.onFailed(errorType, errorMsg)
                isZuoPlaying = false
                playZuoFinish()
                LogUtil.e("onFailed errorType=$errorType errorMsg=$errorMsg")
            }
        })

        mBannerPlayer?.setPlayListener(object : IVapxPlayListener {
            override fun onVideoStart() {
                super.onVideoStart()
                LogUtil.e("onVideoStart")
            }

            // Completion and failure of the banner animation also clear isZuoPlaying and call
            // playZuoFinish, the same as the seat animation.
            override fun onVideoComplete() {
                super.onVideoComplete()
                LogUtil.e("onVideoComplete")
                isZuoPlaying = false
                playZuoFinish()
            }

            override fun onVideoDestroy() {
                super.onVideoDestroy()
                LogUtil.e("onVideoDestroy")
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                super.onFailed(errorType, errorMsg)
                isZuoPlaying = false
                playZuoFinish()
                LogUtil.e("onFailed errorType=$errorType errorMsg=$errorMsg")
            }
        })

        // 添加监听器
        trtcCloud.addListener(trtcCloudListener)

        // Same room means the cached details id equals mRoomId. Details, chat history and game
        // layout are then restored from LiveMixHelper instead of starting blank. intoRoom below
        // still runs in both cases.
        if (LiveMixHelper.getInstance().getRoomDetailsBean()?.id == mRoomId) {
            isSameRoom = true
            LogUtil.e("进入的是同一个房间")

            val roomDetailsBean = LiveMixHelper.getInstance().getRoomDetailsBean()
            if (roomDetailsBean != null) {
                mViewModel.roomLiveModel.setValue(roomDetailsBean)
                // 设置房间信息
                setRoomInfo(roomDetailsBean)
            }

            // 恢复消息列表
            val msgList = LiveMixHelper.getInstance().msgList
            // Join state is applied before the restored list so the chat view renders it with the
            // current state.
            binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
            binding.roomChatView.setMessageList(msgList)

            //判断此房间是不是游戏房间
            val gameRoom = LiveMixHelper.getInstance().isGameRoom

            // A game room is any non-empty value other than "0". toLong throws
            // NumberFormatException on non-numeric text; only null falls back to 0L, e.g. "12"
            // gives 12L.
            if (!gameRoom.isNullOrEmpty() && LiveMixHelper.getInstance().isGameRoom != "0") {
                binding.layoutAllLines.visibility = View.GONE
                //台型变为游戏台型
                setMicStyle(AudioRoomMicStyle.GAME)
                //展示游戏聊天样式
                binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.GAME)

                gameViewModel.switchGame(
                    requireActivity(),
                    mRoomId, LiveMixHelper.getInstance().isGameRoom?.toLong() ?: 0L
                )

                // Game rooms hide the activity banner and its indicator.
                binding.indicator.visibility = View.GONE
                binding.banner.visibility = View.GONE

            }


        } else {
            //进入的是不同的房间，直接加入房间
            isSameRoom = false

            // The shared cached list is cleared so messages from the previous room do not show in
            // this one.
            LiveMixHelper.getInstance().msgList.clear()
            val msgBean = LiveMsgItemBean()
            msgBean.showMsgType = 15
            binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")

            binding.roomChatView.addMessage(msgBean)


        }


        // 调用进入房间方法
        mViewModel.intoRoom(mRoomId)
        // 房间活动
        mViewModel.getHousePopup()
        mViewModel.getHouseActivity()
        // 快捷消息
        mViewModel.quickChat("1")


        //======================= 麦位操作

        // 麦位点击回调
        binding.roomMicView.setOnMicItemClickListener(object : OnMicItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // 类型为2的房间需先开启房间
                val value = mViewModel.roomLiveModel.value
                // Rooms of type "2" must have status "1" before any seat click is handled.
                // Otherwise a toast shows and mMaiPosition is left unchanged.
                if (("2") == (value?.type)) {
                    if (("1") != (mViewModel.roomLiveModel.value?.status)) {
                        Toaster.show("请先开启房间")
                        return
                    }
                }

                // Stored before onMicClick so later callbacks can read which seat was tapped.
                mMaiPosition = position

                onMicClick(position)

            }
        })
        //================ 在线观众
        binding.roomMicView.setLineClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                OnLineAudienceHolder(
                    requireActivity(),
                    this@VoiceRoomFragment.requireActivity(),
                    this@VoiceRoomFragment.mViewModel
                ).show()
            }
        })
        //================ 在线贵族
        binding.roomMicView.setNobilityClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                OnlineNobilityHolder(
                    requireActivity(),
                    mRoomId, this@VoiceRoomFragment.requireActivity(), this@VoiceRoomFragment.mViewModel
                ).show()
            }
        })
        //================ 房间排名
        binding.roomMicView.setRankClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                JumpUtils.startLiveRoomRankingActivity(
                    requireContext(),
                    mRoomId
                )
            }
        })
        //================ 排名图片
        binding.roomMicView.setRankImageClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                JumpUtils.startLiveRoomLivingActivity(
                    requireContext(),
                    mRoomId,
                    mViewModel.roomLiveModel.value?.intoRoomUser?.id
                )
            }
        })
        //================ 对战设置弹窗点击回调
        binding.roomMicView.setBattleSettingClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                val roomInfo = mViewModel.roomLiveModel.value
                val popup = XPopup.Builder(requireContext())
                    .hasShadowBg(false)
                    .enableDrag(false)
                popup.asCustom(
                    LiveBattleSettingPopup(
                        requireActivity(),
                        (roomInfo?.pkStatus ?: 0).toString(),
                        (roomInfo?.micLink ?: 0).toString(),
                        BattleMicLinkToggleHandler(this@VoiceRoomFragment),
                        BattleAdmitDefeatPrompt(this@VoiceRoomFragment),
                        BattleEndPrompt(this@VoiceRoomFragment)
                    )
                ).show()
            }
        })

        // ================= pk开始回调
        binding.roomMicView.setPkActionListener(object : OnPKActionListener {
            override fun onStartPK() {
                sendPKMsg()
            }
        })

        // ======= 点歌
        binding.roomMicView.setImgSongClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                showSendGiftDialog(null, true)
            }
        })

        // ======= 我要上台
        binding.roomMicView.setImgStageClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                mViewModel.songApply(mRoomId)
            }
        })

        // ======= 申请
        binding.roomMicView.setImgStageApplyingClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                LiveApplySongHolder(requireActivity(), requireActivity(), mViewModel).apply {
                    this.setCallBack(SongApplyListClickCallBack(this@VoiceRoomFragment))
                    show(
                        mRoomId,
                        mViewModel.roomLiveModel.value?.userStatus?.isOwner()
                            ?: "",
                        this@VoiceRoomFragment.inMai(),
                        mViewModel.roomLiveModel.value, "2"
                    )
                }
            }
        })

        // ======= 舞台区域点击
        binding.roomMicView.setLiveStageLayoutClickListener(object : OnLineClickListener {
            override fun onLineClick() {

                // The song count is reset to "0" locally and the seat view redrawn before the
                // dialog opens.
                mViewModel.roomLiveModel.value?.intoRoomUser?.let {
                    it.setSongNum("0")
                }
                val model = mViewModel.roomLiveModel.value
                if (model != null) {
                    binding.roomMicView.updateData(model)
                }


                LiveApplySongHolder(requireActivity(), requireActivity(), mViewModel).apply {
                    this.setCallBack(SongApplyClickCallBack(this@VoiceRoomFragment))
                    setCallApplyBack(SongApplyAuditCallBack(this@VoiceRoomFragment))
                    show(
                        mRoomId,
                        mViewModel.roomLiveModel.value?.userStatus?.isOwner()
                            ?: "",
                        this@VoiceRoomFragment.inMai(),
                        mViewModel.roomLiveModel.value
                    )


                }
            }
        })

        // ======= 下台
        binding.roomMicView.setImgStageExitClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                mViewModel.downSongMai(mRoomId)
            }
        })

        // ======= 演唱者头像点击事件
        binding.roomMicView.setUserWebpClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                // Avatar taps do nothing outside rooms of type "2".
                if (mViewModel.roomLiveModel.value?.type == "2") {


                    // 房主或管理员且有演唱者时弹出操作菜单
                    if (mViewModel.roomLiveModel.value?.userStatus?.isOwner() == "1" ||
                        mViewModel.roomLiveModel.value?.userStatus?.isAdmin() == "1"
                    ) {
                        // Owners and admins get the gift and exit menu only while a singer is on
                        // stage.
                        if (mViewModel.roomLiveModel.value?.songMaiInfo != null) {
                            val songMaiHolder =
                                LiveMaiUserHolder(
                                    requireActivity(),
                                    arrayListOf(
                                        "送礼",
                                        "退场"
                                    )
                                )
                            songMaiHolder.setCallBack(SongMaiUserClickCallBack(this@VoiceRoomFragment))
                            songMaiHolder.show()
                        } else {
                            if (mViewModel.roomLiveModel.value?.songMaiInfo != null) {
                                if (mViewModel.roomLiveModel.value?.songMaiInfo?.uid != MMKVUtils.getUserId()) {
                                    showSendGiftUserInfoDialog(mViewModel.roomLiveModel.value?.songMaiInfo?.uid ?: "")
                                }
                            } else {
                                showSendGiftUserInfoDialog(mViewModel.roomLiveModel.value?.uid ?: "")
                            }

                        }

                    } else {
                        // A singer tapping their own avatar gets no dialog. With no singer, the
                        // gift dialog targets the room's uid.
                        if (mViewModel.roomLiveModel.value?.songMaiInfo != null) {
                            if (mViewModel.roomLiveModel.value?.songMaiInfo?.uid != MMKVUtils.getUserId()) {
                                showSendGiftUserInfoDialog(mViewModel.roomLiveModel.value?.songMaiInfo?.uid ?: "")
                            }
                        } else {
                            showSendGiftUserInfoDialog(mViewModel.roomLiveModel.value?.uid ?: "")
                        }
                    }


                }
            }
        })


    }

    /**
     * Passing isChange = "1" means switching from one seat to another; an empty string means
     * taking a seat. A locked seat refuses both.
     */
    private fun unMai(mai: Int, isChange: String = "", operatorUid: String) {


        val value = binding.roomMicView.getItem(mai)
        if (value?.isLock == "1") {
            Toaster.show("此麦位已被锁定")
            return
        }


        if (isChange == "1") {
            //判断是否是在pk中
            if (mViewModel.roomLiveModel.value?.housePk?.pkType != "0") {
                Toaster.show("正在pk中，不能进行此操作")
                return
            }
        }
        // Stores the requested seat before the request is sent, so that it is already set when the
        // result comes back.
        upMai = mai
        mViewModel.unMai(
            houseId = mRoomId,
            uid = mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: "",
            maiNo = mai.toString(),
            isChange = isChange,
            operatorUid = operatorUid
        )
    }

    /**
     * 切换麦位锁定状态
     */
    private fun isAdminMaiClick(position: Int, bean: MaiInfo?) {
        // The same null rule as in unMai applies, so lock changes are refused while pkType is
        // anything but "0".
        if (mViewModel.roomLiveModel.value?.housePk?.pkType != "0") {
            Toaster.show("正在pk中，不能进行此操作")
            return
        }
        val item1 = binding.roomMicView.getItem(position)
        // Flips the local lock flag before the server answers. If the seat has no item, the view
        // is left alone, but the message and request are still sent.
        if (item1 != null) {
            item1.isLock = if (item1.isLock == "1") "0" else "1"
            // A null lock value is shown as unlocked.
            binding.roomMicView.updateLock(position, item1.isLock ?: "0")
        }
        sendLockMsg(position, bean)
        mViewModel.maiLock(mRoomId, position.toString())
    }

    /**
     * 麦位状态弹窗设置
     */
    private fun tingPalMicSetting(index: Int, bean: MaiInfo?) {
        // Index 0 is the take-seat or switch-seat item and index 1 is the lock toggle. The when
        // below relies on this order.
        val list = arrayListOf(
            if (inMai()) "跳麦" else "上麦",
            if (bean?.isLock == "1") "开启麦位" else "锁定麦位"
        )
        val holder = LiveMaiUserHolder(requireActivity(), list)

        holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
            override fun clickItem(position: Int) {
                when (position) {
                    //麦位状态切换
                    0 -> {

                        // Already holding a seat turns the action into a switch, which unMai
                        // blocks during PK.
                        if (inMai()) {
                            unMai(
                                index,
                                "1",
                                mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                            )
                        } else {
                            //上麦
                            unMai(
                                index,
                                "",
                                mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                            )
                        }

                    }

                    //麦位锁定
                    1 -> {
                        LogUtil.e("管理员", "点击麦位-->" + mViewModel.roomLiveModel.value?.housePk?.pkType)
                        isAdminMaiClick(position = index, bean = bean)

                    }
                }
            }
        })
        holder.show()
    }

    /**
     * 麦位弹窗设置
     */
    private fun tingMicSetting(index: Int, bean: MaiInfo?) {

        // When isJoinHouse() is "1", the full two-item menu is shown and the method returns, so
        // the role checks below are skipped.
        if (mViewModel.roomLiveModel.value?.isJoinHouse == "1") {
            val list = arrayListOf(
                if (inMai()) "跳麦" else "上麦",
                if (bean?.isLock != "1") "锁定麦位" else "开启麦位"
            )
            val holder = LiveMaiUserHolder(requireActivity(), list)

            holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                override fun clickItem(position: Int) {
                    when (position) {
                        //麦位状态切换
                        0 -> {
                            if (inMai()) {
                                unMai(
                                    index,
                                    "1",
                                    mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                                )
                            } else {
                                //上麦
                                unMai(
                                    index,
                                    "",
                                    mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                                )
                            }

                        }

                        //麦位锁定
                        1 -> {
                            LogUtil.e(
                                "管理员",
                                "点击麦位-->" + mViewModel.roomLiveModel.value?.housePk?.pkType
                            )
                            isAdminMaiClick(position = index, bean = bean)
                        }
                    }
                }
            })
            holder.show()
            return
        }

        if (mViewModel.roomLiveModel.value?.intoRoomUser?.isAuthor() != 2) {
            // Seat 7 is the only seat that offers "上麦" in the branches below. All other seats get
            // only the lock toggle.
            if (index == 7) {
                val list = arrayListOf(
                    "上麦",
                    if (bean?.isLock != "1") "锁定麦位" else "开启麦位"
                )
                val holder = LiveMaiUserHolder(requireActivity(), list)

                holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                    override fun clickItem(position: Int) {
                        when (position) {
                            //麦位状态切换
                            0 -> {
                                //上麦
                                unMai(
                                    index,
                                    "",
                                    mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                                )
                            }

                            //麦位锁定
                            1 -> {
                                LogUtil.e(
                                    "管理员",
                                    "点击麦位-->" + mViewModel.roomLiveModel.value?.housePk?.pkType
                                )
                                isAdminMaiClick(position = index, bean = bean)
                            }
                        }
                    }
                })
                holder.show()
            } else {
                val list = arrayListOf(
                     if (binding.roomMicView.getItem(index)?.isLock != "1") "锁定麦位" else "开启麦位"
                )
                val holder = LiveMaiUserHolder(requireActivity(), list)

                holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                    override fun clickItem(position: Int) {
                        //麦位锁定
                        if (position == 0) {
                            LogUtil.e("管理员", "点击麦位-->" + mViewModel.roomLiveModel.value?.housePk?.pkType)
                            isAdminMaiClick(position = index, bean = bean)
                        }
                    }
                })
                holder.show()
            }
        } else {
            if (index == 7) {
                val list = arrayListOf(
                    "上麦",
                    if (bean?.isLock != "1") "锁定麦位" else "开启麦位"
                )
                val holder = LiveMaiUserHolder(requireActivity(), list)

                holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                    override fun clickItem(position: Int) {
                        when (position) {
                            //麦位状态切换
                            0 -> {
                                //上麦
                                unMai(
                                    index,
                                    "",
                                    mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                                )
                            }

                            //麦位锁定
                            1 -> {
                                LogUtil.e(
                                    "管理员",
                                    "点击麦位-->" + mViewModel.roomLiveModel.value?.housePk?.pkType
                                )
                                isAdminMaiClick(position = index, bean = bean)
                            }
                        }
                    }
                })
                holder.show()
            } else {
                val list = arrayListOf(
                    if (bean?.isLock != "1") "锁定麦位" else "开启麦位"
                )
                val holder = LiveMaiUserHolder(requireActivity(), list)

                holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                    // The list has a single entry, so position is not checked and any click
                    // toggles the lock.
                    override fun clickItem(position: Int) {
                        //麦位锁定
                        LogUtil.e(
                            "管理员",
                            "点击麦位-->" + mViewModel.roomLiveModel.value?.housePk?.pkType
                        )
                        isAdminMaiClick(position = index, bean = bean)
                    }
                })
                holder.show()
            }
        }


    }

    /**
     * Handles a tap on the seat at index. The split is empty or occupied seat first, then owner,
     * admin, everyone else. Within each, room type "2" and mTypeId "3" choose the menu set. Every
     * path shows one LiveMaiUserHolder, opens the gift/user dialog, shows a toast, or does
     * nothing.
     */
    private fun onMicClick(index: Int) {
        val type = mViewModel.roomLiveModel.value?.type//房间模式
        // getItem may return null; a null bean is handled as an empty seat below.
        val bean: MaiInfo? = this.binding.roomMicView.getItem(index)
        // Looks up the seat held by the current user by id. It is null when that user holds no
        // seat, which makes every "is it me" comparison below false. With no intoRoomUser the
        // lookup is made with an empty id.
        val value = this.binding.roomMicView.getItem(mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: "")//我所在的麦
        // isNullOrEmpty covers both a missing bean and a seat bean with no uid, so both take the
        // empty-seat menus. For a null bean every maiNo below falls back to 0.
        if (bean?.uid.isNullOrEmpty()) {
            //点击的麦位是否有用户
            if (mViewModel.roomLiveModel.value?.userStatus?.isOwner() == "1") {
                //我是房主
                val list: ArrayList<String> =
                    arrayListOf(if (bean?.isLock == "1") "开启麦位" else "锁定麦位")
                // Single-item menu, so clickItem ignores position. The lock/unlock label is picked
                // from isLock() here, and isAdminMaiClick receives the bean to act on.
                val holder = LiveMaiUserHolder(requireActivity(), list)
                holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                    override fun clickItem(position: Int) {
                        // Only logs; the click always goes on to isAdminMaiClick whatever pkType
                        // is.
                        LogUtil.e(
                            "房主", "点击麦位-->${mViewModel.roomLiveModel.value?.housePk?.pkType}"
                        )

                        //点击了麦位  点击其麦位
                        isAdminMaiClick(bean?.maiNo ?: 0, bean)
                    }

                })
                holder.show()
            } else {
                //我不是房主
                if (mViewModel.roomLiveModel.value?.userStatus?.isAdmin() == "1") {
                    //我是房管
                    //房管点击其麦位
                    if (type == "2") {
                        // Admins get no menu on an empty seat here. Room type "2" with mTypeId
                        // other than "3" uses tingMicSetting; every other combination uses
                        // tingPalMicSetting.
                        if (mTypeId != "3") {
                            tingMicSetting(bean?.maiNo ?: 0, bean)
                        } else {
                            tingPalMicSetting(bean?.maiNo ?: 0, bean)
                        }
                    } else {
                        tingPalMicSetting(bean?.maiNo ?: 0, bean)
                    }
                } else {
                    // Re-reads type from the live model instead of the local type; both come from
                    // the same value at tap time.
                    when (mViewModel.roomLiveModel.value?.type) {
                        "2" -> {
                            if (mTypeId == "3") {
                                // A locked seat ends the tap with a toast before any menu is
                                // built, so ordinary users never see options for it.
                                if (bean?.isLock == "1") {
                                    Toaster.show("此麦位已被锁定")
                                    return
                                }
                                val holder = LiveMaiUserHolder(
                                    requireActivity(),
                                    arrayListOf(
                                        if (inMai())
                                            "跳麦"
                                        else
                                            "申请上麦"
                                    )
                                )
                                holder.setCallBack(object :
                                    LiveMaiUserHolder.BottomDialogClickCallBack {
                                    override fun clickItem(position: Int) {
                                        // inMai() is evaluated again when the item is picked, not
                                        // reused from the label. If the seat state changes while
                                        // the sheet is open, the action follows the current state
                                        // rather than the text shown.
                                        if (inMai()) {
                                            //跳麦
                                            if (mViewModel.roomLiveModel.value?.housePk?.pkType == "0") {
                                                // Jumping seats is allowed only when pkType is
                                                // exactly "0". Any other value, including a missing
                                                // housePk, falls to the toast. unMai gets the target
                                                // seat, "1" and my own id as operator.
                                                unMai(
                                                    bean?.maiNo ?: 0,
                                                    "1",
                                                    mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                        ?: ""
                                                )
                                            } else {
                                                Toaster.show("正在pk中，不能进行此操作")
                                            }
                                        } else {
                                            //申请上麦
                                            mViewModel.applyMai(
                                                mRoomId,
                                                (bean?.maiNo ?: 0).toString()
                                            )
                                        }
                                    }
                                })
                                holder.show()
                            } else {
                                // When isJoinHouse() is "1", the menu matches the mTypeId "3"
                                // case: jump when already seated, apply when not. Otherwise only
                                // seat 7 accepts applications.
                                if (mViewModel.roomLiveModel.value?.isJoinHouse == "1") {
                                    if (bean?.isLock == "1") {
                                        Toaster.show("此麦位已被锁定")
                                        return
                                    }
                                    val holder = LiveMaiUserHolder(
                                        requireActivity(),
                                        arrayListOf(
                                            if (inMai())
                                                "跳麦"
                                            else
                                                "申请上麦"
                                        )
                                    )
                                    holder.setCallBack(object :
                                        LiveMaiUserHolder.BottomDialogClickCallBack {
                                        override fun clickItem(position: Int) {
                                            if (inMai()) {
                                                //跳麦
                                                if (mViewModel.roomLiveModel.value?.housePk?.pkType == "0") {
                                                    unMai(
                                                        bean?.maiNo ?: 0,
                                                        "1",
                                                        mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                            ?: ""
                                                    )
                                                } else {
                                                    Toaster.show("正在pk中，不能进行此操作")
                                                }
                                            } else {
                                                //申请上麦
                                                mViewModel.applyMai(
                                                    mRoomId,
                                                    (bean?.maiNo ?: 0).toString()
                                                )
                                            }
                                        }
                                    })
                                    holder.show()
                                } else {
                                    //仅7麦可申请上麦
                                    if (mViewModel.roomLiveModel.value?.intoRoomUser?.isAuthor() == 2) {
                                        // Only seat 7 opens a menu. A tap on any other empty seat
                                        // returns with no menu and no toast. This branch and its
                                        // else branch behave the same whatever isAuthor() returns.
                                        if ((bean?.maiNo ?: 0) == 7) {
                                            if (bean?.isLock == "1") {
                                                Toaster.show("此麦位已被锁定")
                                                return
                                            }
                                            val holder = LiveMaiUserHolder(
                                                requireActivity(), arrayListOf(
                                                    "申请上麦"
                                                )
                                            )
                                            holder.setCallBack(object :
                                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                                // Single item, so position is ignored. The seat
                                                // number is sent as a string, which here is always
                                                // "7".
                                                override fun clickItem(position: Int) {
                                                    //申请上麦
                                                    mViewModel.applyMai(
                                                        mRoomId,
                                                        (bean?.maiNo ?: 0).toString()
                                                    )
                                                }
                                            })
                                            holder.show()
                                        }
                                    } else {
                                        if ((bean?.maiNo ?: 0) == 7) {
                                            if (bean?.isLock == "1") {
                                                Toaster.show("此麦位已被锁定")
                                                return
                                            }
                                            val holder = LiveMaiUserHolder(
                                                requireActivity(), arrayListOf(
                                                    "申请上麦"
                                                )
                                            )
                                            holder.setCallBack(object :
                                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                                override fun clickItem(position: Int) {
                                                    //申请上麦
                                                    mViewModel.applyMai(
                                                        mRoomId,
                                                        (bean?.maiNo ?: 0).toString()
                                                    )
                                                }
                                            })
                                            holder.show()
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            //普通的 所有麦位都可以申请上麦
                            if (bean?.isLock == "1") {
                                // In rooms whose type is not "2", every unlocked seat accepts an
                                // application. A null bean gets past this check and applies with
                                // maiNo "0".
                                Toaster.show("此麦位已被锁定")
                                return
                            }
                            val holder = LiveMaiUserHolder(
                                requireActivity(), arrayListOf(
                                    "申请上麦"
                                )
                            )
                            holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                                override fun clickItem(position: Int) {
                                    //申请上麦
                                    mViewModel.applyMai(
                                        mRoomId,
                                        (bean?.maiNo ?: 0).toString()
                                    )

                                }
                            })
                            holder.show()
                        }
                    }
                }
            }
        } else {
            //点击麦位有用户
            if (mViewModel.roomLiveModel.value?.type == "2") {
                if (mTypeId == "3") {
                    // The owner gets this three-item menu for any occupied seat, including their
                    // own, because no self-seat check runs before it. Positions 0..2 follow the
                    // list order.
                    if (mViewModel.roomLiveModel.value?.userStatus?.isOwner() == "1") {
                        //我是房主
                        val list: ArrayList<String> =
                            arrayListOf(
                                "资料",
                                if (bean?.isClose == "1") "开麦" else "闭麦",//是否禁麦
                                "下麦",
                            )
                        val holder = LiveMaiUserHolder(requireActivity(), list)
                        holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                            override fun clickItem(position: Int) {
                                when (position) {
                                    0 -> {
                                        showLiveUser(bean?.uid ?: "")
                                    }

                                    1 -> {
                                        // Sends the opposite of the seat's current isClose(): "1"
                                        // sends "0", anything else sends "1". The label reads the
                                        // same flag, so both must keep reading it from bean for
                                        // the menu text to match the request.
                                        mViewModel.maiInfoSwitch(
                                            mRoomId,
                                            if (bean?.isClose == "1") "0" else "1",
                                            bean?.uid ?: "",
                                            mViewModel.roomLiveModel.value?.intoRoomUser?.nickname
                                                ?: "",
                                            mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                                        )
                                    }

                                    // Removing someone else goes through a confirm dialog. Leaving
                                    // one's own seat in the single-item menus calls downMai
                                    // directly.
                                    2 -> {
                                        //下麦
                                        DialogHelper.showConfirmDialog(
                                            requireContext(),
                                            "",
                                            "确认将TA踢下麦位",
                                            "确认",
                                            "取消",
                                            OnConfirmListener {
                                                // operatorUid is always the current user's id, not
                                                // the seat holder's. An empty string is sent if
                                                // intoRoomUser is null.
                                                downMai(
                                                    bean?.maiNo ?: 0,
                                                    operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                        ?: ""
                                                )
                                            }
                                        )
                                    }
                                }
                            }
                        })
                        holder.show()
                        // Returns so the owner does not also fall into the admin and regular-user
                        // checks below.
                        return
                    }

                    // Admin: their own seat gets only 下麦, other seats get the three-item menu
                    // without a gift entry.
                    if (mViewModel.roomLiveModel.value?.userStatus?.isAdmin() == "1") {
                        //我是房管
                        //点击其他麦位
                        if (value?.maiNo == bean?.maiNo ?: 0) {
                            //如果点击的是我 仅显示下麦
                            val list: ArrayList<String> =
                                arrayListOf(
                                    "下麦",
                                )
                            val holder = LiveMaiUserHolder(requireActivity(), list)
                            holder.setCallBack(object :
                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                override fun clickItem(position: Int) {
                                    // No confirm dialog when leaving one's own seat.
                                    downMai(
                                        bean?.maiNo ?: 0,
                                        operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                            ?: ""
                                    )
                                }
                            })
                            holder.show()
                        } else {
                            val list: ArrayList<String> =
                                arrayListOf(
                                    "资料",
                                    if (bean?.isClose == "1") "开麦" else "闭麦",//是否禁麦
                                    "下麦",
                                )
                            val holder = LiveMaiUserHolder(requireActivity(), list)
                            holder.setCallBack(object :
                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                override fun clickItem(position: Int) {
                                    when (position) {
                                        0 -> {
                                            showLiveUser(bean?.uid ?: "")
                                        }

                                        1 -> {
                                            mViewModel.maiInfoSwitch(
                                                mRoomId,
                                                if (bean?.isClose == "1") "0" else "1",
                                                bean?.uid ?: "",
                                                mViewModel.roomLiveModel.value?.intoRoomUser?.nickname
                                                    ?: "",
                                                mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                    ?: ""
                                            )
                                        }

                                        2 -> {
                                            //下麦
                                            DialogHelper.showConfirmDialog(
                                                requireContext(),
                                                "",
                                                "确认将TA踢下麦位",
                                                "确认",
                                                "取消",
                                                OnConfirmListener {
                                                    downMai(
                                                        bean?.maiNo ?: 0,
                                                        operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                            ?: ""
                                                    )
                                                }
                                            )
                                        }
                                    }
                                }
                            })
                            holder.show()
                        }
                        // Ends the admin path. Without it an admin would also reach the
                        // regular-user check and open a second dialog.
                        return
                    }
                    if (value?.maiNo == bean?.maiNo ?: 0) {
                        //如果点击的是我 仅显示下麦
                        val list: ArrayList<String> =
                            arrayListOf(
                                "下麦",
                            )
                        val holder = LiveMaiUserHolder(requireActivity(), list)
                        holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                            override fun clickItem(position: Int) {
                                downMai(
                                    bean?.maiNo ?: 0,
                                    operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                        ?: ""
                                )
                            }
                        })
                        holder.show()
                    } else {

                        // Ordinary users get no menu for another occupied seat; the tap opens the
                        // gift/user info dialog directly.
                        showSendGiftUserInfoDialog(bean?.uid ?: "")
                    }
                } else {
                    // Owner with room type "2" and mTypeId not "3": their own seat gets only 下麦,
                    // others get the five-item menu. Both paths return.
                    if (mViewModel.roomLiveModel.value?.userStatus?.isOwner() == "1") {
                        //我是房主
                        if (value?.maiNo == bean?.maiNo ?: 0) {
                            //如果点击的是我 仅显示下麦
                            val list: ArrayList<String> =
                                arrayListOf(
                                    "下麦",
                                )
                            val holder = LiveMaiUserHolder(requireActivity(), list)
                            holder.setCallBack(object :
                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                override fun clickItem(position: Int) {
                                    downMai(
                                        bean?.maiNo ?: 0,
                                        operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                            ?: ""
                                    )
                                }
                            })
                            holder.show()
                            return
                        } else {
                            // Five items, and positions 0..4 in the when below follow this order.
                            // Adding or removing an entry shifts every later position, so the list
                            // and the branches must change together.
                            val list: ArrayList<String> =
                                arrayListOf(
                                    "资料",
                                    "送礼",
                                    if (bean?.isClose == "1") "开麦" else "闭麦",//是否禁麦
                                    "下麦",
                                    if (bean?.isAdmin == "1") "取消房管" else "添加房管",//是否为房管
                                )
                            val holder = LiveMaiUserHolder(requireActivity(), list)
                            holder.setCallBack(object :
                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                override fun clickItem(position: Int) {
                                    when (position) {
                                        0 -> {
                                            showLiveUser(bean?.uid ?: "")
                                        }

                                        1 -> {
                                            showSendGiftUserInfoDialog(bean?.uid ?: "")
                                        }

                                        2 -> {
                                            mViewModel.maiInfoSwitch(
                                                mRoomId,
                                                if (bean?.isClose == "1") "0" else "1",
                                                bean?.uid ?: "",
                                                mViewModel.roomLiveModel.value?.intoRoomUser?.nickname
                                                    ?: "",
                                                mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                    ?: ""
                                            )
                                        }

                                        3 -> {
                                            //下麦
                                            DialogHelper.showConfirmDialog(
                                                requireContext(),
                                                "",
                                                "确认将TA踢下麦位",
                                                "确认",
                                                "取消",
                                                OnConfirmListener {
                                                    downMai(
                                                        bean?.maiNo ?: 0,
                                                        operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                            ?: ""
                                                    )
                                                }
                                            )
                                        }

                                        // The same call handles both add and remove. The label
                                        // comes from bean.isAdmin(), but only the uid and room id
                                        // are sent. mAdminUid is set before the request goes out.
                                        4 -> {
                                            //设置房管或取消房管
                                            mAdminUid = bean?.uid ?: ""
                                            mViewModel.setAdmin(mAdminUid, mRoomId)
                                        }
                                    }
                                }
                            })
                            holder.show()
                            return
                        }
                    }


                    // Only non-owners reach this point, because both owner branches above return.
                    if (mViewModel.roomLiveModel.value?.userStatus?.isAdmin() == "1") {
                        //我是房管
                        //点击其他麦位
                        if (value?.maiNo == bean?.maiNo ?: 0) {
                            //如果点击的是我 仅显示下麦
                            val list: ArrayList<String> =
                                arrayListOf(
                                    "下麦",
                                )
                            val holder = LiveMaiUserHolder(requireActivity(), list)
                            holder.setCallBack(object :
                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                override fun clickItem(position: Int) {
                                    downMai(
                                        bean?.maiNo ?: 0,
                                        operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                            ?: ""
                                    )
                                }
                            })
                            holder.show()
                        } else {
                            val list: ArrayList<String> =
                                arrayListOf(
                                    "资料",
                                    "送礼",
                                    if (bean?.isClose == "1") "开麦" else "闭麦",//是否禁麦
                                    "下麦",
                                )
                            val holder = LiveMaiUserHolder(requireActivity(), list)
                            holder.setCallBack(object :
                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                override fun clickItem(position: Int) {
                                    when (position) {
                                        0 -> {
                                            showLiveUser(bean?.uid ?: "")
                                        }

                                        1 -> {
                                            showSendGiftUserInfoDialog(bean?.uid ?: "")
                                        }

                                        2 -> {
                                            mViewModel.maiInfoSwitch(
                                                mRoomId,
                                                if (bean?.isClose == "1") "0" else "1",
                                                bean?.uid ?: "",
                                                mViewModel.roomLiveModel.value?.intoRoomUser?.nickname
                                                    ?: "",
                                                mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                    ?: ""
                                            )
                                        }

                                        3 -> {
                                            //下麦
                                            DialogHelper.showConfirmDialog(
                                                requireContext(),
                                                "",
                                                "确认将TA踢下麦位",
                                                "确认",
                                                "取消",
                                                OnConfirmListener {
                                                    downMai(
                                                        bean?.maiNo ?: 0,
                                                        operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                            ?: ""
                                                    )
                                                }
                                            )
                                        }
                                    }
                                }
                            })
                            holder.show()
                        }
                        // Admin path ends here; regular users are handled in the else branch.
                        return
                    } else {
                        if (value?.maiNo == bean?.maiNo ?: 0) {
                            //如果点击的是我 仅显示下麦
                            val list: ArrayList<String> =
                                arrayListOf(
                                    "下麦",
                                )
                            val holder = LiveMaiUserHolder(requireActivity(), list)
                            holder.setCallBack(object :
                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                override fun clickItem(position: Int) {
                                    downMai(
                                        bean?.maiNo ?: 0,
                                        operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                            ?: ""
                                    )
                                }
                            })
                            holder.show()
                        } else {
                            showSendGiftUserInfoDialog(bean?.uid ?: "")
                        }
                    }
                }
            } else {
                // Owner in rooms other than type "2": tapping their own seat shows nothing, unlike
                // the type "2" paths, where it offers 下麦. The return is reached either way.
                if (mViewModel.roomLiveModel.value?.userStatus?.isOwner() == "1") {
                    //我是房主
                    //点击其他麦位，点击自己的麦位不做处理
                    if (value?.maiNo != bean?.maiNo ?: 0) {
                        val list: ArrayList<String> =
                            arrayListOf(
                                "资料",
                                "送礼",
                                if (bean?.isClose == "1") "开麦" else "闭麦",//是否禁麦
                                "下麦",
                                if (bean?.isAdmin == "1") "取消房管" else "添加房管",//是否为房管
                            )
                        val holder = LiveMaiUserHolder(requireActivity(), list)
                        holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                            override fun clickItem(position: Int) {
                                when (position) {
                                    0 -> {
                                        showLiveUser(bean?.uid ?: "")
                                    }

                                    1 -> {
                                        showSendGiftUserInfoDialog(bean?.uid ?: "")
                                    }

                                    2 -> {
                                        mViewModel.maiInfoSwitch(
                                            mRoomId,
                                            if (bean?.isClose == "1") "0" else "1",
                                            bean?.uid ?: "",
                                            mViewModel.roomLiveModel.value?.intoRoomUser?.nickname
                                                ?: "",
                                            mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                                        )
                                    }

                                    3 -> {
                                        //下麦
                                        DialogHelper.showConfirmDialog(
                                            requireContext(),
                                            "",
                                            "确认将TA踢下麦位",
                                            "确认",
                                            "取消",
                                            OnConfirmListener {
                                                downMai(
                                                    bean?.maiNo ?: 0,
                                                    operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                        ?: ""
                                                )
                                            }
                                        )
                                    }

                                    4 -> {
                                        //设置房管或取消房管
                                        mAdminUid = bean?.uid ?: ""
                                        mViewModel.setAdmin(mAdminUid, mRoomId)
                                    }
                                }
                            }
                        })
                        holder.show()
                    }
                    return
                }


                if (mViewModel.roomLiveModel.value?.userStatus?.isAdmin() == "1") {
                    //我是房管
                    //点击其他麦位
                    if (value?.maiNo == bean?.maiNo ?: 0) {
                        //如果点击的是我 仅显示下麦
                        val list: ArrayList<String> =
                            arrayListOf(
                                "下麦",
                            )
                        val holder = LiveMaiUserHolder(requireActivity(), list)
                        holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                            override fun clickItem(position: Int) {
                                downMai(
                                    bean?.maiNo ?: 0,
                                    operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                        ?: ""
                                )
                            }
                        })
                        holder.show()
                    } else {
                        // A seat whose uid equals the room model's uid gets only the gift/user
                        // dialog, so an admin is never offered mute or removal for it.
                        if (bean?.uid == mViewModel.roomLiveModel.value?.uid) {
                            showSendGiftUserInfoDialog(bean?.uid ?: "")
                        } else {
                            val list: ArrayList<String> =
                                arrayListOf(
                                    "资料",
                                    "送礼",
                                    if (bean?.isClose == "1") "开麦" else "闭麦",//是否禁麦
                                    "下麦",
                                )
                            val holder = LiveMaiUserHolder(requireActivity(), list)
                            holder.setCallBack(object :
                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                override fun clickItem(position: Int) {
                                    when (position) {
                                        0 -> {
                                            showLiveUser(bean?.uid ?: "")
                                        }

                                        1 -> {
                                            showSendGiftUserInfoDialog(bean?.uid ?: "")
                                        }

                                        2 -> {
                                            mViewModel.maiInfoSwitch(
                                                mRoomId,
                                                if (bean?.isClose == "1") "0" else "1",
                                                bean?.uid ?: "",
                                                mViewModel.roomLiveModel.value?.intoRoomUser?.nickname
                                                    ?: "",
                                                mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                    ?: ""
                                            )
                                        }

                                        3 -> {
                                            //下麦
                                            DialogHelper.showConfirmDialog(
                                                requireContext(),
                                                "",
                                                "确认将TA踢下麦位",
                                                "确认",
                                                "取消",
                                                OnConfirmListener {
                                                    downMai(
                                                        bean?.maiNo ?: 0,
                                                        operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                            ?: ""
                                                    )
                                                }
                                            )
                                        }
                                    }
                                }
                            })
                            holder.show()
                        }
                    }
                    return
                } else {
                    // Regular user outside type "2": their own seat offers only 下麦, and any other
                    // seat opens the gift/user dialog.
                    if (value?.maiNo == bean?.maiNo ?: 0) {
                        //如果点击的是我 仅显示下麦
                        val list: ArrayList<String> =
                            arrayListOf(
                                "下麦",
                            )
                        val holder = LiveMaiUserHolder(requireActivity(), list)
                        holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                            override fun clickItem(position: Int) {
                                downMai(
                                    bean?.maiNo ?: 0,
                                    operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                        ?: ""
                                )
                            }
                        })
                        holder.show()
                    } else {
                        showSendGiftUserInfoDialog(bean?.uid ?: "")
                    }
                }
            }
        }
    }

    private fun showRechargePopup(housePopupBean: LiveHousePopupBean?) {
        XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(RechargePopup(requireContext(), housePopupBean, RechargeResultHandler(housePopupBean, this)))
            .show()
    }

    fun showSendGiftUserInfoDialog(userId: String?) {
        // A null userId is sent as an empty string.
        mViewModel.getHouseUserInfoActivity(mRoomId, userId ?: "")
    }

    private fun showSendGiftDialog(
        receiveUser: HouseUserInfoBean?,
        isShowSong: Boolean = false,
        isPerson: Boolean = false
    ) {
        // Null while room state is not loaded; it is passed to LiveGiftHolder as is.
        var user = mViewModel.roomLiveModel.value?.intoRoomUser

        var holder = LiveGiftHolder(
            requireActivity() as AppCompatActivity,
            user,
            getMaiUserList(),
            receiveUser,
            requireActivity() as LifecycleOwner,
            mViewModel,
            isShowSong,
            isPerson
        )
        holder.setCallBack(object : LiveGiftHolder.BottomDialogClickCallBack {
            override fun clickItem(
                position: Int,
                count: String,
                giftId: String,
                userString: String,
                list: ArrayList<String>,
                sendGift: GiftsListByTypeBean?,
                userList: List<MaiWeiBean>,
                isBlindBox: String,
                isBad: String
            ) {
                // With no room state or no userStatus yet, the gift is dropped without any toast.
                val userStatus = mViewModel.roomLiveModel.value?.userStatus ?: return
                // The owner gets a toast instead of a send; all three gift callbacks apply this
                // same check.
                if (userStatus.isOwner == "1") {
                    Toaster.show("房主不可在本房间赠送礼物")
                } else {
                    // Stored in fields that outlive this dialog callback.
                    mAllSendGift = sendGift
                    mAllcount = count
                    mAllUserList = userList

                    //判断是否是霸屏
                    if (isBad == "1") {
                        // Argument order differs between the two calls: giveAllMaiUserBad takes
                        // the room id first and the gift id last, while giveAllMaiUser takes the
                        // gift id first.
                        mViewModel.giveAllMaiUserBad(mRoomId, count, list, sendGift?.id ?: "")
                    } else {
                        mViewModel.giveAllMaiUser(
                            sendGift?.id ?: "", mRoomId, count, list, isBlindBox
                        )
                    }
                }
            }

            override fun sendGift(sendGift: GiftsListByTypeBean?) {
                mSendGift = sendGift
            }

            override fun sendSingUserGift(
                receiveUser: HouseUserInfoBean?,
                count: String,
                giftId: String,
                userString: String,
                isBlindBox: String,
                isBad: String
            ) {
                val userStatus = mViewModel.roomLiveModel.value?.userStatus ?: return
                if (userStatus.isOwner == "1") {
                    Toaster.show("房主不可在本房间赠送礼物")
                } else {
                    binding.roomMicView.getPositionByUserId(receiveUser?.uid ?: "").toString()
                    val userIds = arrayListOf<String>()
                    // String interpolation turns a null uid into the text "null", not an empty id.
                    userIds.add("${receiveUser?.uid}")

                    //判断是否是霸屏
                    if (isBad == "1") {
                        mViewModel.giveUserBad(giftId, mRoomId, count, userIds)
                    } else {
                        mViewModel.giveUser(giftId, mRoomId, count, userIds, isBlindBox)
                    }
                }
            }

            override fun allMai(
                sendGift: GiftsListByTypeBean?,
                userString: String,
                count: String,
                userList: List<MaiWeiBean>,
                users: ArrayList<String>,
                isBlindBox: String,
                isBad: String
            ) {
                val userStatus = mViewModel.roomLiveModel.value?.userStatus ?: return
                if (userStatus.isOwner == "1") {
                    Toaster.show("房主不可在本房间赠送礼物")
                } else {
                    mAllSendGift = sendGift
                    mAllcount = count
                    mAllUserList = userList
                    //判断是否是霸屏
                    if (isBad == "1") {
                        mViewModel.giveAllMaiUserBad(mRoomId, count, users, sendGift?.id ?: "")
                    } else {
                        mViewModel.giveAllMaiUser(
                            sendGift?.id ?: "", mRoomId, count, users, isBlindBox
                        )
                    }
                }
            }

            override fun showInfo(xid: String) {
                showLiveUser(xid)
            }

            override fun showNobility() {
                JumpUtils.startNobilityActivity(requireContext(), houseId = mRoomId)
            }
        })
        holder.show()
    }

    /**
     * Refills one shared list on every call and returns that same instance, so a list handed out
     * earlier is cleared and refilled too.
     */
    private fun getMaiUserList(): ArrayList<MaiWeiBean> {
        currentMaiUserList.clear()
        binding.roomMicView.getValidMaiUserList().forEachIndexed { _, maiInfo ->
            val info = MaiWeiBean()
            info.userId = maiInfo.uid ?: ""
            info.userAvatarIcon = maiInfo.headImg ?: ""
            info.userName = maiInfo.nickname ?: ""
            info.isAdmin = maiInfo.isAdmin
            info.showMai = maiInfo.maiNo + 1//maiNo从0开始，显示时+1
            currentMaiUserList.add(info)
        }
        return currentMaiUserList
    }

    private fun showLiveUser(userId: String) {
        // Returns before requireActivity() is reached, since that call throws once the fragment is
        // no longer attached.
        if (!isAdded || isDetached) {
            return
        }
        // The user card needs the TRTC instance held by LiveRoomActivity; with any other host, or
        // before that instance exists, no card is shown.
        val activity = activity as? LiveRoomActivity ?: return
        val trtcCloud = activity.getTRTCCloud() ?: return
        LiveCUUserInfoHolder(
            requireActivity() as AppCompatActivity,
            mViewModel.roomLiveModel.value,
            requireActivity() as LifecycleOwner,
            mViewModel,
            trtcCloud,
            inMai(userId)
        ).apply {
            callBack = object : LiveCUUserInfoHolder.BottomDialogClickCallBack {
                override fun clickItem(
                    position: Int,
                    userid: String,
                    liveUserInfo: HouseUserInfoBean?
                ) {
                    // Positions without a branch here, such as 2, do nothing.
                    when (position) {
                        0 -> {
                            //查看个人主页
                            JumpUtils.startUserInfoActivity(requireContext(), userid)
                        }

                        1 -> {
                            //查看资料
                            JumpUtils.startUserInfoActivity(
                                requireContext(), "${liveUserInfo?.uid}", 1
                            )
                        }

                        3 -> {
                            // The room-wide mute is checked before the user's own mute, so at most
                            // one toast shows.
                            if (mViewModel.roomLiveModel.value?.isJinyan == "1") {
                                Toaster.show("直播间已关闭发言")
                                return
                            }
                            if (mViewModel.roomLiveModel.value?.userStatus?.isJinyan == "1") {
                                Toaster.show("你已被禁言")
                                return
                            }
                            // Prefills the input with an @mention and a trailing space, for
                            // example "@Tom ".
                            val userName = "@${liveUserInfo?.nickname ?: ""} "
                            val dialog = SendLiveRoomMsgDialog(
                                requireActivity(),
                                userName, mViewModel.roomLiveModel.value?.userStatus?.isAdmin == "1",
                                mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1"
                            )
                            dialog.setLisetener(VoiceRoomFragmentInputListener(
                                this@VoiceRoomFragment, liveUserInfo
                            ))
                            dialog.show()
                        }

                        4 -> {
                            mViewModel.followUser(userid)
                        }

                        5 -> {
                            // Kept in a field because getCanSendImMessage takes no user id.
                            mUserId = userid
                            mViewModel.getCanSendImMessage()
                        }

                        6 -> {
                            // Sends "0" whenever the current flag is anything but "0", null
                            // included, and "1" only when it is exactly "0", so each call flips
                            // the mute state.
                            mViewModel.jinYanUser(
                                mRoomId,
                                if (liveUserInfo?.isJinyan != "0") "0" else "1",
                                liveUserInfo!!
                            )
                        }

                        7 -> {
                            showSendGiftUserInfoDialog(userid)
                        }

                        8 -> {
                            AffirmRelationHolder(
                                requireActivity(),
                                liveUserInfo?.headImg ?: "",
                                liveUserInfo?.uid ?: "",
                                "",
                                ""
                            ).show()
                        }
                    }
                }
            }
            show(userId)
        }
    }

    fun downMai(mai: Int, downUserId: String = "", operatorUid: String = "") {
        mViewModel.downMain(
            mRoomId, downUserId.ifEmpty {
                mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
            }, "$mai", operatorUid
        )
    }

    /**
     * 切到主线程处理播放结束
     */
    private fun playZuoFinish() {
        // Starts on IO but switches straight to Main, so playZuoFinish(fragment) always runs on the
        // main thread. Being in lifecycleScope, it is dropped if the fragment's lifecycle is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                playZuoFinish(this@VoiceRoomFragment)
            }
        }
    }

    /**
     * 结束礼物动画播放
     */
    private fun playFinish(msgBean: MaiWeiBean?) {
        // Same IO-to-Main hop as playZuoFinish, so playFinishGift always runs on the main thread
        // within the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                playFinishGift(this@VoiceRoomFragment, msgBean)
            }
        }
    }

    /**
     * 播放礼物
     */
    internal fun playGift(videoInfo: VapxVideoInfo, msgBean: MaiWeiBean?) {
        LogUtil.e("SVGA动画礼物", "playGift: isGiftPlaying=${isGiftPlaying}, isShowFloat=${videoInfo.isShowFloat}, sender=${videoInfo.sender}, received=${videoInfo.received}")
        // While a VAP gift is running, later gifts wait in giftPlayUrlList instead of interrupting
        // it. This check runs before the setting check, so gifts are still queued when playback is
        // off.
        if (isGiftPlaying) {
            //正在播放动画礼物，加入队列
            giftPlayUrlList.add(videoInfo)
            return
        }
        // With gift playback turned off, every pending gift is discarded and isGiftPlaying stays
        // false.
        if (!LiveMixHelper.isPlayGift) {
            giftPlayUrlList.clear()
            return
        }
        // Set before the player starts so any playGift call made meanwhile is queued rather than
        // starting a second animation.
        isGiftPlaying=true
        currentPlayingGift = videoInfo

        binding.vapAnim?.visibility = View.VISIBLE
        mPlayer?.setScaleType(ScaleType.CENTER_CROP)
        // The listener is bound to this gift and its msgBean before play, so the end callback
        // reports the right gift.
        mPlayer?.setPlayListener(PlayGiftListener(videoInfo,this,msgBean))
        
        //正确处理MD5为null的情况
        val md5 = videoInfo.md5
        // A null or empty md5 plays straight from the URL; otherwise the whole VapxVideoInfo goes
        // to the player.
        if (md5.isNullOrEmpty()) {
            //如果没有MD5，直接使用URL播放
            mPlayer?.playAnim(videoInfo.url)
        } else {
            //否则按视频信息播放
            mPlayer?.play(videoInfo)
        }
    }

        /**
     * 为单个播放完成的礼物显示浮层
     * Show floating gift for single played gift
     */
    internal fun showSingleGiftFloat(videoInfo: VapxVideoInfo) {
        // 准备礼物数据
        // Prepare gift data
        showGiftUserList.clear()
        // Both lists are emptied first, so any pending float entries are dropped and each list
        // holds exactly one entry. The enter animation's end handler later removes that entry at
        // index 0.
        showGiftAniList.clear()
        
        // 创建礼物Bean
        // Create gift Bean
        val sendGiftBean = SendGiftBean().apply {
            sname = videoInfo.received
            name = videoInfo.giftName
            num = videoInfo.number
            img = videoInfo.giftImg
            effect = videoInfo.effect
            effectMd5 = videoInfo.md5
            price = videoInfo.giftPrice
            mhname = ""
            suid = videoInfo.suid
            blindBox = videoInfo.isBlindBox
            isBlindBoxResult = videoInfo.isBlindBoxResult
            blindBoxName = videoInfo.BlindBoxName
        }
        
        // 创建麦位用户Bean
        // Create mic user Bean
        val maiWeiBean = MaiWeiBean().apply {
            nickname = videoInfo.sender
            type = "5"
            gifts = mutableListOf(sendGiftBean)
        }
        
        showGiftUserList.add(maiWeiBean)
        showGiftAniList.add(sendGiftBean)
        
        // 开始播放礼物浮层动画（不播放VAP）
        // Start playing gift float animation (without VAP)
        startLiveGiftAni3(maiWeiBean, sendGiftBean)
    }

    /**
     * 处理礼物播放结束
     */
    internal fun handleGiftPlayEnd(videoInfo: VapxVideoInfo, msgBean: MaiWeiBean?) {
        // Playing state is reset before playFinish, which posts its work to the main thread later,
        // so a gift arriving in between can start at once.
        isGiftPlaying = false
        currentPlayingGift = null
        binding.vapAnim?.visibility = View.GONE
        
        // 如果需要显示浮层，则隐藏它（因为VAP播放完了，浮层也要停止）
        if (videoInfo.isShowFloat && isGiftTriggerFloat) {
            // 直接停止浮层动画和隐藏浮层，不等待动画完成
            stopGiftFloat()
            // The float is force-closed only when this gift asked for one and isGiftTriggerFloat
            // is set; the flag is then cleared for the next gift.
            isGiftTriggerFloat = false
        }
        
        playFinish(msgBean)
    }

    /**
     * 停止礼物浮层
     */
    private fun stopGiftFloat() {
        Log.e(TAG, "stopGiftFloat: 强制关闭飘屏")

        // 立即停止所有动画
        currentEnterAnim?.cancel()
        // Cancelled before being nulled so no end callback from these animations drives the layout
        // after it is hidden.
        currentExitAnimSet?.cancel()
        currentEnterAnim = null
        currentExitAnimSet = null

        binding.firstGiftAniLayout3?.let { layout ->
            layout.clearAnimation()  // 清除所有动画
            // INVISIBLE rather than GONE keeps the layout's space, so the surrounding views do not
            // shift.
            layout.visibility = View.INVISIBLE  // 立即隐藏
        }
        
        secGiftAniSHowing = false
        // Emptying the lists lets the enter-end guard skip removeAt(0) instead of throwing on an
        // empty list.
        showGiftUserList.clear()
        showGiftAniList.clear()
    }

    /**
     * 开始礼物浮层动画
     */
    //开始显示礼物通告
    internal fun startLiveGiftAni3(msgBean: MaiWeiBean, giftBean: SendGiftBean) {
        secGiftAniSHowing = true
        binding.firstGiftAniLayout3?.visibility = View.VISIBLE

        val unameSpan = SpannableString((msgBean.nickname ?: "") + " ").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_F48FD8)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(14, true), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Blind-box text is used only when isBlindBoxResult is exactly the string "1".
        val blindBoxText = if (giftBean.isBlindBoxResult == "1") {
            SpannableString("在送给 ${giftBean.sname ?: ""} 的${giftBean.blindBoxName}中开出了")
        } else {
            SpannableString("送给 ${giftBean.sname ?: ""}    ")
        }

        val giftNameSpan = SpannableString(giftBean.name + " ").apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(14, true), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val giftNumSpan = SpannableString("x" + (giftBean.num ?: "") + " ").apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(14, true), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val combined = SpannableStringBuilder().apply {
            append(unameSpan)
            append(blindBoxText)
            append(giftNameSpan)
            append(giftNumSpan)
        }

        //点击的时候的颜色
        binding.tvGift.highlightColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)

        //点击事件（用美化过的 SpannableString）
        binding.tvGift.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = combined
        }

        // Slides in from one full own-width to the left to rest in 800 ms. With the 1000 ms hold
        // and 300 ms exit, one float lasts about 2.1 s.
        currentEnterAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -1.0f, // From: off-screen left
            Animation.RELATIVE_TO_SELF, 0.0f, // To: current position
            Animation.RELATIVE_TO_SELF, 0.0f, // Current Y
            Animation.RELATIVE_TO_SELF, 0.0f  // Current Y
        ).apply {
            interpolator = FastOutSlowInInterpolator()
            duration = 800
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    // 如果在进场动画过程中被中断，直接返回，不执行后续逻辑
                    if (isGiftTriggerFloat) {
                        return
                    }

                    //移除礼物
                    if (showGiftUserList.isNotEmpty() && showGiftAniList.isNotEmpty()) {
                        showGiftUserList.removeAt(0)
                        showGiftAniList.removeAt(0)
                    }

                    //停留1秒后开始退场动画
                    binding.firstGiftAniLayout3?.postDelayed({
                        binding.firstGiftAniLayout3?.let { it1 ->
                            var giftRemoveAnim = AnimationSet(true)
                            val translation = TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0.0f, // From: current
                                Animation.RELATIVE_TO_SELF, 1.0f, // To: off-screen right
                                Animation.RELATIVE_TO_SELF, 0.0f, // Current Y
                                Animation.RELATIVE_TO_SELF, 0.0f  // Current Y
                            )
                            val alpha = AlphaAnimation(1f, 0f) // Fade out

                            giftRemoveAnim.apply {
                                duration = 300
                                interpolator = FastOutSlowInInterpolator()
                                addAnimation(translation)
                                addAnimation(alpha)

                                setAnimationListener(VoiceRoomGiftAnimationListener(it1,this@VoiceRoomFragment))
                            }
                            // Kept so stopGiftFloat can cancel the exit animation.
                            currentExitAnimSet = giftRemoveAnim
                            it1.startAnimation(currentExitAnimSet)
                        }
                    }, 1000)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        binding.firstGiftAniLayout3.startAnimation(currentEnterAnim)
    }

    /**
     * 显示礼物周榜弹窗
     */
    private fun showGiftWeekCardPopup() {
        XPopup.Builder(requireContext())
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(
                GiftWeekPopup(
                    requireContext(), onResult = { onclickState ->
                        when (onclickState) {
                            is GiftWeekResult.readMore -> {
                                //查看更多
                                showGiftMorePopup(onclickState.beans)
                            }

                            is GiftWeekResult.rule -> {
                                //规则
                                showGiftWeekRulePopup()
                            }

                            is GiftWeekResult.recordBtn -> {
                                //记录
                                showGiftWeekRecordPopup()
                            }
                        }
                    }
                )
            ).show()
    }

    /**
     * 显示礼物周榜规则弹窗
     */
    private fun showGiftWeekRulePopup() {
        XPopup.Builder(requireContext())
            .shadowBgColor(Color.parseColor("#BF000000"))//背景半透明
            .enableDrag(false)//阻止事件
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(
                GiftWeekRulePopup(requireContext())
            ).show()
    }

    /**
     * 显示礼物周榜更多弹窗
     */
    private fun showGiftMorePopup(beans: CardX) {
        XPopup.Builder(requireContext())
            .shadowBgColor(Color.parseColor("#BF000000"))//背景半透明
            .enableDrag(false)//阻止事件
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(
                GiftWeekMorePopup(requireContext(), beans)
            ).show()
    }

    /**
     * 显示礼物周榜记录弹窗
     */
    private fun showGiftWeekRecordPopup() {
        XPopup.Builder(requireContext())
            .shadowBgColor(Color.parseColor("#BF000000"))//背景半透明
            .enableDrag(false)//阻止事件
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(
                GiftWeekRecordPopup(requireContext())
            ).show()
    }

    /**
     * 观察连击状态
     */
    private fun observeComboState() {
        lifecycleScope.launch {
            // Collection is cancelled when the fragment stops and restarted from scratch each time
            // it reaches STARTED again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectComboState()
            }
        }
    }

    /**
     * 隐藏连击按钮
     */
    internal fun hideComboButton() {
        binding.layoutCombo.visibility = View.GONE
    }

    fun showComboButton(count: Int, progress: Int) {
        binding.tvComboCount.text = "x$count"
        // The bar shows the remaining part of the combo, e.g. progress 30 is drawn as 70.
        binding.comboProgress.currentProgress = 100 - progress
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
            LiveMixHelper.instance?.isGameRoom = mViewModel.roomLiveModel.value?.gameId ?:""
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
            // One holder is kept and reused, so its room observers are added only once.
            moreLiveHolder = moreLiveHolder ?: MoreLiveHolder(requireActivity(),binding.llContentLayout,requireActivity(),mViewModel)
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

    /**
     * isClose true turns the local microphone on and false turns it off. Audio goes through the
     * sub cloud once it is joined, otherwise through the main TRTC cloud.
     */
    private fun updataMic(isClose: Boolean, type: String) {
        LogUtil.e("updataMic-------->type:::::$type,isClose:::::$isClose")
        // Returns before binding or the host activity is touched, since neither is usable once the
        // fragment is detached.
        if (!isAdded || isDetached) return
        
        // Returns without doing anything if the host is not LiveRoomActivity or has no TRTC cloud.
        val activity = activity as? LiveRoomActivity ?: return
        val trtcCloud = activity.getTRTCCloud() ?: return
        
        if (isClose) {
            binding.voiceBtn.setImageResource(R.mipmap.ic_live_voice)
            // 开启麦克风
            val joinSubCloud = mCloudManager?.joinSubCloud ?: false
            LogUtil.e("updataMic-------->mJoinSub:::::$joinSubCloud")
            if (joinSubCloud) {
                mCloudManager?.enableSubCloudLocalAudio(true)
                mCloudManager?.setClientSubCloudRole(TRTCCloudDef.TRTCRoleAnchor)
                mCloudManager?.startSubCloudLocalAudio()
            } else {
                // Unmute, switch to anchor, then start capture. Audio is only published by an
                // anchor, so the role is switched before capture starts.
                trtcCloud.muteLocalAudio(false)
                trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor)
                trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
            }
        } else {
            binding.voiceBtn.setImageResource(R.mipmap.ic_live_voice_no)
            // 关闭麦克风
            val joinSubCloud = mCloudManager?.joinSubCloud ?: false
            LogUtil.e("updataMic-------->mJoinSub:::::$joinSubCloud")
            if (joinSubCloud) {
                mCloudManager?.enableSubCloudLocalAudio(false)
                mCloudManager?.setClientSubCloudRole(TRTCCloudDef.TRTCRoleAudience)
                mCloudManager?.stopSubCloudLocalAudio()
            } else {
                // Reverse order of turning on: mute, drop to audience, then stop capture.
                trtcCloud.muteLocalAudio(true)
                trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience)
                trtcCloud.stopLocalAudio()
            }
        }
    }

    /**================================================ IM消息处理 ===============================================**/

    /**
     * 处理业务消息 - 按消息类型分发处理
     */
    suspend fun handleBusinessMessage(msgBean: MaiWeiBean) {
        // viewLifecycleOwner throws when there is no view, so this is checked first. The try below
        // also covers the view going away between the two calls.
        if (view == null) return
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        
        // Business messages that arrive while the view is not resumed are dropped here, not
        // queued.
        if (!isResumed) return
        
        try {
            // 按消息类型分发处理
            when (msgBean.type) {
                "5" -> handleGift(msgBean)                          // 礼物
                "6" -> handleUpdateNotice(msgBean)          // 更新公告
                "11" -> handJoinRoomMsg(msgBean)                // 进入房间
                "27" -> handlePkStart(msgBean)                  // PK开始
                "100" -> handlePkEnd(msgBean)                     // PK结束
                "210" -> handleRoomHotUpdate(msgBean)          // 房间热度更新
                "211" -> handleLineHeadUpdate(msgBean)
                "34" -> handFollowRoomMsg(msgBean)            // 房间关注
                "215" -> handleWealthLevelUpdate(msgBean)  // 财富等级更新
                "71" -> handleRoomClose(msgBean)               // 房间关闭
                "202" -> handleMicApplyNum(msgBean)              // 更新上麦申请人数
                "212" -> {                                // 清空心动值
                    handleClearHeartNumMsg(msgBean)
                }
                "63" -> handleInteractPlayMsg(msgBean)      // 互动玩法
                "64" -> handleInteractGamePlayMsg(msgBean) // 交互游戏玩法
                "65" -> handleCloseGamePlayMsg("1",msgBean)    // 关闭游戏玩法
                "66" -> handleApplyBattleMsg(msgBean)        // 申请PK
                "67" -> handleToApplyBattleMsg(msgBean)
                "73" -> handleBgUpdate(msgBean)                // 更新背景
                "216" -> handGameRoomMsg(msgBean)               // 游戏房间消息
                "217" -> handleBattleMsg(msgBean)               // PK消息
                "218" -> handleClearBattleMsg(msgBean)               // 清空PK
                "219" -> handleAuditTrunBattleMsg(msgBean)
                "221" -> handleBattleAgreeMsg(msgBean)               // 同意PK
                "222" -> handleBattlePKEndMsg(msgBean)               // PK结束
                "223" -> handleBattleEndMsg(msgBean)               // 结束PK
                "224" -> handleBattleSubCloudMsg(msgBean)               // PK副房
                "225" -> handleBattleMicLinkMsg(msgBean)               // PK房间麦位链路信息更新
                "226" -> handleBattleMicDataMsg(msgBean)               // PK麦位数据更新
                "227" -> handleBattleMicHotMsg(msgBean)               // pk房麦位热度
                else -> {
                    // 未识别的消息类型，不处理
                }
            }
        } catch (e: Throwable) {
            // 消息处理异常，记录并上报，不影响其他功能
            LogUtil.e("IM异常", "业务消息处理异常:${e.message}")
            // A null type is reported as an empty string.
            reportIMException("business_error", msgBean.msgID, msgBean.type ?: "", e)
        }
    }

    /**
     * 处理普通消息 - 按消息类型分发处理
     */
    suspend fun handleNormalMsg(msgBean: MaiWeiBean) {
        // Same gating as business messages. Failures here are only logged, never reported.
        if (view == null) return
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        
        if (!isResumed) return
        
        try {
            // 根据消息类型分发处理
            when (msgBean.type) {
                "1" -> handleTxtMsg(msgBean)         // 普通文本消息
                "2" -> handlePicMsg(msgBean)           // 图片消息
                "36" -> handDiceMsg(msgBean)           // 骰子消息
                "200" -> handleMicDataUpdate(msgBean)      // 麦位数据更新
                "35" -> handGiftMsg(msgBean)           // 礼物消息
                "213" -> handleBroadcastMsg(msgBean)           // 轮播消息
                "214" -> handleBroadcastMsg(msgBean)          // 轮播消息
                "32" -> handleATTxtMsg(msgBean)            // @消息
                else -> {
                    // 未识别的消息类型，不处理
                }
            }
        } catch (e: Throwable) {
            // 消息处理异常，静默处理，不影响其他功能
            LogUtil.e("IM异常", "普通消息处理异常:${e.message}")
        }
    }

    /**
     * 处理信令消息 - 按消息类型分发处理
     */
    suspend fun handleSignalMessage(msgBean: MaiWeiBean) {
        // 信令消息不检查界面状态
        try {
            // Signal messages skip the resumed check, so mic, mute and kick changes are still
            // applied while the screen is in the background.
            when (msgBean.type) {
                "7" -> handleMicClose(msgBean)          // 麦位关闭
                "8" -> handleMicOpen(msgBean)     // 麦位打开
                "20" -> handleMicLock(msgBean)      // 麦位锁定
                "21" -> handleMicUnlock(msgBean)  // 麦位解锁
                "13" -> handleUserMute(msgBean)       // 用户禁言
                "14" -> handleKickOut(msgBean)          // 踢出房间
                "18" -> handleBlackKick(msgBean)       // 拉黑踢出
                "30" -> handleMicApplyResult(msgBean)  // 上麦申请结果
                "19" -> handleDownMic(msgBean)      // 下麦
                "9" -> handleInviteMic(msgBean)      // 邀请上麦
                "12" -> handleAdminChange(msgBean)   // 管理员变更
                "318" -> handleRoomMute(msgBean)
                "2025" -> handleRoom2025(msgBean)
                "2026" -> handleRoom2026(msgBean)
                "2027" -> handleRoom2027(msgBean)
                "2028" -> handleRoom2028(msgBean)
                else -> {
                    // 未识别的信令类型，不处理
                }
            }
        } catch (e: Throwable) {
            // 信令处理异常，记录并上报
            LogUtil.e("IM异常", "信令消息处理异常:${e.message}")
            reportIMException("signal_business_error", msgBean.msgID, msgBean.type ?: "", e)
        }
    }

    /**
     * 设置麦位样式
     */
    private fun setMicStyle(micStyle: AudioRoomMicStyle) {
        // Setting the current style again keeps the existing mic view instead of rebuilding it.
        if (audioRoomMicStyle == micStyle) return
        audioRoomMicStyle = micStyle
        val micView: BaseMicView<*> = when (micStyle) {
            AudioRoomMicStyle.NORMAL -> AudioRoomMicView(requireContext())
            AudioRoomMicStyle.MUSIC -> AudioRoomMusicMicView(requireContext())
            AudioRoomMicStyle.GAME -> AudioRoomGameMicView(requireContext())
            AudioRoomMicStyle.BATTLE -> AudioRoomBattleMicView(requireContext())
            AudioRoomMicStyle.PERSON -> AudioRoomPersonMicView(requireContext())
        }
        // The new view replaces the previous one in roomMicView.
        binding.roomMicView.setMicView(micView)
    }

    /**
     * 选择并上传图片
     */
    fun gallery() {
        // The holder and its callback are created once. Later calls reuse them and only show the
        // picker again.
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(requireActivity())
            imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback{
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result!=null && result.isNotEmpty()){
                        val files= arrayListOf<String>()
                        // Only the first picked item is uploaded. The cropped path is used when
                        // the item was cut.
                        files.add(if (result[0].isCut) result[0].cutPath else result[0].realPath)
                        uploadFiles(files)
                    }
                }

                override fun onCancel() {
                }
            })
        }
        imagePickerHolder?.show()
    }

    private fun uploadFiles(path: List<String>) {
        val pathVal = ArrayList<String>()
        val compressFiles = ArrayList<File>()
        pathVal.addAll(path)

        try {
            // get() compresses on the calling thread before this method continues.
            Luban.with(requireActivity()).load(pathVal).get().let {
                compressFiles.addAll(it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (compressFiles.isNotEmpty()) {
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the fragment
            // is destroyed.
            lifecycleScope.launch {
                val res = mViewModel.uploadList(compressFiles)
                // A failed upload sends nothing. Only the first returned URL is sent. A null entry
                // is sent as an empty string.
                val url = res.data?.urlList ?: return@launch
                sendPicMsg(url[0] ?: "")
            }
        }

    }

    private fun sendFollowRoom() {
        val bean = MaiWeiBean()
        bean.type = "34"
        bean.uid1 = mFollowUserId
        bean.nickname1 = mFollowUserName
        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        // Applies the follow message locally as well as broadcasting it. isWelcome marks that a
        // welcome went out.
        handFollowRoomMsg(bean)
        isWelcome = true
    }

    private fun sendJoinRoom() {
        val bean = MaiWeiBean()
        bean.type = "11"
        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        // Same as sendFollowRoom: the join message is applied locally and isWelcome is set.
        handJoinRoomMsg(bean)
        isWelcome = true
    }

    internal fun sendTxtMsg(txt: String) {
        val bean = MaiWeiBean()
        bean.type = "1"
        bean.text = txt
        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        notifyMsgLocal(bean)
        // Runs only after the text is sent and shown locally.
        gameViewModel.sendMsgCompleted(txt)
    }

    internal fun sendAiTMsg(liveUserInfo: HouseUserInfoBean?, txt: String) {
        val bean = MaiWeiBean()
        bean.type = "32"
        bean.text = txt
        bean.nickname1 = liveUserInfo?.nickname ?: ""
        bean.uid1 = liveUserInfo?.uid.toString()
        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        notifyMsgLocal(bean)
    }

    private fun sendAiTMsg2(userInfoEvent: AtUserInfoEvent?, txt: String) {
        val bean = MaiWeiBean()
        bean.type = "32"
        bean.text = txt
        bean.nickname1 = userInfoEvent?.user?.nickName ?: ""
        bean.uid1 = userInfoEvent?.user?.uid.toString()
        createUserInfo(bean)
        val gson = Gson()
        sendMsg(gson.toJson(bean))
        notifyMsgLocal(bean)
    }

    /**
     * 麦上全体发送礼物
     */
    private fun sendAllMaiGiftMsg(mAllList: List<MaiInfo>, firstGift: SendGiftBean?, num: String) {
        val bean = MaiWeiBean()
        bean.type = "5"
        createUserInfo(bean)
        val mutableListOf = mutableListOf<SendGiftBean>()
        // Builds one gift entry per seat, all sharing firstGift's details. An empty list still
        // sends a message with no gifts.
        mAllList.forEachIndexed { index, it ->
            SendGiftBean().apply {
                effect = firstGift?.effect ?: ""
                suid = it.uid ?: ""
                img = firstGift?.img ?: ""
                this.num = num
                name = firstGift?.name ?: ""
                sname = it.nickname ?: "" //接收者昵称
                price = firstGift?.price.toString()
                mhname = ""
                effectMd5 = firstGift?.effectMd5 ?: ""
                blindBox = "0"
                blindBoxResult = "0"
                blindBoxName = ""
            }.run { mutableListOf.add(this) }
        }
        bean.gifts = mutableListOf
        sendMsg(GsonUtil.toJson(bean))
        handleGiftMsg(bean)
    }

    /**
     * 开盲盒发送
     * [gifts] list
     */
    private fun sendBoxGiftMsg(gifts: List<VapxVideoInfo>) {

        val bean = MaiWeiBean()
        bean.type = "5"
        createUserInfo(bean)
        val mutableListOf = mutableListOf<SendGiftBean>()
        // Each entry copies its own gift. Unlike the other gift sends, nothing is handled locally
        // after sending.
        gifts.forEachIndexed { index, it ->
            SendGiftBean().apply {
                effect = it.effect
                suid = it.suid
                img = it.giftImg
                num = it.number
                name = it.giftName
                sname = it.received //接收者昵称
                price = it.giftPrice
                mhname = ""
                effectMd5 = it.md5
                blindBox = it.isBlindBox
                blindBoxResult = it.isBlindBoxResult
                blindBoxName = it.BlindBoxName
            }.run { mutableListOf.add(this) }
        }
        bean.gifts = mutableListOf
        sendMsg(GsonUtil.toJson(bean))
    }

    /**
     * The check ignores case, and null or empty gives false.
     */
    private fun urlEndType(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return url.lowercase().endsWith(".gif")
    }

    internal fun sendEmojiMsg(url: String, type: String, s: String) {
        val bean = MaiWeiBean()
        bean.type = "35"
        bean.emojiUrl = url

        // emojiPic gets a PNG-format query only for .gif URLs, while emojiUrl keeps the original.
        // For example, "a.GIF" becomes "a.GIF?imageMogr2/format/png", keeping its case.
        bean.emojiPic = if (urlEndType(url)) "$url?imageMogr2/format/png" else url
        bean.emojiType = type
        bean.emojiId = s
        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        notifyMsgLocal(bean)
        // An emoji of type "1" is also shown on the sender's own seat, found by the room user's
        // id. That id is "" when none is known.
        if (type == "1") {
            val id = mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
            val index = binding.roomMicView.getPositionByUserId(id)
            binding.roomMicView.updateGift(index, url)
        }
    }

    internal fun sendDiceAndFingerMsg(emojiBean: EmojiItemBean) {
        val bean = MaiWeiBean()
        bean.type = "36"
        bean.emojiResultIndex = emojiBean.let {
            // The result is drawn here and carried in the message, so every receiver gets the same
            // value. Random.nextInt includes both ends: id "320" draws 1 to 6, any other id draws
            // 1 to 3.
            val range = if (it.id == "320") (1..6) else (1..3)
            Random.nextInt(range).toString()
        }
        bean.emojiUrl = emojiBean.fileUrl
        bean.emojiPic = emojiBean.img
        bean.emojiType = "2"
        bean.emojiId = emojiBean.id
        // Stamped with the sender's clock and sent along with the result.
        bean.emojiSendTime = System.currentTimeMillis()

        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        notifyMsgLocal(bean)
    }

    private fun sendPKMsg() {
        val allDatas = binding.roomMicView.getAllItem()
        // The list index is used as the seat position, both for the server unlock and for the
        // broadcast.
        allDatas.forEachIndexed { index, it ->
            if (it.isLock == "1") {
                //解开已锁的麦位
                mViewModel.maiLock(mRoomId, "$index")
                // Clears the lock on the local seat item right away, next to the server call and
                // the broadcast.
                binding.roomMicView.getItem(it.uid ?: "")?.isLock = "0"
                sendLockMsg2(index, false)
            }
        }

        // The PK start message is posted 150 ms later, so the unlock messages sent in the loop
        // above go out before it.
        binding.roomIcon.postDelayed({
            val bean = MaiWeiBean()
            bean.type = "27"
            bean.pkType = "4"
            bean.state = "1"
            bean.pkabeike = "0"
            bean.pkbbeike = "0"
            bean.pktime = mViewModel.roomLiveModel.value?.housePk?.pktime ?: "0"
            bean.pkstarttime = mViewModel.roomLiveModel.value?.housePk?.startTime
            bean.pkendtime = mViewModel.roomLiveModel.value?.housePk?.endTime
            bean.sysDateTime = mViewModel.roomLiveModel.value?.housePk?.sysDateTime
            sendMsg(GsonUtil.toJson(bean))
        }, 150L)

    }

    /**
     * 锁麦
     * @param position 查询Pos位置
     * @param newBean  构造房麦User
     */
    private fun sendLockMsg(position: Int, newBean: MaiInfo?) {
        val bean = MaiWeiBean()
        // Only isLock == "1" gives "20". Any other value, or a null newBean, gives "21".
        bean.type = if (newBean?.isLock == "1") "20" else "21"
        // mai is the seat index taken from position.
        bean.mai = position
        sendMsg(GsonUtil.toJson(bean))
    }

    /**
     * 设置或取消管理员
     * @param user 用户信息
     */
    private fun sendAdminMsg(user: LineAudienceBean?) {
        val bean = MaiWeiBean()
        bean.type = "12"
        bean.uid = user?.uid ?: ""
        bean.uname = user?.nickName ?: ""
        bean.userAdmin = user?.isAdmin ?: ""
        sendMsg(GsonUtil.toJson(bean))
        // The local echo happens only when isAdmin is "0". The broadcast is always sent.
        if (user?.isAdmin == "0") notifyMsgLocal(bean)
        binding.roomMicView.getItem(user?.uid ?: "")?.let {
            // Flips the local seat's admin flag based on its current isAdmin.
            it.isAdmin = if (it.isAdmin != "1") "1" else "0"
        }
    }

    private fun sendLockMsg2(position: Int, isLock: Boolean = true) { //锁麦和解锁麦位
        val bean = MaiWeiBean()
        bean.type = if (isLock) "20" else "21"
        bean.mai = position
        sendMsg(GsonUtil.toJson(bean))
    }

    private fun sendPicMsg(url: String) {
        val bean = MaiWeiBean()
        bean.type = "2"
        bean.picUrl = url
        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        notifyMsgLocal(bean)
    }

    private fun sendToRoomBattleMsg() {
        val bean = MaiWeiBean()
        bean.type = "67"
        bean.text = "${mViewModel.roomLiveModel.value?.title}取消了跨房PK邀请"
        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        notifyMsgLocal(bean)
    }

    private fun sendAgreeOrNotMsg(data: MaiWeiBean, isConfim: Boolean) {
        val bean = MaiWeiBean()
        bean.type = "30"
        bean.mai = data.mai
        bean.uid = data.uid
        bean.operatorUid = data.operatorUid
        bean.resultType = if (isConfim) "1" else "2"
        sendMsg(GsonUtil.toJson(bean))
    }

    /**
     * 送礼物
     */
    private fun sendGiftMsg(mAllList: List<MaiInfo?>, firstGift: SendGiftBean?, num: String) {
        val bean = MaiWeiBean()
        bean.type = "5"
        createUserInfo(bean)
        val mutableListOf = mutableListOf<SendGiftBean>()
        // Null seats still get an entry, with empty uid and nickname.
        mAllList.forEachIndexed { index, it ->
            SendGiftBean().apply {
                effect = firstGift?.effect ?: ""
                suid = it?.uid ?: ""
                img = firstGift?.img ?: ""
                this.num = num
                name = firstGift?.name ?: ""
                sname = it?.nickname ?: "" //接收者昵称
                price = firstGift?.price.toString()
                mhname = ""
                effectMd5 = firstGift?.effectMd5 ?: ""
                blindBox = "0"
                blindBoxResult = "0"
                blindBoxName = ""
            }.run { mutableListOf.add(this) }
        }
        bean.gifts = mutableListOf
        val gson = Gson()
        sendMsg(gson.toJson(bean))
        handleGiftMsg(bean)
    }

    /**
     * 游戏
     */
    private fun sendGamePlaymsg(item: InteractItemBean, userInfo: List<MaiWeiBean>?) {
        val mutableList = mutableListOf<GameInviteeUserBean>()
        // A null list sends an empty invitee list. Missing ids or names become "".
        userInfo?.forEach {
            mutableList.add(GameInviteeUserBean(it.userId ?: "", it.userName ?: ""))
        }
        val bean = MaiWeiBean()
        bean.type = "63"
        createUserInfo(bean)
        bean.playIcon = item.itemImg
        bean.playId = item.id.toString()
        bean.playName = item.itemTitle
        bean.gameInviteeUser = mutableList
        sendMsg(GsonUtil.toJson(bean))
        notifyMsgLocal(bean)
    }

    /**
     * 关闭游戏
     */
    private fun sendCloseGameMsg() {
        val bean = MaiWeiBean()
        bean.type = "65"
        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        // Closes the game locally with "0" after broadcasting.
        handleCloseGamePlayMsg("0", bean)
    }

    private fun sendJYMsg() {
        val bean = MaiWeiBean()
        bean.type = "318"
        sendMsg(GsonUtil.toJson(bean))
    }

    /**
     * 禁言
     */
    private fun sendMuteMsg(s: String, name: String, userId: String) {
        binding.roomMicView.getItem(s)?.let {
            MaiWeiBean().apply {
                // A seat with isClose == "1" sends "7", otherwise "8". uid carries the seat user
                // and uid1 carries the operator.
                type = if (it.isClose == "1") "7" else "8"
                uid = s
                uname = it.nickname
                nickname = name
                uid1 = userId
                mai = it.maiNo
            }.run {
                sendMsg(GsonUtil.toJson(this))
                // When the target is the sender, the change is broadcast but not echoed locally.
                if (s != userId) {
                    notifyMsgLocal(this)
                }
            }
        }
    }

    private fun sendRoomBattleMsg() {
        val bean = MaiWeiBean()
        bean.type = "66"
        bean.text = mViewModel.roomLiveModel.value?.title.toString()
        bean.roomCode = LiveMixHelper.getInstance().mRoomCodeId
        createUserInfo(bean)
        sendMsg(GsonUtil.toJson(bean))
        notifyMsgLocal(bean)
    }

    private fun sendGGMsg() {
        val bean = MaiWeiBean()
        bean.type = "6"
        bean.content = mViewModel.roomLiveModel.value?.content ?: ""
        bean.title = mViewModel.roomLiveModel.value?.title ?: ""
        val gson = Gson()
        sendMsg(gson.toJson(bean))
    }

    /**
     * 房主发送强制禁言
     */
    private fun sendFZJYMsg(uid: String, uname: String) {
        val bean = MaiWeiBean()
        bean.type = "13"
        bean.uid = uid
        bean.uname = uname
        sendMsg(Gson().toJson(bean))
    }

    private var blueMaiWeiBean = MaiWeiBean()

    //红
    private var redPaiWeiBean = MaiWeiBean()

    /**是否有在麦上**/
    private var isUpMic = false

    private val requestUpMicType = 0

    private val requestUpMicEmoji = 1

    private val requestUpMicInternet = 2

    private var isExpression = false

    private val requestUpMicTimeDown = -1

    private var pPicture: String? = null

    /** 该房间背景播放动画控制**/
    private var mapURl: String? = null

    //是否是全透娃
    private var isQuanTou = false

    //花样桶是否出现
    private var isHyTong = false

    //花样桶图片地址
    private var HyTongUrl = ""

    private var settingClick = 0L

    private var moMentClick = 0L

    //捏捏
    private var nn_gift = 0

    //邀请麦位用户id
    private var onMaiUserId=""

    //邀请麦位用户昵称
    private var onMaiUserNickName=""

    //邀请麦位用户麦位下标
    private var onMaiIndex=-1

    /** 连线第几晖麦，从第3晖麦后面连***/
    private val CONNECT_INDEX = 3

    /** 左侧是否显示 连线，或调音****/
    private var isShowSettingLeft = false

    /** 右侧是否显示 图标，表情，说话****/
    private var isShowSettingRight = false

    fun getMyTag(): String = VoiceRoomFragment::class.java.simpleName

    /**
     * Sends a type "9" invitation for uid to take seat inviteMai. Sender avatar, name and operator
     * fields come from the current room user and fall back to empty strings; isFz falls back to
     * "0" when the owner flag is missing.
     */
    private fun sendInviteMaiMsg(uid: String, inviteMai: Int) {
        val bean = MaiWeiBean().apply {
            type = "9"
            this.uid = uid
            mai = inviteMai
            var intoRoomUser= mViewModel.roomLiveModel.value
            headImg=intoRoomUser?.intoRoomUser?.headImg?:""
            nickname=intoRoomUser?.intoRoomUser?.nickname ?: ""
            isFz=intoRoomUser?.userStatus?.isOwner ?: "0"
            operatorUid=intoRoomUser?.intoRoomUser?.id ?: ""
            operatorName=intoRoomUser?.intoRoomUser?.nickname ?: ""
        }
        // Gson leaves null fields out of the JSON by default, so any field still null on the bean
        // is absent from the sent message.
        val json = Gson().toJson(bean)
        sendMsg(json)
    }

    /**
     * Broadcasts a type "14" message for the user first, then takes them off their mic seat if
     * they hold one, with the current user as operator. A null user sends an empty uid and name.
     */
    private fun sendToutMsg(user: LineAudienceBean?) {
        val bean = MaiWeiBean().apply {
            type = "14"
            uid = user?.uid ?: ""
            uname = user?.nickName ?: ""
            var intoRoomUser= mViewModel.roomLiveModel.value
            operatorUid=intoRoomUser?.intoRoomUser?.id ?: ""
        }
        val s = Gson().toJson(bean)
        sendMsg(s)
        //踢下麦操作
        val index = binding.roomMicView.getPositionByUserId(user?.uid ?: "")
        // getPositionByUserId returns -1 when the uid holds no seat, so downMai runs only for a
        // real seat index. With a null user the lookup uses an empty uid.
        if (index != -1) {
            var intoRoomUser= mViewModel.roomLiveModel.value
            downMai(index,operatorUid = intoRoomUser?.intoRoomUser?.id ?:"")
        }
    }

    /**
     * Same order as sendToutMsg but with message type "18": broadcast first, then free the user's
     * seat if they hold one.
     */
    private fun sendBlackMsg(user: LineAudienceBean?) {
        val bean = MaiWeiBean().apply {
            type = "18"
            uid = user?.uid ?: ""
            uname = user?.nickName ?: ""
            var intoRoomUser= mViewModel.roomLiveModel.value
            operatorUid=intoRoomUser?.intoRoomUser?.id ?: ""
        }
        val s = Gson().toJson(bean)
        sendMsg(s)
        val index = binding.roomMicView.getPositionByUserId(user?.uid ?: "")
        if (index != -1) {
            var intoRoomUser= mViewModel.roomLiveModel.value
            downMai(index,operatorUid = intoRoomUser?.intoRoomUser?.id ?:"")
        }
    }

    /**构造用户装饰信息**/
    internal fun createUserInfo(bean: MaiWeiBean){
        // Overwrites bean's profile and decoration fields with the current room user's. Most
        // strings fall back to "" and levels to 0 when the room model or user is missing.
        var intoRoomUser= mViewModel.roomLiveModel.value
        bean.nobilityIcon=intoRoomUser?.intoRoomUser?.nobilityIcon ?: ""//贵族图标
        bean.nobilityGradeIcon=intoRoomUser?.intoRoomUser?.nobilityGradeIcon ?: ""//贵族图标挂牌
        bean.nobilityGrade=intoRoomUser?.intoRoomUser?.nobilityGrade ?: ""//贵族等级
        bean.vipIcon=intoRoomUser?.intoRoomUser?.vipIcon ?: ""//VIP图标
        bean.vipGrade=intoRoomUser?.intoRoomUser?.vipGrade ?: ""//VIP等级
        bean.newUserIcon=intoRoomUser?.intoRoomUser?.newUserIcon ?: ""//新用户图标
        bean.newUser=intoRoomUser?.intoRoomUser?.newUser ?: 0
        // uid, isAdmin and isFz get no fallback, so they stay null while the room model, its user
        // or its status is not loaded.
        bean.uid=intoRoomUser?.intoRoomUser?.id
        bean.uname=intoRoomUser?.intoRoomUser?.nickname ?: ""
        bean.headImg=intoRoomUser?.intoRoomUser?.headImg ?: ""
        // The avatar goes into both headImg and uimg, as the name goes into uname and nickname, so
        // both fields of each pair hold the same value.
        bean.uimg=intoRoomUser?.intoRoomUser?.headImg ?: ""
        bean.nickname=intoRoomUser?.intoRoomUser?.nickname ?: ""
        bean.caiLevel=intoRoomUser?.intoRoomUser?.wealthLevel?.toInt() ?:0
        bean.meiLevel=intoRoomUser?.intoRoomUser?.popularityLevel?.toInt() ?: 0
        bean.caiIcon=intoRoomUser?.intoRoomUser?.wealthIconFull ?: ""
        bean.caiJoinIcon=intoRoomUser?.intoRoomUser?.wealthIconLevel ?: ""
        bean.meiIcon=intoRoomUser?.intoRoomUser?.popularityIcon ?: ""
        bean.isAdmin=intoRoomUser?.userStatus?.isAdmin
        bean.isFz=intoRoomUser?.userStatus?.isOwner
        bean.bubble=intoRoomUser?.intoRoomUser?.bubble ?: ""//特效气泡背景
        bean.boxImg=intoRoomUser?.intoRoomUser?.boxImg ?: ""//宝箱图标
        bean.border=intoRoomUser?.intoRoomUser?.border ?: ""//边框特效
        bean.entryVehicle = intoRoomUser?.intoRoomUser?.entryVehicle ?: ""
        bean.entryCategory =  intoRoomUser?.intoRoomUser?.entryCategory ?: ""


    }

    /**构造用户装饰信息**/
    private fun createMsgUserInfo(msgBean: MaiWeiBean, bean: LiveMsgItemBean){
        // Maps a seat message's sender onto a chat item. Name and avatar come from nickname and
        // headImg, not uname or uimg.
        bean.nobilityIcon=msgBean.nobilityIcon
        bean.nobilityGradeIcon=msgBean.nobilityGradeIcon
        bean.nobilityGrade=msgBean.nobilityGrade
        bean.vipIcon=msgBean.vipIcon
        bean.vipGrade=msgBean.vipGrade
        // Only newUser, userName and userIcon get fallbacks here; every other field is copied as
        // is, nulls included.
        bean.newUser=msgBean.newUser ?: 0
        bean.newUserIcon=msgBean.newUserIcon
        bean.userId=msgBean.uid
        bean.userName=msgBean.nickname ?: ""
        bean.userIcon=msgBean.headImg ?: ""
        bean.caiLevel=msgBean.caiLevel
        bean.meiLevel=msgBean.meiLevel
        bean.caiIcon=msgBean.caiIcon
        bean.caiJoinIcon=msgBean.caiJoinIcon
        bean.meiIcon=msgBean.meiIcon
        bean.isFz=msgBean.isFz
        bean.isAdmin=msgBean.isAdmin
        bean.vipLevel=msgBean.vipLevel
        bean.uid1=msgBean.uid1
        bean.nickname1=msgBean.nickname1
        bean.nichengbianse=msgBean.nichengbianse
        bean.shenmiren_state=msgBean.shenmiren_state
        bean.jinfanghuanyin=msgBean.jinfanghuanyin
        bean.qpKuang=msgBean.qpKuang
        bean.zuoj=msgBean.zuoj
        bean.vipName=msgBean.vipName
        bean.border=msgBean.border
        bean.userAdminName=msgBean.userAdminName
        bean.userAdminId=msgBean.userAdminId
        bean.userAdmin=msgBean.userAdmin



    }

    private fun notifyMsgLocal(bean: MaiWeiBean) {
        val message = LiveMsgItemBean()
        message.url = bean.url
        message.picUrl = bean.picUrl
        message.emojiType = bean.emojiType
        message.emojiResultIndex = bean.emojiResultIndex
        message.emojiSendTime = bean.emojiSendTime
        message.emojiId = bean.emojiId
        message.emojiUrl = bean.emojiUrl
        message.emojiPic = bean.emojiPic
        message.userId = bean.uid
        message.newUser = bean.newUser
        message.nobilityGrade = bean.nobilityGrade
        message.nobilityIcon = bean.nobilityIcon
        message.nobilityGradeIcon = bean.nobilityGradeIcon
        message.anchorGradeIcon = bean.anchorGradeIcon
        message.weekStarGiftIcon = bean.weekStarGiftIcon
        message.vipGrade = bean.vipGrade
        message.vipIcon = bean.vipIcon
        message.newUserIcon = bean.newUserIcon
        message.userName = bean.nickname
        message.userIcon = bean.headImg
        message.context = bean.text
        message.meiLevel = bean.meiLevel
        message.caiLevel = bean.caiLevel
        message.caiIcon = bean.caiIcon
        message.meiIcon = bean.meiIcon
        message.isFz = isAuthor
        // This is null while the room model or its user status is not loaded.
        message.isAdmin =
            mViewModel.roomLiveModel.value?.userStatus?.isAdmin
        message.vipLevel = bean.vipLevel
        message.uid1 = bean.uid1
        message.nickname1 = bean.nickname1
        message.nichengbianse = bean.nichengbianse
        message.shenmiren_state = bean.shenmiren_state
        message.jinfanghuanyin = bean.jinfanghuanyin
        message.qpKuang = bean.qpKuang
        message.bubble = bean.bubble
        message.boxImg = bean.boxImg
        message.border = bean.border
        message.userAdmin = bean.userAdmin
        message.userAdminName = bean.userAdminName
        message.userAdminId = bean.userAdminId
        message.uname = bean.uname
        message.gameName = bean.gameName
        message.playName = bean.playName
        message.playIcon = bean.playIcon
        message.gameIcon = bean.gameIcon
        message.playId = bean.playId
        message.gameInviteeUser = bean.gameInviteeUser
        // Server type codes map to chat display types, for example "7" becomes 21. Any other code
        // leaves showMsgType at its existing value.
        when (bean.type) {
            "1" -> message.showMsgType = 1
            "2" -> message.showMsgType = 2
            "7" -> message.showMsgType = 21
            "8" -> message.showMsgType = 20
            "12" -> message.showMsgType = 18
            "32" -> message.showMsgType = 11
            "35" -> message.showMsgType = 17
            "36" -> message.showMsgType = 22
            "63" -> message.showMsgType = 24
            "64" -> message.showMsgType = 25
            "65" -> message.showMsgType = 28
            "66" -> message.showMsgType = 26
            "67" -> message.showMsgType = 27
        }
        // The chat view gets the current join state before the message is added, with "" when the
        // room model is missing.
        binding.roomChatView.updateInfo(
            mViewModel.roomLiveModel.value?.isJoinHouse ?: ""
        )
        binding.roomChatView.addMessage(message)


    }

    private fun addMsg(message: LiveMsgItemBean) {


        var exists = false
        // While the activity is finishing, keep the message in the shared list once
        if (activity != null) {
            // Messages are copied into the shared list only while the activity is finishing.
            // Otherwise this method stores nothing, and it also does nothing when the fragment has
            // no activity.
            if (requireActivity().isFinishing) {
                for (i in 0 until (LiveMixHelper.getInstance()?.msgList?.size ?: 0)) {
                    // A message whose msgID is already in the list is not added a second time, so
                    // repeated delivery while finishing leaves one copy.
                    if (LiveMixHelper.getInstance()?.msgList!![i].msgID == message.msgID) {
                        exists = true
                        break
                    }
                }
                LogUtil.e(
                    "IM最小化",
                    "存储消息-->${message.showMsgType} ${activity?.isDestroyed} ${message.msgID}  $exists"
                )
                if (!exists) {
                    LiveMixHelper.getInstance()?.msgList?.add(message)
                }
            }
        }


    }

    private fun sendMsg(json: String) {
        LogUtil.e(" 发送1 IM MSG SEND JSON ", "-->$json")
        V2TIMManager.getInstance()?.sendGroupTextMessage(
            json,
            mRoomId,
            V2TIMMessage.V2TIM_PRIORITY_NORMAL,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(v2TIMMessage: V2TIMMessage) {
                    LogUtil.e("IM SEND MSG ", "-->onSuccess")
                }

                override fun onError(code: Int, desc: String) {
                    LogUtil.e("IM SEND MSG ", "-->onError $code $desc")
                    // These two codes end the handling without counting a failure or rejoining the
                    // group.
                    if (code == 80001 || code == 80004) {
                        return
                    }
                    retryImCount++
                    if (retryImCount > 5) {
                        activity?.finish()
                        return
                    }
                    // The rejoin runs off the main thread with a null callback, so its outcome is
                    // not observed here.
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Rejoin the room's IM group so later sends can go through
                        V2TIMManager.getInstance().joinGroup(mRoomId, "", null)
                    }
                }

            })
    }

    private fun handFollowRoomMsg(msgBean: MaiWeiBean) {
        val message = LiveMsgItemBean()
        message.showMsgType = 14
        createMsgUserInfo(msgBean, message)
        message.msgID = msgBean.msgID
        message.entryVehicle = msgBean.entryVehicle
        message.entryCategory = msgBean.entryCategory
        // The notice is stored before any effect plays, so it is kept even when the entry has no
        // vehicle.
        addMsg(message)
        // No effect plays when the vehicle is null or empty. Categories other than "3" always use
        // playZuo.
        if (!message.entryVehicle.isNullOrEmpty()) {
            if (message.entryCategory == "3") {
                if (audioRoomMicStyle == AudioRoomMicStyle.GAME) {
                    playZuo(
                        message.entryVehicle ?: "",
                        msgBean.headImg ?: "",
                        msgBean.nickname ?: "",
                        msgBean.nobilityIcon ?: ""
                    )
                } else {
                    playBanner(
                        message.entryVehicle ?: "",
                        msgBean.headImg ?: "",
                        msgBean.nickname ?: "",
                        msgBean.nobilityIcon ?: ""
                    )
                }
            } else {
                playZuo(
                    message.entryVehicle ?: "",
                    msgBean.headImg ?: "",
                    msgBean.nickname ?: "",
                    msgBean.nobilityIcon ?: ""
                )
            }
        }
        binding.roomChatView.updateInfo(
            mViewModel.roomLiveModel.value?.isJoinHouse ?: ""
        )
        binding.roomChatView.addMessage(message)
    }

    private fun handJoinRoomMsg(msgBean: MaiWeiBean) {
        // 加入房间的信息流消息
        val message = LiveMsgItemBean()
        // Join notices use display type 8 and follow notices use 14. Apart from that, the
        // entry-effect handling matches handFollowRoomMsg.
        message.showMsgType = 8
        createMsgUserInfo(msgBean, message)
        message.msgID = msgBean.msgID
        message.entryVehicle = msgBean.entryVehicle
        message.entryCategory = msgBean.entryCategory
        addMsg(message)
        if (!message.entryVehicle.isNullOrEmpty()) {
            if (message.entryCategory == "3") {
                if (audioRoomMicStyle == AudioRoomMicStyle.GAME) {
                    playZuo(
                        message.entryVehicle ?: "",
                        msgBean.headImg ?: "",
                        msgBean.nickname ?: "",
                        msgBean.nobilityIcon ?: ""
                    )
                } else {
                    playBanner(
                        message.entryVehicle ?: "",
                        msgBean.headImg ?: "",
                        msgBean.nickname ?: "",
                        msgBean.nobilityIcon ?: ""
                    )
                }
            } else {
                playZuo(
                    message.entryVehicle ?: "",
                    msgBean.headImg ?: "",
                    msgBean.nickname ?: "",
                    msgBean.nobilityIcon ?: ""
                )
            }
        }
        binding.roomChatView.updateInfo(
            mViewModel.roomLiveModel.value?.isJoinHouse ?: ""
        )
        binding.roomChatView.addMessage(message)
    }

    fun handleGiftMsg(msgBean: MaiWeiBean) {
        msgBean.gifts?.forEach {
            // Only gifts whose isBlindBox is "0", null or empty produce a chat line, one per gift.
            // Blind-box gifts are skipped entirely.
            if (it.blindBox == "0" || it.blindBox.isNullOrEmpty()) {
                val bean = LiveMsgItemBean()
                msgBean.run {
                    bean.showMsgType = 10
                    createMsgUserInfo(this, bean)
                    bean.sendName = it.sname
                    bean.giftImg = it.img
                    bean.number = it.num
                    bean.mhname = it.mhname
                    bean.giftName = it.name
                    bean.diyname = it.diyname
                    bean.msgID = msgID
                    bean.border = bean.border ?: ""
                    bean.isBlindBox = it.blindBox
                    bean.isBlindBoxResult = it.isBlindBoxResult
                    bean.BlindBoxName = it.blindBoxName

                }
                addMsg(bean)
                // When yincangsongli_state is "1", the gift message is still stored through addMsg
                // but is not shown in the chat view.
                if (msgBean.yincangsongli_state != "1") {
                    binding.roomChatView.updateInfo(
                        mViewModel.roomLiveModel.value?.isJoinHouse ?: ""
                    )
                    binding.roomChatView.addMessage(bean)
                }

            }
        }

    }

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
                mViewModel.roomLiveModel.value?.isClose = "1"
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
            msgBean?.let { createMsgUserInfo(it, this) }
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
                        isChange = "1",
                        operatorUid = msgBean.operatorUid ?: ""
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

    /**
     * 处理下麦消息
     */
    private fun handleDownMic(msgBean: MaiWeiBean) {
        if (msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
            val item = binding.roomMicView.getItem(msgBean.uid.orEmpty())
            downMai(item?.maiNo ?: 1)
        }
    }

    /**
     * 处理黑名单踢出消息
     */
    private fun handleBlackKick(msgBean: MaiWeiBean) {
        if (msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
            // This local val shadows the Fragment's requireActivity(). Inside the lambda the name
            // still means the Fragment method, because the val isn't declared yet there. On 46 and
            // 48 the call runs this lambda.
            val requireActivity = {
                isMix = false
                LiveMixHelper.getInstance()?.setRoomDetailsBean(null)
                Toaster.show("你已被踢出直播间")
                requireActivity().finish()
            }
            if (inMai()) {
                val item = binding.roomMicView.getItem(msgBean.uid.orEmpty())
                downMai(item?.maiNo ?: 0, operatorUid = msgBean.operatorUid.orEmpty())
                // When the user holds a mic, the activity finishes 800 ms after downMai rather
                // than at once.
                binding.roomIcon.postDelayed({ requireActivity() }, 800L)
            } else {
                requireActivity()
            }
        }
    }

    /**
     * 处理踢出房间消息
     */
    private fun handleKickOut(msgBean: MaiWeiBean) {
        if (msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
            // 创建关闭 Activity 和清理资源的闭包
            val closeRoomAction = {
                isMix = false
                LiveMixHelper.getInstance()?.setRoomDetailsBean(null)
                Toaster.show("你已被踢出直播间")
                requireActivity().finish()
                Unit // 确保闭包返回 Unit
            }

            if (inMai()) {
                // 获取麦位并执行下麦
                val item = binding.roomMicView.getItem(msgBean.uid.orEmpty())
                downMai(item?.maiNo ?: 0, operatorUid = msgBean.operatorUid.orEmpty())

                // 延迟后关闭房间
                binding.roomIcon?.postDelayed({ closeRoomAction() }, 800L)
            } else {
                // 直接关闭房间
                closeRoomAction()
            }
        }
    }

    /**
     * 处理用户禁言状态变更消息
     */
    private fun handleUserMute(msgBean: MaiWeiBean) {
        if (msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
            // The mute flag is toggled rather than set, so a duplicate message undoes the change.
            mViewModel.roomLiveModel.value?.userStatus?.isJinyan =
                if (mViewModel.roomLiveModel.value?.userStatus?.isJinyan == "1") "0" else "1"
        }
    }

    /**
     * 处理用户管理员状态变更消息
     */
    private fun handleAdminChange(msgBean: MaiWeiBean) {
        // viewLifecycleOwner throws IllegalStateException when there is no view, so a missing view
        // returns early.
        if (view == null) {
            return
        }

        try {
            // Admin messages are applied only while the view is at least RESUMED. Ones that arrive
            // otherwise are dropped, not queued.
            if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                return
            }
        } catch (e: IllegalStateException) {
            return
        }

        if (msgBean.userAdmin == "0") {
            this.handleAdminMsg(msgBean)
        }

        // 更新当前用户的管理员状态
        if (msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
            // The admin flag is toggled, not read from the message, so a repeated message flips it
            // back.
            mViewModel.roomLiveModel?.value?.userStatus?.isAdmin =
                if (mViewModel.roomLiveModel?.value?.userStatus?.isAdmin == "1") "0" else "1"
        }

        // 更新麦位上的用户管理员状态
        val item = binding.roomMicView.getItem(msgBean.uid.orEmpty())
        if (item != null) {
            // The mic-seat copy of the admin flag is toggled separately from the room's
            // userStatus, and updateData redraws the seats from the room model.
            item.isAdmin = if (item.isAdmin == "1") "0" else "1"
        }
        mViewModel.roomLiveModel.value?.let {
            binding.roomMicView.updateData(it)
        }
        // 更新管理员麦位管理界面
        if (mViewModel.roomLiveModel.value?.userStatus?.isAdmin == "1") {
            binding.ivMaiOrder.visibility = View.GONE
            binding.liveMaiPaiLayout.visibility = View.VISIBLE
        } else {
            if (inMai()) {
                binding.ivMaiOrder.visibility = View.GONE
                binding.liveMaiPaiLayout.visibility = View.GONE
                // 更新上麦状态显示
                if (mViewModel.roomLiveModel.value?.type == "2") {
                    binding.liveMaiTv.visibility = View.GONE
                }
            }else{
                binding.ivMaiOrder.visibility = View.VISIBLE
                binding.liveMaiPaiLayout.visibility = View.GONE
                if (mViewModel.roomLiveModel.value?.type == "2") {
                    binding.liveMaiTv.visibility = View.GONE
                }
            }

        }
    }

    private fun handleMicOpen(msgBean: MaiWeiBean) {
        if (view == null) {
            return
        }

        try {
            if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                return
            }
        } catch (e: IllegalStateException) {
            return
        }

        // Nothing changes unless the uid is currently on a mic seat.
        val item = binding.roomMicView.getItem(msgBean.uid.orEmpty())
        val position = binding.roomMicView.getPositionByUserId(msgBean.uid.orEmpty())

        if (item != null) {
            // 更新麦位开关状态
            item.isClose = "0"
            binding.roomMicView.updateMic(position, item.isClose ?: "0")

            // 处理当前用户麦位变化
            if (item.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
                // For the current user, the room model's close flag is kept in step with the
                // seat's isClose.
                mViewModel.roomLiveModel.value?.isClose = "0"

                setVoiceBtnVisible(true)
                updataMic(true, "8")
            }

            // 处理麦位开启消息通知
            handleMaiOpenMsg(msgBean)
        }
    }

    private fun handleMaiOpenMsg(msgBean: MaiWeiBean) {
        val mClubActivityMicrophoneOnMsgBean = LiveMsgItemBean()
        mClubActivityMicrophoneOnMsgBean.showMsgType = 20

        mClubActivityMicrophoneOnMsgBean.userName = msgBean.nickname
        mClubActivityMicrophoneOnMsgBean.uid1 = msgBean.uid1
        mClubActivityMicrophoneOnMsgBean.uname = msgBean.uname
        addMsg(mClubActivityMicrophoneOnMsgBean)

        // If isJoinHouse is null, the chat view gets an empty string.
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse  ?: "")
        binding.roomChatView.addMessage(mClubActivityMicrophoneOnMsgBean)
    }

    /**
     * 处理广播消息
     */
    private fun handleBroadcastMsg(msgBean: MaiWeiBean) {
        // Type "214" sends fromNo 10, and every other type sends 5.
        val fromNo = if (msgBean.type == "214") 10 else 5
        BroadcastManager.sendPageBroadcast(
            PageBroadcastMsg(
                msgBean.text.orEmpty(),
                LiveRoomActivity::class.java,
                fromNo,
                msgBean.type.orEmpty()
            )
        )
    }

    /**
     * 处理麦位数据更新
     * */
    private fun handleMicDataUpdate(msgBean: MaiWeiBean) {
        // Messages whose houseId differs from mRoomId are dropped here, so they change neither the
        // seat list nor the mic button state below.
        if (msgBean.houseId !=mRoomId){
            return
        }
        /**更新数据*/
        msgBean.maiInfo?.let { newMaiInfo ->
            val roomLiveModel = mViewModel.roomLiveModel.value
            // The new seat list is written into the shared room model, so the later inMai() and
            // getItem() calls see it. If the room model is null, the list is neither stored nor
            // shown.
            roomLiveModel?.maiInfo = newMaiInfo.toMutableList()
            roomLiveModel?.let {
                binding.roomMicView.setList(it.maiInfo)
            }
        }
        // The mic button and mic state are recomputed on every seat message for this room, even
        // when it carries no maiInfo.
        if (inMai()) {
            val roomLiveModel = mViewModel.roomLiveModel.value
            // A missing local user id is looked up as "". If no seat is found, the button and mic
            // state stay as they were.
            binding.roomMicView.getItem(roomLiveModel?.intoRoomUser?.id?:"")?.let { maiInfo ->
                setVoiceBtnVisible(true)
                updataMic(maiInfo.isClose == "0", "11")
            }
        } else {
            val roomLiveModel = mViewModel.roomLiveModel.value
            // An owner who is off the seats keeps the button, and the room-level isClose decides
            // the mic instead of a seat's isClose.
            if (roomLiveModel?.userStatus?.isOwner == "1") {
                setVoiceBtnVisible(true)
                updataMic(mViewModel.roomLiveModel.value?.isClose=="0","13")
            }else{
                setVoiceBtnVisible(false)
                updataMic(false,"12")
            }
        }
        // 处理上麦、下麦、跳麦消息
        msgBean.shangxiatiao?.let { type ->
            when (type) {
                // 上麦消息
                "1" -> {
                    msgBean.uname = msgBean.name
                    handUnMaiMsg(msgBean)
                }

                // 下麦消息
                "2" -> {
                    // The queue controls change only when the user leaving the seat is the local
                    // user. Ordinary users get the queue entry back, while owners and admins get
                    // the queue panel.
                    if ( msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
                        if (  mViewModel.roomLiveModel.value?.userStatus?.isOwner != "1" &&
                            mViewModel.roomLiveModel.value?.userStatus?.isAdmin != "1") {
                            binding.ivMaiOrder.visibility = View.VISIBLE
                            binding.liveMaiOrderTv.visibility = View.VISIBLE
                            binding.liveMaiTv.visibility = View.GONE
                        } else {
                            binding.ivMaiOrder.visibility = View.GONE
                            binding.liveMaiPaiLayout.visibility = View.VISIBLE
                        }
                    }

                    // 检查是否需要清除歌曲麦位信息
                    if (mViewModel.roomLiveModel.value?.songMaiInfo != null &&
                        msgBean.uid == mViewModel.roomLiveModel.value?.songMaiInfo?.uid
                    ) {
                        // 清除歌曲麦位信息并更新UI
                        mViewModel.roomLiveModel.value?.songMaiInfo = null
                        mViewModel.roomLiveModel.value?.let { roomDetailsBean ->
                            binding.roomMicView.updateData(roomDetailsBean)
                        }
                    }

                    // 处理下麦消息
                    handDownMaiMsg(
                        msgBean.name ?: "",
                        msgBean.uid ?: "",
                        msgBean.operatorUid ?: "",
                        msgBean.operatorName ?: ""
                    )
                }

                // 跳麦消息
                "3" -> {
                    msgBean.uname = msgBean.name
                    handleJumpMaiMsg(msgBean)

                }
            }
        }
    }

    /**
     * 处理骰子消息
     * */
    private fun handDiceMsg(msgBean: MaiWeiBean) {
        val liveMsgItemBean = LiveMsgItemBean()
        liveMsgItemBean.showMsgType = 22
        createMsgUserInfo(msgBean, liveMsgItemBean)
        liveMsgItemBean.emojiType = msgBean.emojiType
        liveMsgItemBean.emojiId = msgBean.emojiId
        liveMsgItemBean.emojiUrl = msgBean.emojiUrl
        liveMsgItemBean.emojiPic = msgBean.emojiPic
        liveMsgItemBean.emojiResultIndex = msgBean.emojiResultIndex
        // 记录骰子消息发送时间
        liveMsgItemBean.emojiSendTime = System.currentTimeMillis()

        // The message is kept through addMsg and also pushed to the chat view. updateInfo runs
        // with the current isJoinHouse before each add.
        addMsg(liveMsgItemBean)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(liveMsgItemBean)
    }

    /**
     * 处理礼物消息
     * */
    private fun handGiftMsg(msgBean: MaiWeiBean) {
        // 创建消息数据对象
        val liveMsgItemBean = LiveMsgItemBean()
        liveMsgItemBean.showMsgType = 17
        createMsgUserInfo(msgBean, liveMsgItemBean)
        liveMsgItemBean.emojiType = msgBean.emojiType
        liveMsgItemBean.emojiId = msgBean.emojiId
        liveMsgItemBean.emojiUrl = msgBean.emojiUrl
        liveMsgItemBean.emojiPic = msgBean.emojiPic
        addMsg(liveMsgItemBean)

        // Only emojiType "1" gifts are shown on a seat, and the seat is found from the sender's
        // uid.
        if (msgBean.emojiType == "1") {
            val id = msgBean.uid ?: ""
            // 根据id获取麦位号
            val micNum = binding.roomMicView.getPositionByUserId(id)
            binding.roomMicView.updateGift(
                micNum,
                msgBean.emojiUrl ?: ""
            )
        }
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(liveMsgItemBean)
    }

    /**
     * 处理@消息
     */
    private fun handleATTxtMsg(msgBean: MaiWeiBean) {
        // 创建消息数据对象
        val liveMsgItemBean = LiveMsgItemBean()
        liveMsgItemBean.showMsgType = 11
        createMsgUserInfo(msgBean, liveMsgItemBean)
        liveMsgItemBean.context = msgBean.text ?: ""
        liveMsgItemBean.msgID = msgBean.msgID
        liveMsgItemBean.bubble = msgBean.bubble
        liveMsgItemBean.boxImg = msgBean.boxImg
        liveMsgItemBean.border = msgBean.border
        addMsg(liveMsgItemBean)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(liveMsgItemBean)
    }

    /**
     * 处理图片消息
     */
    private fun handlePicMsg(msgBean: MaiWeiBean) {
        // 创建消息数据对象
        val liveMsgItemBean = LiveMsgItemBean()
        liveMsgItemBean.showMsgType = 2
        createMsgUserInfo(msgBean, liveMsgItemBean)
        liveMsgItemBean.picUrl = msgBean.picUrl ?: ""
        liveMsgItemBean.msgID = msgBean.msgID
        addMsg(liveMsgItemBean)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(liveMsgItemBean)
    }

    /**
     * 处理文本消息
     */
    private fun handleTxtMsg(msgBean: MaiWeiBean) {
        // 创建消息数据对象
        val liveMsgItemBean = LiveMsgItemBean()
        liveMsgItemBean.showMsgType = 1
        createMsgUserInfo(msgBean, liveMsgItemBean)
        liveMsgItemBean.context = msgBean.text ?: ""
        liveMsgItemBean.msgID = msgBean.msgID
        liveMsgItemBean.bubble = msgBean.bubble
        liveMsgItemBean.boxImg = msgBean.boxImg
        liveMsgItemBean.border = msgBean.border
        addMsg(liveMsgItemBean)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(liveMsgItemBean)
    }

    /**
     * 处理PK热度消息
     */
    private fun handleBattleMicHotMsg(msgBean: MaiWeiBean) {
        // This runs in the fragment's lifecycleScope, so the work is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch(Dispatchers.Main){
            handleBattleMicHotCoroutine(msgBean)
        }
    }

    /**
     * 同房PK 发送 麦上拉流开关 告诉 当前房间其他用户收还是关流
     */
    private fun handleBattleMicLinkMsg(msgBean: MaiWeiBean) {
        // A missing micLink is stored as "0". Any value other than "1" mutes the listed remote
        // audio.
        mViewModel.roomLiveModel.value?.let { roomDetailsBean ->
            roomDetailsBean.micLink = msgBean.micLink ?: "0"
        }
        var index = 0
        val validRightUidList = binding.roomMicView.getValidRightUidList()
        // The other room's owner is added to the right-side seat users, so they are muted or
        // unmuted together.
        validRightUidList.add(msgBean.otherHouseOwnerUid ?: "")
        validRightUidList.forEach { item ->
            mCloudManager?.subCloudMuteRemoteAudio(item, mViewModel.roomLiveModel.value?.micLink != "1")
            index++
        }
        binding.roomMicView.updateMicLink(mViewModel.roomLiveModel.value?.micLink.toString())
    }

    private fun handleBattleMicDataMsg(msgBean: MaiWeiBean) {
        // A message without maiInfo is ignored entirely, including its shangxiatiao action.
        msgBean.maiInfo?.let { micList ->
            // The mic list belongs to this room; otherwise it is the cross-PK opponent's room
            val isGuestStreamListMode = msgBean.houseId == mRoomId
            if (isGuestStreamListMode) {
                // The model is changed in place, so the mic view is redrawn explicitly.
                val roomLiveModel = mViewModel.roomLiveModel.value
                roomLiveModel?.maiInfo = micList.toMutableList()
                mViewModel.roomLiveModel.value?.let {
                    binding.roomMicView.setList(it.maiInfo)
                }

                // A user on mic follows their own seat's isClose. An owner off mic follows the
                // room's isClose. Anyone else has the button hidden and muted. If the user's seat
                // isn't found, nothing changes.
                if (inMai()) {
                    binding.roomMicView.getItem(mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: "")?.let { mine ->
                        setVoiceBtnVisible(true)
                        updataMic(mine.isClose == "0", "9")
                    }
                } else if (mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1") {
                    setVoiceBtnVisible(true)
                    updataMic(mViewModel.roomLiveModel.value?.isClose == "0", "133")
                } else {
                    setVoiceBtnVisible(false)
                    updataMic(false, "10")
                }

                // Any other value only refreshes the list.
                when (msgBean.shangxiatiao) {
                    "1" -> {
                        // The handlers read uname, so it is filled from name first.
                        msgBean.uname = msgBean.name
                        handUnMaiMsg(msgBean)
                    }
                    "2" -> {
                        // Mic controls switch only when the message concerns the current user:
                        // order controls for plain users, liveMaiPaiLayout for owner or admin.
                        if (msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
                            if (mViewModel.roomLiveModel.value?.userStatus?.isOwner != "1" && mViewModel.roomLiveModel.value?.userStatus?.isAdmin != "1" ) {
                                binding.ivMaiOrder.visibility = View.VISIBLE
                                binding.liveMaiOrderTv.visibility = View.VISIBLE
                                binding.liveMaiTv.visibility = View.GONE
                            } else {
                                binding.ivMaiOrder.visibility = View.GONE
                                binding.liveMaiPaiLayout.visibility = View.VISIBLE
                            }
                        }
                        val songInfo = mViewModel.roomLiveModel.value
                        // Clears songMaiInfo only if the message's user held it.
                        if (songInfo?.songMaiInfo != null) {
                            if (msgBean.uid == songInfo.songMaiInfo?.uid) {
                                songInfo.songMaiInfo = null
                                songInfo?.let {
                                    binding.roomMicView.updateData(it)
                                }
                            }
                        }
                        handDownMaiMsg(msgBean.name ?: "", msgBean.uid ?: "", msgBean.operatorUid ?: "", msgBean.operatorName ?: "")
                    }
                    "3" -> {
                        msgBean.uname = msgBean.name
                        handleJumpMaiMsg(msgBean)
                    }
                    else -> {}
                }
            } else {
                // The opponent's list goes to the right side only, with no button or chat changes.
                mViewModel.roomLiveModel.value?.toCrossPKHouse?.maiInfo = micList
                binding.roomMicView.setRightList(micList)
            }
        }
    }

    private fun handleJumpMaiMsg(msgBean: MaiWeiBean) {
        val message = LiveMsgItemBean().apply {
            showMsgType = 12
            userName = msgBean.uname ?: ""
            msgID = msgBean.msgID
            userId =  msgBean.uid ?: ""
            border = msgBean.border ?: ""
        }
        addMsg(message)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(message)
    }

    private fun handDownMaiMsg(name: String, uid: String, operatorUid: String, operatorName: String) {
        val message = LiveMsgItemBean().apply {
            showMsgType = 7
            userName = name
            userId = uid
            border = border ?: ""
            this.operatorUid = operatorUid
            this.operatorName = operatorName
        }
        addMsg(message)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(message)
    }

    private fun handleBattleSubCloudMsg(msgBean: MaiWeiBean) {
        if (!isAdded || isDetached) return

        // Does nothing unless hosted by LiveRoomActivity with a TRTC cloud.
        val trtcCloud = (activity as? LiveRoomActivity)?.getTRTCCloud() ?: return
        // Stored on the shared helper and read back for init; null becomes "".
        LiveMixHelper.getInstance().mRoomCodeId = msgBean.roomCode ?: ""

        // If mCloudManager is null, both init and sub-cloud creation are skipped.
        mCloudManager?.init(
            mViewModel.roomLiveModel.value, LiveMixHelper.getInstance().mRoomCodeId,
            mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1",
            inMai()
        )
        mCloudManager?.createSubCloudAndEnterPKRoom(trtcCloud)
    }

    private fun handleBattlePKEndMsg(msgBean: MaiWeiBean) {
        // Always three rank entries; missing avatars become empty strings
        fun buildRankList(pkRankImgs: List<String>?): List<MaiInfo> {
            val srcList = pkRankImgs ?: emptyList()
            return buildList {
                for (i in 0 until 3) {
                    // Entries past the third are ignored, and short or null lists are padded, so
                    // each row has exactly three views.
                    val avatar = srcList.getOrNull(i) ?: ""
                    val user = MaiInfo(
                        "", "", "", avatar,
                        "", "", 0, "",
                        "", 0, "",
                        "0", "", false,
                        "", 0
                    )
                    add(user)
                }
            }
        }

        binding.layoutBattleResult.visibility = View.VISIBLE
        animateRedCardIn(binding.layoutBattleRed)
        animateBlueCardIn(binding.layoutBattleBlue)
        // Red side always shows this room and blue its opponent, whether this room is side a or
        // side b.
        val isA = msgBean.a?.houseId == mRoomId
        val isB = msgBean.b?.houseId == mRoomId
        // If this room is neither side, only the result layout and card animations from above take
        // effect; no names, ranks or timer are set.
        if (isA || isB) {
            if (isA) {
                GlideUtils.loadUrl(BaseLibSDK.context, msgBean.a?.houseImg ?: "", binding.ivHeadRed)
                binding.tvRedName.text = msgBean.a?.houseTitle ?: ""

                GlideUtils.loadUrl(BaseLibSDK.context, msgBean.b?.houseImg ?: "", binding.ivHeadBlue)
                binding.tvBlueName.text = msgBean.b?.houseTitle ?: ""
                // Here pksy "1" means side a won and "2" means side b won; any other value is
                // treated as a draw.
                binding.roomMicView.updateLeftBattleResultVisibility(if (msgBean.pksy == "1") View.VISIBLE else View.GONE)
                binding.roomMicView.updateRightBattleResultVisibility(if (msgBean.pksy == "2") View.VISIBLE else View.GONE)

                val battleResultImgResId = when (msgBean.pksy) {
                    "1" -> R.mipmap.icon_live_battle_result1
                    "2" -> R.mipmap.icon_live_battle_result2
                    else -> R.mipmap.icon_live_battle_result3
                }
                binding.ivBattleResult.setImageResource(battleResultImgResId)
                // INVISIBLE rather than GONE keeps the background's space, so the result image
                // does not shift when this room did not win.
                binding.ivBattleResultBg.visibility =
                    if (msgBean.pksy == "1") View.VISIBLE else View.INVISIBLE
                val battleResultText = when (msgBean.pksy) {
                    "1" -> "恭喜击败对手，获得跨房PK胜利"
                    "2" -> "本次PK失败，再接再励吧"
                    else -> "本次PK平局，继续挑战吧"
                }
                binding.tvBattleResult.text = battleResultText

                // Clear both rows first so a repeated end message does not add a second set of
                // avatars.
                binding.llRedLayout.removeAllViews()
                binding.llBlueLayout.removeAllViews()
                val redImages = buildRankList(msgBean.a?.pkRankImgs)
                // The opponent's row is reversed so the rank order mirrors the red row across the
                // centre.
                val blueImages = buildRankList(msgBean.b?.pkRankImgs).asReversed()
                redImages.forEachIndexed { index, user ->
                    val rankLayoutView =
                        View.inflate(BaseLibSDK.context, R.layout.item_live_battle_rank_images, null)
                    val userIcon = rankLayoutView.findViewById<RoundedImageView>(R.id.userIcon)
                    // Padded empty avatars show the default seat image instead of a failed URL
                    // load.
                    if (user.headImg.isNullOrEmpty()) {
                        GlideUtils.loadRes(userIcon.context, R.mipmap.ic_mai_wei_normal, userIcon)
                    } else {
                        GlideUtils.loadUrl(userIcon.context, user.headImg ?: "", userIcon)
                    }
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    // The left margin grows by 35dp per index (0, 35, 70dp), spacing the three
                    // fixed entries.
                    layoutParams.setMargins(
                        AppUtil.dp2px(BaseLibSDK.context, index * 35),
                        0,
                        0,
                        0
                    )
                    binding.llRedLayout.addView(rankLayoutView, layoutParams)
                }
                blueImages.forEachIndexed { index, user ->
                    val rankLayoutView =
                        View.inflate(BaseLibSDK.context, R.layout.item_live_battle_rank_images, null)
                    val userIcon = rankLayoutView.findViewById<RoundedImageView>(R.id.userIcon)
                    if (user.headImg.isNullOrEmpty()) {
                        GlideUtils.loadRes(userIcon.context, R.mipmap.ic_mai_wei_normal, userIcon)
                    } else {
                        GlideUtils.loadUrl(userIcon.context, user.headImg ?: "", userIcon)
                    }
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    layoutParams.setMargins(
                        AppUtil.dp2px(BaseLibSDK.context, index * 35),
                        0,
                        0,
                        0
                    )
                    binding.llBlueLayout.addView(rankLayoutView, layoutParams)
                }
            } else {
                // This room is side b, so a and b swap: b fills the red side and a the blue side.
                GlideUtils.loadUrl(BaseLibSDK.context, msgBean.b?.houseImg ?: "", binding.ivHeadRed)
                binding.tvRedName.text = msgBean.b?.houseTitle ?: ""

                GlideUtils.loadUrl(BaseLibSDK.context, msgBean.a?.houseImg ?: "", binding.ivHeadBlue)
                binding.tvBlueName.text = msgBean.a?.houseTitle ?: ""
                // With this room as side b, a pksy of "2" is a win for red, so the badge and image
                // checks are inverted.
                binding.roomMicView.updateLeftBattleResultVisibility(if (msgBean.pksy == "2") View.VISIBLE else View.GONE)
                binding.roomMicView.updateRightBattleResultVisibility(if (msgBean.pksy == "1") View.VISIBLE else View.GONE)

                val battleResultImgResId = when (msgBean.pksy) {
                    "1" -> R.mipmap.icon_live_battle_result2
                    "2" -> R.mipmap.icon_live_battle_result1
                    else -> R.mipmap.icon_live_battle_result3
                }
                binding.ivBattleResult.setImageResource(battleResultImgResId)
                binding.ivBattleResultBg.visibility =
                    if (msgBean.pksy == "2") View.VISIBLE else View.INVISIBLE
                val battleResultText = when (msgBean.pksy) {
                    "2" -> "恭喜击败对手，获得跨房PK胜利"
                    "1" -> "本次PK失败，再接再励吧"
                    else -> "本次PK平局，继续挑战吧"
                }
                binding.tvBattleResult.text = battleResultText

                // Clear both rows first so a repeated end message does not add a second set of
                // avatars.
                binding.llRedLayout.removeAllViews()
                binding.llBlueLayout.removeAllViews()
                val redImages = buildRankList(msgBean.b?.pkRankImgs)
                val blueImages = buildRankList(msgBean.a?.pkRankImgs).asReversed()
                redImages.forEachIndexed { index, user ->
                    val rankLayoutView =
                        View.inflate(BaseLibSDK.context, R.layout.item_live_battle_rank_images, null)
                    val userIcon = rankLayoutView.findViewById<RoundedImageView>(R.id.userIcon)
                    if (user.headImg.isNullOrEmpty()) {
                        GlideUtils.loadRes(userIcon.context, R.mipmap.ic_mai_wei_normal, userIcon)
                    } else {
                        GlideUtils.loadUrl(userIcon.context, user.headImg ?: "", userIcon)
                    }
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    layoutParams.setMargins(
                        AppUtil.dp2px(BaseLibSDK.context, index * 35),
                        0,
                        0,
                        0
                    )
                    binding.llRedLayout.addView(rankLayoutView, layoutParams)
                }
                blueImages.forEachIndexed { index, user ->
                    val rankLayoutView =
                        View.inflate(BaseLibSDK.context, R.layout.item_live_battle_rank_images, null)
                    val userIcon = rankLayoutView.findViewById<RoundedImageView>(R.id.userIcon)
                    if (user.headImg.isNullOrEmpty()) {
                        GlideUtils.loadRes(userIcon.context, R.mipmap.ic_mai_wei_normal, userIcon)
                    } else {
                        GlideUtils.loadUrl(userIcon.context, user.headImg ?: "", userIcon)
                    }
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    layoutParams.setMargins(
                        AppUtil.dp2px(BaseLibSDK.context, index * 35),
                        0,
                        0,
                        0
                    )
                    binding.llBlueLayout.addView(rankLayoutView, layoutParams)
                }
            }
            // The status update is skipped when the model has no value yet.
            mViewModel.roomLiveModel.value?.pkStatus = 2

            // Missing server time or settle time becomes 0. The trailing status 2 matches pkStatus
            // and updateBattleStatus here.
            val data = BattleTimerManager.TimerData(
                msgBean.sysDateTime ?: 0L,
                0L,
                0L,
                msgBean.pkSettleTime ?: 0L,
                2
            )
            binding.roomMicView.updateBattleStatus(2)
            // Does nothing if the timer manager has not been created.
            battleTimerManager?.updateTimerData(data)
        }
    }

    // Resets the battle state, the mic layout and the local audio role once a battle has ended.
    private fun handleBattleEndMsg(msgBean: MaiWeiBean) {
        // Returns before any state changes if the fragment is not attached, so binding and
        // activity are never read while detached.
        if (!isAdded || isDetached) return
        val activity = activity as? LiveRoomActivity
        // Without the activity's TRTC cloud nothing is reset, including mRoomCodeId below.
        val tRTCCloud = activity?.trtcCloud ?: return
        val mLiveMixHelper = LiveMixHelper.getInstance()
        mLiveMixHelper.mRoomCodeId = ""
        //退出连麦
        mCloudManager?.let {
            it.enableSubCloudLocalAudio(false)
            it.setClientSubCloudRole(TRTCCloudDef.TRTCRoleAudience)
            it.stopSubCloudLocalAudio()
        }

        mViewModel.roomLiveModel.value?.battleType = 0
        mViewModel.roomLiveModel.value?.housePk?.pkType = "0"
        binding.layoutAllLines.visibility = View.VISIBLE

        val roomDetails = mViewModel.roomLiveModel.value
        // Room type "2" picks the mic style from mTypeId; every other type falls back to the
        // PERSON style.
        val isPerson = roomDetails?.type == "2"
        if (isPerson) {
            binding.gameBtn.visibility = View.VISIBLE
            binding.rechargeBtn.visibility = if (mRechargeShow) View.VISIBLE else View.GONE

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
        } else {
            setMicStyle(AudioRoomMicStyle.PERSON)
            binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.NORMAL)
            binding.gameBtn.visibility = View.VISIBLE
            binding.rechargeBtn.visibility =
                if (mRechargeShow) View.VISIBLE else View.GONE
        }

        roomDetails?.let {
            binding.roomMicView.setList(it.maiInfo)
            binding.roomMicView.updateData(it)
            binding.roomMicView.updateRankImgs(it.rankImages)
            binding.roomMicView.updateLineCustHeadImgs(it.onlineCustHeadImgs)
            binding.roomMicView.updateNobilityNum(it.nobilityTotal)
            //头条数据
            val body = mSoundTranLatestBean
            if (body != null) {
                if (body.uid.isNullOrEmpty()) {
                    updateHeadLinesNotData(body)
                } else {
                    // endTime is compared in milliseconds, and a null endTime counts as 0, so the
                    // headline always expires. With now=1000 and endTime=1500 the difference is
                    // -500, so the headline stays shown.
                    val mDiffTime = System.currentTimeMillis() - (body.endTime ?: 0L)
                    if (mDiffTime > 0) {
                        updateHeadLinesNotData(body)
                    } else {
                        updateHeadLines(body)
                    }
                }
            }

            mViewModel.updateText()

            // A null, empty, "-1" or "0" ranking all mean the room is not ranked.
            if (mViewModel.roomLiveModel.value?.ranking.isNullOrEmpty() || mViewModel.roomLiveModel.value?.ranking == "-1" || mViewModel.roomLiveModel.value?.ranking == "0")
                binding.roomMicView.updateRoomRankStyle("房间未上榜")
            else {
                binding.roomMicView.updateRoomRankStyle("小时榜第${mViewModel.roomLiveModel.value?.ranking ?: ""}名")
            }

            // A user on a seat follows their own seat's isClose. When no seat matches, mLineMai is
            // null and the user is muted as audience.
            if (inMai()) {
                val mLineMai =
                    binding.roomMicView.getItem(mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: "")
                if (mLineMai?.isClose == "0") {
                    tRTCCloud.muteLocalAudio(false)
                    tRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor)
                    tRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
                } else {
                    tRTCCloud.muteLocalAudio(true)
                    tRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAudience)
                    tRTCCloud.stopLocalAudio()
                }
            } else if (it.userStatus?.isOwner == "1") {
                if (it.isClose == "0") {
                    tRTCCloud.muteLocalAudio(false)
                    tRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor)
                    tRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
                } else {
                    tRTCCloud.muteLocalAudio(true)
                    tRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAudience)
                    tRTCCloud.stopLocalAudio()
                }
            }
        }

        mCloudManager?.destorySubCloudRoom()
    }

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

    /**
     * 跨厅PK邀请错误
     */
    private fun handleAuditTrunBattleMsg(msgBean: MaiWeiBean) {
        // The pending room code and PK timer are cleared for every user before any dialog
        // decision.
        LiveMixHelper.getInstance().mRoomCodeId=""
        PkManager.cancelTimer()
        // Only the owner, or a user seated at mic position 0, sees the refusal dialog; everyone
        // else is only reset.
        if (mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1") {
            showBattleTrunDialog(msgBean)

        } else {
            // Non-owners must be on the mic and at position 0 to get the invitation dialog.
            if (inMai()){
                if (binding.roomMicView.getPositionByUserId(mViewModel.roomLiveModel.value?.intoRoomUser?.id?:"")==0){
                    showBattleTrunDialog(msgBean)
                }
            }

        }
    }

    private fun showBattleTrunDialog(msgBean: MaiWeiBean) {
        DialogHelper.showBattleDialog(
            requireContext(),
            "跨厅PK邀请失败",
            "${msgBean.toHouseName}已拒绝，请重新邀请",
            msgBean.fromHouseImg.toString(),
            msgBean.fromHouseName.toString(),
            msgBean.toHouseImg.toString(),
            msgBean.toHouseName.toString(),
            "我知道啦",
            object : OnConfirmListener {
                override fun onConfirm() {

                }

            }
        )
    }

    /**
     * 取消跨厅PK邀请
     */
    private fun handleClearBattleMsg(msgBean: MaiWeiBean) {
        // The timer is cancelled before the cancellation notice is added to chat.
        PkManager.cancelTimer()
        val bean = LiveMsgItemBean()
        bean.showMsgType = 27
        bean.context = msgBean.text
        addMsg(bean)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse?:"")
        binding.roomChatView.addMessage(bean)

    }

    /**
     * 跨厅PK邀请
     */
    private fun handleBattleMsg(msgBean: MaiWeiBean) {
        // Invitations are handled only when the room type is "2"; others are ignored entirely.
        if(mViewModel.roomLiveModel.value?.type=="2"){
            val bean = LiveMsgItemBean()
            bean.showMsgType = 26
            bean.context = msgBean.fromHouseName
            addMsg(bean)
            binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse?:"")
            binding.roomChatView.addMessage(bean)
            LiveMixHelper.getInstance().mRoomCodeId=msgBean.roomCode?:""
            val customer = mViewModel.roomLiveModel.value?.userStatus?.isOwner ?:""
            if (customer == "1") {
                showBattleDialog(msgBean)
            } else {
                if (inMai()){
                    if (binding.roomMicView.getPositionByUserId(mViewModel.roomLiveModel.value?.intoRoomUser?.id?:"")==0){
                        showBattleDialog(msgBean)
                    }
                }
            }
        }

    }

    private fun showBattleDialog(msgBean: MaiWeiBean) {
        // The room code is stored again here, so it is set even when this dialog is opened without
        // handleBattleMsg.
        LiveMixHelper.getInstance().mRoomCodeId=msgBean.roomCode?:""
        DialogHelper.showBattleTimeDialog(
            requireContext(),
            "跨厅PK邀请",
            "PK时长:${msgBean.pkTime}分钟",
            msgBean.toHouseImg ?: "",
            msgBean.toHouseName ?: "",
            msgBean.fromHouseImg ?: "",
            msgBean.fromHouseName ?: "",
            msgBean.pkTime ?: "",
            "接受",
            "拒绝",
            object : OnDialogActionListener {
                override fun onConfirm() {
                    // With pkType "4" running, acceptance needs a second confirmation; declining
                    // that dialog sends no audit at all.
                    if (mViewModel.roomLiveModel.value?.housePk?.pkType=="4"){
                        DialogHelper.showConfirmDialog(
                            requireContext(),
                            "厅内PK正在进行中，是否结束厅内PK进行跨房PK？",
                            "结束",
                            "取消",
                            object : OnConfirmListener {
                                override fun onConfirm() {
                                    battleAudit("1", msgBean.roomCode ?: "")
                                }

                            }
                        )
                    }else{
                        battleAudit("1", msgBean.roomCode ?: "")
                    }

                }

                // Rejecting sends audit type "2"; accepting sends "1".
                override fun onCancel() {
                    battleAudit("2", msgBean.roomCode?:"")
                }

            }
        )
    }

     fun battleAudit(type: String, roomCode: String) {
        mViewModel.battleAudit(type, roomCode)
    }

    /**
     * 处理用户头像消息
     */
    fun handleUserHeadMessage(msgBean: MaiWeiBean) {
        // Checking for a null view first avoids the IllegalStateException that viewLifecycleOwner
        // throws when no view exists; the catch covers any remaining case.
        if (view == null) return
        val lifecycleOwner = try {
            viewLifecycleOwner
        } catch (e: IllegalStateException) {
            return
        }
        
        // Messages arriving while the view is below RESUMED are dropped, not queued.
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }

        if (msgBean.uid.isNullOrEmpty()) {
            return
        }

        // Only the current user's own border is updated; messages about other users are ignored.
        if (msgBean.uid != mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
            return
        }

        // The border is written onto the existing model object, so no LiveData update is emitted.
        mViewModel.roomLiveModel.value?.intoRoomUser?.border = msgBean.border
    }

    /**
     * 处理麦上通话结束消息
     */
    fun handleTimberCallEndMessage(msgBean: MaiWeiBean) {

        if (view == null) return
        val lifecycleOwner = try {
            viewLifecycleOwner
        } catch (e: IllegalStateException) {
            return
        }
        
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }

        val activity = activity as? LiveRoomActivity ?: return
        val trtcCloud = activity.getTRTCCloud() ?: return

        // A null toUid becomes the text "null" and a missing local id becomes "", so neither can
        // match and the message is ignored.
        if (msgBean.toUid.toString()!=(MMKVUtils.getUserId()?:"")) return
        if (inMai()) {
            val mai= binding.roomMicView.getItem(MMKVUtils.getUserId()?:"")
            // Remote audio is always unmuted, but local audio is restored only for a user on the
            // mic, following that seat's isClose flag ("0" reopens the microphone).
            trtcCloud.muteAllRemoteAudio(false)
            if (mai?.isClose=="0") {
                trtcCloud.muteLocalAudio(false)
                trtcCloud.startLocalAudio(3)
            }else{
                trtcCloud.muteLocalAudio(true)
                trtcCloud.stopLocalAudio()
            }
        }
    }

    /**
     * 处理麦上通话消息
     */
    fun handleTimberCallMessage(msgBean: MaiWeiBean) {
        if (view == null) return
        val lifecycleOwner = try {
            viewLifecycleOwner
        } catch (e: IllegalStateException) {
            return
        }
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }

        if (msgBean.toUid.toString() != (MMKVUtils.getUserId() ?: "")) {
            return
        }

        DialogHelper.showTimberCallDialog(
            requireContext(),
            msgBean.fromNickName ?: "",
            object : OnDialogActionListener {
                override fun onConfirm() {
                    callConnectV2Observable(msgBean.fromUid ?: "",mRoomId,msgBean.strRoomId?:"")
                }

                override fun onCancel() {
                    callHangupV2Observable(msgBean.fromUid ?: "",msgBean.strRoomId?:"")
                }

            }
        )

    }

    /**
     * 处理礼物消息
     */
    private fun handleGift(msgBean: MaiWeiBean) {
        // 生成礼物视频列表并进入播放队列
        if (!msgBean.gifts.isNullOrEmpty()) {
            // The first video plays at once and the rest are appended to giftPlayUrlList to wait
            // their turn.
            val videoList = generateGiftVideoList(msgBean.nickname ?: "", msgBean.gifts ?: emptyList())
            if (videoList.isNotEmpty()) {
                val firstGift = videoList[0]
                playGift(firstGift, msgBean)
                if (videoList.size > 1) {
                    giftPlayUrlList.addAll(videoList.subList(1, videoList.size))
                }
            }
        }

        // The blind-box flag is read from the first gift only; with no gifts it is "", so the chat
        // message is still sent.
        val isBoxGift = msgBean.gifts?.firstOrNull()?.blindBox ?: ""

        // 只有非盲盒礼物才发送礼物消息
        if (isBoxGift == "0" || isBoxGift.isEmpty()) {
            handleGiftMsg(msgBean)
        }
    }

    /**
     * 处理更新公告
     */
    private fun handleUpdateNotice(msgBean: MaiWeiBean) {
        mViewModel.roomLiveModel.value?.content = msgBean.content ?: ""
        mViewModel.roomLiveModel.value?.title = msgBean.title  ?: ""
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse?:"")
        binding.roomChatView.updataGGMessage(msgBean.content ?: "", msgBean.title  ?: "")
    }

    /**
     * 处理PK开始
     */
    private fun handlePkStart(msgBean: MaiWeiBean) {
        // The local PK model is updated before the mic view starts its countdown, and state is
        // always forced to "1" whatever the message holds.
        mViewModel.roomLiveModel.value?.housePk?.pkType = msgBean.pkType 
        mViewModel.roomLiveModel.value?.housePk?.state = "1"  
        mViewModel.roomLiveModel.value?.housePk?.leftNum = msgBean.pkabeike 
        mViewModel.roomLiveModel.value?.housePk?.rightNum = msgBean.pkbbeike 
        mViewModel.roomLiveModel.value?.housePk?.startTime = msgBean.pkstarttime 
        mViewModel.roomLiveModel.value?.housePk?.endTime = msgBean.pkendtime 
        mViewModel.roomLiveModel.value?.housePk?.pktime = msgBean.pktime 
        mViewModel.roomLiveModel.value?.housePk?.sysDateTime = msgBean.sysDateTime 

        // toLong only falls back for a null field; a non-numeric pkendtime or sysDateTime throws
        // NumberFormatException.
        binding.roomMicView.startPk(
            msgBean.pkendtime?.toLong()?:System.currentTimeMillis(),
            msgBean.sysDateTime?.toLong()?:System.currentTimeMillis(),
            false
        )
    }

    companion object {
        // PK进行中状态值
        private const val STATUS_PK_ING = "1"

        fun newInstance(
            roomId: String,
            followUserName: String,
            followUserId: String,
            isAuthor: String,
            isFirstEnter: Boolean = false
        ): VoiceRoomFragment {
            // The argument keys here are the ones the fragment reads back. Renaming one on either
            // side loses that value.
            return VoiceRoomFragment().apply {
                arguments = Bundle().apply {
                    putString("room_id", roomId)
                    putBoolean("is_first_enter", isFirstEnter)
                    putString("followUserId", followUserId)
                    putString("followUserName", followUserName)
                    putString("isAuthor", isAuthor)
                }
            }
        }
}

    private fun handlePkEnd(msgBean: MaiWeiBean) {
        binding.roomMicView.stopPk()
        pkEnd()
        val roomDataBean = mViewModel.roomLiveModel.value
        // The end dialog is shown unless battleType is 1, and also when room data is null.
        if(!(roomDataBean?.battleType == 1) ) {
            showPkEndDialog(msgBean)
        }

    }

    private fun handleMicApplyNum(msgBean: MaiWeiBean) {
        val isAdmin = mViewModel.roomLiveModel.value?.userStatus?.isAdmin()
        val isOwn =  mViewModel.roomLiveModel.value?.userStatus?.isOwner()
        // Only admins and owners see the queue count. A missing number shows as "0".
        if(isAdmin=="1" || isOwn=="1"){
            binding.liveMaiPaiTv?.text = "排麦 ${msgBean.number?:"0"}"
        }
    }

    private fun handleRoomHotUpdate(msgBean: MaiWeiBean) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // Both fields are written before updateText so the refreshed text shows the new
                // values.
                mViewModel.roomLiveModel.value?.hotNum = msgBean.hotsum?:""
                mViewModel.roomLiveModel.value?.ranking = msgBean.ranking?:""
                mViewModel.updateText()

                if(mViewModel.roomLiveModel.value?.ranking.isNullOrEmpty()){
                    binding.roomMicView.updateRoomRankStyle("房间未上榜")
                }else{
                   // A ranking of "-1" or "0" is shown as unranked, the same as an empty ranking.
                   if(mViewModel.roomLiveModel.value?.ranking=="-1"||mViewModel.roomLiveModel.value?.ranking=="0"){
                       binding.roomMicView.updateRoomRankStyle("房间未上榜")
                   }else{
                       binding.roomMicView.updateRoomRankStyle("小时榜第${mViewModel.roomLiveModel.value?.ranking?:""}名")
                   }
                }

                msgBean.dataList?.forEach { contributorInfo ->
                    //根据用户UserId匹配指定位置
                    val item = binding.roomMicView.getItem(contributorInfo.id ?: "")
                    if (item != null) {
                        item.heartNum = contributorInfo.meiNum.toString()
                        // The position is looked up separately so the matching row can be
                        // refreshed.
                        val position = binding.roomMicView.getPositionByUserId(contributorInfo.id ?: "")
                        binding.roomMicView.notifyItemChange(position, item)
                    }
                }

                // Returning here ends the whole coroutine, so when there is no room data or no
                // housePk, the rank images below are not updated either.
                val roomDetails = mViewModel.roomLiveModel.value ?: return@launch
                val housePk = roomDetails.housePk ?: return@launch
                //只有pk进行中才刷新pk数据
                if(housePk.pkType!="0" && housePk.state==STATUS_PK_ING){
                    housePk.leftNum = msgBean.pkabeike?:"0"
                    housePk.rightNum= msgBean.pkbbeike?:"0"
                    // Missing, non-numeric or negative counts become 0 before the weights are
                    // calculated, so the progress bar never gets a negative share.
                    val redPKValue = (housePk.leftNum?.toIntOrNull() ?: 0).coerceAtLeast(0)
                    val bluePKValue = (housePk.rightNum?.toIntOrNull() ?: 0).coerceAtLeast(0)
                    val(leftWeight, rightWeight) = calculateWeights(redPKValue, bluePKValue)
                    binding.roomMicView.updatePKProgressWeight(leftWeight, rightWeight)
                    binding.roomMicView.updatePKNumber(redPKValue,bluePKValue)
                }

                // 更新排行榜头图列表数据
                roomDetails.rankImages = msgBean.rankImages
                binding.roomMicView.updateRankImgs(msgBean.rankImages)
            } catch (e: Exception) {
                LogUtil.e("handleRoomHotUpdate异常", "更新麦位数据失败：${e.message}")
            }
        }
    }

    private fun handleLineHeadUpdate(msgBean: MaiWeiBean) {
        msgBean.dataList?.let { contributorInfo ->
            val heads = contributorInfo.map {
                it.uimg ?: "" }
            binding.roomMicView.updateLineCustHeadImgs(heads.toMutableList())
        }

        binding.roomMicView.updateNobilityNum(msgBean.nobilityTotal)
    }

    /**
     * 处理清空爱心数量消息
     */
    private fun handleClearHeartNumMsg(msgBean: MaiWeiBean) {
        val liveMsgBean = LiveMsgItemBean().apply {
            showMsgType = 16
        }
        createMsgUserInfo(msgBean,liveMsgBean)
        liveMsgBean.context = msgBean.text?:""

        addMsg(liveMsgBean)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(liveMsgBean)
    }

    private fun handleWealthLevelUpdate(msgBean: MaiWeiBean) {
        if(msgBean.uid==mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
            //若是自己升级则更新拥有等级icon
            if (!msgBean.wealthIconFull.isNullOrEmpty() && !msgBean.wealthLevel.isNullOrEmpty()) {
                mViewModel.roomLiveModel.value?.intoRoomUser?.wealthIconFull =
                    msgBean.wealthIconFull ?: ""
                mViewModel.roomLiveModel.value?.intoRoomUser?.wealthLevel =
                    msgBean.wealthLevel ?: "0"
                mViewModel.roomLiveModel.value?.intoRoomUser?.newUserIcon =
                    msgBean.newUserIcon ?: ""
            }
        }
        val liveMsgBean = LiveMsgItemBean().apply {
            showMsgType = 19
        }
        createMsgUserInfo(msgBean,liveMsgBean)
        liveMsgBean.caiLevel = msgBean.wealthLevel?.toInt()?:0

        addMsg(liveMsgBean)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(liveMsgBean)

    }

    private fun handleRoomClose(msgBean: MaiWeiBean) {
        if(mViewModel.roomLiveModel.value?.type=="2"){
            // The status flips on each close message: "1" becomes "0" and closes the room, and any
            // other value becomes "1" and keeps it open. This only applies to rooms of type "2".
            mViewModel.roomLiveModel.value?.status = if(mViewModel.roomLiveModel.value?.status=="1") "0" else "1"
            if(mViewModel.roomLiveModel.value?.status!="1"){//关闭直播
                LiveMixHelper.instance?.liveClose()
                LiveMixHelper.instance?.roomDetailsBean = null
                GreenEventBus.post(ReflushLiveList(true))
                Toaster.show("直播已关闭")
                requireActivity().finish()
            }
        }
    }

    private fun handleBgUpdate(msgBean: MaiWeiBean) {
        mViewModel.roomLiveModel.value?.backgroundImg = msgBean?.img ?: ""
        GlideUtils.loadUrl(BaseLibSDK.getContext(), msgBean?.img ?: "", binding.roomBg)
    }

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
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(bean)

        // This is empty when there is no invitee list.
        val inviteeNames =
            msgBean.gameInviteeUser?.map { it.inviteeName }?.joinToString(",") ?: ""
        // The "== true" turns a null invitee list into "not invited".
        val isInvited =
            msgBean.gameInviteeUser?.any { it.inviteeUid == MMKVUtils.getUserId() } == true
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
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(bean)

        val inviteeNames =
            msgBean.gameInviteeUser?.map { it.inviteeName }?.joinToString(",") ?: ""
        val isInvited =
            msgBean.gameInviteeUser?.any { it.inviteeUid == MMKVUtils.getUserId() } == true
        // the user on the first mic seat also gets the invitation dialog
        val isOwner = binding.roomMicView.getItem(0)?.uid == MMKVUtils.getUserId()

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

    private fun showPkEndDialog(bean: MaiWeiBean) {
        // A result dialog is only built when none is showing, so repeated end messages do not
        // stack dialogs.
        if (holder == null || holder?.isShowing() != true) {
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

    // Helper function to handle game items
    private fun handleGameItem(item: InteractItemBean, userInfo: List<MaiWeiBean>?) {
        // Only the owner, or an admin who has also joined the house, opens the game on the server.
        // Everyone else, including when the room model is still null, broadcasts an invite
        // instead. Flags are compared as the string "1".
        if (mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1" ||
            (mViewModel.roomLiveModel.value?.userStatus?.isAdmin == "1" && mViewModel.roomLiveModel.value?.isJoinHouse == "1")
        ) {
            val params = mapOf(
                "houseId" to mRoomId,
                "interactId" to item.id,

            )
            mViewModel.openGameInteract(params)
        } else {
            // Invite the mic users that have both an id and a name
            val gameInviteeUsers = userInfo?.mapNotNull { user ->
                val userId = user.userId
                val userName = user.userName
                if (userId.isNullOrBlank() || userName.isNullOrBlank()) return@mapNotNull null
                GameInviteeUserBean(userId, userName)
            } ?: emptyList()
            val maiWeiBean = MaiWeiBean().apply {
                type = "64"
                gameIcon = item.itemImg
                gameName = item.itemTitle
                this.gameInviteeUser = gameInviteeUsers.toMutableList()
            }
            // createUserInfo runs before serializing, so whatever it sets on the bean is in both
            // the sent JSON and the local copy.
            createUserInfo(maiWeiBean)
            sendMsg(GsonUtil.toJson(maiWeiBean))
            notifyMsgLocal(maiWeiBean)
        }
    }

    // Helper function to handle gift items
    private fun handleGiftItem(item: InteractItemBean, userInfo: List<MaiWeiBean>?) {
        // Entries without a userId are skipped, and a null list gives an empty receiver list. num
        // is fixed at "1".
        val receivers = userInfo?.mapNotNull { it.userId } ?: arrayListOf()
        val params = mapOf(
            "giftId" to item.itemId,
            "houseId" to mRoomId,
            "receivers" to receivers,
            "num" to "1"
        )
        mViewModel.giveAllMaiUserV2(
            parm = params,
            item = item,
            userInfo = userInfo
        )
    }

    /**
     * The time popup and the battle record popup open each other in a loop. Back and outside
     * touches are disabled, so only the callbacks leave this flow. Each popup is destroyed on
     * dismiss, so every reopen builds a fresh one.
     */
    fun showSelectTimePopup() {
        XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .dismissOnBackPressed(false)  // 禁用返回键
            .dismissOnTouchOutside(false) // 禁用点击外部区域
            .asCustom(
                SelectTimePopup(requireContext()) { result ->
                    when (result) {
                        is BattlePopupResult.onTimeSelected -> {
                            // The time is stored before moving on to room selection. It stays set
                            // until another time is picked.
                            selectedTime = result.time
                            showSelectRoomPopup()
                        }

                        else -> {
                            // Any result other than a chosen time goes to the battle record.
                            showBattleRecordPopup()
                        }
                    }
                }
            )
            .show()
    }

    private fun showBattleRecordPopup() {
        XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .dismissOnBackPressed(false)  // 禁用返回键
            .enableDrag(false)
            .dismissOnTouchOutside(false) // 禁用点击外部区域
            .isDestroyOnDismiss(true)
            .asCustom(
                BattleRecordPopup(requireContext(), mRoomId) { result ->
                    when (result) {
                        else ->  {
                            // Every result from the record popup returns to time selection.
                            showSelectTimePopup()
                        }
                    }
                }
            )
            .show()
    }

    private fun showGameDialog() {

        // The room model values and mic list are read once, when the popup is built. Later changes
        // do not reach an open popup.
        XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .enableDrag(false)
            .asCustom(
                LiveRoomGameFreelyPopup(
                    context = requireContext(),
                    mUserResult = mViewModel.roomLiveModel.value?.intoRoomUser,
                    mUserStatus = mViewModel.roomLiveModel.value?.userStatus,
                    isJoinHouse = mViewModel.roomLiveModel.value?.isJoinHouse,
                    liveRoomUserList = getMaiUserList(),
                    onResult = { event ->
                        when (event) {
                            is PopupGameResult.showInfo -> {
                                // itemType 1 is handled as a game, and any other value as a gift.
                                if (event.item.itemType == 1) {
                                    handleGameItem(event.item, event.userInfo)
                                } else {
                                    handleGiftItem(event.item, event.userInfo)
                                }
                            }

                            is PopupGameResult.goToBuy -> {
                                showGameFreelyDialog(event.cardInfo)
                            }
                        }
                    }
                )
            )
            .show()
    }

    fun showDanmakuPopup() {
        XPopup.Builder(requireContext())
            .enableDrag(false)                                    // 禁止拖拽
            .isViewMode(true)                                       // 设置为视图模式
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)  // 缩放淡入动画
            .moveUpToKeyboard(false)                                // 不移动到键盘上方
            .asCustom(LiveDanmakuPopup(requireContext()))
            .show()

    }

    private fun showFreelyGivePopup(item: Card?, price: String) {
        XPopup.Builder(requireContext())
            .enableDrag(false)  // 禁止拖拽
            .autoOpenSoftInput(false)
            .isViewMode(true)
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                LiveRoomGameFreelyGivePopup(requireContext(), item, mRoomId, price, onResult = { })
            )
            .show()
    }

    private fun showGameFreelyDialog(cardInfo: GameCardInfoBean?) {
        XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .enableDrag(false)
            .asCustom(
                GameFreelySelectPopup(
                    requireContext(),
                    cardInfo,
                    mRoomId,
                    onResult = { event ->
                        when (event) {
                            is GameFreelySelectResult.showInfo -> {
                                showFreelyGivePopup(event.item, price = event.price)
                            }
                        }
                    }
                ),

                )
            .show()
    }

    private fun setUserFollowClickListener(
        userId: String,
        userName: String,
        houseId: String,
        itemView: View
    ) {
        itemView.setOnClickListener {
            // Tapping a user who is already in this room does nothing. Otherwise that user's room
            // is opened.
            if (houseId == mRoomId) return@setOnClickListener
            JumpUtils.startLiveRoomActivity(requireContext(), houseId, "", userName, userId)
        }
    }

    private fun setUserSeeClickListener(userId: String, itemView: View) {
        itemView.setOnClickListener {
            showLiveUser(userId)
        }
    }

    private fun setHeadLinesClickListener(price: String, itemView: View) {
        itemView.setOnClickListener {
            XPopup.Builder(requireContext())
                .enableDrag(false)
                .isDestroyOnDismiss(false)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .asCustom(
                    HeadLinesPopup(
                        requireContext(), price = price, userPrice = mViewModel.roomLiveModel.value?.intoRoomUser?.diamond?:"0",
                        mRoomId, onResult = { }
                    )
                )
                .show()
        }
    }

    fun reportIMException(
        errorType: String,
        msgID: String?,
        msgType: String?,
        throwable: Throwable?
    ) {
        // Any failure while building or writing the report is caught and logged, never thrown to
        // the caller.
        try {
            val roomId = mRoomId
            // Placeholders keep the log line filled when the user or message id is null.
            val userId = mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: "unknown_user"
            val finalMsgId = msgID ?: "null_msg_id"

            userId == "unknown_user"

            val logMsg = "【IM消息预警】errorType=$errorType, roomId=$roomId, msgType=$msgType, msgId=$finalMsgId, userId=$userId"

            // A line is only written when throwable is null. Calls that pass a throwable produce
            // no log.
            if (throwable == null) {
                LogUtil.e("IM_BUGLY_REPORT", logMsg)
            }
        } catch (e: Throwable) {
            // 保护上报逻辑本身不抛崩溃
            LogUtil.e("IM_Report_Error", "Bugly上报失败:${e.message}")
        }
    }

    /**
     * 播放座驾动画，正在播放时加入队列（类型 "1"）
     */
    fun playZuo(url: String, headUrl: String, nickName: String, caiIcon: String) {

        LogUtil.e("播放座驾", "--> $isZuoPlaying  ${zuoPlayUrlList.size} $url")
        // One flag covers both players. While either a mount or a banner is playing, every new
        // request is queued here with its type ("1" here, "3" from playBanner).
        if (isZuoPlaying) {
            zuoPlayUrlList.add(UserZuoBean(url, headUrl, nickName, caiIcon, "1"))
        } else {
            // When gift playback is off, nothing plays and every queued mount and banner is
            // dropped.
            if (LiveMixHelper.isPlayGift) {

                isZuoPlaying = true
                // Only one of the two animation views is shown at a time. The other is hidden so
                // the two effects never overlap.
                binding.zuoAnim!!.visibility = View.VISIBLE
                binding.bannerAnim!!.visibility = View.GONE

                mZuoPlayer?.setScaleType(ScaleType.FIT_CENTER)
                // The fetcher is set again on every call so its lambdas capture this call's
                // avatar, badge and nickname. It must be in place before playAnim asks for
                // resources.
                mZuoPlayer?.setResourceFetcher(object : IVapxResourceFetcher {
                    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                        // A null or empty tag gets no callback at all. Any unknown tag gets null.
                        if (resource?.tag?.isNotEmpty() == true) {
                            when (resource.tag) {
                                "avatar" -> {
                                    /**
                                     * 加载用户头像
                                     */
                                    VapxPlayerManager.loadBitmapByGlide(
                                        requireContext(),
                                        headUrl
                                    ) { bitmap ->
                                        result.invoke(bitmap)
                                    }

                                }
                                "medal" -> {
                                    /**
                                     * 加载用户装备的徽章
                                     */
                                    VapxPlayerManager.loadBitmapByGlide(
                                        requireContext(),
                                        caiIcon
                                    ) { bitmap ->
                                        result.invoke(bitmap)
                                    }
                                }
                                else -> result.invoke(null)
                            }
                        }
                    }

                    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                        if (resource?.tag?.isNotEmpty() == true) {
                            when (resource.tag) {
                                "name" -> {
                                    // The welcome text is only given when a user name is stored
                                    // locally. It shows the nickName argument, not the stored
                                    // name.
                                    val userName = MMKVUtils.getUserName()
                                    if (!userName.isNullOrEmpty()) {
                                        result.invoke("欢迎$nickName 进入直播间")
                                    } else {
                                        result.invoke(null)
                                    }
                                }
                                "nickname" -> {
                                    val userName = MMKVUtils.getUserName()
                                    if (!userName.isNullOrEmpty()) {
                                        result.invoke("欢迎$nickName")
                                    } else {
                                        result.invoke(null)
                                    }
                                }
                                "tips" -> {
                                    result.invoke("进入直播间")
                                }
                                else -> result.invoke(null)
                            }
                        }
                    }

                    override fun releaseResource(resources: List<Resource>) {

                    }

                })
                mZuoPlayer?.playAnim(url)
            } else {
                zuoPlayUrlList.clear()
            }
        }
    }

    /**
     * This follows the same queueing rules as playZuo, but plays on the banner player and
     * stretches the video with FIT_XY.
     */
    fun playBanner(url: String, headUrl: String, nickName: String, caiIcon: String) {
        LogUtil.e("播放进场横幅", "--> $isZuoPlaying  ${zuoPlayUrlList.size} $url")
        if (isZuoPlaying) {
            zuoPlayUrlList.add(UserZuoBean(url, headUrl, nickName, caiIcon, "3"))
        } else {

            // When gift playback is off, the shared queue is cleared here too.
            if (LiveMixHelper.isPlayGift) {
                isZuoPlaying = true
                binding.bannerAnim!!.visibility = View.VISIBLE
                binding.zuoAnim!!.visibility = View.GONE
                mBannerPlayer?.setScaleType(ScaleType.FIT_XY)
                mBannerPlayer?.setResourceFetcher(object : IVapxResourceFetcher {
                    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                        LogUtil.e("fetchImage ${resource.tag}")
                        if (resource?.tag?.isNotEmpty() == true) {
                            when (resource.tag) {
                                "avatar" -> {
                                    /**
                                     * 加载用户头像
                                     */
                                    VapxPlayerManager.loadBitmapByGlide(
                                        requireContext(),
                                        headUrl
                                    ) { bitmap ->
                                        result.invoke(bitmap)
                                    }

                                }
                                "medal" -> {
                                    /**
                                     * 加载用户装备的徽章
                                     */
                                    VapxPlayerManager.loadBitmapByGlide(
                                        requireContext(),
                                        caiIcon
                                    ) { bitmap ->
                                        result.invoke(bitmap)
                                    }
                                }
                                else -> result.invoke(null)
                            }
                        }
                    }

                    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                        LogUtil.e("fetchText ${resource.tag}")
                        if (resource?.tag?.isNotEmpty() == true) {
                            when (resource.tag) {
                                "name" -> {
                                    val userName = MMKVUtils.getUserName()
                                    if (!userName.isNullOrEmpty()) {
                                        result.invoke("欢迎$nickName 进入直播间")
                                    } else {
                                        result.invoke(null)
                                    }
                                }
                                "nickname" -> {
                                    val userName = MMKVUtils.getUserName()
                                    if (!userName.isNullOrEmpty()) {
                                        result.invoke("欢迎$nickName")
                                    } else {
                                        result.invoke(null)
                                    }
                                }
                                "tips" -> {
                                    result.invoke("进入直播间")
                                }
                                else -> result.invoke(null)
                            }
                        }
                    }

                    override fun releaseResource(resources: List<Resource>) {
                    }

                })
                mBannerPlayer?.playAnim(url)
            } else {
                zuoPlayUrlList.clear()
            }
        }
    }

    /**
     * Builds the playback queue of gift effects for one send event. Each entry carries fromData
     * and the gift's display fields.
     */
    private fun generateGiftVideoList(
        fromData: String,
        gifts: List<SendGiftBean>,
    ): ArrayList<VapxVideoInfo> {
        val videoInfoList = ArrayList<VapxVideoInfo>()
        // The count and the fallback blind-box name are both read from the first gift only, so
        // list order matters. An empty list gives 0 and "", and the method returns an empty list.
        val giftNum = gifts.firstOrNull()?.num?.toIntOrNull() ?: 0
        val blindBoxNm = gifts.firstOrNull()?.name ?: ""
        gifts.forEach { gift ->
            val currentNum = gift.num?.toIntOrNull() ?: 0
            // Gifts with a missing, non-numeric or non-positive count, or with no effect, add
            // nothing. return@forEach skips only this gift, like continue.
            if (currentNum > 0) {
                if (gift?.effect.isNullOrEmpty()) {
                     return@forEach
                }
                val isBlindBox = gift.blindBox ?: ""
                val isBlindBoxResult = gift.isBlindBoxResult ?: ""
                // A blind-box gift or its result adds exactly one entry, whatever its count. When
                // its own blindBoxName is null or empty it takes the first gift's name.
                if (isBlindBox == "1" || isBlindBoxResult == "1") {

                    videoInfoList.add(
                        VapxVideoInfo(
                            url = gift.effect ?: "",
                            md5 = gift.effectMd5 ?: "",
                            isShowFloat = true,
                            sender = fromData,
                            received = gift.sname ?: "",
                            effect = gift.effect ?: "",
                            number = gift.num ?: "1",
                            giftName = gift.name ?: "",
                            giftImg = gift.img ?: "",
                            giftPrice = gift.price ?: "",
                            suid = gift.suid ?: "",
                            isBlindBox = isBlindBox,
                            isBlindBoxResult = isBlindBoxResult,
                            BlindBoxName = gift.blindBoxName.takeIf { !it.isNullOrEmpty() } ?: blindBoxNm,
                        )
                    )
                } else {
                    videoInfoList.add(
                        VapxVideoInfo(
                            url = gift.effect ?: "",
                            md5 = gift.effectMd5 ?: "",
                            isShowFloat = true,
                            sender = fromData,
                            received = gift.sname ?: "",
                            effect = gift.effect ?: "",
                            number = gift.num ?: "1",
                            giftName = gift.name ?: "",
                            giftImg = gift.img ?: "",
                            giftPrice = gift.price ?: "",
                            suid = gift.suid ?: "",
                            isBlindBox = isBlindBox,
                            isBlindBoxResult = isBlindBox,
                        )
                    )
                    // Extra entries need a whole-number price above 100 and a first-gift count
                    // above 1. A price such as "150.5" parses to 0 and adds no extras.
                    if (((gift.price ?: "").toIntOrNull() ?: 0) > 100 && giftNum > 1) {
                        // This pass walks the whole list, not just the current gift. It runs once
                        // for each outer gift that reaches this check.
                        gifts.forEach { extraGift ->
                            val extraGiftNum = extraGift.num?.toIntOrNull() ?: 0
                            if (extraGiftNum > 1) {
                                if (extraGift?.effect.isNullOrEmpty()) {
                                    return@forEach
                                }
                                // A gift with count n adds n - 1 entries with isLocalFirst false
                                // after the single first entry. For example, one gift with num "3"
                                // and price "200" yields 3 entries in all.
                                repeat(extraGiftNum - 1) {

                                    videoInfoList.add(
                                        VapxVideoInfo(
                                            url = extraGift.effect ?: "",
                                            md5 = extraGift.effectMd5 ?: "",
                                            isShowFloat = false,
                                            sender = fromData,
                                            received = extraGift.sname ?: "",
                                            effect = extraGift.effect ?: "",
                                            number = extraGift.num ?: "0",
                                            giftName = extraGift.name ?: "",
                                            giftImg = extraGift.img ?: "",
                                            giftPrice = extraGift.price ?: "",
                                            suid = extraGift.suid ?: "",
                                            isBlindBox = isBlindBox,
                                            isBlindBoxResult = isBlindBoxResult,
                                            BlindBoxName = "",
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

            }
        }
        return videoInfoList
    }

    @SuppressLint("CheckResult")
    //    "接听"接口
    private fun callConnectV2Observable(fromUid: String, houseId: String, strRoomId: String) {
        // Only the request is sent. Both the result and any error are ignored.
        RetrofitManager.getService(ApiService::class.java).callConnectV2Observable(
            mapOf(
                "fromUid" to fromUid, "houseId" to houseId, "strRoomId" to strRoomId
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->

        }, { t -> })
    }

    @SuppressLint("CheckResult")
    //    "挂断/拒绝"接口
    private fun callHangupV2Observable(fromUid: String, strRoomId: String) {
        // Same pattern as the answer call: the reply is not handled and "type" is always "4".
        RetrofitManager.getService(ApiService::class.java).callHangupV2Observable(
            mapOf(
                "fromUid" to fromUid, "type" to "4", "strRoomId" to strRoomId
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->

        }, { t -> })
    }

    /**
     * Hands the room details, game id and current chat messages to the LiveMixHelper singleton so
     * they outlive this fragment. It reads binding, so it has to run before the view is destroyed.
     */
    fun onActivityDestroyed() {
        LiveMixHelper.getInstance()?.setRoomDetailsBean(mViewModel.roomLiveModel.value)
        LiveMixHelper.getInstance().isGameRoom = mViewModel.roomLiveModel.value?.gameId ?: ""
        // Clearing first means the helper holds only this room's messages, not an append onto
        // older ones.
        LiveMixHelper.getInstance().msgList?.clear()
        LiveMixHelper.getInstance().msgList?.addAll(binding.roomChatView.getMessageList())
    }

    override fun onDestroyView() {
        // Edit mode is switched off and the state manager is told before super tears the view
        // down. currentState goes back to DESTROYED so a later view starts from the same state as
        // a new fragment.
        onEditModeChanged(false)
        stateManager.onFragmentDestroyed(mRoomId)
        currentState = RoomState.DESTROYED
        super.onDestroyView()
        // The IM exit is only done when not in mix mode.
        if (isMix){

        }else{
            exitIm()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the references to host callbacks once detached, so the fragment no longer holds
        // them.
        guideCallback = null
        swipeController = null
    }
}
