/*
 * Runs the screen for a one-to-one matched voice call, for both the side placing the call and the
 * side joining it. Intent extras set the call details. initView then either joins a TRTC room
 * through TRTCAudioCallManager or, when VoiceMixHelper already holds a cloud instance, takes over
 * a call still running from before. The activity listens for TRTC room callbacks, for
 * MateVoiceInviteEvent on the event bus and for the view model's hang-up result. The isMix flag
 * decides how the screen exits: when it is set, going back stores the call in VoiceMixHelper and
 * onDestroy leaves the call running; when it is clear, onDestroy tears the call down and resets
 * the shared CallTimer.
 */
package com.lanrenia.xiyuApp.mate

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.event.MateVoiceInviteEvent
import com.lanrenia.baselib.holder.VoiceMixHelper
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.CallTimer
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.TRTCAudioCallManager
import com.lanrenia.baselib.widget.ThirtySecondTimer
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityMateVoiceInviteBinding
import com.lanrenia.xiyuApp.im.audio.AudioRecorderManager
import com.lanrenia.xiyuApp.mate.model.MateVoiceInviteViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered as the audio call listener in initView. The callbacks that touch views wrap their
 * work in runOnUiThread, while the mic and speaker callbacks only store a flag.
 */
class MateVoiceInviteActivity :
    BaseActivity<MateVoiceInviteViewModel, ActivityMateVoiceInviteBinding>(R.layout.activity_mate_voice_invite),
    TRTCAudioCallManager.AudioCallListener {

    private var audioManager: AudioRecorderManager? = null

    /**
     * True once the call counts as connected, or when it is resumed from VoiceMixHelper. While it
     * is true, onBackPressed hands the call to VoiceMixHelper and onDestroy skips the teardown.
     * The hang-up result, remote leave, room exit and error paths clear it before calling
     * finish().
     */
    private var isMix = false

    private var timer: ThirtySecondTimer? = null

    /**
     * Role from the intent. "1" marks the side placing the call: it plays the ringtone, runs the
     * timeout and joins as userA. Any other value joins as userB. "2" also changes the hang-up
     * codes and treats entering the room as connected.
     */
    private var mType = ""

    private var mCard = false

    private var fromHeadImg = ""
    private var fromNickName = ""
    private var fromUid = ""

    private var toHeadImg = ""
    private var toNickName = ""
    /**
     * Together with mRoomId, it identifies the call in every view model request: connect, prolong
     * and hang-up.
     */
    var toUid = ""

    var mRoomId = ""
    /**
     * Last states reported by onLocalMicState and onLocalSpeakerState. The toggles in initEvent
     * send the inverse of the stored value instead of keeping their own copy.
     */
    private var mMicStatus = false
    private var mSpeakerStatus = false
    /**
     * Held in a field so that the same function instance passed to CallTimer.addListener can be
     * removed in onDestroy. It posts to the UI thread because the caller's thread is not fixed
     * here.
     */
    private val localTimeListener: ((String) -> Unit) = {
        runOnUiThread {
            binding.tvTime?.text = it
        }
    }

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun onStart() {
        super.onStart()

        // Paired with unregister in onStop, so low-time events reach this screen only between
        // onStart and onStop.
        GreenEventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        GreenEventBus.unregister(this)
    }

    /**
     * Shows the one-minute-left warning. When the event's fromUid is the logged-in user, the
     * dialog's confirm button requests an extension through callProlong. The other party gets the
     * same warning, but its confirm button does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showMateVoiceInvite(event: MateVoiceInviteEvent) {
        if (event.fromUid == MMKVUtils.getUserId()) {
            val string = SpannableString("您的通话时间剩余不超一分钟,如有需要请续费")
            val builder = SpannableStringBuilder()
            builder.append(string)
            DialogHelper.showConfirmSpanDialog(this,
                "",
                builder,
                "续费",
                "取消",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        mViewModel.callProlong(toUid, mRoomId)
                    }
                })


        } else {
            val string = SpannableString("您的通话时间剩余不超一分钟")
            val builder = SpannableStringBuilder()
            builder.append(string)
            DialogHelper.showConfirmSpanDialog(this, "", builder, "确定", "取消",
                object : OnConfirmListener {
                    override fun onConfirm() {

                    }
                })

        }
    }

    override fun initData() {
        super.initData()

        setStatusBarBlack()

        // Every extra falls back to an empty string or false. A missing extra therefore leaves an
        // empty room id or uid instead of throwing.
        mType = intent?.getStringExtra("type") ?: ""
        fromHeadImg = intent?.getStringExtra("fromHeadImg") ?: ""
        fromNickName = intent?.getStringExtra("fromNickName") ?: ""
        toHeadImg = intent?.getStringExtra("toHeadImg") ?: ""
        toNickName = intent?.getStringExtra("toNickName") ?: ""
        fromUid = intent?.getStringExtra("fromUid") ?: ""
        toUid = intent?.getStringExtra("toUid") ?: ""
        mRoomId = intent?.getStringExtra("roomId") ?: ""
        mCard = intent?.getBooleanExtra("isCard", false) ?: false
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        audioManager = AudioRecorderManager(this)
        // The isCard flag picks both the background image and which tips text is built below.
        if (mCard) {
            binding.ivBg?.setImageResource(R.mipmap.icon_card_voice_result_bg)
        } else {
            binding.ivBg?.setImageResource(R.mipmap.icon_mate_voice_result_bg)
        }
        val builder = SpannableStringBuilder()
        if (mCard) {
            val string = SpannableString("友情提示：本次语音匹配通话套餐为")
            val string1 = SpannableString("150金币/5分钟")
            val string2 = SpannableString("，如需延长通话时长，可在本次通话结束前点击")
            val string3 = SpannableString("立即充值")
            string1.setSpan(
                ForegroundColorSpan(Color.parseColor("#7D59D0")),
                0,
                string1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            string3.setSpan(
                ForegroundColorSpan(Color.parseColor("#7D59D0")),
                0,
                string3.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Tapping the recharge span asks for confirmation first, and only then calls
            // callProlong with the current toUid and mRoomId. updateDrawState replaces the default
            // link underline and colour.
            string3.setSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    DialogHelper.showConfirmDialog(this@MateVoiceInviteActivity,
                        "",
                        "是否确认花费150金币,延长5分钟通话时长",
                        "确认",
                        "取消",
                        object : OnConfirmListener {
                            override fun onConfirm() {
                                mViewModel.callProlong(toUid, mRoomId)
                            }
                        })
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    //去除超链接的下划线
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(this@MateVoiceInviteActivity, R.color.color_956FFF)

                }
            }, 0, string3.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(string)
            builder.append(string1)
            builder.append(string2)
            builder.append(string3)
        } else {
            val string = SpannableString("友情提示：当日首次语音匹配")
            val string1 = SpannableString("可免费体验3分钟")
            val string2 = SpannableString("，体验结束可续费（150金币5分钟）继续享受服务。")
            string1.setSpan(
                ForegroundColorSpan(Color.parseColor("#7D59D0")),
                0,
                string1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(string)
            builder.append(string1)
            builder.append(string2)
        }
        // LinkMovementMethod is what routes taps to the ClickableSpan. The transparent highlight
        // colour hides the tint shown while a span is pressed.
        binding.tvTips?.highlightColor = ContextCompat.getColor(this, R.color.colorTransparent)
        binding.tvTips?.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTips?.text = builder

        GlideUtils.loadUrl(BaseLibSDK.getContext(), fromHeadImg, binding.userMatchHead, R.mipmap.ic_head)
        GlideUtils.loadUrl(BaseLibSDK.getContext(), toHeadImg, binding.userHead, R.mipmap.ic_head)

        binding.tvUserMatchName?.text = fromNickName

        CallTimer.addListener(localTimeListener)
        // A non-null cloud in VoiceMixHelper means a call is still active from an earlier visit to
        // this screen, so the room is not entered again. Otherwise TRTC is initialised and the
        // room is joined.
        if (VoiceMixHelper.getInstance()?.mCloud == null) {
            //不是混流进入的
            TRTCAudioCallManager.init(this)

            // The calling side plays a ringtone and starts ThirtySecondTimer. If the timer
            // finishes before onRemoteUserJoin stops it, the call is hung up with code "7".
            if (mType == "1") {
                audioManager?.startRawResourcePlayback(R.raw.music_invite)
                timer = ThirtySecondTimer()
                timer?.setOnTick {

                    //计时倒计时
                }
                timer?.setOnFinish {
                    //计时结束
                    Toaster.show("呼叫暂无人接听，稍后请重试!")
                    mViewModel.callHangup(toUid, mRoomId, "7")

                }
                timer?.start()

                // Identity comes from MMKV, with empty strings when absent. The last argument
                // marks this side's role in the room.
                TRTCAudioCallManager.enterRoom(mRoomId, MMKVUtils.getUserId() ?: "", MMKVUtils.getTxUserSign() ?: "", "userA")
            } else {
                TRTCAudioCallManager.enterRoom(mRoomId, MMKVUtils.getUserId() ?: "", MMKVUtils.getTxUserSign() ?: "", "userB")
            }
        } else {
            //混流进入的
            binding.layoutMicrophone?.visibility = View.VISIBLE
            binding.layoutLoudspeaker?.visibility = View.VISIBLE
            binding.tvTime?.visibility = View.VISIBLE

            // A resumed call counts as connected at once, so leaving again hands it back to
            // VoiceMixHelper.
            isMix = true
            CallTimer.start()
            binding.tvTime?.text = CallTimer.getCurrentTimeString()
        }
        // Set in both branches, so a resumed call also receives room callbacks. The action passed
        // to setUserBEnteredAction reports the connection through callConnect for this toUid and
        // mRoomId.
        TRTCAudioCallManager.setAudioCallListener(this)
        TRTCAudioCallManager.setUserBEnteredAction {
            //b方进入以后调后台  连接成功
            mViewModel.callConnect(toUid, mRoomId)
        }

    }

    override fun initEvent() {
        super.initEvent()

        mViewModel.callConnectLiveData.observe(this) {
        }

        // A finished hang-up request clears isMix before finish(). onDestroy then destroys the
        // TRTC call and resets CallTimer instead of keeping the call for VoiceMixHelper.
        mViewModel.callHangupLiveData.observe(this) {
            isMix = false
            finish()
        }
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            onBackPressed()
        })

        // The icons are picked from the stored state flags, and those flags change only through
        // the TRTC state callbacks below.
        binding.layoutMicrophone?.setOnClickListener {
            TRTCAudioCallManager.enableMicrophone(!mMicStatus)
            binding.voiceBtn?.setImageResource(if (mMicStatus) R.mipmap.icon_voice_call else R.mipmap.icon_voice_call_un)
        }
        binding.layoutLoudspeaker?.setOnClickListener {
            TRTCAudioCallManager.setSpeakerMode(!mSpeakerStatus)
            binding.loudBtn?.setImageResource(if (mSpeakerStatus) R.mipmap.icon_loud_call else R.mipmap.icon_loud_call_un)
        }
        binding.ivStop?.setOnClickListener(NoMultiClickListener {
            // With no remote peer the hang-up sends code "9". With a peer it sends "6" for type
            // "2" and "5" otherwise.
            if (TRTCAudioCallManager.remotePeerId.isNullOrEmpty()) {
                //没有对端的
                mViewModel.callHangup(toUid, mRoomId, "9")
            } else {
                mViewModel.callHangup(toUid, mRoomId, if (mType == "2") "6" else "5")
            }

        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super.onBackPressed() finishes the activity. When isMix is set, the TRTC cloud, the
        // current room id and all party details are then copied into VoiceMixHelper, so a later
        // launch of this screen can resume the call through the branch in initView.
        super.onBackPressed()
        LogUtil.e("退出语音聊天")
        if (isMix) {
            //混流
            VoiceMixHelper.getInstance()?.mCloud = TRTCAudioCallManager.getTRTCCloud()
            VoiceMixHelper.getInstance()?.mRoomId = TRTCAudioCallManager.currentRoomId
            VoiceMixHelper.getInstance()?.fromHeadImg = fromHeadImg
            VoiceMixHelper.getInstance()?.fromNickName = fromNickName
            VoiceMixHelper.getInstance()?.toHeadImg = toHeadImg
            VoiceMixHelper.getInstance()?.toNickName = toNickName
            VoiceMixHelper.getInstance()?.fromUid = fromUid
            VoiceMixHelper.getInstance()?.toUid = toUid
            VoiceMixHelper.getInstance()?.mType = mType
        }

    }

    override fun onDestroy() {
        // Stops the ringtone and timer in every case. The listener is removed so CallTimer no
        // longer updates this destroyed view.
        timer?.finishEarly()
        timer?.release()
        audioManager?.stopPlayback()
        audioManager?.release()
        audioManager = null

        CallTimer.removeListener(localTimeListener)

        // Only a call that was not handed over is torn down. VoiceMixHelper is cleared so the next
        // launch takes the normal join path.
        if (!isMix) {
            //不是混流退出的
            VoiceMixHelper.getInstance()?.mCloud = null
            VoiceMixHelper.getInstance()?.mRoomId = null
            TRTCAudioCallManager.destroy()
            CallTimer.reset()
        }

        super.onDestroy()
    }

    /**
     * Only type "2" treats entering the room as connected. It applies the stored mic and speaker
     * state, shows the controls and starts the call clock.
     */
    override fun onEnterRoomSuccess() {
        runOnUiThread {
            LogUtil.e("onEnterRoomSuccess------->", "onEnterRoomSuccess")
            if (mType == "2") {
                TRTCAudioCallManager.enableMicrophone(!mMicStatus)
                TRTCAudioCallManager.setSpeakerMode(mSpeakerStatus)

                binding.layoutMicrophone?.visibility = View.VISIBLE
                binding.layoutLoudspeaker?.visibility = View.VISIBLE
                binding.tvTime?.visibility = View.VISIBLE

                isMix = true
                CallTimer.start()
                binding.tvTime?.text = CallTimer.getCurrentTimeString()
            }
        }
    }

    override fun onRemoteUserJoin(userId: String) {
        runOnUiThread {
            LogUtil.e("onRemoteUserJoin------->", "onRemoteUserJoin $userId $fromUid $toUid")

            // Only the arrival of fromUid counts as the call being answered. The ringtone and
            // 30-second timer stop, so the timeout can no longer hang up, and the call clock
            // starts.
            if (userId == fromUid) {
                audioManager?.stopPlayback()
                timer?.finishEarly()
                timer?.release()
                TRTCAudioCallManager.enableMicrophone(!mMicStatus)
                TRTCAudioCallManager.setSpeakerMode(mSpeakerStatus)

                binding.layoutMicrophone?.visibility = View.VISIBLE
                binding.layoutLoudspeaker?.visibility = View.VISIBLE
                binding.tvTime?.visibility = View.VISIBLE


                isMix = true
                CallTimer.start()
                binding.tvTime?.text = CallTimer.getCurrentTimeString()
            }
        }
    }

    override fun onRemoteUserLeave(userId: String, reason: Int) {
        runOnUiThread {
            LogUtil.e("onRemoteUserLeave------->", "onRemoteUserLeave $userId $reason")

            // A remote leave ends the call for this side. The related match screens are closed,
            // the shared call state is cleared, TRTC is destroyed and the clock is reset, all
            // before finish(). onExitRoom repeats the same steps.
            AppActivityManager.INSTANCE.finishActivities(MateVoiceResultActivity::class.java, MateVoiceActivity::class.java)
            VoiceMixHelper.getInstance()?.mCloud = null
            VoiceMixHelper.getInstance()?.mRoomId = null
            TRTCAudioCallManager.destroy()

            CallTimer.reset()

            isMix = false
            finish()
        }
    }

    override fun onExitRoom(reason: Int) {
        runOnUiThread {
            LogUtil.e("onRemoteUserLeave------->", "onExitRoom::: $reason")

            AppActivityManager.INSTANCE.finishActivities(MateVoiceResultActivity::class.java, MateVoiceActivity::class.java)
            VoiceMixHelper.getInstance()?.mCloud = null
            VoiceMixHelper.getInstance()?.mRoomId = null
            TRTCAudioCallManager.destroy()

            CallTimer.reset()

            isMix = false
            finish()
        }
    }

    /**
     * Stores the state without touching views. The toggle handlers read it on their next tap.
     */
    override fun onLocalMicState(enabled: Boolean) {
        LogUtil.e("本地麦克风状态变化----->$enabled")
        mMicStatus = enabled
    }

    override fun onLocalSpeakerState(enabled: Boolean) {
        LogUtil.e("本地扬声器模式/听筒模式变化----->$enabled")
        mSpeakerStatus = enabled
    }

    override fun onCallEnd() {
        LogUtil.e("onCallEnd------->", "onCallEnd")
    }

    override fun onError(type: String, message: String) {
        LogUtil.e("onError------->", "onError$type $message")

        // Only type "1" errors are acted on. For type "2", a hang-up with code "4" is requested
        // and the activity closes when its result arrives. Otherwise the activity closes directly
        // with isMix cleared, so onDestroy tears down the call.
        if (type == "1") {
            if (mType == "2") {
                mViewModel.callHangup(toUid, mRoomId, "4")

            } else {
                //作为发起方  不挂断
                isMix = false
                finish()
            }
        }


    }

    override fun onWarning(message: String) {
        LogUtil.e("onWarning------->", "onWarning::::$message")
    }

}
