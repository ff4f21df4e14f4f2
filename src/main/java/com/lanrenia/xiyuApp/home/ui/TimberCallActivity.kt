/*
 * Runs a paid one-to-one voice call screen on TRTC, choosing between a single main cloud joined to
 * a numeric room and a sub cloud joined to a string room. initData reads the call parties, room
 * ids, mode and price from the intent. initView asks for the microphone and, once it is granted,
 * starts the join path chosen by mType and instance; the enter-room listener callbacks then
 * unmute, publish audio, set isMix and start CallTimer. Hang-up and time-warning events arrive
 * over GreenEventBus, and the matching destroy method exits the rooms and releases the listeners.
 * Minimizing copies all call state and both clouds into TimberManager.instance_2 so a later launch
 * can reattach, and onDestroy clears that store unless isMix is true.
 */
package com.lanrenia.xiyuApp.home.ui

import android.Manifest
import android.os.Bundle
import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.CallConfirmV2Bean
import com.lanrenia.baselib.constant.Constant
import com.lanrenia.baselib.event.TimberCallHangUpEvent
import com.lanrenia.baselib.event.TimberCallTimeEvent
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.CallTimer
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.TimberManager
import com.lanrenia.baselib.widget.PermissionDescription
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityTimberCallBinding
import com.lanrenia.xiyuApp.home.model.TimberCallViewModel
import com.lanrenia.xiyuApp.home.popup.EvaluatePopup
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen state lives in plain fields set once in initData. mType picks which side is shown as the
 * remote party: "1" shows the to-fields and any other value shows the from-fields. instance picks
 * the audio path: "0" is the single main cloud, and any other value adds a sub cloud.
 */
class TimberCallActivity :
    BaseActivity<TimberCallViewModel, ActivityTimberCallBinding>(R.layout.activity_timber_call, 149) {

    /**
     * Back presses reach the default handling only while this is true; see onBackPressed.
     */
    private var isBlack = false

    private val service = RetrofitManager.getService(
        ApiService::class.java
    )

    /**
     * Numeric room id taken from the houseId extra. The main cloud parses it with toInt, so it
     * must be digits that fit an Int.
     */
    private var mRoomId: String = ""

    private var fromHeadImg: String = ""

    private var fromNickName: String = ""

    private var fromUid: String = ""

    private var toNickName: String = ""

    private var toUid: String = ""

    private var toHeadImg: String = ""

    /**
     * "1" or "2"; picks the display sides, the join path and the hang-up code. With any other
     * value, the permission callback joins nothing.
     */
    private var mType: String = ""


    /**
     * 腾讯实时音视频
     */
    private var mMainCloud: TRTCCloud? = null
    /**
     * Sub cloud joined by string room id. It is either created from mMainCloud or reattached from
     * TimberManager.instance_2.
     */
    private var mSubCloud: TRTCCloud? = null
    /**
     * Set from the onEnterRoom results of the main and sub listeners and cleared by the destroy
     * methods. Every audio helper below does nothing while it is false.
     */
    private var mJoinTRTC: Boolean = false // 是否进入房间

    /**
     * True means the microphone is muted; imgMicrophone toggles it.
     */
    private var mMicState = false //麦克风状态

    //价格重拨
    private var redialPrice = 0.0

    /**
     * True once a room join has completed and the timer runs, or once a stored sub cloud was
     * reattached. It gates the minimize button and tells onDestroy to keep
     * TimberManager.instance_2 instead of clearing it.
     */
    private var isMix = false

    //通话id
    private var strRoomId = ""

    /**
     * "0" selects the single main-cloud path; any other value goes through a sub cloud.
     */
    private var instance = ""



    /**
     * Registering in onStart and unregistering in onStop means the hang-up and time events are
     * only handled while the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        GreenEventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        GreenEventBus.unregister(this)
    }

    /**
     * 挂断后退出房间并取消计时操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timberCallHangUpEvent(event: TimberCallHangUpEvent) {

     // Teardown must match how initView joined. With instance "0" there is only a main cloud. Type
     // "1" otherwise owns both clouds. Type "2" otherwise owns only the sub cloud, because its
     // main cloud came from LiveMixHelper, and that cloud is not exited here.
     if (mType == "1"){
        if (instance == "0"){
         destoryMainCloudRoom()
        }else{
          destoryMainToSubCloudRoom()
      }
     }else if (mType == "2"){
        if (instance == "0"){
          destoryMainCloudRoom()
      }else{
          destorySubCloudRoom()
      }
    }

        // Clearing isMix disables minimizing and lets onDestroy wipe the stored call state.
        isMix = false

        // Swaps the in-call buttons for the post-call panel and shows the action bar, whose back
        // icon becomes the way out.
        binding.layoutBtn.visibility = View.GONE
        binding.layoutOther.visibility = View.VISIBLE
        binding.actionBar.visibility = View.VISIBLE

        CallTimer.reset()
        // Only type "1" is asked to rate the call, keyed by strRoomId.
        if (mType == "1") {
            showEvaluatePopup()
        }
    }


    /**
     * Handles TimberCallTimeEvent: reveals the renewal controls and offers renewal through
     * callProlongV2. The remote name in the message follows the same mType rule as the avatars.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timberCallTimeEvent(event: TimberCallTimeEvent) {
        binding.imgRenew.visibility = View.VISIBLE
        binding.tvRenew.visibility = View.VISIBLE

        DialogHelper.showConfirmDialog(
            this,
            "温馨提示",
            "<p>还有<font color=\"#0498FF\">30s</font>${if (mType == "1") toNickName else fromNickName}就要离你而去了，如果舍不得请即使续费喔!</p>",
            "续费",
            "取消",
            object : OnConfirmListener {
                override fun onConfirm() {
                    callProlongV2()
                }
            })
    }

    /**
     * Renewal sends fromUid and strRoomId from this screen, but the house id stored in
     * TimberManager rather than mRoomId.
     */
    private fun callProlongV2() {
        mViewModel.callProlongV2(
            fromUid, strRoomId, TimberManager.houseId
        )
    }

    private fun showEvaluatePopup() {
        XPopup.Builder(this@TimberCallActivity)
            .enableDrag(false)
            .asCustom(
                EvaluatePopup(this@TimberCallActivity, strRoomId)
            )
            .show()
    }

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()

        // Missing extras become empty strings. With mType empty no room is joined, and an empty
        // houseId makes toInt throw if a main-cloud path runs.
        mType = intent?.getStringExtra("type") ?: ""

        fromHeadImg = intent?.getStringExtra("fromHeadImg") ?: ""
        fromNickName = intent?.getStringExtra("fromNickName") ?: ""

        toHeadImg = intent?.getStringExtra("toHeadImg") ?: ""
        toNickName = intent?.getStringExtra("toNickName") ?: ""

        fromUid = intent?.getStringExtra("fromUid") ?: ""
        toUid = intent?.getStringExtra("toUid") ?: ""

        mRoomId = intent?.getStringExtra("houseId") ?: ""
        strRoomId = intent?.getStringExtra("strRoomId") ?: ""

        instance = intent?.getStringExtra("instance") ?: ""
        // Defaults to 0.0 when absent; only its integer part is ever shown.
        redialPrice = intent?.getDoubleExtra("redialPrice", 0.0) ?: 0.0

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // toInt truncates, so a price of 9.9 shows as 9, both here and in the redial dialog.
        binding.tvPrice.text = redialPrice.toInt().toString()

        // The left avatar is the remote party: the to-side for type "1" and the from-side
        // otherwise. The right side shows the local user.
        GlideUtils.loadUrl(
            BaseLibSDK.getContext(),
            if (mType == "1") toHeadImg else fromHeadImg,
            binding.rivAvatarLeft,
            R.mipmap.ic_head
        )

        GlideUtils.loadUrl(
            BaseLibSDK.getContext(),
            if (mType == "1") fromHeadImg else toHeadImg,
            binding.rivAvatarRight,
            R.mipmap.ic_head
        )

        binding.tvLeftName.text = if (mType == "1") toNickName else fromNickName
        binding.tvRightName.text = "我"

        // Joining waits for RECORD_AUDIO. If it is denied, only a toast is shown and no room is
        // entered.
        XXPermissions.with(this)
            .permission(Manifest.permission.RECORD_AUDIO)
            .description(PermissionDescription())
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {

                        // Type "1" with a non-zero instance enters the numeric room first, and
                        // mainToSuboCloudListener then hands over to the sub cloud.
                        if (mType == "1") {

                            if (instance == "0"){
                                mainCall()
                            }else{
                                mainToSubCall()
                            }

                        }else if (mType == "2"){

                            if (instance == "0"){
                                mainCall()
                            }else{

                                // Type "2" reuses the cloud held by LiveMixHelper as the parent.
                                // No main room is entered here, so subCall can create or reattach
                                // the sub cloud right away.
                                mMainCloud = LiveMixHelper.getInstance().mCloud
                                subCall()
                            }
                        }


                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    Toaster.show("请先允许麦克风权限")
                }

            })

        // Added here and removed in onDestroy, so ticks update tvTime for as long as this screen
        // exists.
        CallTimer.addListener(localTimeListener)

        // When TimberManager.instance_2 still holds a cloud of the kind this call uses, the call
        // is treated as ongoing. The timer is started and its current value shown without waiting
        // for a join callback.
        if (instance == "0"){
            if (TimberManager.instance_2?.mMainCloud != null){
                CallTimer.start()
                binding.tvTime.text = CallTimer.getCurrentTimeString()
            }
        }else{
            if (TimberManager.instance_2?.mSubCloud != null){
                CallTimer.start()
                binding.tvTime.text = CallTimer.getCurrentTimeString()
            }
        }
    }

    /**
     * CallTimer ticks are posted to the UI thread, so the TextView is only touched on the main
     * thread.
     */
    private val localTimeListener: (time: String) -> Unit = {
        runOnUiThread {
            binding.tvTime.text = it
        }
    }

    override fun initEvent() {
        super.initEvent()

        mViewModel.callProlongV2LiveData.observe(this) {
            Toaster.show("续费成功")
        }

        // After the server accepts the hang-up, isMix is cleared so that leaving wipes the stored
        // call.
        mViewModel.callHangupV2LiveData.observe(this) {
            isMix = false
        }

        mViewModel.followLiveData.observe(this) {
            binding.imgAttention.visibility = View.GONE
        }

        // Clearing isMix first makes onDestroy reset TimberManager.instance_2 and the timer.
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            isMix = false
            finish()
        })

        binding.tvGo.setOnClickListener(NoMultiClickListener {
            IMUtils.getConversation(this, if (mType == "1") toUid else fromUid)
        })

        // Redial asks the user to confirm the truncated price, then callConfirmV2 asks the server
        // for a new call.
        binding.tvCall.setOnClickListener(NoMultiClickListener {

            DialogHelper.showConfirmDialog(
                this,
                "温馨提示",
                "<p>你确定要花费<font color=\"#7D59D0\">${redialPrice.toInt()}金币</font>进行聊天吗？</p>",
                "确定",
                "取消",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        callConfirmV2()
                    }
                })
        })

        binding.imgRenew.setOnClickListener(NoMultiClickListener {

            DialogHelper.showConfirmDialog(this, "", "是否确定要进行续费", "续费", object : OnConfirmListener {
                override fun onConfirm() {
                    mViewModel.callProlongV2(
                        fromUid, strRoomId, TimberManager.houseId
                    )
                }
            })

        })

        // Minimize works only while a call is live. Every call field and both clouds are copied to
        // TimberManager.instance_2 and this screen's listeners are detached, so the rooms stay
        // joined after finish and a later launch can reattach. isMix stays true, so onDestroy
        // keeps the store.
        binding.imgLeast.setOnClickListener(NoMultiClickListener {
            if (isMix) {
                TimberManager.instance_2?.houseId = mRoomId
                TimberManager.instance_2?.strRoomId = strRoomId
                TimberManager.instance_2?.instance = instance
                TimberManager.instance_2?.redialPrice = redialPrice
                TimberManager.instance_2?.fromHeadImg = fromHeadImg
                TimberManager.instance_2?.fromNickName = fromNickName
                TimberManager.instance_2?.toHeadImg = toHeadImg
                TimberManager.instance_2?.toNickName = toNickName
                TimberManager.instance_2?.fromUid = fromUid
                TimberManager.instance_2?.toUid = toUid
                TimberManager.instance_2?.mType = mType
                TimberManager.instance_2?.mMainCloud = mMainCloud
                TimberManager.instance_2?.mSubCloud = mSubCloud
                mMainCloud?.removeListener(mainCloudListener)
                mMainCloud?.removeListener(mainToSuboCloudListener)
                mSubCloud?.removeListener(subCloudListener)
                finish()
            }
        })

        // Requests a server-side hang-up with "5" for type "1" and "6" otherwise. Here the result
        // only clears isMix.
        binding.imgClear.setOnClickListener(NoMultiClickListener {
            mViewModel.callHangupV2(strRoomId, if (mType == "1") "5" else "6")
        })

        // The cloud is chosen by instance alone: "0" toggles the main cloud and anything else the
        // sub cloud. Unmuting unmutes and restarts capture; muting mutes and stops it. Both
        // helpers do nothing until mJoinTRTC is true, yet the icon and mMicState still flip.
        binding.imgMicrophone.setOnClickListener {
            if (mMicState){
                mMicState = false
                binding.imgMicrophone.setImageResource(R.mipmap.icon_timber_microphone_on)

                if (instance == "0"){
                    enableMainCloudLocalAudio(true)
                    startMainCloudLocalAudio()
                }else{
                    enableSubCloudLocalAudio(true)
                    startSubCloudLocalAudio()
                }

            }else{
                mMicState = true
                binding.imgMicrophone.setImageResource(R.mipmap.icon_timber_microphone_off)

                if (instance == "0"){
                    enableMainCloudLocalAudio(false)
                    stopMainCloudLocalAudio()
                }else{
                    enableSubCloudLocalAudio(false)
                    stopSubCloudLocalAudio()
                }
            }
        }

        // A successful follow only hides this button, via followLiveData.
        binding.imgAttention.setOnClickListener {
            mViewModel.followUser(
                if (mType == "1") toUid else fromUid
            )
        }
    }

    /**
     * 生成TRTC请求参数
     */
    private fun generateMainTRTCCloudParams(): TRTCCloudDef.TRTCParams {
        val params = TRTCCloudDef.TRTCParams()

        val txUserSign = MMKVUtils.getTxUserSign()
        params.sdkAppId = Constant.TX_APP_ID
        params.userSig = txUserSign

        // mRoomId.toInt() throws NumberFormatException for an empty or non-digit id, for example
        // when houseId was not passed.
        params.roomId = mRoomId.toInt()
        // An absent stored user id becomes an empty string.
        params.userId = MMKVUtils.getUserId() ?: ""
        params.role = TRTCCloudDef.TRTCRoleAnchor

        LogUtil.e("roomId----$mRoomId")

        return params
    }

    /**
     * 生成TRTC请求参数
     */
    private fun generateSubTRTCCloudParams(): TRTCCloudDef.TRTCParams {
        val params = TRTCCloudDef.TRTCParams()

        val txUserSign = MMKVUtils.getTxUserSign()
        params.sdkAppId = Constant.TX_APP_ID
        params.userSig = txUserSign

        // The sub cloud joins by string room id, so strRoomId may hold any text, unlike the
        // numeric main room.
        params.strRoomId = strRoomId
        params.userId = MMKVUtils.getUserId() ?: ""
        params.role = TRTCCloudDef.TRTCRoleAnchor

        LogUtil.e("strRoomId----$strRoomId")

        return params
    }

    /**
     * 生成TRTC配置高级
     */
    private fun setupTRTCCloudAudioConfig(): TRTCCloudDef.TRTCAudioVolumeEvaluateParams {
        return TRTCCloudDef.TRTCAudioVolumeEvaluateParams().apply {
            //开启频谱计算
            enableSpectrumCalculation = true
            //开启人声检测
            enableVadDetection = true

            // Volume callbacks arrive every 300 ms with spectrum and voice detection on; each
            // listener's onUserVoiceVolume receives them.
            interval = 300
        }
    }

    /**
     * 辅线程监听器
     */
    private val subCloudListener: TRTCCloudListener = object : TRTCCloudListener() {

        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            super.onError(errCode, errMsg, extraInfo)
            LogUtil.e(
                "timberSubCloud",
                "-->onError errCode:$errCode ---> errMsg:$errMsg--->extraInfo$extraInfo"
            )
        }

        override fun onRemoteUserEnterRoom(userId: String?) {
            super.onRemoteUserEnterRoom(userId)
        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)
            LogUtil.e("timberSubCloud", "-->onRemoteUserLeaveRoom $userId $reason")
        }

        override fun onEnterRoom(result: Long) {
            super.onEnterRoom(result)
            // In TRTC, a positive result is the join time in milliseconds and a negative one is an
            // error code. Only success records mJoinTRTC and starts publishing via subOnEnterRoom.
            mSubCloud?.enableMixExternalAudioFrame(false, false)
            LogUtil.e(
                "timberSubCloud",
                "-->onEnterRoom $result result>0 进房成功！否则进入房间失败"
            )
            mJoinTRTC = result > 0
            if (result > 0) {
                subOnEnterRoom()
            }
        }

        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)
            LogUtil.e("timberSubCloud", "-->onExitRoom $reason ")
        }

        override fun onUserAudioAvailable(userId: String?, available: Boolean) {
            super.onUserAudioAvailable(userId, available)
            LogUtil.e("timberSubCloud", "-->onUserAudioAvailable $userId $available ")
        }

        override fun onAudioRouteChanged(newRoute: Int, oldRoute: Int) {
            super.onAudioRouteChanged(newRoute, oldRoute)
            LogUtil.e("timberSubCloud", "-->onAudioRouteChanged $newRoute $oldRoute ")
        }

        override fun onUserVoiceVolume(
            userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onUserVoiceVolume(userVolumes, totalVolume)
            userVolumes?.forEachIndexed { _, trtcVolumeInfo ->
            }

        }

    }

    /**
     * 主线程监听器
     */
    private val mainCloudListener: TRTCCloudListener = object : TRTCCloudListener() {

        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            super.onError(errCode, errMsg, extraInfo)
            LogUtil.e(
                "timberMainCloud",
                "-->onError errCode:$errCode ---> errMsg:$errMsg--->extraInfo$extraInfo"
            )
        }

        override fun onRemoteUserEnterRoom(userId: String?) {
            super.onRemoteUserEnterRoom(userId)
        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)
            LogUtil.e("timberMainCloud", "-->onRemoteUserLeaveRoom $userId $reason")
        }

        override fun onEnterRoom(result: Long) {
            super.onEnterRoom(result)
            mMainCloud?.enableMixExternalAudioFrame(false, false)
            LogUtil.e(
                "timberMainCloud",
                "-->onEnterRoom $result result>0 进房成功！否则进入房间失败"
            )
            // The sub listener shares mJoinTRTC, so whichever room reported last decides whether
            // the audio helpers act.
            mJoinTRTC = result > 0
            if (result > 0) {
                mainOnEnterRoom()
            }
        }

        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)
            LogUtil.e("timberMainCloud", "-->onExitRoom $reason ")
        }

        override fun onUserAudioAvailable(userId: String?, available: Boolean) {
            super.onUserAudioAvailable(userId, available)
            LogUtil.e("timberMainCloud", "-->onUserAudioAvailable $userId $available ")
        }

        override fun onAudioRouteChanged(newRoute: Int, oldRoute: Int) {
            super.onAudioRouteChanged(newRoute, oldRoute)
            LogUtil.e("timberMainCloud", "-->onAudioRouteChanged $newRoute $oldRoute ")
        }

        override fun onUserVoiceVolume(
            userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onUserVoiceVolume(userVolumes, totalVolume)
            userVolumes?.forEachIndexed { _, trtcVolumeInfo ->
            }

        }

    }

    /**
     * 主线程转副线程监听器
     */
    private val mainToSuboCloudListener: TRTCCloudListener = object : TRTCCloudListener() {

        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            super.onError(errCode, errMsg, extraInfo)
            LogUtil.e(
                "timberMainCloud",
                "-->onError errCode:$errCode ---> errMsg:$errMsg--->extraInfo$extraInfo"
            )
        }

        override fun onRemoteUserEnterRoom(userId: String?) {
            super.onRemoteUserEnterRoom(userId)
        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)
            LogUtil.e("timberMainCloud", "-->onRemoteUserLeaveRoom $userId $reason")
        }

        override fun onEnterRoom(result: Long) {
            super.onEnterRoom(result)
            mMainCloud?.enableMixExternalAudioFrame(false, false)
            LogUtil.e(
                "timberMainCloud",
                "-->onEnterRoom $result result>0 进房成功！否则进入房间失败"
            )

            // This listener does not set mJoinTRTC. The main cloud is silenced directly and
            // control passes to the sub cloud.
            if (result > 0) {
                mainToSubOnEnterRoom()
            }
        }

        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)
            LogUtil.e("timberMainCloud", "-->onExitRoom $reason ")
        }

        override fun onUserAudioAvailable(userId: String?, available: Boolean) {
            super.onUserAudioAvailable(userId, available)
            LogUtil.e("timberMainCloud", "-->onUserAudioAvailable $userId $available ")
        }

        override fun onAudioRouteChanged(newRoute: Int, oldRoute: Int) {
            super.onAudioRouteChanged(newRoute, oldRoute)
            LogUtil.e("timberMainCloud", "-->onAudioRouteChanged $newRoute $oldRoute ")
        }

        override fun onUserVoiceVolume(
            userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onUserVoiceVolume(userVolumes, totalVolume)
            userVolumes?.forEachIndexed { _, trtcVolumeInfo ->
            }

        }
    }

    /**
     * 单主线程呼叫
     */
    private fun mainCall(){
        //初始化TRTC
        mMainCloud = TRTCCloud.sharedInstance(BaseLibSDK.getContext())
        // Log level and console output are static TRTC settings, so they apply to every instance.
        TRTCCloud.setLogLevel(TRTCCloudDef.TRTC_LOG_LEVEL_VERBOSE)

        TRTCCloud.setConsoleEnabled(true) //开启控制台日志
        // Stored in TimberManager.instance_2 at once; initView checks this to treat a later launch
        // as ongoing.
        TimberManager.instance_2?.mMainCloud = mMainCloud
        mMainCloud?.addListener(mainCloudListener)
        //设置播放音量
        mMainCloud?.setAudioPlayoutVolume(150)
        //设置采集音量
        mMainCloud?.setAudioCaptureVolume(130)
        //开启音量大小回调
        mMainCloud?.enableAudioVolumeEvaluation(true, setupTRTCCloudAudioConfig())

        //进入房间
        mMainCloud?.enterRoom(generateMainTRTCCloudParams(), TRTCCloudDef.TRTC_APP_SCENE_LIVE)

    }

    /**
     * 主线程转副线程呼叫
     */
    private fun mainToSubCall(){
        //初始化TRTC
        mMainCloud = TRTCCloud.sharedInstance(BaseLibSDK.getContext())
        TRTCCloud.setLogLevel(TRTCCloudDef.TRTC_LOG_LEVEL_VERBOSE)

        TRTCCloud.setConsoleEnabled(true) //开启控制台日志


        // Uses mainToSuboCloudListener, whose enter callback hands over to the sub cloud instead
        // of publishing on the main one.
        mMainCloud?.addListener(mainToSuboCloudListener)
        //设置播放音量
        mMainCloud?.setAudioPlayoutVolume(150)
        //设置采集音量
        mMainCloud?.setAudioCaptureVolume(130)
        //开启音量大小回调
        mMainCloud?.enableAudioVolumeEvaluation(true, setupTRTCCloudAudioConfig())

        //进入房间
        mMainCloud?.enterRoom(generateMainTRTCCloudParams(), TRTCCloudDef.TRTC_APP_SCENE_LIVE)

    }

    /**
     * 主线程转副线程房间回调
     */
    private fun mainToSubOnEnterRoom() {
        // The main room stays joined but silent both ways, with no local capture and no remote
        // playback, so only the sub cloud carries the call.
        mMainCloud?.muteLocalAudio(true)
        mMainCloud?.stopLocalAudio()
        mMainCloud?.muteAllRemoteAudio(true)

        subCall()


    }

    /**
     * 主线程进入房间执行的呼叫回调
     */
    private fun mainOnEnterRoom() {

        // Order matters: unmute, become anchor, then start capture. Each step needs mJoinTRTC,
        // which the listener set just before.
        enableMainCloudLocalAudio(true)
        setClientMainCloudRole(TRTCCloudDef.TRTCRoleAnchor)
        startMainCloudLocalAudio()

        // With instance "0" the main room is the call itself, so it is marked live and timed.
        if (instance == "0") {
            isMix = true
            CallTimer.start()
        }
    }

    /**
     * 辅线程进入通话房间
     */
    private fun subCall(){
        // Reattach: when no sub cloud is held yet and the stored one belongs to this same
        // strRoomId, it is reused as already joined and live, so no second enterRoom is issued.
        if (mSubCloud == null && TimberManager.instance_2?.mSubCloud != null && TimberManager.instance_2?.strRoomId == strRoomId) {
            mSubCloud = TimberManager.instance_2?.mSubCloud
            mSubCloud?.addListener(subCloudListener)
            mJoinTRTC = true
            isMix = true
        }
        // Otherwise a new sub cloud is created from the parent. If mMainCloud is null,
        // createSubCloud is skipped and nothing joins.
        if (mSubCloud == null) {

            // 创建子实例
            mSubCloud = mMainCloud?.createSubCloud()
            // Stored right away so that initView on a later launch, and the reattach check above,
            // can find it.
            TimberManager.instance_2?.mSubCloud = mSubCloud

            mSubCloud?.addListener(subCloudListener)
            //设置播放音量
            mSubCloud?.setAudioPlayoutVolume(150)
            //设置采集音量
            mSubCloud?.setAudioCaptureVolume(130)
            //开启音量大小回调
            mSubCloud?.enableAudioVolumeEvaluation(true, setupTRTCCloudAudioConfig())

            // 进入辅线程房间
            mSubCloud?.enterRoom(generateSubTRTCCloudParams(), TRTCCloudDef.TRTC_APP_SCENE_LIVE)

        }
    }

    /**
     * Called from the sub listener after a successful join. It publishes audio, marks the call
     * live and starts the timer.
     */
    private fun subOnEnterRoom() {
        enableSubCloudLocalAudio(true)
        setClientSubCloudRole(TRTCCloudDef.TRTCRoleAnchor)
        startSubCloudLocalAudio()

        isMix = true
        CallTimer.start()
    }


    /*========================实时语音判断进行操作 开始========================*/

    /**
     * 辅线程  打开/关闭 本地音频的发布。
     */
    fun enableSubCloudLocalAudio(enable: Boolean) {
        // enable true unmutes and false mutes. Calls are ignored until a join has set mJoinTRTC.
        if (mSubCloud != null && mJoinTRTC) {
            LogUtil.e("enableSubCloudLocalAudio:" + "mJoinTRTC" + mJoinTRTC + " ")
            mSubCloud?.muteLocalAudio(enable.not())
        }
    }

    /**
     * 辅线程  切换角色
     */
    fun setClientSubCloudRole(role: Int) {
        if (mSubCloud != null && mJoinTRTC) {
            LogUtil.e("setClientSubCloudRole:" + "mJoinTRTC" + mJoinTRTC + " ")
            mSubCloud?.switchRole(role)
        }

    }

    /**
     *辅线程 启动本地音频的采集和上行
     */
    fun startSubCloudLocalAudio() {
        if (mSubCloud != null && mJoinTRTC) {
            LogUtil.e("startSubCloudLocalAudio:" + "mJoinTRTC" + mJoinTRTC + " ")
            mSubCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
        }

    }


    /**
     * 辅线程 停止/禁用本地音频的采集和发布
     */
    fun stopSubCloudLocalAudio() {
        if (mSubCloud != null && mJoinTRTC) {
            LogUtil.e("stopSubCloudLocalAudio:" + "mJoinTRTC" + mJoinTRTC + " ")
            mSubCloud?.stopLocalAudio()
        }
    }

    /**
     *  主线程打开/关闭本地音频的发布。
     */
    fun enableMainCloudLocalAudio(enable: Boolean) {
        if (mMainCloud != null && mJoinTRTC) {
            LogUtil.e("enableMainCloudLocalAudio:" + "mJoinTRTC::" + enable.not() + " ")
            mMainCloud?.muteLocalAudio(enable.not())
        }
    }

    /**
     * 主线程切换角色
     */
    fun setClientMainCloudRole(role: Int) {

        if (mMainCloud != null && mJoinTRTC) {
            LogUtil.e("setClientMainCloudRole:" + "mJoinTRTC" + mJoinTRTC + " ")
            mMainCloud?.switchRole(role)
        }

    }

    /**
     * 主线程启动本地音频的采集和上行
     */
    fun startMainCloudLocalAudio() {

        if (mMainCloud != null && mJoinTRTC) {
            LogUtil.e("startMainCloudLocalAudio:" + "mJoinTRTC" + mJoinTRTC + " ")
            mMainCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
        }

    }

    /**
     * 主线程停止/禁用本地音频的采集和发布
     * 退房时调用
     */
    fun stopMainCloudLocalAudio() {

        if (mMainCloud != null && mJoinTRTC) {
            LogUtil.e("stopMainCloudLocalAudio:" + "mJoinTRTC" + mJoinTRTC + " ")
            mMainCloud?.stopLocalAudio()
        }
    }

    /**
     * 主线程销毁房间退出操作
     */
    fun destoryMainCloudRoom() {

        // Teardown order: stop capture and mute before exitRoom, then detach the listener and drop
        // the reference. The whole block is skipped if no join was recorded.
        if (mMainCloud != null && mJoinTRTC) {
            stopMainCloudLocalAudio()
            enableMainCloudLocalAudio(false)
            mMainCloud?.enableMixExternalAudioFrame(false, false)
            mMainCloud?.exitRoom()
            mMainCloud?.removeListener(mainCloudListener)
            mMainCloud = null
            mJoinTRTC = false
        }

    }

    /**
     * 辅线程销毁房间退出操作
     */
    fun destorySubCloudRoom() {
        if (mSubCloud != null && mJoinTRTC) {
            stopSubCloudLocalAudio()
            enableSubCloudLocalAudio(false)
            mSubCloud?.enableMixExternalAudioFrame(false, false)
            mSubCloud?.exitRoom()
            mSubCloud?.removeListener(subCloudListener)
            // Sub clouds are released through their parent, so this needs mMainCloud still set.
            // The main cloud itself is not exited.
            mMainCloud?.destroySubCloud(mSubCloud)
            mSubCloud = null
            mJoinTRTC = false
        }
    }

    /**
     * 主转副线程退出
     */
    fun destoryMainToSubCloudRoom(){

        // Runs only when both clouds exist; both rooms are exited and the
        // sub cloud is destroyed through its parent.
        if (mMainCloud != null && mSubCloud != null) {
            // The audio helpers still check mJoinTRTC, so these two lines do nothing if the sub
            // room never reported a join. The exitRoom calls below run regardless.
            stopSubCloudLocalAudio()
            enableSubCloudLocalAudio(false)
            mSubCloud?.enableMixExternalAudioFrame(false, false)
            mSubCloud?.exitRoom()
            mMainCloud?.exitRoom()
            mSubCloud?.removeListener(subCloudListener)
            mMainCloud?.removeListener(mainToSuboCloudListener)
            mMainCloud?.destroySubCloud(mSubCloud)
            mSubCloud = null
            // mMainCloud keeps its reference after exit; only the sub cloud is nulled.
            mJoinTRTC = false
        }

    }
    /*========================实时语音判断进行操作 结束========================*/

    /*========================接口请求 开始========================*/

    private var mBean: CallConfirmV2Bean? = null

    /** 点击拨打，
     *键mapOf("uid" to "对方uid")
     **/
    private fun callConfirmV2() {
        // The server is asked about the remote party: toUid for type "1" and fromUid otherwise.
        val map = mapOf(
            "uid" to
                    if (mType == "1") toUid else fromUid
        )

        // The request runs on the io scheduler, and the result arrives on the main thread so the
        // UI work and finish run there.
        service.callConfirmV2(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                LoadingDialog.dismiss()

                // Only code 200 with non-null data moves on: the bean is kept, the match screen
                // opens and this one finishes. Any other code shows the server message, and a 200
                // without data does nothing further.
                if (it.code == 200) {

                    it.data?.let { data ->
                        mBean = data

                        JumpUtils.startTimberCallMatchActivity(this@TimberCallActivity, data)
                        finish()

                    }

                } else {
                    Toaster.show(it.message)
                }
            }, {
                // On a network or parsing failure, the loading dialog is closed and the
                // throwable's message is shown.
                LoadingDialog.dismiss()
                Toaster.show(it.message)
                it.printStackTrace()
            })
    }



    /*========================接口请求 结束========================*/



    override fun onBackPressed() {
        // Back is ignored unless isBlack is true, so the back icon and the minimize button are the
        // ways out.
        if (isBlack) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {

        CallTimer.removeListener(localTimeListener)

        // Unless the call was minimized while live, all stored call state and both cloud
        // references are cleared and the timer is reset, so a later launch will not treat the call
        // as ongoing.
        if (!isMix) {
            TimberManager.instance_2?.houseId = ""
            TimberManager.instance_2?.strRoomId = ""
            TimberManager.instance_2?.instance = ""
            TimberManager.instance_2?.redialPrice = 0.0
            TimberManager.instance_2?.fromHeadImg = ""
            TimberManager.instance_2?.fromNickName = ""
            TimberManager.instance_2?.toHeadImg = ""
            TimberManager.instance_2?.toNickName = ""
            TimberManager.instance_2?.fromUid = ""
            TimberManager.instance_2?.toUid = ""
            TimberManager.instance_2?.mType = ""
            TimberManager.instance_2?.mMainCloud = null
            TimberManager.instance_2?.mSubCloud = null

            CallTimer.reset()
        }

        super.onDestroy()

    }
}
