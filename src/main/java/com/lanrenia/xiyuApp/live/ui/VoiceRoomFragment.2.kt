package com.lanrenia.xiyuApp.live.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.lanrenia.baselib.base.BaseFragment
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
import com.lanrenia.baselib.impl.ViewPagerSwipeController
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.holder.LiveRoomInfoHolder
import com.lanrenia.xiyuApp.live.holder.SendLiveRoomMsgDialog
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>()   {
    
    private var swipeController: ViewPagerSwipeController? = null
    
    private var isOpenASR = false
    
    // 采集到的本地音频帧交给语音识别
    private val trtcAudioFrameListener = object : TRTCCloudListener.TRTCAudioFrameListener {
        // Frames with a null object or null audioData are dropped rather than forwarded to the
        // recognizer.
        override fun onCapturedAudioFrame(p0: TRTCCloudDef.TRTCAudioFrame?) {
            if (p0 != null) {
                if (p0.audioData != null) {
                    SpeechRecognizerPlugin.BDASR.sendStream(p0.audioData)
                }
            }
        }
        
        
        override fun onLocalProcessedAudioFrame(p0: TRTCCloudDef.TRTCAudioFrame?) {
        }
        
        override fun onPlayAudioFrame(p0: TRTCCloudDef.TRTCAudioFrame?, p1: String?) {
        }
        
        override fun onMixedPlayAudioFrame(p0: TRTCCloudDef.TRTCAudioFrame?) {
        }
        
        override fun onMixedAllAudioFrame(p0: TRTCCloudDef.TRTCAudioFrame?) {
        }
        
        override fun onVoiceEarMonitorAudioFrame(p0: TRTCCloudDef.TRTCAudioFrame?) {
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
                if (mViewModel.roomLiveModel.value?.userStatus?.isOwner() == "1" || (mViewModel.roomLiveModel.value?.userStatus?.isAdmin() == "1" && mViewModel.roomLiveModel.value?.isJoinHouse() == "1")) View.VISIBLE else View.GONE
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
        LogUtil.e("userId:" + event.userId + ",状态变化:::" + event.isIn + "," + MMKVUtils.userId)
        // An empty userId is ignored before it is compared with the logged-in user.
        if (event.userId.isEmpty()) return
        val isIn = event.isIn
        
        // 只处理当前登录用户的音频状态
        if (event.userId == MMKVUtils.userId) {
            // Swiping the pager is disabled while this user is in and re-enabled when they leave,
            // even when inMai() is true.
            onEditModeChanged(isIn)
            
            // The voice button and mic state change only when inMai() is false.
            if (!inMai()) {
                setVoiceBtnVisible(isIn)
                if (!isIn) {
                    //下麦后
                    mViewModel.roomLiveModel.value?.close = "1"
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
        if (mViewModel.roomLiveModel.value?.isJinyan() == "1") {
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
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse() ?: "")
        binding.roomChatView.updataGGMessage(
            mViewModel.roomLiveModel.value?.content ?: "",
            mViewModel.roomLiveModel.value?.title ?: ""
        )
        sendGGMsg()
    }
    
    var roomInfoHolder: LiveRoomInfoHolder? = null
}
