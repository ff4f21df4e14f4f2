/*
 * Runs a voice chat room screen: it loads the room, the current user and the seat data through
 * LiveViewModel observers, joins a TRTC audio room and an IM group that share the id roomId, and
 * shows eight seats held in mDataList through a four-column grid. Every room action, such as
 * taking or leaving a seat, muting, gifts, admin changes, blocking or locking, is sent to the
 * group as a Gson-encoded MaiWeiBean through sendMsg. The group text listener decodes the same
 * JSON and switches on its type string to update seats, the public message list mDataList2 and the
 * views. TRTC volume callbacks post to a main-thread Handler that drives the speaking indicators.
 * Gift and vehicle SVGA effects play one at a time, using busy flags, URL queues and delayed
 * Handler messages that release a flag or retry. trtcListener must run before enterRoom so that
 * mCloud exists, and onDestroy removes the IM listeners and unregisters from EventBus.
 */
package com.lanrenia.xiyuApp.activity

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.google.gson.Gson
import com.tencent.trtc.TRTCCloud
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LiveMsgAdapter
import com.lanrenia.xiyuApp.adapter.MaiWeiAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveMsgBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.holder.LiveManagerHolder
import com.lanrenia.xiyuApp.bean.SendGiftBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.holder.CommanConfimHolder
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.xiyuApp.holder.LiiveBottomHDHolder
import com.lanrenia.xiyuApp.holder.LiiveBottomMoreHolder
import com.lanrenia.xiyuApp.holder.LiiveUserInfoHolder
import com.lanrenia.xiyuApp.holder.LiveGiftHolder
import com.lanrenia.xiyuApp.holder.LiveMaiWeiManagerHolder
import com.lanrenia.xiyuApp.holder.LivePlayInfoHolder
import com.lanrenia.xiyuApp.holder.LiveTopMoreHolder
import com.lanrenia.xiyuApp.holder.LiveUpdateNoticeHolder
import com.lanrenia.xiyuApp.holder.SendLiveRoomMsgDialog
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.SVGAPlayerHelper
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.viewmodel.UploadFileViewModel
import com.lanrenia.xiyuApp.widget.CircleAnim2View
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.trtc.TRTCCloudDef
import com.lanrenia.xiyuApp.bean.ReflushLiveListEvent
import com.lanrenia.xiyuApp.svgaplayer.SVGAImageView
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.LiveMixHelper
import com.lanrenia.xiyuApp.widget.TopThreeView
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import org.greenrobot.eventbus.EventBus
import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanrenia.xiyuApp.bean.BaseResponse
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanrenia.xiyuApp.holder.LiiveAuthorUserInfoHolder
import com.lanrenia.xiyuApp.utils.JumpUtils
import android.graphics.Color
import com.lanrenia.xiyuApp.bean.ExchangeDiamonEvent
import com.lanrenia.xiyuApp.bean.InviteUpMaiEvent
import com.lanrenia.xiyuApp.bean.LiveUserEvent
import com.lanrenia.xiyuApp.bean.ReflushUserInfoEvent
import com.lanrenia.xiyuApp.utils.GenerateTestUserSig
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.trtc.TRTCCloudListener
import com.lanrenia.xiyuApp.app.LiXinApp
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.lanrenia.xiyuApp.holder.InviteUserHolder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lanrenia.xiyuApp.utils.BigDecimalUtils
import android.content.Intent
import app.tencent.qcloud.tuicore.TUILogin
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.lanrenia.xiyuApp.im.LiXinTUIC2CChatActivity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.lanrenia.xiyuApp.svgaplayer.SVGACallback
import com.lanrenia.xiyuApp.utils.loadUrl


/**
 * File-private helper used by the IM handlers to hide a view so that it also gives up its layout
 * space.
 */
private fun View.gone() { visibility = View.GONE }

/**
 * Maps true to VISIBLE and false to GONE, never to INVISIBLE, so a hidden view collapses instead
 * of leaving a gap.
 */
private fun View.setVisible(visible: Boolean) { visibility = if (visible) View.VISIBLE else View.GONE }

class LiveRoomActivity : BaseSimpleActivity() {
    var viewModel: LiveViewModel? = null

    /**
     * Read from the LiveMixHelper singleton on every access, not cached here; the exit paths in
     * this class set the singleton's field to null before finishing.
     */
    val roomDetailsResponse: RoomDetailsResponse? get() = LiveMixHelper.getInstance()?.roomDetailsResponse

    var liveManagerHolder: LiveManagerHolder? = null

    var uploadViewModel: UploadFileViewModel? = null

    /**
     * Profile of the signed-in user, set by the userLiveData observer. Until the first
     * getUserInfo("1") result arrives, every check of the form userId == mUserResult?.id compares
     * against null.
     */
    var mUserResult: UserInfoBean.UserResult? = null

    var imagePickerHolder: ImagePickerHolder? = null

    private var liveTopMoreHolder: LiveTopMoreHolder? = null

    /**
     * 直播间信息
     */
    var liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult? = null

    private var playInfoHolder: LivePlayInfoHolder? = null

    private var liveUserInfoHolder: LiiveUserInfoHolder? = null

    private var livehdHolder: LiiveBottomHDHolder? = null

    private var liveBotomMoreHolder: LiiveBottomMoreHolder? = null

    private var liveGiftHolder: LiveGiftHolder? = null

    private var liveMaiWeiManagerHolder:LiveMaiWeiManagerHolder?=null

    /**
     * Toggled by a type "18" message aimed at this user; it picks which of the two blacklist
     * toasts is shown.
     */
    private var isBlackRoom = false

    private var exitHolder: CommanConfimHolder? = null

    /**
     * Seat index picked in the seat manager. sendLockMsg uses it as its default, and moveMai and
     * sendInviteMaiMsg read it, so it must be set before those run.
     */
    var inviteMai = 0

    /**
     * Set true by sendJoinRoom. Because joinIm runs again on every user-info refresh, this flag
     * keeps the IM listeners from being added twice and the join message from being sent twice.
     */
    private var isLoginRoom = false

    /**
     * Filled by trtcListener. Before that every mCloud?. call in this class does nothing.
     */
    var mCloud: TRTCCloud? = null

    /**
     * Serves as the IM group id and, through toInt() in enterRoom, as the numeric TRTC room id, so
     * it must hold a decimal integer string or enterRoom throws.
     */
    var roomId: String = ""

    /**
     * One-shot guard for loading the fishing SVGA asset. It is cleared only when a profile with
     * isDiao == "1" arrives.
     */
    private var isFirt = true

    /**
     * Seat whose occupant card is open. sendMaiMuteMsg and sendTADownMai act on this index, so it
     * is set before the card is shown.
     */
    var seeMaiUserPosition = 0

    private var ghId = ""

    /**
     * The eight seat entries made by createMaiWeiData. This class changes them in place, so list
     * index equals seat number; index 7 is the guest seat.
     */
    var mDataList = ArrayList<MaiWeiBean>()

    /**
     * Zero-based seat indexes locked by the server, rebuilt from suoList on each seat-list
     * response.
     */
    private var mLockDataList = ArrayList<Int>() //锁位

    /**
     * Zero-based seat indexes from biList; matching seats get isb = "1".
     */
    private var mBMaiDataList = ArrayList<Int>() //不能上麦的数组

    /**
     * Passed to the bottom "more" dialog as the room's chat-mute state.
     */
    var isRoomMute = false//是否麦序禁言

    var mAdapter: MaiWeiAdapter? = null

    /**
     * Adapter for the public message screen, backed by mDataList2.
     */
    private var mAdapter2: LiveMsgAdapter? = null // 公屏消息

    /**
     * Public screen messages. It starts with one blank entry added in onCreate, and items are only
     * appended, never removed.
     */
    private var mDataList2 = ArrayList<LiveMsgBean.LiveMsgItemBean>()

    /**
     * Recipients of an all-seat gift, read by sendAllMaiGiftMsg. When it is null, that method
     * broadcasts an empty gift list.
     */
    private var mAllUserList: List<MaiWeiBean>? = null

    /**
     * 是否有主持权限
     */
    var isAuthor = "0"

    /**
     * Rebuilt by reflushMaiUser: the owner first, then each occupied seat. The interaction dialog
     * receives it as its list of targets.
     */
    private var liveRoomUserList = ArrayList<MaiWeiBean>()

    /**
     * Reused buffer so the zoom viewer always gets a one-item list.
     */
    private var msgPicList = ArrayList<String>()

    /**
     * Starts true, and unMai sets it true again, so a user who takes a seat always starts muted
     * until they tap the mic.
     */
    private var isMute = true //是否静音

    /**
     * Debounce flag for Handler case 2. While true, later speaking messages are dropped until case
     * 3 clears it 1100 ms after the first one.
     */
    private var isSpeing = false//主持是否正在说话

    /**
     * Count string written into every per-recipient record of an all-seat gift that has no
     * per-user effects.
     */
    private var mAllcount = "1" //邀请麦人数


    /**
     * Chat-ban state, flipped by a type "13" message aimed at this user. While true,
     * onSendMsgClick returns without opening the input dialog.
     */
    private var isJy = false //是否静音了

    /**
     * When true, onDestroy leaves the TRTC room and IM group connected. The paths that leave for
     * good (live closed for viewers, blacklisted, kicked) set it false before calling finish().
     */
    var isMix = true

    /**
     * A new dialog is built on every open, with LiveRoomInputCallBack as its listener.
     */
    private var sendLiveMsgDialog: SendLiveRoomMsgDialog? = null

    /**
     * Busy flag for the full-screen gift SVGA. While it is set, playGift queues effects instead of
     * starting them.
     */
    private var isGiftPlaying = false//礼物动画是否正在播放

    /**
     * Busy flag for the vehicle SVGA, used by playZuoJ in the same way.
     */
    private var isZuoJiaPlaying = false//座驾动画是否正在播放

    /**
     * True while banner slot 1 (firstGiftAniLayout) is animating or holding.
     */
    private var firstGiftAniSHowing = false // 是否显示第一层礼物动画

    /**
     * True while banner slot 2 (firstGiftAniLayout2) is animating, holding, or waiting out its 150
     * ms start delay.
     */
    private var secGiftAniSHowing = false // 是否显示第二层礼物动画

    /**
     * Counts vehicle retries. Once it passes 30, playZuoJ starts the load but clears its busy flag
     * and schedules no watchdog or retry.
     */
    private var zuoJRetryCount = 0//重试次数

    /**
     * Counts gift retries. Once it passes 30, playGift starts the load but clears its busy flag
     * and schedules no timers.
     */
    private var retryGiftCount = 0//重试次数

    /**
     * Counts failed group sends. Each of the first five failures triggers a rejoin; from the sixth
     * on, failures are only logged.
     */
    private var retryImCount = 0

    /**
     * Kept so onDestroy can unregister the same instance that addImMsgListener registered.
     */
    private var simpleMsgListener: V2TIMSimpleMsgListener? = null

    private var advancedMsgListener: V2TIMAdvancedMsgListener? = null

    private var groupListener: V2TIMGroupListener? = null

    /**
     * The gift being sent by this user. The success branch of errorLiveData, onGiftSent and
     * sendGiftMsg all read it, so it must be set before the send request.
     */
    private var mSendGift: CommonDataListBean.CommonBean? = null //本次赠送的礼物

    /**
     * 全网礼物和大荧屏礼物
     */
    private var mAllSendGift: CommonDataListBean.CommonBean? = null

    //主持正在说话的逻辑处理
    private var handler = object : Handler(Looper.getMainLooper()) {
        // Main-thread dispatcher for speaking UI. 0 shows the host ring, 1 hides it, 2 starts a
        // seat-speaking refresh window, 3 ends it, 4 just redraws the seats. Volume callbacks post
        // here so that view work stays on the main looper.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // 取出消息中的标志位
            val what = msg.what
            when (what) {
                0 -> {
                    // Looked up on each message rather than cached; the null-safe call skips the
                    // work if the view is missing.
                    val autorSpeackAni = findViewById<CircleAnim2View>(R.id.autorSpeackAni)
                    autorSpeackAni?.setVisibility(View.VISIBLE)
                }

                1 -> {
                    val autorSpeackAni2 = findViewById<CircleAnim2View>(R.id.autorSpeackAni)
                    // INVISIBLE rather than GONE, so the ring's space stays reserved and the
                    // header does not shift while the host talks.
                    autorSpeackAni2?.setVisibility(View.INVISIBLE)
                }

                2 ->{
                    // Only the first speaking report in a window redraws. onUserVoiceVolume has
                    // already written isSpeaking into mDataList, so this redraw shows the latest
                    // values for every seat.
                    if (!this@LiveRoomActivity.isSpeing){
                        this@LiveRoomActivity.isSpeing = true
                        this@LiveRoomActivity.mAdapter?.setList(mDataList)
                        // Schedules the close of the window. obj carries the seat index, so case 3
                        // clears isSpeaking on that seat 1100 ms later. With reports every 300 ms,
                        // the reports at 300, 600 and 900 ms fall inside the window and redraw
                        // nothing.
                        var message = Message()
                        message.what = 3
                        message.obj = msg.obj
                        sendMessageDelayed(message,1100)
                    }
                }

                3->{
                    this@LiveRoomActivity.isSpeing = false
                    // obj must be an Int seat index; only the case-2 path above posts what 3.
                    var pos = msg.obj as Int
                    this@LiveRoomActivity.mDataList[pos].isSpeaking = false
                    this@LiveRoomActivity.mAdapter?.setList(mDataList)

                }
                // Redraws the grid from mDataList without touching the speaking flags.
                4->{
                    this@LiveRoomActivity.mAdapter?.setList(mDataList)
                }

            }
        }
    }

    //audio监听
    private var volumeValue = 10

    /**
     * Single Gson instance used both to encode outgoing MaiWeiBean messages and to decode incoming
     * ones.
     */
    private var gson = Gson()

    /**
     * "1" when this user is a room admin. Set from userStatus.isAdmin and flipped by type "12"
     * messages from the owner.
     */
    private var mIsAdimin = "0"

    /**
     * "1" while this user holds a seat. onMaiWeiItemClick checks it before letting an ordinary
     * user take a seat, and onBackPressed checks it before saving the seat.
     */
    var mInMai = "0"

    /**
     * Created lazily by the notice handlers and then reused.
     */
    private var liveUpdateNoticeHolder: LiveUpdateNoticeHolder? = null//直播间前台更新的提示

    /**
     * Pending-request pattern: the target is stored when the clear request goes to the server and
     * read back by sendClearGiftMsg when "clearGiftSuc" arrives. The admin, black and tUid pairs
     * below work the same way with their own success types.
     */
    var clearGiftUid = "" //站队清除守护

    var clearGiftUname = ""

    //增减管理
    var adminUid = ""

    /**
     * Read by sendAdminMsg after "setAdminSuc".
     */
    var adminUname = ""

    //拉黑
    var blackUid = ""

    /**
     * Read by sendBlackMsg after "liveAddBlackSuc".
     */
    var blackUname = ""

    //踢下麦
    var tUid = ""

    /**
     * Read by sendToutMsg after "tOutLiveSuc".
     */
    var tUname = ""

    /**
     * Timers for the gift player. what 0, posted 3500 ms after a start, clears the busy flag even
     * if onFinished never comes. what 1, posted at 1500 ms, restarts the same effect if
     * SVGAPlayerHelper has not finished parsing it.
     */
    private var playGiftHandler = object :Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                0->{
                    this@LiveRoomActivity.isGiftPlaying = false
                }
                1->{
                    // Clearing the flag first makes playGift start the effect again instead of
                    // queuing it. That call removes the pending timers and arms new ones, until
                    // retryGiftCount passes 30.
                    if (!SVGAPlayerHelper.isParseFinish()){
                        this@LiveRoomActivity.retryGiftCount++
                        this@LiveRoomActivity.isGiftPlaying = false
                        AppUtil.debug("SVGA动画礼物","重试----> ${msg.obj}")
                        this@LiveRoomActivity.playGift(msg.obj as String)
                    }
                }
            }

        }

    }

    /**
     * FIFO of effect URLs waiting for the gift player; onFinished and onStep take from index 0.
     */
    private var giftPlayUrlList = ArrayList<String>() //播放动画的地址列表

    /**
     * Same watchdog and retry timers as playGiftHandler, for the vehicle player and its own parse
     * check.
     */
    private var playZuoJHandler = object :Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                0->{
                    this@LiveRoomActivity.isZuoJiaPlaying = false
                }
                1->{
                    if (!SVGAPlayerHelper.isZuoJiaParseFinish()){
                        this@LiveRoomActivity.zuoJRetryCount++
                        this@LiveRoomActivity.isZuoJiaPlaying = false
                        AppUtil.debug("SVGA座驾","重试----> ${msg.obj}")
                        this@LiveRoomActivity.playZuoJ(msg.obj as String)
                    }
                }
            }

        }

    }

    /**
     * FIFO of vehicle effect URLs waiting while one plays.
     */
    private var giftZuoJiaUrlList = ArrayList<String>() //座驾动画的地址列表

    /**
     * Paired with showGiftUserList: item i here belongs to sender i there. Both lists are appended
     * and removed together so the indexes stay matched.
     */
    private var showGiftAniList = ArrayList<SendGiftBean>() // 显示礼物动画的list

    private var showGiftUserList = ArrayList<MaiWeiBean>() // 显示礼物动画的用户list

    /**
     * Static state shared by every instance; it outlives the activity.
     */
    companion object {
        var PLAY_FISH_ANI = true

        // Global gift switch passed to the bottom "more" dialog. When false, playGift drops idle
        // effects and onStep stops one that is already running.
        var isPlayGift = true //是否播放礼物

        var mediaPlayer: MediaPlayer? = null

        // Last non-null room info from the observer, kept static so it outlives this screen.
        var roomInfo: LiveRoomInfoBean.LiveRoomInfoResult? = null

        // Message type codes carried in MaiWeiBean.type. The listener's when block matches the
        // same literals, so a code changed here must also change there. Some types ("3", "4",
        // "19", "400", "24", "25") appear only as literals.
        const val GIFT_TYPE = "5"     //送礼物

        const val NOTICE_TYPE = "6"   //更新公告

        const val MUTE_TYPE = "7"     //静音

        const val UN_MUTE_TYPE = "8"  //取消静音

        const val INVITE_MAI = "9"   //接受邀请上麦

        const val ADMIN_TYPE = "12"   //设置管理员

        const val REFUNDMAI_TYPE = "10"

        const val LOGIN_ROOM = "11"    //进入房间

        const val JY_TYPE = "13"    //禁言

        const val CLEAR_GIFT_TYPE = "17"    //级别贡献清零

        const val FORCED_TYPE = "14"    //下麦

        const val HD_TYPE = "15"

        const val GIVE_DIAMOND_TYPE = "16"    //赠送钻石

        const val BLACK_TYPE = "18"    //拉黑

        const val LOCK_TYPE2 = "21"    //取消锁麦

        const val LOCK_TYPE1 = "20"    //锁麦

        // Sent by sendLockRoomMsg with suoType set; receivers copy suoType into
        // liveInfoResult.isSuo.
        const val ONLY_VISIT_SELF_MAI = "26"  //只能看自己麦位数据

        const val CHANGE_MAI_TYPE = "22"    //移动麦位

        const val CHANGE_MAI_INFO = "23"    //更新关系室介绍

        // 腾讯 IM SDKAppID
        private const val IM_SDK_APP_ID = 0
}

    /**
     * Registers every LiveData observer, builds both lists, seeds the eight seats, then creates
     * the TRTC instance, enters the room and registers with EventBus. LiveData delivers only once
     * the activity is started, so the intent extras read midway are set before any observer body
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[LiveViewModel::class.java]
        // One stream carries both errors and success signals told apart by type, so loading is
        // dismissed first in every case.
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            // The fixed results for parameter errors and plain success are not shown as toasts;
            // any other result text is.
            if (it.result != "参数错误" && it.result != "参数不能为空" && it.result != "操作成功") {
                ToastUtils.show(it.result)
            }
            when (it.type) {
                "sendGiftSuc", "HDSuc", "getFishSuc" -> {
                    // Gift, interaction and fishing successes all refresh the balance. For a gift,
                    // the group message is broadcast before the effect plays locally, because the
                    // sender's own echo is dropped on receipt.
                    viewModel?.getUserInfo("1")
                    if (it.type == "sendGiftSuc" && mSendGift != null) {
                        sendGiftMsg()
                        if (!mSendGift?.effect.isNullOrEmpty()) {
                            playGift(mSendGift?.effect ?: "")
                        }
                    }
                }
                "clearGiftSuc" -> {
                    // Broadcast uses clearGiftUid and clearGiftUname stored when the request was
                    // made.
                    sendClearGiftMsg()
                }
                "sendAllGiftSuc" -> {
                    viewModel?.getUserInfo("1")
                    updateLiveTopThree()
                }
                "closeLiveSuc" -> {
                    // The refresh event is posted before finish() so the list screen reloads
                    // without this room.
                    EventBus.getDefault()?.post(ReflushLiveListEvent())
                    finish()
                }
                "lockSuc" -> {
                    EventBus.getDefault()?.post(ReflushLiveListEvent())
                }
                "tOutLiveSuc" -> {
                    sendToutMsg()
                }
                "setAdminSuc" -> {
                    sendAdminMsg()
                }

                "liveAddBlackSuc" -> {
                    sendBlackMsg()
                }
            }
        }
        viewModel?.getUserInfo("1")
        // Runs on every profile refresh, and many actions request one. joinIm is therefore called
        // each time; isLoginRoom keeps the repeat joins from adding listeners or join messages
        // again.
        viewModel?.userLiveData?.observe(this) {
            mUserResult = it.result
            // The game strip is shown only when isDiao == "1" and hidden otherwise.
            findViewById<LinearLayoutCompat>(R.id.llGameLayout)?.visibility =
                if (mUserResult?.isDiao == "1") View.VISIBLE else View.GONE
            // The fishing animation is loaded once, the first time a profile with isDiao == "1"
            // arrives.
            if (isFirt) {
                if (mUserResult?.isDiao == "1") {
                    isFirt = false
                    SVGAPlayerHelper.loadAssets(
                        this, "夏威夷.svga", findViewById<SVGAImageView>(R.id.fishSVG), 1, false
                    )
                }
            }

            // When the profile matches the room's host id, this user becomes the author: the TRTC
            // role switches to anchor and local audio starts at speech quality.
            if (liveInfoResult?.huid == mUserResult?.id) {
                isAuthor = "1"
                mCloud?.switchRole(TRTCCloudDef.TRTCRoleAnchor)
                mCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
            }
            if (mUserResult != null) {
                joinIm()
            }
            // If this user is already on a seat (for example after returning to the room), the mic
            // button shows and mInMai is set to "1".
            for (data in mDataList) {
                if (data.userId == mUserResult?.id) {
                    findViewById<AppCompatImageView>(R.id.voiceBtn)?.visibility = View.VISIBLE
                    mInMai = "1"
                }
            }
        }
        // The author flag from the intent replaces any value set above; the observers only run
        // after onCreate returns.
        isAuthor = intent?.getStringExtra("isAuthor") ?: "0"
        roomId = intent?.getStringExtra("roomId") ?: ""
        ghId = intent?.getStringExtra("ghId") ?: ""
        findViewById<SimpleDraweeView>(R.id.roomBg)?.setBackgroundResource(R.mipmap.ic_room_bg)
        findViewById<SimpleDraweeView>(R.id.roomBg2)?.setBackgroundResource(R.mipmap.ic_room_bg)
        LiveMixHelper.getInstance()?.roomId = roomId
        showLoading()
        viewModel?.getLiveRoomInfo(roomId)
        // Any status other than "1" closes the screen for viewers with isMix false, so onDestroy
        // leaves the rooms. The author stays.
        viewModel?.liveStatusLiveData?.observe(this) {
            if (it.status != "1") {
                if (isAuthor != "1") {
                    EventBus.getDefault()?.post(ReflushLiveListEvent())
                    isMix = false
                    LiveMixHelper.getInstance()?.roomDetailsResponse = null
                    ToastUtils.show("直播已关闭")
                    finish()
                }
            }
        }
        // Fills the header and, for viewers, calls enterRoom a second time now that room info
        // exists.
        viewModel?.liveRoomInfoLiveData?.observe(this) {
            liveInfoResult = it.result
            val roomInfo = liveInfoResult
            findViewById<SimpleDraweeView>(R.id.authorIcon)?.setImageURI(roomInfo?.himg)
            findViewById<TextView>(R.id.authorName)?.text = roomInfo?.hname
            // hdnumber "0" selects the "no sound-wave yet" label; any other value selects the
            // ten-minute label.
            if (roomInfo?.hdnumber == "0") {
                findViewById<TextView>(R.id.tvGlLabel)?.text = "当前还没有音浪"
            } else {
                findViewById<TextView>(R.id.tvGlLabel)?.text = "10分钟内音浪数值"
            }
            findViewById<TextView>(R.id.authorId)?.text = "房号:${roomInfo?.houseNo}"
            // The notice bar is hidden and the roomNotice click listener set further down is
            // removed each time room info arrives.
            findViewById<LinearLayoutCompat>(R.id.noticeLayout)?.visibility = View.GONE
            findViewById<TextView>(R.id.roomNotice)?.setOnClickListener(null)

            // The static copy is only overwritten with non-null info, so a failed load keeps the
            // previous room.
            if (roomInfo != null) {
                LiveRoomActivity.roomInfo = roomInfo
            }
            if (isAuthor != "1") {
                enterRoom()
            }
        }
        viewModel?.getLiveTopThree(roomId)
        viewModel?.topThreeLiveData?.observe(this) {
            // A null list is replaced with an empty one, which clears the view.
            findViewById<TopThreeView>(R.id.topThreeView)?.setList(it.dataList ?: ArrayList())
        }

        // Status "0" shows the server message; "1" refreshes the balance. Other statuses only
        // dismiss loading.
        viewModel?.sendAllGiftLiveData?.observe(this) {
            dismissLoading()
            when (it.status) {
                "0" -> {
                    ToastUtils.show(it.msg)
                }

                "1" -> {
                    viewModel?.getUserInfo("1")
                }
            }
        }

        viewModel?.sendGiftLiveData?.observe(this) {
            dismissLoading()
            when (it.status) {
                "0" -> {
                    ToastUtils.show(it.msg)
                }

                "1" -> {
                    viewModel?.getUserInfo("1")
                }
            }
        }


        // The emitted seat data is applied to the existing seats and pushed to the adapter.
        viewModel?.maiWeiListLiveData?.observe(this) {
            onMaiWeiList(it)
            mAdapter?.setList(mDataList)
        }
        // Four columns over eight seats gives two rows of four.
        mAdapter = MaiWeiAdapter(R.layout.item_maiwei_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = GridLayoutManager(this, 4)
            it.adapter = mAdapter
        }
        // Must run before the first setList and before any observer indexes mDataList; a second
        // call would append eight more seats.
        createMaiWeiData()

        mAdapter?.addChildClickViewIds(R.id.pushBtn)
        // Tapping the mic icon on a seat. open "0" marks a usable seat; any other value only shows
        // the "seat unavailable" toast.
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            if (mAdapter!!.data[i].open == "0") {
                viewModel?.getUserInfo("1")
                // Seats with isHuaShow "1" use the flower switch and send liveHuaOpenAndClose for
                // this seat's user with "1", since open is already known to be "0" here.
                if (mAdapter!!.data[i].isHuaShow == "1") {
                    if (mAdapter!!.data[i].open == "0") {
                        viewModel!!.liveHuaOpenAndClose(mAdapter!!.data[i].userId, roomId, "1")
                    } else {
                        viewModel!!.liveHuaOpenAndClose(mAdapter!!.data[i].userId, roomId, "0")
                    }
                } else {
                    // Flips the seat's mic status: "0" becomes "1" and anything else becomes "0".
                    // If the seat is this user's own, mInMai becomes the opposite, so a new status
                    // "1" gives mInMai "0".
                    val status: String
                    status = if (mAdapter!!.data[i].status == "0") {
                        "1"
                    } else {
                        "0"
                    }
                    if (mUserResult?.id == mAdapter!!.data[i].userId) {
                        mInMai = if (status == "1") {
                            "0"
                        } else {
                            "1"
                        }
                    }
                    viewModel!!.liveHuaStatus(mAdapter!!.data[i].userId, roomId, status)
                }
            } else {
                ToastUtils.show("该麦位不可用")
            }
        }
        mAdapter?.setList(mDataList)

        // The lambda's third argument is the tapped position, even though it is named invite_mai.
        mAdapter?.setOnItemClickListener { adapter, view, invite_mai ->
            if (mAdapter!!.data[invite_mai].open == "0") {
                viewModel?.getUserInfo("1")
                // Flower seats always open the person dialog. Otherwise a seat with status "0"
                // gets a hint toast and any other status opens the dialog.
                if (mAdapter!!.getItem(invite_mai).isHuaShow == "1") {//可以使用花
                    showPersonFuncDialog(mAdapter!!.data[invite_mai].userId, "", invite_mai, 0)
                } else {
                    if (mAdapter!!.getItem(invite_mai).status == "0") {
                        ToastUtils.show("点击空麦位进行麦位操作,添加麦位是否开麦请点击话筒")
                    } else {
                        showPersonFuncDialog(mAdapter!!.data[invite_mai].userId, "", invite_mai, 0)
                    }
                }
            } else {
                ToastUtils.show("该麦位不可用")
            }
        }

        // Authors open the avatar editor; everyone else starts uploadPic(null, true, false)
        // directly.
        findViewById<ShapeConstraintLayout>(R.id.hearLayout)?.setOnClickListener {
            if (isAuthor == "1") {
                showEditAvatarDialog()
            } else {
                viewModel?.uploadPic(null, true, false)
            }
        }
        // At creation only the author sees the mic button; onLiveRoomInfo, onMaiWeiList, unMai and
        // the user observer show it later for seated users.
        findViewById<AppCompatImageView>(R.id.voiceBtn)?.visibility =
            if (isAuthor == "1") View.VISIBLE else View.GONE
        // The author re-asserts the anchor role and starts audio at default quality; anyone else
        // opens the bottom voice dialog and gets mInMai "0".
        findViewById<AppCompatImageView>(R.id.voiceBtn)?.setOnClickListener {
            if (isAuthor == "1") {
                mCloud?.switchRole(TRTCCloudDef.TRTCRoleAnchor)
                mCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
            }else{
                showBottomVoiceDialog()
                mInMai = "0"
            }
        }
        // Shows the top-three strip for 300 ms, then hides it again.
        findViewById<LinearLayoutCompat>(R.id.authorLyaout)?.setOnClickListener {
            findViewById<TopThreeView>(R.id.topThreeView)?.visibility = View.VISIBLE
            Handler(
                Looper.getMainLooper()
            ).postDelayed({ findViewById<TopThreeView>(R.id.topThreeView)?.visibility = View.GONE }, 300L
            )
        }
        findViewById<SimpleDraweeView>(R.id.authorIcon)?.setOnClickListener {
            viewModel?.getUserInfo(liveInfoResult?.huid ?: "")
        }

        // This listener lasts only until room info arrives, because that observer sets the
        // roomNotice listener to null.
        findViewById<TextView>(R.id.roomNotice)?.setOnClickListener {
            viewModel?.getUserInfo("1")
            showEditNoticeDialog()
        }

        // Each tap sets a fresh dismiss handler on btnDismiss, then opens the game dialog.
        findViewById<ShapeConstraintLayout>(R.id.ggLayout).setOnClickListener {
            findViewById<AppCompatTextView>(R.id.btnDismiss)?.setOnClickListener {
                findViewById<LinearLayoutCompat>(R.id.noticeLayout)?.visibility = View.GONE
                findViewById<TextView>(R.id.roomNotice)?.setOnClickListener(null)
            }

            showGameDialog(false)
        }

        findViewById<ShapeTextView>(R.id.sendMsgBtn)?.setOnClickListener {
            ToastUtils.show("正在开发中...")
        }
        // Public messages use a wrap-content LinearLayoutManager.
        mAdapter2 = LiveMsgAdapter()
        findViewById<RecyclerView>(R.id.liveMsgRecyclerView)?.let {
            it.layoutManager = WrapContentLinearLayoutManager(this)
            it.adapter = mAdapter2
        }
        // A blank first item is seeded, so the first real message sits at index 1 and the list is
        // never empty.
        val bean = LiveMsgBean.LiveMsgItemBean()
        mDataList2.add(bean)
        mAdapter2?.setList(mDataList2)

        // Child clicks index straight into mDataList2, which is the list handed to the adapter.
        mAdapter2?.addChildClickViewIds(R.id.livePic,R.id.userInfoLayout)
        mAdapter2?.setOnItemChildClickListener { adapter, view, i ->
            when(view.id){
                R.id.livePic->{
                    viewModel?.getUserInfo("1")
                    showPersonFuncDialog(mDataList2[i].userId,mDataList2[i].sex,-1,i)
                }
                R.id.userInfoLayout->{
                    viewModel?.getUserInfo("1")
                    // Items with msgType "-2" do not open the person dialog from the name area.
                    if (mDataList2[i].msgType != "-2") showPersonFuncDialog(mDataList2[i].userId,mDataList2[i].sex,-1,i)
                }
            }

        }

        // An empty listener still makes the view clickable, so taps on it are consumed rather than
        // reaching the views behind it.
        findViewById<ShapeConstraintLayout>(R.id.playLayout)?.setOnClickListener {

        }

        // Toggles the bottom bar between VISIBLE and GONE.
        findViewById<AppCompatImageView>(R.id.moreIcon)?.setOnClickListener {
            findViewById<LinearLayoutCompat>(R.id.bottomLayout)?.let {
                it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
        findViewById<AppCompatImageView>(R.id.moreBtn)?.setOnClickListener {
            showMoreDialog()
        }
        findViewById<AppCompatImageView>(R.id.giftBtn)?.setOnClickListener {
            showChangGiftDialogGift(ALL_GIFT)
        }
        findViewById<AppCompatImageView>(R.id.hdBtn)?.setOnClickListener {
            showUploadFishDialog()
        }
        findViewById<AppCompatImageView>(R.id.msgBtn)?.setOnClickListener {
            ToastUtils.show("正在开发中...")
        }
        findViewById<ShapeConstraintLayout>(R.id.roomUserInfoLayout)?.setOnClickListener {
            showRoomUserInfo(this)
        }

        // Only requests the room user list; nothing in this method handles the result.
        findViewById<ShapeConstraintLayout>(R.id.onLineLayout)?.setOnClickListener {
            viewModel?.getLiveRoomUserList()
        }
        // trtcListener creates mCloud, so it must come before enterRoom; without it enterRoom's
        // calls on mCloud do nothing. EventBus registration comes last, after all state exists.
        trtcListener()
        AppUtil.txLogin()
        enterRoom()
        EventBus.getDefault()?.register(this)
    }

    //房间信息
    private fun onLiveRoomInfo(bean: LiveRoomInfoBean) {
        // Asks for the live status as well, so a room that has closed in the meantime is caught by
        // the liveStatus observer.
        viewModel?.getLiveStatus(roomId)
        dismissLoading()
        // Header images go through Uri.parse with "" as the fallback when a URL is missing.
        bean.result?.let { result ->
            liveInfoResult = result
            roomInfo = result
            findViewById<SimpleDraweeView>(R.id.roomIcon)?.setImageURI(Uri.parse(result.img ?: ""))
            findViewById<SimpleDraweeView>(R.id.roomBg)?.setImageURI(Uri.parse(result.bgImg ?: ""))
            findViewById<SimpleDraweeView>(R.id.roomBg2)?.setImageURI(Uri.parse(result.bgImg ?: ""))
            findViewById<TextView>(R.id.tvUserName)?.text = result.title ?: ""
            findViewById<TextView>(R.id.tvIdNum)?.text = "ID：" + (result.houseNo ?: "")
            findViewById<SimpleDraweeView>(R.id.liveuserHeadKIcon)?.setImageURI(result.headKuang ?: "")
            findViewById<SimpleDraweeView>(R.id.authorIcon)?.setImageURI(Uri.parse(result.himg ?: ""))
            findViewById<TextView>(R.id.tvAuthorName)?.text = result.hname ?: ""
            findViewById<TextView>(R.id.tvHotMeiCount)?.text =
                    if (result.meiNum.isNullOrEmpty()) "0" else result.meiNum ?: "0"
            findViewById<TextView>(R.id.roomNotice)?.text = "官方公告：" + (result.content ?: "")

            //房主进入自己的房间
            if (result.huid == mUserResult?.id) {
                // For the owner, isb == "1" means the mic starts muted; the same value drives
                // muteLocalAudio and the button icon.
                isMute = result.isb == "1"
                isAuthor = "1"
                //切换为主播角色
                mCloud?.switchRole(20)
                // The literal arguments to switchRole and startLocalAudio are passed to TRTC as
                // written.
                mCloud?.startLocalAudio(1)
                mCloud?.muteLocalAudio(result.isb == "1")
                findViewById<AppCompatImageView>(R.id.voiceBtn)?.visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.voiceBtn)?.setImageResource(
                        if (isMute) R.mipmap.ic_live_msg1 else R.mipmap.ic_live_voice)
            }
            // A missing isb falls back to "1", which shows the host mute badge.
            updateAuthorMuteIcon(result.isb ?: "1")
            // Seats are requested after the header is set, so reflushMaiUser can put the owner's
            // name and avatar first.
            viewModel?.getMaiWeiList(roomId)
            // LiveMixHelper gets the author flag after the ownership check above may have changed
            // it.
            LiveMixHelper.getInstance()?.setAuthor(isAuthor == "1")
            authorSpeackAni()
        }
        // Admin rights and the blacklist come from userStatus. isFz "1" shows the mic button.
        bean.result?.userStatus?.let { userStatus ->
            mIsAdimin = userStatus.isAdmin ?: "0"
            if (userStatus.isFz == "1") {
                findViewById<AppCompatImageView>(R.id.voiceBtn)?.visibility = View.VISIBLE
            }
            //黑名单用户不能进入
            if (userStatus.isBlack == "1" && isAuthor != "1") {
                // isMix false makes onDestroy leave both rooms. The owner is exempt from the
                // blacklist exit.
                isMix = false
                LiveMixHelper.getInstance()?.roomDetailsResponse = null
                ToastUtils.show("您在当前房间的黑名单中，不能进入")
                finish()
            }
        }
    }

    //贡献榜前三
    private fun onTopThree(bean: CommonDataListBean) {
        // A null dataList leaves the current top-three row as it is.
        bean.dataList?.let { updateTopthree(it) }
    }

    //全麦送礼物结果
    private fun onAllMaiGiftSent(response: BaseResponse) {
        // With no per-user effects, the shared gift effect plays once. Otherwise the server
        // effects are stored for the broadcast, effect 0 plays now, and the rest queue.
        dismissLoading()
        AppUtil.debug("全麦送礼物", "动效个数 -->${response.effects?.size}")
        if (response.effects.isNullOrEmpty()) {
            mAllSendGift?.effects = ArrayList()
            sendAllMaiGiftMsg()
            if (mAllSendGift?.effect?.isNotEmpty() == true) {
                playGift(mAllSendGift?.effect ?: "")
            }
        } else {
            mAllSendGift?.effects = ArrayList()
            mAllSendGift?.effects?.addAll(response.effects!!)
            sendAllMaiGiftMsg()
            playGift(response.effects!![0].effect ?: "")
            //其余动效排队播放
            for (i in 1 until response.effects!!.size) {
                // The loop starts at 1 because effect 0 went to playGift. If the player was busy,
                // playGift queued effect 0 first, so for three effects the order stays 0, 1, 2.
                giftPlayUrlList!!.add(response.effects!![i].effect ?: "")
            }
        }
    }

    //送礼物结果
    private fun onGiftSent(response: BaseResponse) {
        // Same flow as onAllMaiGiftSent, but for mSendGift; it also refreshes the balance.
        dismissLoading()
        viewModel?.getUserInfo("1")
        AppUtil.debug("送礼物", "动效个数 -->${response.effects?.size}")
        if (response.effects.isNullOrEmpty()) {
            mSendGift?.effects = ArrayList()
            sendGiftMsg()
            if (mSendGift?.effect?.isNotEmpty() == true) {
                playGift(mSendGift?.effect ?: "")
            }
        } else {
            mSendGift?.effects = ArrayList()
            mSendGift?.effects?.addAll(response.effects!!)
            sendGiftMsg()
            playGift(response.effects!![0].effect ?: "")
            //其余动效排队播放
            for (i in 1 until response.effects!!.size) {
                // Effects after the first are queued behind it, as in the all-seat path.
                giftPlayUrlList!!.add(response.effects!![i].effect ?: "")
            }
        }
    }

    //麦位列表
    private fun onMaiWeiList(bean: CommonDataListBean) {
        // Lock and ban lists are rebuilt from this response alone, then applied by seat index.
        mLockDataList.clear()
        mBMaiDataList.clear()
        bean.suoList?.let { suoList ->
            mLockDataList.addAll(suoList)
            // suoList holds zero-based seat indexes; suoList [2, 5] locks seats 2 and 5 and
            // unlocks the others.
            mDataList.forEachIndexed { index, item ->
                item.isLock = mLockDataList.contains(index)
            }
        }
        bean.biList?.let { biList ->
            mBMaiDataList.addAll(biList)
            // Each seat's isb is recomputed from biList membership: "1" if listed, "0" if not.
            mDataList.forEachIndexed { index, item ->
                item.isb = if (mBMaiDataList.contains(index)) "1" else "0"
            }
        }
        // Occupants are written by their mai index. Seats not named in dataList keep whatever
        // occupant they had before.
        bean.dataList?.forEach { item ->
            if (mDataList.size > item.mai) {
                // Entries whose mai is 8 or more fail the size check above and are skipped.
                mDataList[item.mai].isb = item.isb
                mDataList[item.mai].isAdmin = item.isAdmin
                mDataList[item.mai].userId = item.id
                mDataList[item.mai].userName = item.uname
                mDataList[item.mai].mai = item.mai
                mDataList[item.mai].userAvatarIcon = item.uimg
                // The seat's mute state follows its ban flag, so a banned seat shows as muted.
                mDataList[item.mai].isMute = item.isb == "1"
                mDataList[item.mai].headKuang = item.headKuang
                mDataList[item.mai].isLock = mLockDataList.contains(item.mai)
            }
        }
        mAdapter?.setList(mDataList)
        // The target list for interactions is rebuilt after the seats change.
        reflushMaiUser()
        //自己在麦上时同步闭麦状态
        mDataList.forEach { item ->
            if (item.userId == mUserResult?.id) {
                // If this user is seated, the local mic follows the seat's isb, so a banned seat
                // forces mute.
                findViewById<AppCompatImageView>(R.id.voiceBtn)?.visibility = View.VISIBLE
                mInMai = "1"
                isMute = item.isb == "1"
                mCloud?.muteLocalAudio(isMute)
                findViewById<AppCompatImageView>(R.id.voiceBtn)?.setImageResource(
                        if (isMute) R.mipmap.ic_live_msg1 else R.mipmap.ic_live_voice)
            }
        }
    }

    //麦位点击
    private fun onMaiWeiChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Guards against a tap arriving before createMaiWeiData has filled the seats.
        if (mDataList.isEmpty()) {
            return
        }
        // Compares against a literal view id. On a match it opens showMLDialog with the one-based
        // seat number, so position 0 gives "1".
        if (view.id == 2131362681) {
            showMLDialog((position + 1).toString(), mDataList[position].userId ?: "")
        }
    }

    /**
     * Routes a seat tap by state. An empty seat lets an author or admin manage it and an ordinary
     * user take it. A seat held by this user is left, and a seat held by someone else opens that
     * occupant's card.
     */
    private fun onMaiWeiItemClick(
        activity: LiveRoomActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        inviteMai: Int
    ) {
        if (activity.mDataList.isEmpty()) {
            return
        }
        // An empty userId (null or "") marks a free seat.
        if (activity.mDataList[inviteMai].userId.isNullOrEmpty()) {
            // 空麦位
            if (activity.isAuthor == "1" || activity.mIsAdimin == "1") {
                // An admin who is not seated takes the seat directly. The author, or an admin who
                // is already seated, gets the manager dialog, so a seated admin tapping seat 3
                // manages seat 3.
                if (activity.mIsAdimin == "1" && (activity.mInMai == "0")) {
                    activity.unMai(inviteMai)
                } else {
                    activity.inviteMai = inviteMai
                    //麦位管理弹窗
                    if (activity.liveMaiWeiManagerHolder == null) {
                        // Built once and reused; its callback keeps the activity that was passed
                        // the first time.
                        activity.liveMaiWeiManagerHolder =
                            LiveMaiWeiManagerHolder(activity).apply {
                                callBack = MaiWeiItemClickCallBack(activity)
                            }
                    }
                    // The second argument is true for admins who are not the author.
                    activity.liveMaiWeiManagerHolder?.show(
                        activity.mDataList[activity.inviteMai],
                        activity.isAuthor != "1"
                    )
                }

            } else {
                // An ordinary user who is already seated cannot take a second seat.
                if (activity.mInMai == "1") {
                    return
                }
                // unMai asks for microphone permission before anything changes.
                activity.unMai(inviteMai)
            }
        } else {
            // 点击自己所在的麦位则下麦
            if (activity.mDataList[inviteMai].userId == activity.mUserResult?.id) {
                // Tapping one's own seat leaves it with the default arguments, which refer to this
                // user.
                activity.downMai(inviteMai)
            } else {
                // Recorded before the card opens, so the mute and remove-from-seat actions act on
                // this seat.
                activity.seeMaiUserPosition = inviteMai
                //查看麦上用户信息
                if (activity.liveUserInfoHolder == null) {
                    // The card holder is built once and reused for later seats.
                    activity.liveUserInfoHolder = LiiveUserInfoHolder(activity).apply {
                        callBack = LiveUserInfoClickCallBack(activity)
                    }
                }
                // Management rights go to the author or an admin; the card also gets the seat
                // entry and the author flag.
                activity.liveUserInfoHolder?.show(
                    activity.roomId, activity.mDataList[inviteMai].userId ?: "",
                    activity.isAuthor == "1" || activity.mIsAdimin == "1",
                    activity.mUserResult, activity.mDataList[inviteMai], activity.isAuthor
                )

            }
        }
    }

    /**
     * Builds seats 0 through 7, so eight entries, and marks only the last one as the guest seat.
     */
    private fun createMaiWeiData() {
        for (i in 0..7) {
            val mEntity = MaiWeiBean()
            mEntity.isGuest = (i == 7)
            mDataList.add(mEntity)
        }
    }

    /**
     * The result arrives through topThreeLiveData, which refreshes the TopThreeView.
     */
    private fun updateLiveTopThree() {
        //更新前三
        viewModel?.getLiveTopThree(roomId)
    }

    /**
     * The owner's charm dialog uses seat label "0"; seated users use one-based numbers.
     */
    private fun onMeiLiClick(activity: LiveRoomActivity, view: View) {
        activity.showMLDialog("0", activity.liveInfoResult?.huid ?: "")
    }

    /**
     * Toggles this user's mic. In order: mutes TRTC locally, reports to the server, updates the
     * icon, broadcasts "7" or "8", and updates the seat. Going from unmuted to muted sends
     * muteMai(id, "1") and MUTE_TYPE.
     */
    private fun onVoiceClick(activity: LiveRoomActivity, view: View) {
        //静音
        activity.isMute = !activity.isMute
        // The local TRTC mute is applied first, so audio stops before the server and other clients
        // hear of it.
        activity.mCloud?.muteLocalAudio(activity.isMute)

        //上报服务器麦克是否开启
        activity.viewModel?.muteMai(
            activity.mUserResult?.id ?: "", if (activity.isMute) "1" else "2"
        )

        // The icon uses the same two images as unMai and onMaiWeiList.
        activity.findViewById<AppCompatImageView>(R.id.voiceBtn)
            ?.setImageResource(if (activity.isMute) R.mipmap.ic_live_msg1 else R.mipmap.ic_live_voice)

        // sendMuteMsg reads isMute after the toggle, so the broadcast type matches the new state.
        activity.sendMuteMsg()
        if (activity.isMute){
            // Hides the host ring at once, instead of waiting for the next volume report.
            activity.handler.sendEmptyMessage(1)
        }
        // Only the first seat holding this user id is updated.
        for (position in 0 until activity.mDataList.size) {
            if (activity.mDataList[position].userId == activity.mUserResult?.id) {
                activity.mDataList[position].isMute = activity.isMute //更新静音状态
                break
            }
        }
        activity.mAdapter?.setList(activity.mDataList)

        // For the author, "1" shows the mute badge and "2" hides it.
        if (activity.isAuthor == "1") {
            activity.updateAuthorMuteIcon(if (activity.isMute) "1" else "2")
        }
    }

    /**
     * The owner does not open their own profile card from the header.
     */
    private fun onAuthorIconClick(activity: LiveRoomActivity, view: View) {
        if (activity.isAuthor != "1") {
            activity.showAuthorUserInfo()
        }
    }

    private fun onAuthorNameClick(activity: LiveRoomActivity, view: View) {
        if (activity.isAuthor != "1") {
            activity.showAuthorUserInfo()
        }
    }

    /**
     * Only the owner or an admin gets the notice holder, and it is created once.
     */
    private fun onNoticeClick(activity: LiveRoomActivity, view: View) {
        //仅房主或管理员可修改公告
        if ((activity.isAuthor == "1" || activity.mIsAdimin == "1") && activity.liveUpdateNoticeHolder == null) {
            activity.liveUpdateNoticeHolder = LiveUpdateNoticeHolder(activity)
        }
    }

    private fun onNoticeTitleClick(activity: LiveRoomActivity, view: View) {
        if (activity.liveUpdateNoticeHolder == null) {
            activity.liveUpdateNoticeHolder = LiveUpdateNoticeHolder(activity)
        }
    }

    /**
     * The input dialog is rebuilt on every tap, so it never holds old text.
     */
    private fun onSendMsgClick(activity: LiveRoomActivity, view: View) {
        //禁言时不能发消息
        if (activity.isJy) {
            // A chat-banned user (isJy) cannot open the input.
            return
        }
        activity.sendLiveMsgDialog = SendLiveRoomMsgDialog(activity).apply {
            lisetener = LiveRoomInputCallBack(activity)
        }
        activity.sendLiveMsgDialog?.show()
    }

    /**
     * A picture tap opens the zoom viewer on a one-item list at position 0; a name tap opens that
     * sender's profile.
     */
    private fun onMsgItemChildClick(
        activity: LiveRoomActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Guards against a tap when the message list is empty.
        if (activity.mDataList2.isEmpty()) {
            return
        }
        when (view.id) {
            R.id.livePic -> {
                //查看消息图片
                activity.msgPicList.clear()
                activity.msgPicList.add(activity.mDataList2[position].url ?: "")
                JumpUtils.startZoomPicActivity(activity, activity.msgPicList, position = 0)
            }
            R.id.userInfoLayout -> {
                JumpUtils.startUserInfoActivity(activity, activity.mDataList2[position].userId ?: "")
            }
        }
    }

    /**
     * Built once; later taps re-show it with the current room info and author flag.
     */
    private fun onPlayInfoClick(activity: LiveRoomActivity, view: View) {
        if (activity.playInfoHolder == null) {
            activity.playInfoHolder = LivePlayInfoHolder(activity).apply {
                callBack = PlayInfoConfirmCallBack(activity)
            }
        }
        activity.playInfoHolder?.show(activity.liveInfoResult, activity.isAuthor)
    }

    /**
     * Anchored to moreIcon and built once; show gets the admin flag so admins and others see
     * different items.
     */
    private fun onTopMoreClick(activity: LiveRoomActivity, view: View) {
        if (activity.liveTopMoreHolder == null) {
            activity.liveTopMoreHolder = LiveTopMoreHolder(
                activity,
                activity.findViewById<AppCompatImageView>(R.id.moreIcon)
            ).apply {
                itemListener = TopMoreItemClickCallBack(activity)
            }
        }
        activity.liveTopMoreHolder?.show(activity.liveInfoResult, activity.mIsAdimin)
    }

    /**
     * Routes the bottom button through onBottomMoreClick, which does not use the view it is given.
     */
    private fun showMoreDialog() = onBottomMoreClick(this, findViewById(R.id.moreBtn))

    /**
     * Opens the interaction (hd) dialog, not an upload screen.
     */
    private fun showUploadFishDialog() = onHdClick(this, findViewById(R.id.hdBtn))

    /**
     * The dialog gets the room chat-mute state and the global gift switch to show as toggles.
     */
    private fun onBottomMoreClick(activity: LiveRoomActivity, view: View) {
        if (activity.liveBotomMoreHolder == null) {
            activity.liveBotomMoreHolder = LiiveBottomMoreHolder(activity).apply {
                callBack = LiveRoomBottomMoreClickCallback(activity)
            }
        }
        activity.liveBotomMoreHolder?.show(activity.isRoomMute, isPlayGift)
    }

    private fun onGiftClick(activity: LiveRoomActivity, view: View) {
        activity.showSendGiftDialog("")
    }

    /**
     * The dialog gets the current user and liveRoomUserList, whose first entry is the owner. Its
     * clickItem callback has an empty body.
     */
    private fun onHdClick(activity: LiveRoomActivity, view: View) {
        if (activity.livehdHolder == null) {
            activity.livehdHolder = LiiveBottomHDHolder(activity).apply {
                callBack = object : LiiveBottomHDHolder.BottomDialogClickCallBack {
                    override fun clickItem(
                        position: Int,
                        hdId: String,
                        num: String,
                        userdata: MaiWeiBean,
                        hdData: CommonDataListBean.CommonBean
                    ) {
                    }
                }
            }
        }
        activity.livehdHolder?.show(activity.mUserResult, activity.liveRoomUserList)
    }

    /**
     * Hands the room id and current room info to the info screen.
     */
    private fun onRoomInfoClick(activity: LiveRoomActivity, view: View) {
        JumpUtils.startLiveRoomInfoActivity(activity, activity.roomId, activity.liveInfoResult)
    }

    /**
     * Admin and author flags go along so the rank screen can show management options.
     */
    private fun onAudienceRankClick(activity: LiveRoomActivity, view: View) {
        JumpUtils.startLiveAudienceRankActivity(
            activity, activity.roomId, activity.mIsAdimin, activity.isAuthor
        )
    }

    /**
     * "1" shows the host mute badge; any other value, callers pass "2", hides it.
     */
    private fun updateAuthorMuteIcon(status: String) {
        findViewById<AppCompatImageView>(R.id.authorMuteIcon)?.visibility =
            if (status == "1") View.VISIBLE else View.GONE
        findViewById<AppCompatImageView>(R.id.authorMuteIcon)?.setImageResource(R.mipmap.ic_mai_mute)
    }

    /**
     * 显示作者个人资料弹窗
     */
    private fun showAuthorUserInfo() {
        // A new holder is built on every call. Its callback maps 1 to follow, 2 to private chat
        // and 3 to a gift for the host; other positions are ignored.
        val activity = this
        val authorHolder = LiiveAuthorUserInfoHolder(activity)
        authorHolder.setCallBack(object : LiiveAuthorUserInfoHolder.BottomDialogClickCallBack {
            override fun clickItem(position: Int, content: String) {
                //1关注，2发消息，3送礼物
                when (position) {
                    1 -> {
                        activity.showLoading()
                        activity.viewModel?.attentionOrCancle(activity.liveInfoResult?.huid ?: "")
                    }
                    2 -> {
                        activity.goToChat(activity.liveInfoResult?.huid ?: "")
                    }
                    3 -> {
                        activity.showSendGiftDialog(activity.liveInfoResult?.huid ?: "")
                    }
                }
            }
        })
        // The card gets the room id, room info and the current user.
        authorHolder.show(roomId, liveInfoResult, mUserResult)
    }

    private fun showLiveFinish() {
        val activity = this

        // The finish overlay is filled from literals in this method, not from liveInfoResult; its
        // close button finishes the activity.
        activity.findViewById<ConstraintLayout>(R.id.finishLayout)?.visibility = View.VISIBLE
        activity.findViewById<SimpleDraweeView>(R.id.finishUserBigIcon)?.setImageURI(
            Uri.parse("https://img0.baidu.com/it/u=3898093452,3993207433&fm=253&app=138&size=w931&n=0&f=JPEG&fmt=auto?sec=1684861200&t=abd02adfd518ffb4f62b54bb98b2ecfb"))
        activity.findViewById<TextView>(R.id.tvFinishAuthorName)?.text = "TestUser的房间"
        activity.findViewById<TextView>(R.id.tvLiveOnLineCount)?.text = "2"
        activity.findViewById<TextView>(R.id.tvLiveDruation)?.text = "44秒"
        activity.findViewById<TextView>(R.id.tvLiveIncome)?.text = "0钻石"
        activity.findViewById<ShapeTextView>(R.id.closeLive)?.setOnClickListener {
            activity.finish()
        }

    }

    /**
     * Rebuilds the rank avatars from scratch. Indexes 0, 1 and 2 get their own gradient colours,
     * and any later items keep the layout's default.
     */
    private fun updateTopthree(dataList: List<CommonDataListBean.CommonBean>) {
        val llOnlineLayout = findViewById<LinearLayoutCompat>(R.id.llOnlineLayout)
        // Old avatars are cleared first, so repeated updates do not stack.
        llOnlineLayout?.removeAllViews()
        dataList.forEachIndexed { index, bean ->
            val view = View.inflate(this, R.layout.item_online_user_layout, null)
            val ivHotNum = view.findViewById<SimpleDraweeView>(R.id.rivAvatar)
            ivHotNum?.setImageURI(Uri.parse(bean.uimg ?: ""))
            val tvHotCount = view.findViewById<ShapeTextView>(R.id.tvHotCount)
            when (index) {
                0 -> {
                    tvHotCount?.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#FEBE24"))
                        ?.setShapeGradientEndColor(
                            Color.parseColor("#FEBE24")
                        )?.into(tvHotCount)
                }
                1 -> {
                    tvHotCount?.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#C5C5C6"))
                        ?.setShapeGradientEndColor(
                            Color.parseColor("#CACACA")
                        )?.into(tvHotCount)
                }
                2 -> {
                    tvHotCount?.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#B67904"))
                        ?.setShapeGradientEndColor(
                            Color.parseColor("#B67904")
                        )?.into(tvHotCount)
                }
            }
            llOnlineLayout?.addView(view)
        }
    }

    /**
     * super runs first. For a seated viewer it then saves in LiveMixHelper whether a seat is still
     * held and which one: a user on seat 3 leaves setInMai(true) and mai = 3.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isAuthor != "1" && mInMai == "1") {
            AppUtil.debug("退出房间", "在麦上--->")
            // Reset to false first, so a user whose seat was cleared elsewhere ends up recorded as
            // not seated.
            LiveMixHelper.getInstance()?.setInMai(false)
            for (i in mDataList.indices) {
                if (mDataList[i].userId == mUserResult?.id) {
                    LiveMixHelper.getInstance()?.setInMai(true)
                    LiveMixHelper.getInstance()?.mai = i
                    return
                }
            }
        }
    }

    /**
     * The TRTC room and IM group are left only when isMix is false. Listeners are removed and
     * EventBus is unregistered on every destroy, so a room kept alive gets no more UI callbacks
     * from this instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isMix) {
            exitIm()
        }
        // Stops a gift effect that is still running, so it does not keep playing into a destroyed
        // view.
        findViewById<SVGAImageView>(R.id.giftSVG)?.stopAnimation()
        simpleMsgListener?.let { V2TIMManager.getInstance()?.removeSimpleMsgListener(it) }
        advancedMsgListener?.let { V2TIMManager.getMessageManager()?.removeAdvancedMsgListener(it) }
        groupListener?.let { V2TIMManager.getInstance()?.removeGroupListener(it) }
        EventBus.getDefault()?.unregister(this)
    }

    /**
     * EventBus calls this on the main thread; it only refreshes the profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: ReflushUserInfoEvent) {
        viewModel?.getUserInfo("1")
    }

    /**
     * Actions from user cards, chosen by position: 1 follow, 2 chat, 3 gift, 4 chat ban, 5 clear
     * gift value, 6 admin, 7 blacklist, 8 kick from room, 12 seat mic toggle, 13 remove from seat,
     * 14 move the target's seat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: LiveUserEvent) {
        // Chat is handled first and returns, so it never reaches the when block.
        if (event.position == 2) {
            goToChat(event.bean.id ?: "")
            return
        }
        when (event.position) {
            1 -> {
                showLoading()
                viewModel?.attentionOrCancle(event.bean.id ?: "")
            }
            3 -> {
                showSendGiftDialog(event.bean.id ?: "")
            }
            // Sends "13", which flips the target's ban state on their device.
            4 -> {
                sendJYMsg(event.bean.id ?: "", event.bean.uname ?: "")
            }
            5 -> {
                //清除礼物值
                showLoading()
                // The target is stored so "clearGiftSuc" can broadcast it later; cases 6 to 8 use
                // the same pattern.
                viewModel?.cleargiftValue(event.bean.id ?: "")
                clearGiftUid = event.bean.id ?: ""
                clearGiftUname = event.bean.uname ?: ""
            }
            6 -> {
                //设置管理员
                showLoading()
                viewModel?.setAdmin(event.bean.id ?: "", roomId)
                adminUid = event.bean.id ?: ""
                adminUname = event.bean.uname ?: ""
            }
            7 -> {
                //拉黑
                showLoading()
                viewModel?.black(event.bean.id ?: "", roomId)
                blackUid = event.bean.id ?: ""
                blackUname = event.bean.uname ?: ""
            }
            8 -> {
                //T出房间
                showLoading()
                viewModel?.tOut(event.bean.id ?: "", roomId)
                tUid = event.bean.id ?: ""
                tUname = event.bean.uname ?: ""
            }
            12 -> {
                //禁麦成员
                var index = 0
                // Finds the seat of the target user; the mute toggle applies to the seat at index.
                for (i in mDataList.indices) {
                    if (mDataList[i].userId == event.bean.id) {
                        index = i
                        break
                    }
                }
                // The toggled state picks the broadcast type: "7" when now muted, "8" when open.
                mDataList[index].isMute = !mDataList[index].isMute
                val maiWeiBean = MaiWeiBean().apply {
                    type = if (mDataList[index].isMute) "7" else "8"//开启/关闭麦克风
                    uid = mDataList[index].userId ?: ""
                    uname = mDataList[index].userName ?: ""
                    mai = index
                }
                sendMsg(gson.toJson(maiWeiBean))
                // Mutes or unmutes the target's TRTC audio on this device and reports "1" or "2"
                // to the server to match.
                mCloud?.muteRemoteAudio(maiWeiBean.uid, mDataList[index].isMute)
                viewModel?.muteMai(maiWeiBean.uid ?: "", if (mDataList[index].isMute) "1" else "2")
                mAdapter?.setData(index, mDataList[index])
            }
            13 -> {
                //踢麦
                var index = -1
                // index stays -1 when the target holds no seat, and the check below then returns.
                for (i in mDataList.indices) {
                    if (mDataList[i].userId == event.bean.id) {
                        index = i
                        break
                    }
                }
                if (index < 0) return
                // Broadcasts "19"; the seated target runs downMai itself, and this device clears
                // the seat at once.
                val maiWeiBean = MaiWeiBean().apply {
                    type = "19"//踢麦
                    uid = mDataList[index].userId ?: ""
                    uname = mDataList[index].userName ?: ""
                }
                sendMsg(gson.toJson(maiWeiBean))
                mDataList[index].userId = ""
                mDataList[index].userName = ""
                mDataList[index].userAvatarIcon = ""
                mAdapter?.setData(index, mDataList[index])
            }
            // Moves the target into a new seat. If this user is seated, they leave their own seat,
            // the target is taken off theirs 100 ms later, and this user takes that seat 200 ms
            // later. Otherwise the target is removed and the seat taken after 100 ms.
            14 -> {
                var index = 0
                for (i in mDataList.indices) {
                    if (mDataList[i].userId == event.bean.id) {
                        index = i
                        break
                    }
                }
                var ischanghui=false
                for (i in mDataList.indices) {
                    if (mDataList[i].userId == mUserResult?.id) {
                        ischanghui=true
                        // downMai clears mInMai and the mic button before unMai runs, so the later
                        // unMai sees this user as unseated.
                        downMai(i)
                        // The delays space out the broadcasts so receivers see the "4" messages
                        // before the "3".
                        findViewById<SimpleDraweeView>(R.id.roomIcon)?.postDelayed({
                            downMai(index, mDataList[index].userId ?: "", mDataList[index].userName ?: "")
                        }, 100)
                        findViewById<SimpleDraweeView>(R.id.roomIcon)?.postDelayed({
                            unMai(index)
                        }, 200)
                        return
                    }
                }
                if (!ischanghui) {
                    downMai(index, mDataList[index].userId ?: "", mDataList[index].userName ?: "")
                    findViewById<SimpleDraweeView>(R.id.roomIcon)?.postDelayed({
                        unMai(index)
                    }, 100)
                }

            }
        }
    }

    /**
     * Broadcasts a diamond gift that another screen completed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: ExchangeDiamonEvent) {
        sendExchangeDiaMsg(event)
    }

    /**
     * Refuses to invite the host or anyone already seated; otherwise sends a "9" invitation for
     * seat inviteMai.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: InviteUpMaiEvent) {
        event.inviteUser?.let {
            if (it.id != liveInfoResult?.huid) {
                var isOpen = true
                for (i in mDataList.indices) {
                    if (mDataList[i].userId == it.id) {
                        isOpen = false
                        break
                    }
                }
                if (isOpen) {
                    sendInviteMaiMsg(it.id ?: "")
                } else {
                    ToastUtils.show("该用户已在麦上")
                }
            } else {
                ToastUtils.show("该用户已在麦上")
            }
        }
    }

    /**
     * Enters TRTC with this user's id, a signature from GenerateTestUserSig and a role taken from
     * isAuthor, then turns on volume reports that feed onUserVoiceVolume.
     */
    private fun enterRoom() {
        //房间id
        val roomId = roomId
        //使用用户id作为用户标识
        val userId = MMKVUtils.getRealUserId()
        val param = TRTCCloudDef.TRTCParams()
        param.sdkAppId = 0 // TRTC SDKAppID
        param.userId = userId ?: ""
        // toInt() throws NumberFormatException unless roomId is a decimal integer.
        param.roomId = roomId.toInt()
        param.userSig = GenerateTestUserSig.genTestUserSig(MMKVUtils.getRealUserId())
        // Authors enter as anchors; everyone else enters as audience and switches role when taking
        // a seat.
        param.role = if (isAuthor == "1") TRTCCloudDef.TRTCRoleAnchor else TRTCCloudDef.TRTCRoleAudience

        mCloud?.enterRoom(param, TRTCCloudDef.TRTC_APP_SCENE_LIVE)

        // Volume reports come every 300 ms with voice detection and spectrum enabled; the speaking
        // window in handler spans about three of them.
        val evaluateParams = TRTCCloudDef.TRTCAudioVolumeEvaluateParams()
        //开启返回音量大小
        evaluateParams.enableSpectrumCalculation = true
        evaluateParams.enableVadDetection = true
        evaluateParams.interval = 300
        mCloud?.enableAudioVolumeEvaluation(true, evaluateParams)

        // Only the author publishes audio at entry.
        if (isAuthor == "1") {
            mCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
        }
    }

    private fun authorSpeackAni() {
        // Posted so that it runs after layout, when the view has its size. It stops any running
        // ring and restarts it from a 30 dp radius.
        findViewById<CircleAnim2View>(R.id.autorSpeackAni)?.post {
            findViewById<CircleAnim2View>(R.id.autorSpeackAni)?.stop()
            findViewById<CircleAnim2View>(R.id.autorSpeackAni)?.setStartRadius(
                PixelUtils.dip2px(this, 30f))
            findViewById<CircleAnim2View>(R.id.autorSpeackAni)?.start()
        }

    }

	/**
	 * Gets the shared TRTCCloud and sets one listener. Most callbacks only log; onUserVoiceVolume
	 * and onRemoteUserLeaveRoom change state. The instance is then handed to LiveMixHelper.
	 */
	private fun trtcListener() { // rtc listener
		mCloud = TRTCCloud.sharedInstance(LiXinApp.mContext)
		mCloud?.setListener(object : TRTCCloudListener() {

			override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
				super.onError(errCode, errMsg, extraInfo)
				AppUtil.debug("LIVE TRTC", "-->onError $errCode $errMsg")
			}

			override fun onEnterRoom(result: Long) {
				super.onEnterRoom(result)
				AppUtil.debug("LIVE TRTC", "-->onEnterRoom $result ")
			}

			override fun onExitRoom(reason: Int) {
				super.onExitRoom(reason)
				AppUtil.debug("LIVE TRTC", "-->onExitRoom $reason ")
			}

			override fun onSwitchRole(errCode: Int, errMsg: String?) {
				super.onSwitchRole(errCode, errMsg)
				AppUtil.debug("LIVE TRTC", "-->onSwitchRole $errCode $errMsg ")
			}

			override fun onUserAudioAvailable(userId: String?, available: Boolean) {
				super.onUserAudioAvailable(userId, available)
				AppUtil.debug("LIVE TRTC", "-->onUserAudioAvailable $userId $available ")
			}

			override fun onUserSubStreamAvailable(userId: String?, available: Boolean) {
				super.onUserSubStreamAvailable(userId, available)
				AppUtil.debug("LIVE TRTC", "-->onUserSubStreamAvailable $userId $available ")
			}

			// Maps each volume report to the UI. The host drives the header ring through handler 0
			// or 1. Seated users who are neither banned nor muted get isSpeaking and a what-2
			// message carrying their seat index.
			override fun onUserVoiceVolume(
				userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?,
				totalVolume: Int
			) {
				super.onUserVoiceVolume(userVolumes, totalVolume)
				userVolumes?.forEachIndexed { index, trtcVolumeInfo ->
					if (trtcVolumeInfo.userId == liveInfoResult?.huid) {  //房主自己
						// When this user is the host, their own mute hides the ring whatever the
						// volume.
						if (liveInfoResult?.huid == mUserResult?.id) {
							// A volume counts as speaking only above 10, so 11 shows the ring and
							// 10 hides it.
							if (!isMute && trtcVolumeInfo.volume > volumeValue) {
								handler.sendEmptyMessage(0)
							} else {
								handler.sendEmptyMessage(1)
							}
						} else {
							if (trtcVolumeInfo.volume > volumeValue) {
								handler.sendEmptyMessage(0)
							} else {
								handler.sendEmptyMessage(1)
							}
						}
					} else {   //麦上开麦用户
						for (i in mDataList.indices) {
							if (trtcVolumeInfo.userId == mDataList[i].userId) {  //这个用户自己
								// Banned or muted seats are skipped, so their speaking flag keeps
								// its last value.
								if (mDataList[i].isb != "1" && !mDataList[i].isMute) {
									mDataList[i].isSpeaking = trtcVolumeInfo.volume > volumeValue
									val msgText = Message()
									msgText.what = 2
									msgText.obj = i
									handler.sendMessage(msgText)
								}
								// Ends work on this volume entry once its seat is found; the
								// forEachIndexed moves on to the next entry.
								return@forEachIndexed
							}
						}
					}

				}

			}

			override fun onRemoteAudioStatusUpdated(
				userId: String?,
				status: Int,
				reason: Int,
				extraInfo: Bundle?
			) {
				super.onRemoteAudioStatusUpdated(userId, status, reason, extraInfo)
				AppUtil.debug(
					"LIVE TRTC", "-->onRemoteAudioStatusUpdated $userId $status $reason "
				)
			}

			override fun onRemoteUserEnterRoom(userId: String?) {
				super.onRemoteUserEnterRoom(userId)
				AppUtil.debug("LIVE TRTC", "-->onRemoteUserEnterRoom $userId ")
			}

			// For reason 1, this device broadcasts "400" for the departed user and mutes their
			// remote audio. For any reason, every seat they held is cleared and the grid redraws.
			override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
				super.onRemoteUserLeaveRoom(userId, reason)
				AppUtil.debug("LIVE TRTC", "-->onRemoteUserLeaveRoom $userId $reason")
				// Seat and view changes are moved onto the UI thread.
				this@LiveRoomActivity.runOnUiThread {
					if (reason == 1) {
						val bean = MaiWeiBean()
						bean.type = "400"
						bean.uid = userId?:""
						val json = gson.toJson(bean)
						sendMsg(json)
						mCloud?.muteRemoteAudio(userId, true)
					}

					// The loop does not stop at the first match, so every seat the user held is
					// cleared.
					for (i in mDataList.indices) {
						if (userId == mDataList[i].userId) {
							AppUtil.debug("LIVE TRTC", "-->onRemoteUserLeaveRoom 在麦上 $userId $reason")
							mDataList[i].userId = ""
							mDataList[i].userAvatarIcon = ""
							mDataList[i].userName = ""
							mDataList[i].isb = "0"
						}
					}
					mAdapter?.setList(mDataList)
				}

			}

			override fun onStartPublishing(err: Int, errMsg: String?) {
				super.onStartPublishing(err, errMsg)
				AppUtil.debug("LIVE TRTC", "-->onStartPublishing $err $errMsg  ")
			}

			override fun onStopPublishing(err: Int, errMsg: String?) {
				super.onStopPublishing(err, errMsg)
				AppUtil.debug("LIVE TRTC", "-->onStopPublishing $err $errMsg  ")
			}

			override fun onStartPublishMediaStream(
				taskId: String?,
				code: Int,
				message: String?,
				extraInfo: Bundle?
			) {
				super.onStartPublishMediaStream(taskId, code, message, extraInfo)
				AppUtil.debug("LIVE TRTC", "-->onStartPublishMediaStream $code $message $extraInfo ")
			}

			override fun onUpdatePublishMediaStream(
				taskId: String?,
				code: Int,
				message: String?,
				extraInfo: Bundle?
			) {
				super.onUpdatePublishMediaStream(taskId, code, message, extraInfo)
				AppUtil.debug("LIVE TRTC", "-->onUpdatePublishMediaStream $code $message $extraInfo ")
			}

			override fun onStopPublishMediaStream(
				taskId: String?,
				code: Int,
				message: String?,
				extraInfo: Bundle?
			) {
				super.onStopPublishMediaStream(taskId, code, message, extraInfo)
				AppUtil.debug("LIVE TRTC", "-->onStopPublishMediaStream $code $message $extraInfo ")
			}
		})
		// Registered after the listener is set, so LiveMixHelper gets a fully configured instance.
		LiveMixHelper.getInstance()?.setmCloud(mCloud)
	}

	/**
	 * Joins the IM group named roomId. The first success adds the message listeners and sends the
	 * join message; later successes do neither, because isLoginRoom is true by then.
	 */
	private fun joinIm() { // JoinGroup
		V2TIMManager.getInstance()
			?.joinGroup(roomId, mUserResult?.nickname?:"", object : V2TIMCallback {
				override fun onSuccess() {
					AppUtil.debug("IM LIVE LOGIN", "---> SUCCESS")
					// The listeners are added on the callback thread; only the join message is
					// posted to the UI thread.
					if (!isLoginRoom) {
						addImMsgListener()
					}
					this@LiveRoomActivity.runOnUiThread {
						if (!isLoginRoom) {
							sendJoinRoom() //消息--模拟登陆房间
						}
					}
				}

				override fun onError(errCode: Int, errMsg: String?) {
					AppUtil.debug("IM LIVE LOGIN", "---> onError: $errCode $errMsg")
					// the group can no longer be joined: close the live room
					if (errCode == 10010 || errCode == 10015) {
						// On either of the two error codes, closes after 500 ms through
						// LiveMixHelper, clears the room details, asks the list to refresh and
						// finishes. Other errors are only logged.
						this@LiveRoomActivity.runOnUiThread {
							findViewById<SimpleDraweeView>(R.id.roomIcon)?.postDelayed({
								LiveMixHelper.getInstance()?.liveClose()
								LiveMixHelper.getInstance()?.roomDetailsResponse = null
								EventBus.getDefault()?.post(ReflushLiveListEvent())
								ToastUtils.show("直播已关闭")
								finish()
							}, 500)
						}
					}
				}
			})
	}

    /**
     * Builds the three IM listeners, keeps them in fields for onDestroy, and registers them at the
     * end.
     */
    private fun addImMsgListener() {
        simpleMsgListener = (object :
            V2TIMSimpleMsgListener() {
            // Decodes each group text message as a MaiWeiBean and switches on type. The body runs
            // inside a try, so bad JSON or a bad seat index is logged and the message dropped.
            override fun onRecvGroupTextMessage(
                msgID: String?,
                groupID: String?,
                sender: V2TIMGroupMemberInfo?,
                text: String?
            ) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text)
                try {
                    // Own echoes are dropped, because every sender already applied its change
                    // locally (for example unMai calls handUnMaiMsg itself).
                    if (sender?.userID == mUserResult?.id) {
                        AppUtil.debug("IM 消息", "收到自己发的了")
                        return
                    }
                    // Messages from other groups are ignored; only roomId matters.
                    if (groupID!=roomId){
                        AppUtil.debug("IM 消息", "收到其他群消息")
                        return
                    }
                    // A null text makes fromJson return null, which matches no branch.
                    val parseObject =gson.fromJson(text, MaiWeiBean::class.java)
                    AppUtil.debug("IM MSG TYPE ", "-->${parseObject?.type} $text")
                    when (parseObject?.type) {
                        "1"->handleTxtMsg(parseObject)
                        "2" -> handlePicMsg(parseObject)
                        "3" -> handleUpMaiMsg(parseObject)
                        "4" -> {
                            // handleDownMaiMsg clears the seat; if the one leaving is this user,
                            // the mic button hides and the TRTC role drops to audience.
                            handleDownMaiMsg(parseObject)
                            runOnUiThread {
                                //下麦的是自己时切换为观众
                                if (parseObject.uid == mUserResult?.id) {
                                    findViewById<AppCompatImageView>(R.id.voiceBtn)?.gone()
                                    mInMai="0"
                                    mCloud?.switchRole(TRTCCloudDef.TRTCRoleAudience)
                                }
                            }
                        }
                        //礼物消息
                        "5" -> {
                            // The first effect plays now and the rest queue; then the top three
                            // refresh and the public screen adds one line per gift.
                            runOnUiThread {
                                if (!parseObject.gifts.isNullOrEmpty()) {
                                    playGift(parseObject.gifts!![0].effect ?: "")
                                    //多次赠送去播放
                                    for (i in 1 until parseObject.gifts!!.size) {
                                        giftPlayUrlList.add(parseObject.gifts!![i].effect ?: "")
                                    }
                                }
                                updateLiveTopThree()
                                handleGiftMsg(parseObject)
                            }
                        }
                        //群公告
                        "6" -> runOnUiThread {
                            findViewById<TextView>(R.id.roomNotice)?.text = parseObject.content ?: ""
                        }
                        //禁麦
                        "7" -> runOnUiThread {
                            for (index in 0 until mDataList.size) {
                                if (parseObject.uid == mDataList[index].userId)
                                    mDataList[index].isMute = true
                            }
                            mAdapter?.setList(mDataList)
                            //判断是否是主播禁麦
                            if (parseObject.uid == liveInfoResult?.huid) {
                                updateAuthorMuteIcon("1")
                            }
                        }
                        //取消禁麦
                        "8" -> runOnUiThread {
                            for (index in 0 until mDataList.size) {
                                if (parseObject.uid == mDataList[index].userId)
                                    mDataList[index].isMute = false
                            }
                            mAdapter?.setList(mDataList)
                            //判断是否是主播取消禁麦
                            if (parseObject.uid == liveInfoResult?.huid) {
                                updateAuthorMuteIcon("2")
                            }
                        }

                        //管理员邀请上麦
                        "9" -> runOnUiThread {
                            if (parseObject.uid == mUserResult?.id) {
                                val holder = InviteUserHolder(this@LiveRoomActivity)
                                holder.setCallBack(MaiInviteConfirmCallBack(this@LiveRoomActivity,parseObject))
                                holder.show("您被管理员邀请上${parseObject.mai + 1}号麦")
                            }
                        }
                        //互动玩法
                        "15" -> runOnUiThread {
                            updateLiveTopThree()
                            handleHDMsg(parseObject)

                            if (parseObject.uid == mUserResult?.id){
                                ToastUtils.show("${parseObject.huname?:""}向您发起了互动玩法")
                            }

                            reflushMeiLi(parseObject.money,parseObject.uid?:"")
                        }
                        //进入房间
                        "11" -> handJoinRoomMsg(parseObject)
                        //切换管理员
                        // Only the owner sets admins, so a change sent by anyone else is ignored.
                        "12" -> if (sender?.userID == liveInfoResult?.huid) runOnUiThread {
                            if (parseObject.uid == mUserResult?.id) {
                                // Toggles rather than sets, so a repeated "12" for the same user
                                // flips the flag back.
                                mIsAdimin = if (mIsAdimin == "0") "1" else "0"
                            }
                            for (index in 0 until mDataList.size) {
                                if (parseObject.uid == mDataList[index].userId)
                                    mDataList[index].isAdmin =
                                        if (mDataList[index].isAdmin == "1") "0" else "1"
                            }
                            mAdapter?.setList(mDataList)
                        }
                        //修改禁言状态
                        "13" -> runOnUiThread {
                            if (parseObject.uid == mUserResult?.id) {
                                isJy = !isJy
                                findViewById<ShapeTextView>(R.id.sendMsgBtn)?.text =
                                    if (isJy) "您已被禁言" else "说点什么..."
                            }
                        }
                        //踢出直播间
                        "14" -> runOnUiThread {
                            if (parseObject.uid == mUserResult?.id) {
                                isMix = false
                                LiveMixHelper.getInstance()?.roomDetailsResponse = null
                                ToastUtils.show("您已被踢出直播间")
                                finish()
                            } else {
                                for (index in 0 until mDataList.size) {
                                    if (mDataList[index].userId == parseObject.uid) {
                                        mDataList[index].userId = ""
                                        mDataList[index].userName = ""
                                        mDataList[index].userAvatarIcon = ""
                                        mAdapter?.setData(index,mDataList[index])
                                        return@runOnUiThread
                                    }
                                }
                            }
                        }

                        //拉黑
                        "18" -> runOnUiThread {
                            if (parseObject.uid == mUserResult?.id) {
                                // Toggles the blacklist flag and shows the matching toast. A
                                // seated user leaves the seat, and the page finishes 1 s later so
                                // the "4" broadcast goes out first; an unseated user only gets the
                                // toast.
                                isBlackRoom = !isBlackRoom
                                ToastUtils.show(if (isBlackRoom) "您已被加入黑名单" else "您已被解除黑名单")
                                for (index in 0 until mDataList.size) {
                                    if (mDataList[index].userId == parseObject.uid) {
                                        downMai(index)
                                        findViewById<SimpleDraweeView>(R.id.roomIcon)?.postDelayed({
                                            isMix = false
                                            LiveMixHelper.getInstance()?.roomDetailsResponse = null
                                            finish()
                                        },1000L)
                                        break
                                    }
                                }
                            }
                        }
                        //禁止自己上麦
                        "19" -> {
                            runOnUiThread {
                                if (parseObject.uid == mUserResult?.id) {
                                    for (index in 0 until mDataList.size) {
                                        if (mDataList[index].userId == parseObject.uid) {
                                            mInMai="0"
                                            downMai(index)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        //公示值
                        "17" -> {
                            runOnUiThread {
                                for (index in 0 until mDataList.size) {
                                    if (mDataList[index].userId == parseObject.uid ) {
                                        mDataList[index].hotCount = "0"
                                        mAdapter?.setData(index,mDataList[index])
                                        break
                                    }
                                }
                                if (parseObject.uid == mUserResult?.id) {
                                    liveInfoResult?.userStatus?.meiliNum="0"
                                }
                                if (parseObject.uid == liveInfoResult?.huid) {
                                    findViewById<TextView>(R.id.tvHotMeiCount)?.text = "0"
                                    liveInfoResult?.meiNum = "0"
                                }
                            }
                        }


                        //在线人数
                        "16" -> {
                            runOnUiThread {
                                updateLiveTopThree()
                                viewModel?.getUserInfo("1")
                            }
                        }
                        //超时下麦
                        "400" -> {
                            runOnUiThread {
                                AppUtil.debug("超时","自己超时退出--->" )
                                if (parseObject.uid == mUserResult?.id) {
                                    findViewById<AppCompatImageView>(R.id.voiceBtn)?.gone()
                                }
                                for (index in 0 until mDataList.size) {
                                    if (parseObject.uid == mDataList[index].userId) {
                                        mDataList[index].userId = ""
                                        mDataList[index].userName = ""
                                        mDataList[index].userAvatarIcon = ""
                                        mAdapter?.setData(index,mDataList[index])
                                        break
                                    }
                                }

                            }
                        }
                        //房间状态切换：锁麦
                        "20" -> {
                            runOnUiThread {
                                for (index in 0 until mDataList.size) {
                                    if (index == parseObject.mai) {
                                        mDataList[index].isLock = true
                                        mAdapter?.setData(index,mDataList[index])
                                        break
                                    }
                                }
                            }
                        }
                        //房间状态切换：解锁麦
                        "21" -> {
                            runOnUiThread {
                                for (index in 0 until mDataList.size) {
                                    if (index == parseObject.mai) {
                                        mDataList[index].isLock = false
                                        mAdapter?.setData(index,mDataList[index])
                                        break
                                    }
                                }
                            }
                        }
                        //房间状态切换：换麦位
                        "22" -> {
                            runOnUiThread {
                                for (index in 0 until mDataList.size) {
                                    if (index == parseObject.mai) {
                                        mDataList[parseObject.mai1].userId = mDataList[index].userId
                                        mDataList[parseObject.mai1].userName = mDataList[index].userName
                                        mDataList[parseObject.mai1].userAvatarIcon = mDataList[index].userAvatarIcon

                                        mDataList[index].userId = ""
                                        mDataList[index].userName = ""
                                        mDataList[index].userAvatarIcon = ""
                                    }
                                }
                                mAdapter?.setList(mDataList)

                            }
                        }
                        //公告消息
                        "23" -> {
                            runOnUiThread {
                                liveInfoResult?.wanInfo =parseObject.content

                            }
                        }
                        //红娘领麦
                        "24" -> {
                            runOnUiThread {
                                for (index in 0 until mDataList.size) {
                                    if (index == parseObject.mai) {
                                        mDataList[index].isb ="1"
                                        mAdapter?.setData(index,mDataList[index])
                                        break
                                    }
                                }
                            }
                        }
                        //红娘取消领麦
                        "25" -> {
                            runOnUiThread {
                                runOnUiThread {
                                    for (index in 0 until mDataList.size) {
                                        if (index == parseObject.mai) {
                                            mDataList[index].isb ="0"
                                            mAdapter?.setData(index,mDataList[index])
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        //切换锁房
                        "26" -> {
                            runOnUiThread {
                                liveInfoResult?.isSuo =parseObject.suoType

                            }
                        }
                    }
                } catch (e:Exception){
                    // Any parse or index error ends up here and is only logged.
                    AppUtil.debug("IM MSG 解析", "异常: $e")
                }

            }

        })

        // Any new message without a group id, such as a private chat, shows the new-message tip;
        // group messages do not.
        advancedMsgListener = (object :
            V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                super.onRecvNewMessage(msg)
                AppUtil.debug("IM ", "收到新消息--->${msg?.groupID}")
                if (msg?.groupID.isNullOrEmpty()){
                    runOnUiThread {
                        findViewById<ShapeTextView>(R.id.tvNewMsgTips)?.setVisible(true)
                    }
                }

            }
        })



        // Closes the screen only when the dismissed group is this room; recycled groups are only
        // logged.
        groupListener = (object : V2TIMGroupListener() {
            override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
                super.onGroupDismissed(groupID, opUser)
                AppUtil.debug("IM ", "--->onGroupDismissed $groupID")
                runOnUiThread {
                    // A dismissal for any other group is ignored.
                    if (groupID != roomId) return@runOnUiThread
                    LiveMixHelper.getInstance()?.liveClose()
                    LiveMixHelper.getInstance()?.roomDetailsResponse = null
                    EventBus.getDefault()?.post(ReflushLiveListEvent())
                    ToastUtils.show("直播已关闭")
                    finish()
                }
            }

            override fun onGroupRecycled(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
                super.onGroupRecycled(groupID, opUser)
                AppUtil.debug("IM ", "--->onGroupRecycled $groupID")
            }
        })
        // Registers the instances kept in the fields, which onDestroy later removes.
        V2TIMManager.getInstance()?.addSimpleMsgListener(simpleMsgListener)
        V2TIMManager.getMessageManager()?.addAdvancedMsgListener(advancedMsgListener)
        V2TIMManager.getInstance()?.addGroupListener(groupListener)

    }

    /**
     * Adds an amount to a user's charm. For the host it updates the header count and meiNum. For
     * each seat they hold it updates hotCount, and for this user it updates the stored meiliNum.
     * Any error is logged.
     */
    private fun reflushMeiLi(meiLiValue: String?, uid: String?) {
        try {
            AppUtil.debug("更新魅力", "-->$uid  ${liveInfoResult?.huid} $meiLiValue")
            if (uid == liveInfoResult?.huid) {
                // A missing count starts from "0.0"; BigDecimalUtils.add is called with 0 as its
                // third argument.
                val mei = liveInfoResult?.meiNum ?: "0.0"
                val add = BigDecimalUtils.add(mei, meiLiValue ?: "0.0", 0)
                findViewById<TextView>(R.id.tvHotMeiCount)?.text = add
                liveInfoResult?.meiNum = add
            }
            // Every seat held by the user is updated, not only the first.
            for (i in mDataList.indices) {
                AppUtil.debug("更新魅力", "-->麦位用户id:${mDataList[i].userId}")
                if (uid == mDataList[i].userId) {
                    val mei = mDataList[i].hotCount ?: "0.0"
                    val add = BigDecimalUtils.add(mei, meiLiValue ?: "0.0", 0)
                    mDataList[i].hotCount = add
                    if (uid == mUserResult?.id) liveInfoResult?.userStatus?.meiliNum = add
                }
            }
            mAdapter?.setList(mDataList)
        } catch (e: Exception) {
            AppUtil.debug("reflushMeiLi", "-->Exception $e")
        }
    }

    /**
     * Rebuilds liveRoomUserList: the host comes first from liveInfoResult, then each seat with a
     * non-empty userId, with its admin flag.
     */
    private fun reflushMaiUser() {
        liveRoomUserList.clear()
        run {
            val bean = MaiWeiBean()
            bean.userId = liveInfoResult?.huid ?: ""
            bean.userAvatarIcon = liveInfoResult?.himg ?: ""
            bean.userName = liveInfoResult?.hname ?: ""
            liveRoomUserList.add(bean)
        }
        mDataList.forEach { data ->
            if (!data.userId.isNullOrEmpty()) {
                val bean = MaiWeiBean()
                bean.userId = data.userId ?: ""
                bean.userAvatarIcon = data.userAvatarIcon ?: ""
                bean.userName = data.userName ?: ""
                bean.isAdmin = data.isAdmin
                liveRoomUserList.add(bean)

            }
        }

    }

    private fun removeMaiUser(maiUserId: String?) {
        // Removes through the iterator, so every matching entry goes without a
        // ConcurrentModificationException.
        val iter = liveRoomUserList.iterator()
        while (iter.hasNext()) {
            val next = iter.next()
            if (next.userId == maiUserId) {
                iter.remove()
            }
        }
    }

    /**上麦 */
    fun unMai(mai: Int) {
        // Takes seat mai for this user once RECORD_AUDIO is granted. Denial shows a toast and
        // changes nothing.
        XXPermissions.with(this@LiveRoomActivity)?.permission(Permission.RECORD_AUDIO)
            ?.request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A locked seat is refused silently, after the permission prompt.
                    if (mDataList[mai].isLock) {
                        return
                    }
                    // Broadcasts "3" with this user's profile, then updates local state, because
                    // the sender's own echo is dropped.
                    mInMai = "1"
                    val bean = MaiWeiBean()
                    bean.type = "3"
                    bean.uid = mUserResult?.id ?: ""
                    bean.uimg = mUserResult?.headImg ?: ""
                    bean.uname = mUserResult?.nickname ?: ""
                    bean.isAdmin = mIsAdimin
                    bean.meiNum = liveInfoResult?.userStatus?.meiliNum
                    bean.headKuang = mUserResult?.headKuang
                    bean.mai = mai
                    val msg = gson.toJson(bean)
                    sendMsg(msg)
                    // A newly seated user always starts muted; a banned seat (isb "1") also hides
                    // the mic button.
                    isMute = true
                    mCloud?.muteLocalAudio(if (mDataList[mai].isb == "1") true else isMute)
                    findViewById<AppCompatImageView>(R.id.voiceBtn)?.visibility = if ( mDataList[mai].isb=="1") View.GONE else View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.voiceBtn)?.setImageResource(R.mipmap.ic_live_msg1)
                    // Switches to anchor and starts speech-quality audio; the mute set above keeps
                    // it silent for now.
                    mCloud?.switchRole(TRTCCloudDef.TRTCRoleAnchor)
                    mCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
                    // Fills the seat locally with the same values the broadcast carried.
                    mDataList[mai].userId = mUserResult?.id ?: ""
                    mDataList[mai].userName = mUserResult?.nickname ?: ""
                    mDataList[mai].userAvatarIcon = mUserResult?.headImg ?: ""
                    mDataList[mai].isAdmin = mIsAdimin
                    mDataList[mai].isMute = isMute
                    mDataList[mai].headKuang = mUserResult?.headKuang
                    mDataList[mai].hotCount = liveInfoResult?.userStatus?.meiliNum ?: "0"
                    mAdapter?.setData(mai, mDataList[mai])
                    // Rebuilds the target list, then adds the "took a seat" line to the public
                    // screen.
                    reflushMaiUser()
                    //handle msg
                    handUnMaiMsg(bean)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    ToastUtils.show("请先允许麦克风权限")
                }
            })
    }

    /**
     * 本地移除
     */
    fun downMai(mai: Int, downUserId: String = "", nickname: String = "") {
        // Clears seat mai. With the default arguments it acts on this user. With an id and name it
        // broadcasts for another user, but still hides this user's mic button and drops this
        // user's TRTC role to audience.
        findViewById<AppCompatImageView>(R.id.voiceBtn)?.visibility = View.GONE
        mInMai = "0"
        val bean = MaiWeiBean()
        bean.type = "4"
        // An empty downUserId falls back to this user's id; nickname falls back the same way.
        bean.uid = if(downUserId.isEmpty()) (mUserResult?.id ?: "") else downUserId
        bean.mai = mai
        bean.uname = if(nickname.isEmpty()) (mUserResult?.nickname ?: "") else nickname
        val msg = gson.toJson(bean)
        sendMsg(msg)
        mCloud?.switchRole(TRTCCloudDef.TRTCRoleAudience)
        // The seat is cleared locally, then the user is removed from the target list and a "left
        // seat" line is shown.
        mDataList[mai].userId = ""
        mDataList[mai].userName = ""
        mDataList[mai].userAvatarIcon = ""
        mDataList[mai].isMute = false
        mAdapter?.setData(mai, mDataList[mai])
        removeMaiUser(bean.uid ?: "")
        //handle msg
        handDownMaiMsg(bean.uname ?: "")
    }

    /**发消息 */
    fun sendTxtMsg(txt: String) {
        // Broadcasts the text, shows it at once because the echo is dropped, and uploads it to the
        // server as type "1".
        val bean = MaiWeiBean()
        bean.type = "1"
        bean.text = txt
        createUserInfo(bean)
        val msg = gson.toJson(bean)

        sendMsg(msg)
        notifyMsgLocal(bean)
        viewModel?.uploadIm(roomId, "1", txt)
    }

    /**发送图片 */
    fun sendPic(url: String) {
        // Same as sendTxtMsg for a picture URL, uploaded as type "2".
        val bean = MaiWeiBean()
        bean.type = "2"
        bean.url = url
        createUserInfo(bean)
        val msg = gson.toJson(bean)
        sendMsg(msg)
        notifyMsgLocal(bean)
        viewModel?.uploadIm(roomId, "2", url)
    }

    /**全麦送礼物 */
    private fun sendAllMaiGiftMsg() {
        // One gift message for all seats. Without server effects it adds one record per recipient
        // with the shared gift; with them, the loop copies the stored effect records.
        val bean = MaiWeiBean()
        bean.type = "5"
        createUserInfo(bean)
        val list = arrayListOf<SendGiftBean>()
        this.mAllUserList?.forEach {
            if (this.mAllSendGift?.effects.isNullOrEmpty()) {
                val gift = SendGiftBean()
                gift.effect = this.mAllSendGift?.effect ?: ""
                gift.suid = it.userId ?: ""
                gift.img = this.mAllSendGift?.img ?: ""
                gift.num = mAllcount
                gift.name = this.mAllSendGift?.name ?: ""
                gift.sname = it.userName ?: ""
                gift.price = this.mAllSendGift?.price ?: ""
                gift.mhname = ""
                list.add(gift)
            } else {
                this.mAllSendGift?.effects?.forEach { data ->
                    val gift = SendGiftBean()
                    gift.effect = data.effect ?: ""
                    gift.suid = data.suid ?: ""
                    gift.img = data.img ?: ""
                    gift.num = data.num ?: ""
                    gift.name = data.name ?: ""
                    gift.sname = data.sname ?: ""
                    gift.price = data.price ?: ""
                    gift.mhname = data.mhname ?: ""
                    list.add(gift)
                }

            }

        }
        // After the broadcast it refreshes the top three and runs handleGiftMsg locally, which
        // adds the lines, charm values and banners.
        bean.gifts = list
        val msg = gson.toJson(bean)
        sendMsg(msg)
        //更新热力值
        updateLiveTopThree()
        handleGiftMsg(bean)
    }

    /**
     * Single-gift broadcast. Without per-user effects it sends one record from mSendGift's send
     * fields; otherwise it sends one record per effect.
     */
    private fun sendGiftMsg() {
        val bean = MaiWeiBean()
        bean.type = GIFT_TYPE
        createUserInfo(bean)
        val datas = ArrayList<SendGiftBean>()
        if (mSendGift?.effects.isNullOrEmpty()) {
            val sendGiftBean = SendGiftBean()
            sendGiftBean.effect = mSendGift?.effect ?: ""
            sendGiftBean.suid = mSendGift?.sendUid ?: ""
            sendGiftBean.img = mSendGift?.img ?: ""
            sendGiftBean.num = mSendGift?.sendGiftNum ?: ""
            sendGiftBean.name = mSendGift?.name ?: ""
            sendGiftBean.sname = mSendGift?.sendName ?: ""
            sendGiftBean.price = mSendGift?.price ?: ""
            sendGiftBean.mhname = ""
            datas.add(sendGiftBean)
        } else {
            mSendGift?.effects?.forEach { giftBe ->
                val sendGiftBean = SendGiftBean()
                sendGiftBean.effect = giftBe.effect ?: ""
                sendGiftBean.suid = giftBe.suid ?: ""
                sendGiftBean.img = giftBe.img ?: ""
                sendGiftBean.num = giftBe.num ?: ""
                sendGiftBean.name = giftBe.name ?: ""
                sendGiftBean.sname = giftBe.sname ?: ""
                sendGiftBean.price = giftBe.price ?: ""
                sendGiftBean.mhname = giftBe.mhname ?: ""
                datas.add(sendGiftBean)
            }
        }
        bean.gifts = datas
        val information = gson.toJson(bean)
        sendMsg(information)
        updateLiveTopThree()
        handleGiftMsg(bean)
    }

    /**
     * Broadcasts the notice, saves it through updateNotice and shows it locally, all from
     * liveInfoResult.content.
     */
    private fun sendNoticeMsg() {
        val bean = MaiWeiBean()
        bean.type = NOTICE_TYPE
        bean.content = liveInfoResult?.content ?: ""
        val information = gson.toJson(bean)
        sendMsg(information)
        viewModel?.updateNotice(roomId, liveInfoResult?.content ?: "")
        findViewById<TextView>(R.id.roomNotice)?.text = liveInfoResult?.content ?: ""
    }

    /**
     * Sends type "26" with the mode in suoType; the sender's own state is not changed here.
     */
    internal fun sendLockRoomMsg(type: String) {
        val bean = MaiWeiBean()
        bean.type = ONLY_VISIT_SELF_MAI
        bean.suoType = type
        val information = gson.toJson(bean)
        sendMsg(information)
    }

    /**
     * Sends one record per gift in the list, all to the same seat user.
     */
    private fun sendAllGiftMsg(
        maiWeiBean: MaiWeiBean,
        mDataList: List<CommonDataListBean.CommonBean>
    ) {
        val bean = MaiWeiBean()
        bean.type = GIFT_TYPE
        createUserInfo(bean)
        val datas = ArrayList<SendGiftBean>()
        for (result in mDataList) {
            val sendGiftBean = SendGiftBean()
            sendGiftBean.effect = result.effect ?: ""
            sendGiftBean.suid = maiWeiBean.userId ?: ""
            sendGiftBean.img = result.img ?: ""
            sendGiftBean.num = result.num ?: ""
            sendGiftBean.name = result.name ?: ""
            sendGiftBean.sname = maiWeiBean.userName ?: ""
            sendGiftBean.price = result.price ?: ""
            sendGiftBean.mhname = ""
            datas.add(sendGiftBean)
        }
        bean.gifts = datas
        val information = gson.toJson(bean)
        sendMsg(information)
        updateLiveTopThree()
        handleGiftMsg(bean)
    }

    /**
     * Broadcasts this user's mute state. mai is the seat index, or -1 from indexOfFirst if the
     * user is not seated.
     */
    private fun sendMuteMsg() {
        val bean = MaiWeiBean()
        bean.type = if (isMute) MUTE_TYPE else UN_MUTE_TYPE
        val uid = mUserResult?.id ?: ""
        bean.uid = uid

        bean.uname = mUserResult?.nickname ?: ""
        //找出在所麦位
        val maiIndex = mDataList.indexOfFirst { it.userId == mUserResult?.id }
        bean.mai = maiIndex
        val information = gson.toJson(bean)
        sendMsg(information)
    }

    /**
     * Toggles the mic of the seat at seeMaiUserPosition, broadcasts "7" or "8", mutes or unmutes
     * that user's TRTC audio on this device, and reports "1" or "2" to the server.
     */
    internal fun sendMaiMuteMsg() {
        val maiWeiBean = mDataList[seeMaiUserPosition]
        maiWeiBean.isMute = !maiWeiBean.isMute
        val bean = MaiWeiBean()
        bean.type = if (maiWeiBean.isMute) MUTE_TYPE else UN_MUTE_TYPE
        bean.uid = maiWeiBean.userId ?: ""
        bean.uname = maiWeiBean.userName ?: ""
        bean.mai = seeMaiUserPosition
        val information = gson.toJson(bean)
        sendMsg(information)
        mCloud?.muteRemoteAudio(bean.uid, maiWeiBean.isMute) //对其麦位上音频


        viewModel?.muteMai(bean.uid ?: "", if (maiWeiBean.isMute) "1" else "2") //禁麦
        mAdapter?.setData(seeMaiUserPosition, mDataList[seeMaiUserPosition])
    }

    /**
     * The seat offered is inviteMai, so it must be set before the invitation is sent.
     */
    private fun sendInviteMaiMsg(uid: String) {
        val bean = MaiWeiBean()
        bean.type = INVITE_MAI
        bean.uid = uid
        bean.mai = inviteMai
        val information = gson.toJson(bean)
        sendMsg(information)
    }

    /**
     * Sends type "10" for this user and the given seat.
     */
    internal fun sendRefundMai(mai: Int) {
        val bean = MaiWeiBean()
        bean.type = REFUNDMAI_TYPE
        val uid = mUserResult?.id ?: ""
        bean.uid = uid
        bean.mai = mai
        val information = gson.toJson(bean)
        sendMsg(information)
    }

    /**
     * Announces entry with type "11", shows it locally, marks the login done, and plays this
     * user's vehicle if they have one. Other clients only add a line and play no vehicle.
     */
    private fun sendJoinRoom() {
        val bean = MaiWeiBean()
        bean.type = LOGIN_ROOM
        createUserInfo(bean)
        val information = gson.toJson(bean)
        sendMsg(information)
        handJoinRoomMsg(bean)
        isLoginRoom = true

        // zuoj is copied from the profile by createUserInfo just above.
        val zuoj = bean.zuoj
        if (!zuoj.isNullOrEmpty()) {
            //用户的座驾
            playZuoJ(zuoj)
        }
    }

    /**
     * Receivers toggle rather than set the ban, so one message flips the target's state.
     */
    internal fun sendJYMsg(uid: String, uname: String) {
        val bean = MaiWeiBean()
        bean.type = JY_TYPE //禁言
        bean.uid = uid
        bean.uname = uname
        val information = gson.toJson(bean)
        sendMsg(information)
    }

    /**
     * Runs after "clearGiftSuc": broadcasts "17" and zeroes the stored target's seat heat, and the
     * header count if the target is the host.
     */
    private fun sendClearGiftMsg() {
        val bean = MaiWeiBean()
        bean.type = CLEAR_GIFT_TYPE //贡献值清零
        bean.uid = clearGiftUid
        bean.uname = clearGiftUname
        val information = gson.toJson(bean)
        sendMsg(information)
        mDataList.forEachIndexed { index, maiWeiBean ->
            if (clearGiftUid == maiWeiBean.userId) {
                maiWeiBean.hotCount = "0"
            }
        }
        mAdapter?.setList(mDataList)

        if (clearGiftUid == liveInfoResult?.huid) {
            findViewById<TextView>(R.id.tvHotMeiCount)?.text = "0"
            liveInfoResult?.meiNum = "0"
        }


    }

    /**
     * Runs after "setAdminSuc": broadcasts "12" and flips the admin flag on the target's seats
     * locally, as receivers do.
     */
    private fun sendAdminMsg() {
        val bean = MaiWeiBean()
        bean.type = ADMIN_TYPE //设为管理员
        bean.uid = adminUid
        bean.uname = adminUname
        val information = gson.toJson(bean)
        sendMsg(information)
        mDataList.forEachIndexed { index, maiWeiBean ->
            if (adminUid == maiWeiBean.userId) {
                maiWeiBean.isAdmin = if (maiWeiBean.isAdmin == "1") "0" else "1"
            }
        }
        mAdapter?.setList(mDataList)

    }

    /**
     * Only broadcasts "18"; the target reacts on their own device.
     */
    private fun sendBlackMsg() {
        val bean = MaiWeiBean()
        bean.type = BLACK_TYPE //拉黑
        bean.uid = blackUid
        bean.uname = blackUname
        val information = gson.toJson(bean)
        sendMsg(information)
    }

    /**
     * Broadcasts "14" and clears every seat the kicked user held on this device.
     */
    private fun sendToutMsg() {
        val bean = MaiWeiBean()
        bean.type = FORCED_TYPE
        bean.uid = tUid
        bean.uname = tUname
        val information = gson.toJson(bean)
        sendMsg(information)
        mDataList.forEachIndexed { index, maiWeiBean ->
            if (tUid == maiWeiBean.userId) {
                maiWeiBean.userId = ""
                maiWeiBean.userName = ""
                maiWeiBean.userAvatarIcon = ""
            }
        }
        mAdapter?.setList(mDataList)
    }

    /**
     * Broadcasts an interaction with the target, the sender and the amount taken from mizuan, then
     * applies the line and the charm change locally.
     */
    private fun sendHDMsg(userdata: MaiWeiBean, hdData: CommonDataListBean.CommonBean) {
        val bean = MaiWeiBean()
        bean.type = HD_TYPE
        bean.uid = userdata.userId ?: ""
        bean.uname = userdata.userName ?: ""
        bean.huid = mUserResult?.id ?: ""
        bean.huname = mUserResult?.nickname ?: ""
        bean.money = hdData.mizuan ?: ""
        bean.gameName = hdData.name ?: ""
        val information = gson.toJson(bean)
        sendMsg(information)
        handleHDMsg(bean)

        //刷新魅力值
        reflushMeiLi(bean.money, bean.uid ?: "")
    }

    /**
     * Broadcasts a diamond gift using the event's target and amount, then refreshes the balance.
     */
    private fun sendExchangeDiaMsg(event: ExchangeDiamonEvent) {
        val bean = MaiWeiBean()
        bean.type = GIVE_DIAMOND_TYPE
        bean.uid = event.uid
        bean.uname = event.uname
        bean.number = event.number
        bean.zuid = mUserResult?.id ?: ""
        bean.zname = mUserResult?.nickname ?: ""
        val information = gson.toJson(bean)
        sendMsg(information)
        viewModel?.getUserInfo("1")//赠送钻石后调用更新余额
    }

    /**
     * Sends "19" for the user at seeMaiUserPosition and empties that seat locally.
     */
    private fun sendTADownMai() {
        val bean = MaiWeiBean()
        bean.type = "19"
        val maiWeiBean = mDataList[seeMaiUserPosition]
        bean.uid = maiWeiBean.userId ?: ""
        bean.uname = maiWeiBean.userName ?: ""
        val information = gson.toJson(bean)
        sendMsg(information)
        maiWeiBean.userId = ""
        maiWeiBean.userName = ""
        maiWeiBean.userAvatarIcon = ""
        mAdapter?.setData(seeMaiUserPosition, mDataList[seeMaiUserPosition])
    }

    /**
     * The type follows the seat's current isLock ("20" when locked, "21" when not), so the caller
     * must set isLock to the new state before calling.
     */
    internal fun sendLockMsg(mai: Int = inviteMai) {
        val bean = MaiWeiBean()
        bean.type = if (mDataList[mai].isLock) LOCK_TYPE1 else LOCK_TYPE2
        bean.mai = mai
        val information = gson.toJson(bean)
        sendMsg(information)
    }

    /**
     * mai is the seat left and mai1 the seat taken, matching the "22" handler.
     */
    private fun sendMoveMaiMsg(mai: Int, mai1: Int) {
        val bean = MaiWeiBean()
        bean.type = CHANGE_MAI_TYPE
        bean.mai = mai
        bean.mai1 = mai1
        val information = gson.toJson(bean)
        sendMsg(information)
    }

    internal fun sendPlayInfoMsg(contebt: String) {
        val bean = MaiWeiBean()
        bean.type = CHANGE_MAI_INFO
        bean.content = contebt
        val information = gson.toJson(bean)
        sendMsg(information)
    }

    /**
     * The caller supplies the type, "24" or "25" in the handlers above.
     */
    internal fun sendBMaiMsg(mai: Int, type: String) {
        val bean = MaiWeiBean()
        bean.type = type
        bean.mai = mai
        val information = gson.toJson(bean)
        sendMsg(information)
    }

    /**
     * Moves this user from their seat to inviteMai and broadcasts "22" with the old and new index.
     * A locked target is refused with a toast.
     */
    fun moveMai() {
        if (mDataList[inviteMai].isLock) {
            ToastUtils.show("此麦位已被锁定")
            return
        }

        // Only the name, avatar and admin flag move; the source seat's name and avatar are then
        // cleared.
        for (i in mDataList.indices) {
            if (mUserResult?.id == mDataList[i].userId) {
                mDataList[inviteMai].userId = mDataList[i].userId
                mDataList[inviteMai].userName = mDataList[i].userName
                mDataList[inviteMai].userAvatarIcon = mDataList[i].userAvatarIcon
                mDataList[inviteMai].isAdmin = mDataList[i].isAdmin
                mDataList[i].userId = ""
                mDataList[i].userName = ""
                mDataList[i].userAvatarIcon = ""
                sendMoveMaiMsg(i, inviteMai)
                break
            }
        }
        mAdapter?.setList(mDataList)
    }

    /**
     * Logs into the chat UI with the stored signature and opens a one-to-one chat on success. With
     * no stored user id, nothing happens.
     */
    fun goToChat(uid: String) {
        val txUserSign = MMKVUtils.getTxUserSign()
        val realUserId = MMKVUtils.getRealUserId()
        if (realUserId != null) {
            TUILogin.login(LiXinApp.mContext!!, IM_SDK_APP_ID, realUserId, txUserSign, object : TUICallback() {
                override fun onError(errorCode: Int, errorMessage: String) {
                    AppUtil.debug("IM LOGIN ", "---> error $errorCode $errorMessage ")
                }

                override fun onSuccess() {
                    AppUtil.debug("IM LOGIN ", "---> success")
                    val intent = Intent(this@LiveRoomActivity, LiXinTUIC2CChatActivity::class.java)
                    intent.putExtra("chatType", 1)
                    intent.putExtra("chatId", uid)
                    this@LiveRoomActivity.startActivity(intent)
                }
            })
        }
    }

    /**
     * Adds this user's own message right away, without notifyMsg's 500 ms delay. Type "1" shows as
     * text and "2" as a picture.
     */
    private fun notifyMsgLocal(bean: MaiWeiBean) {
        var bean1 = LiveMsgBean.LiveMsgItemBean()
        bean1.url = bean.url
        bean1.userId = bean.uid
        bean1.userName = bean.nickname
        bean1.userIcon = bean.headImg
        bean1.context = bean.text
        bean1.meiLevel = bean.meiLevel
        bean1.caiLevel = bean.caiLevel
        bean1.isFz = isAuthor
        bean1.isAdmin = mIsAdimin
        bean1.vipLevel = bean.vipLevel
        if (bean.type == "1") {
            bean1.showMsgType = 1
        } else if (bean.type == "2") {
            bean1.showMsgType = 2
        }
        mDataList2.add(bean1)
        // The list redraws and scrolls to the new last item.
        mAdapter2?.setList(mDataList2)
        findViewById<RecyclerView>(R.id.liveMsgRecyclerView)?.scrollToPosition(mDataList2.size - 1)
    }

    /**
     * 填充当前用户信息
     */
    private fun createUserInfo(bean: MaiWeiBean) {
        // Stamps this user's profile and role flags onto an outgoing message. Levels go through
        // toInt(), so a non-numeric level throws, while a null one gives 0.
        bean.uid = mUserResult?.id ?: ""
        bean.headImg = mUserResult?.headImg ?: ""
        bean.nickname = mUserResult?.nickname ?: ""
        bean.caiLevel = mUserResult?.caiLevel?.toInt() ?: 0
        bean.meiLevel = mUserResult?.meiLevel?.toInt() ?: 0
        bean.headKuang = mUserResult?.headKuang ?: ""
        bean.vipLevel = mUserResult?.vipInfo?.icon ?: ""
        bean.isAdmin = mIsAdimin
        bean.isFz = isAuthor
        bean.zuoj = mUserResult?.zuoj
    }

    /**
     * 发射消息
     */
    fun sendMsg(json: String) {
        // Sends JSON as group text to roomId. On failure it counts the error and, for the first
        // five, rejoins the group on the UI thread.
        AppUtil.debug("IM MSG SEND JSON ", "-->$json")
        V2TIMManager.getInstance()?.sendGroupTextMessage(json, roomId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, object : V2TIMValueCallback<V2TIMMessage?> {
                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        AppUtil.debug("IM SEND MSG ", "-->onSuccess")
                    }

                    override fun onError(code: Int, s: String?) {
                        AppUtil.debug("IM SEND MSG ", "-->onError $code $s")
                        // The counter is checked after the increment, so sends that fail 1 to 5
                        // rejoin and sixth and later failures do not.
                        retryImCount++
                        if (retryImCount > 5)return
                        runOnUiThread {
                            joinIm()
                            val param: MutableMap<String, String> = HashMap()
                            param["roomId"] = roomId
                            param["code"] = code.toString()
                            param["error"] = s ?: ""
                        }
                    }
                })
    }

    /***处理文本消息*/
    private fun handleTxtMsg(msgBean: MaiWeiBean) {
        // Incoming text becomes display type 1 with the sender's info; notifyMsg redraws later.
        val liveMsg = LiveMsgBean.LiveMsgItemBean()
        liveMsg.showMsgType = 1
        createMsgUserInfo(msgBean, liveMsg)
        liveMsg.context = msgBean.text ?: ""
        mDataList2.add(liveMsg)
        notifyMsg()
    }

    /***创建消息用户信息*/
    private fun createMsgUserInfo(msgBean: MaiWeiBean, liveMsg: LiveMsgBean.LiveMsgItemBean) {
        // Copies the sender fields written by createUserInfo into a display item.
        liveMsg.userId = msgBean.uid
        liveMsg.userName = msgBean.nickname ?: ""
        liveMsg.userIcon = msgBean.headImg ?: ""
        liveMsg.caiLevel = msgBean.caiLevel
        liveMsg.meiLevel = msgBean.meiLevel
        liveMsg.isFz = msgBean.isFz
        liveMsg.isAdmin = msgBean.isAdmin
        liveMsg.vipLevel = msgBean.vipLevel
    }

    /***处理图片消息*/
    private fun handlePicMsg(msgBean: MaiWeiBean) {
        // Incoming picture becomes display type 2 with its URL.
        val liveMsg = LiveMsgBean.LiveMsgItemBean()
        liveMsg.showMsgType = 2
        createMsgUserInfo(msgBean, liveMsg)
        liveMsg.url = msgBean.url ?: ""
        mDataList2.add(liveMsg)
        notifyMsg()
    }

    /***处理全站礼物消息*/
    private fun handSendAllMsg(msgBean: MaiWeiBean) {
        // All-site gift line, type 4, built from uname, uimg and sendName.
        val liveMsg = LiveMsgBean.LiveMsgItemBean()
        liveMsg.showMsgType = 4
        liveMsg.userId = msgBean.uid
        liveMsg.userName = msgBean.uname ?: ""
        liveMsg.userIcon = msgBean.uimg ?: ""
        liveMsg.sendName = msgBean.sendName ?: ""
        mDataList2.add(liveMsg)
        notifyMsg()
    }

    /***处理全麦礼物消息*/
    private fun handSendAllMaiMsg(msgBean: MaiWeiBean) {
        // All-seat gift line, type 5, which also carries the count, gift name and user list.
        val liveMsg = LiveMsgBean.LiveMsgItemBean()
        liveMsg.showMsgType = 5
        liveMsg.userId = msgBean.uid
        liveMsg.userName = msgBean.uname ?: ""
        liveMsg.userIcon = msgBean.uimg ?: ""
        liveMsg.sendName = msgBean.sendName ?: ""
        liveMsg.number = msgBean.number ?: ""
        liveMsg.giftName = msgBean.giftName ?: ""
        liveMsg.userList = msgBean.userList
        mDataList2.add(liveMsg)
        notifyMsg()
    }

    /***处理上麦产生的消息*/
    private fun handUnMaiMsg(msgBean: MaiWeiBean) {
        // "Took a seat" line, type 6, showing only the name.
        val liveMsg = LiveMsgBean.LiveMsgItemBean()
        liveMsg.showMsgType = 6
        liveMsg.userName = msgBean.uname ?: ""
        mDataList2.add(liveMsg)
        notifyMsg()
    }

    /***处理下麦产生的消息*/
    private fun handDownMaiMsg(name: String) {
        // "Left seat" line, type 7, showing only the name.
        val liveMsg = LiveMsgBean.LiveMsgItemBean()
        liveMsg.showMsgType = 7
        liveMsg.userName = name
        mDataList2.add(liveMsg)
        notifyMsg()
    }

    /***处理互动消息*/
    private fun handleHDMsg(msgBean: MaiWeiBean) {
        // Interaction line, type 9, with the target, the sender and the game name.
        val liveMsg = LiveMsgBean.LiveMsgItemBean()
        liveMsg.showMsgType = 9
        liveMsg.userName = msgBean.uname ?: ""
        liveMsg.huname = msgBean.huname ?: ""
        liveMsg.gameName = msgBean.gameName ?: ""
        mDataList2.add(liveMsg)
        notifyMsg()
    }

    /***处理加入房间消息*/
    private fun handJoinRoomMsg(msgBean: MaiWeiBean) {
        // Join line, type 8, with the full sender info.
        val liveMsg = LiveMsgBean.LiveMsgItemBean()
        liveMsg.showMsgType = 8
        createMsgUserInfo(msgBean, liveMsg)
        mDataList2.add(liveMsg)
        notifyMsg()
    }

    /***处理礼物消息数据*/
    private fun handleGiftMsg(msgBean: MaiWeiBean) {
        // Adds one public line per gift record and credits the recipient's charm with
        // payPrice(price, num). A failing record is logged and the loop moves on.
        msgBean.gifts?.forEach {
            val liveMsg = LiveMsgBean.LiveMsgItemBean()
            liveMsg.showMsgType = 10
            createMsgUserInfo(msgBean, liveMsg)
            liveMsg.sendName = it.sname
            liveMsg.giftImg = it.img
            liveMsg.number = it.num
            liveMsg.mhname = it.mhname
            liveMsg.giftName = it.name
            mDataList2.add(liveMsg)
            try {
                val s = BigDecimalUtils.payPrice(it.price ?: "0", it.num.toString())
                reflushMeiLi(s, it.suid ?: "")
            } catch (e: Exception) {
                AppUtil.debug("handleGiftMsg--> ", e.toString())
            }
        }

        //显示礼物动画
        showLiveGiftAni(msgBean)
        // Banners start before the delayed redraw of the public screen.
        notifyMsg()
    }

    /***处理上麦相关数据*/
    private fun handleUpMaiMsg(msgBean: MaiWeiBean) {
        // Writes the new occupant into seat mai, muted, when mai is below 8, then redraws,
        // rebuilds the target list and adds the line.
        if (mDataList.size > msgBean.mai) {
            mDataList[msgBean.mai].userId = msgBean.uid ?: ""
            mDataList[msgBean.mai].userName = msgBean.uname ?: ""
            mDataList[msgBean.mai].userAvatarIcon = msgBean.uimg ?: ""
            mDataList[msgBean.mai].isAdmin = msgBean.isAdmin ?: ""
            mDataList[msgBean.mai].hotCount=msgBean.meiNum?:""
            mDataList[msgBean.mai].mai=msgBean.mai
            mDataList[msgBean.mai].headKuang=msgBean.headKuang
            mDataList[msgBean.mai].isMute=true
        }
        // The redraw is posted, because the IM callback thread may not be the main thread.
        runOnUiThread {
            mAdapter?.setList(mDataList)
        }
        //刷新上麦用户
        reflushMaiUser()
        handUnMaiMsg(msgBean)
    }

    /**
     * 处理下麦相关数据
     */
    private fun handleDownMaiMsg(msgBean: MaiWeiBean) {
        // Clears seat mai when it is in range, redraws, removes the user from the target list and
        // adds the line.
        if (mDataList.size > msgBean.mai) {
            mDataList[msgBean.mai].userId = ""
            mDataList[msgBean.mai].userName = ""
            mDataList[msgBean.mai].userAvatarIcon = ""
        }
        runOnUiThread {
            mAdapter?.setList(mDataList)
        }
        //移出上麦用户记录
        removeMaiUser(msgBean.uid ?: "")
        handDownMaiMsg(msgBean.uname ?: "")
    }

    /***消息通知*/
    private fun notifyMsg() {
        // mDataList2 is already updated; this only redraws and scrolls 500 ms later. Several
        // messages in quick succession each post their own redraw.
        runOnUiThread {
            findViewById<RecyclerView>(R.id.liveMsgRecyclerView)?.postDelayed({
                mAdapter2?.setList(mDataList2)
                findViewById<RecyclerView>(R.id.liveMsgRecyclerView)
                    ?.scrollToPosition(mDataList2.size - 1)
            }, 500)
        }
    }

    // 退出IM
    private fun exitIm() {
        // Leaves TRTC first, then quits the IM group; the result of the quit is ignored.
        mCloud?.exitRoom()
        V2TIMManager.getInstance()?.quitGroup(roomId, object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    fun showConfimDialog() {
        // The confirm dialog is built once. Confirming clears the room details and calls
        // closeLive; the "closeLiveSuc" branch in onCreate finishes the screen.
        if (exitHolder == null) {
            exitHolder = CommanConfimHolder(this, "温馨提示", "确定关闭直播吗？")
            exitHolder!!.setCallBack(object : CommanConfimHolder.OnConfimCallBack {
                override fun onClickConfim(isConfim: Boolean) {
                    if (isConfim) {
                        val helper=LiveMixHelper.getInstance()
                        helper?.roomDetailsResponse=null
                        showLoading()
                        viewModel?.closeLive(roomId)
                    }
                }
            })
        }
        exitHolder?.show()
    }

    /**
     * Plays one gift effect at a time. When busy, the effect is queued. When idle, it plays unless
     * isPlayGift is off, and a 3.5 s watchdog plus a 1.5 s parse check are armed.
     */
    private fun playGift(effect: String) {
        AppUtil.debug("SVGA动画礼物", "--> $isGiftPlaying $isPlayGift ${giftPlayUrlList.size} $effect")
        if (isGiftPlaying) {
            giftPlayUrlList.add(effect)
        } else {
            // When idle with gifts switched off, the effect is dropped, not queued.
            if (!isPlayGift) return;
            isGiftPlaying = true
            findViewById<SVGAImageView>(R.id.giftSVG)?.visibility = View.VISIBLE
            SVGAPlayerHelper.load(this, effect, findViewById(R.id.giftSVG), 1, object : SVGACallback {
                override fun onPause() {}

                override fun onFinished() {
                    AppUtil.debug("SVGA动画礼物", "onFinished ---> ${giftPlayUrlList.size}")
                    isGiftPlaying = false
                    findViewById<SVGAImageView>(R.id.giftSVG)?.visibility = View.GONE
                    if (giftPlayUrlList.isNotEmpty()) {
                        // The queue head is started before being removed; playGift will not
                        // re-queue it, because the flag was just cleared.
                        playGift(giftPlayUrlList[0])
                        giftPlayUrlList.removeAt(0)
                    }
                }

                override fun onRepeat() {}

                // If gifts are switched off mid-play, the effect is stopped before its end and the
                // next queued effect starts.
                override fun onStep(frame: Int, percentage: Double) {
                    if (percentage < 1 && !isPlayGift) {
                        AppUtil.debug("停止礼物", "-->")
                        findViewById<SVGAImageView>(R.id.giftSVG)?.stopAnimation()
                        isGiftPlaying = false
                        findViewById<SVGAImageView>(R.id.giftSVG)?.visibility = View.GONE
                        if (giftPlayUrlList.isNotEmpty()) {
                            playGift(giftPlayUrlList[0])
                            giftPlayUrlList.removeAt(0)
                        }
                    }
                }
            })
            // Timers from an earlier start are cancelled, so only this start's watchdog and retry
            // are pending.
            playGiftHandler.removeMessages(0)
            playGiftHandler.removeMessages(1)
            // After more than 30 retries the effect still loads, but the busy flag clears at once
            // and no timers are set.
            if (retryGiftCount > 30) {
                isGiftPlaying = false
                return
            }
            // At 3.5 s the flag clears even if the effect is still running, so the next gift may
            // start.
            playGiftHandler.sendEmptyMessageDelayed(0, 3500)

            // At 1.5 s, what 1 restarts this effect if parsing is still unfinished.
            val msg = Message()
            msg.what = 1
            msg.obj = effect
            playGiftHandler.sendMessageDelayed(msg, 1500)

        }
    }

    /**
     * Vehicle version of playGift, with its own queue, flag and timers. It has no isPlayGift
     * check, and its onStep does nothing.
     */
    private fun playZuoJ(zuoj: String) {
        AppUtil.debug("SVGA座驾", "-->  ${isZuoJiaPlaying} ${giftZuoJiaUrlList.size} ${zuoj}")
        if (isZuoJiaPlaying) {
            giftZuoJiaUrlList.add(zuoj)
        } else {
            isZuoJiaPlaying = true
            findViewById<SVGAImageView>(R.id.zuoJSVG)?.visibility = View.VISIBLE
            SVGAPlayerHelper.loadZuoJia(this, zuoj, findViewById(R.id.zuoJSVG), 1, object : SVGACallback {
                override fun onPause() {}

                override fun onFinished() {
                    AppUtil.debug("SVGA座驾", "onFinished ---> ")
                    isZuoJiaPlaying = false
                    findViewById<SVGAImageView>(R.id.zuoJSVG)?.visibility = View.GONE
                    if (giftZuoJiaUrlList.isNotEmpty()) {
                        playZuoJ(giftZuoJiaUrlList[0])
                        giftZuoJiaUrlList.removeAt(0)
                    }
                }

                override fun onRepeat() {}

                override fun onStep(frame: Int, percentage: Double) {}
            })
            // Clears older vehicle timers before arming new ones; after more than 30 retries none
            // are armed.
            playZuoJHandler.removeMessages(0)
            playZuoJHandler.removeMessages(1)
            if (zuoJRetryCount > 30) {
                isZuoJiaPlaying = false
                return
            }
            playZuoJHandler.sendEmptyMessageDelayed(0, 3500)

            val msg = Message()
            msg.what = 1
            msg.obj = zuoj
            playZuoJHandler.sendMessageDelayed(msg, 1500)

        }
    }

    /**
     * 播放麦位礼物信息
     */
    private fun showLiveGiftAni(bean: MaiWeiBean) {
        // Uses two banner slots. A gift takes slot 1 if it is free, otherwise slot 2 after 150 ms,
        // otherwise it waits in the paired queues. Three gifts at once fill slot 1, slot 2 and the
        // queue.
        bean.gifts?.forEach {
            if (firstGiftAniSHowing) {
                if (secGiftAniSHowing) {
                    showGiftUserList.add(bean)
                    showGiftAniList.add(it)
                } else {
                    // secGiftAniSHowing is set here so later gifts queue; slot 2 starts 150 ms later.
                    secGiftAniSHowing = true
                    findViewById<ConstraintLayout>(R.id.firstGiftAniLayout2)?.postDelayed({
                        startLiveGiftAni2(bean, it)
                    }, 150)
                }
            } else {
                startLiveGiftAni1(bean, it)
            }
        }
    }

    /**
     * Fills slot 1 with the sender, the recipient, the gift image and count, then slides it in.
     * When the slide ends it holds 2500 ms, hides the slot and takes the next queued gift.
     */
    private fun startLiveGiftAni1(bean: MaiWeiBean, it: SendGiftBean) {
        firstGiftAniSHowing = true
        findViewById<ConstraintLayout>(R.id.firstGiftAniLayout)?.visibility = View.VISIBLE

        findViewById<SimpleDraweeView>(R.id.sendGiftUserIcon).loadUrl(bean.headImg ?: "")
        findViewById<TextView>(R.id.tvSendGiftUserName)?.text = bean.nickname ?: ""
        findViewById<TextView>(R.id.tvReceiveUserName)?.text = "送给 ${it.sname ?: ""}"
        findViewById<SimpleDraweeView>(R.id.ivSendGiftIcon).loadUrl(it.img ?: "")
        findViewById<TextView>(R.id.tvSendGiftUserNamCount)?.text = it.num ?: ""

        // Starts one full width to the left of its own position and ends in place, with no
        // vertical movement.
        var trAnimation: TranslateAnimation? = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        )

        trAnimation?.interpolator = FastOutSlowInInterpolator()
        // The slide lasts 800 ms, so each banner shows for about 3.3 s in total.
        trAnimation?.duration = 800
        trAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                findViewById<ConstraintLayout>(R.id.firstGiftAniLayout)?.postDelayed({
                    findViewById<ConstraintLayout>(R.id.firstGiftAniLayout)?.visibility = View.INVISIBLE
                    firstGiftAniSHowing = false
                    trAnimation = null

                    // Slot 1 takes from the same queue as slot 2; whichever slot frees first shows
                    // the next gift.
                    if (showGiftUserList.isNotEmpty() && showGiftAniList.isNotEmpty()) {
                        val maiweiBean = showGiftUserList[0]
                        val giftAni = showGiftAniList[0]
                        startLiveGiftAni1(maiweiBean, giftAni)
                        showGiftUserList.removeAt(0)
                        showGiftAniList.removeAt(0)
                    }
                }, 2500)
            }

            override fun onAnimationStart(animation: Animation) {}
        })
        findViewById<ConstraintLayout>(R.id.firstGiftAniLayout)?.startAnimation(trAnimation)
    }

    /**
     * Slot 2 version of startLiveGiftAni1, with the same timings and the same shared queue.
     */
    private fun startLiveGiftAni2(bean: MaiWeiBean, it: SendGiftBean) {
        secGiftAniSHowing = true
        findViewById<ConstraintLayout>(R.id.firstGiftAniLayout2)?.visibility = View.VISIBLE

        findViewById<SimpleDraweeView>(R.id.sendGiftUserIcon2).loadUrl(bean.headImg ?: "")
        findViewById<TextView>(R.id.tvSendGiftUserName2)?.text = bean.nickname ?: ""
        findViewById<TextView>(R.id.tvReceiveUserName2)?.text = "送给 ${it.sname ?: ""}"
        findViewById<SimpleDraweeView>(R.id.ivSendGiftIcon2).loadUrl(it.img ?: "")
        findViewById<TextView>(R.id.tvSendGiftUserNamCount2)?.text = it.num ?: ""

        var trAnimation: TranslateAnimation? = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        )

        trAnimation?.interpolator = FastOutSlowInInterpolator()
        trAnimation?.duration = 800
        trAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                findViewById<ConstraintLayout>(R.id.firstGiftAniLayout2)?.postDelayed({
                    findViewById<ConstraintLayout>(R.id.firstGiftAniLayout2)?.visibility = View.INVISIBLE
                    secGiftAniSHowing = false
                    trAnimation = null

                    if (showGiftUserList.isNotEmpty() && showGiftAniList.isNotEmpty()) {
                        val maiweiBean = showGiftUserList[0]
                        val giftAni = showGiftAniList[0]
                        startLiveGiftAni2(maiweiBean, giftAni)
                        showGiftUserList.removeAt(0)
                        showGiftAniList.removeAt(0)
                    }

                }, 2500)
            }

            override fun onAnimationStart(animation: Animation) {}
        })
        findViewById<ConstraintLayout>(R.id.firstGiftAniLayout2)?.startAnimation(trAnimation)
    }

    /**
     * Tells BaseSimpleActivity to hide the title layout.
     */
    override fun showOrHideTitleLayout() = false

    /**
     * Layout inflated for this screen; every view id looked up in this class comes from it.
     */
    override fun getLayoutId() = R.layout.activity_live_room

    /**
     * Asks the base class for a transparent status bar.
     */
    override fun transparentStatus() = true
}
