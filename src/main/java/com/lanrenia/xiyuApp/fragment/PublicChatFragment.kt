/*
 * Runs the public chat hall screen on a single fixed IM group: it shows the group's messages in a
 * list and lets the user send text, emoji and recorded voice, with each message carried as
 * MaiWeiBean JSON in a group text message. onViewCreated fetches the user's profile, and only
 * after that arrives does it log into IM and load the first history page; loadData, called by the
 * base lazy fragment, registers the incoming-message listener and wires every control. mDataList
 * is the one list behind the adapter, kept oldest first: history pages are prepended and new
 * messages appended. mUserResult tags outgoing messages and sorts rows into own (showMsgType 1
 * text, 2 voice) and others' (3 text, 4 voice). A global layout listener moves the bottom input
 * bar above the soft keyboard, and the voice button turns press, drag and release into record,
 * cancel and send.
 */
package com.lanrenia.xiyuApp.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.tencent.qcloud.tuicore.TUILogin
import app.tencent.qcloud.tuikit.tuichat.TUIChatService
import app.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment
import app.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import app.tencent.qcloud.tuikit.tuichat.component.AudioRecorder
import app.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.timcommon.component.face.CustomFace
import com.tencent.qcloud.tuikit.timcommon.component.face.Emoji
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.PublicChatAdapter
import com.lanrenia.xiyuApp.app.LiXinApp
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.BigDecimalUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.KeyboardUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.viewmodel.UploadFileViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import java.io.File
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 *
 * 描述：公聊大厅
 */
class PublicChatFragment : BaseLazyFragment(){
    override fun getLayoutId(): Int = R.layout.fragment_public_chat

    /**
     * The profile comes back through userLiveData, whose observer in onViewCreated stores it and
     * starts the IM login.
     */
    private fun getUserInfo(){
        viewModel?.getUserInfo("1")
    }
    /**
     * Stays null until onViewCreated, so every use goes through a null-safe call.
     */
    private var viewModel : LiveViewModel? = null

    /**
     * Holds the current user's profile, null until userLiveData delivers it. It fills the sender
     * fields of outgoing beans, drops the user's own echoed messages in the listener, and decides
     * whether a history row counts as own or another member's.
     */
    private var mUserResult : UserInfoBean.UserResult? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[LiveViewModel::class.java]
        // Any view-model error hides the loading indicator and shows the error's result text as a
        // toast.
        viewModel?.errorLiveData?.observe(viewLifecycleOwner, Observer<ErrorBean>{
            dismissLoading()
            ToastUtils.show(it.result)
        })
        // Stores the profile, then logs into IM with the cached user signature and real user id.
        // If getRealUserId returns null, the login is skipped and no history loads.
        viewModel?.userLiveData?.observe(viewLifecycleOwner, Observer<UserInfoBean>{
            this.mUserResult = it.result
            val userSig = MMKVUtils.getTxUserSign()
            MMKVUtils.getRealUserId()?.let { it1 ->
                TUILogin.login(LiXinApp.mContext!!, 1600084493, it1,userSig, object :TUICallback(){
                    override fun onSuccess() {
                        //登陆 IM 成功
                        AppUtil.debug("公聊大厅 ","IM LOGIN---> success")
                        //获取大厅历史消息
                        getHistoryMsg(true)
                    }

                    // A failed login is only logged: there is no retry and no history load, so the
                    // list stays empty until a manual refresh.
                    override fun onError(errorCode: Int, errorMessage: String?) {
                        //登陆 IM失败
                        AppUtil.debug("公聊大厅 ","IM LOGIN---> error "+errorCode+" "+errorMessage+" ")
                    }
                })
            }
        })
        // Called only after both observers are registered, so the profile result and any error
        // have a receiver.
        getUserInfo()
    }

    /**
     * Paging cursor for getGroupHistoryMessageList. It is null before the first page, and each
     * page then sets it to the last (oldest) message received, so the next request continues
     * further back.
     */
    private var lastV2TIMMessage: V2TIMMessage? = null
    /**
     * Registers simpleMsgListener, which onDestroyView removes, then wires the refresh layout,
     * list, send, mode toggles, voice button, text watcher and keyboard listener, all found in the
     * current view.
     */
    override fun loadData() {
        // 添加消息监听器
        V2TIMManager.getInstance()?.addSimpleMsgListener(simpleMsgListener)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.run {
            setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
                // Pull-down does not re-fetch the newest messages. It asks for the page older than
                // lastV2TIMMessage and prepends it.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getHistoryMsg()
                }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }
            })
        }
        //接管列表
        mAdapter = PublicChatAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.run {
            layoutManager = WrapContentLinearLayoutManager(context)
            adapter =mAdapter
        }
        // The adapter gets the mDataList instance itself, and every later setList passes that same
        // list back after it changes.
        mAdapter?.setList(mDataList)
        mAdapter?.addChildClickViewIds(R.id.rlTopLayout)
        mAdapter?.setOnItemChildClickListener{_,v ,position ->
            if (mDataList.isEmpty()){
                return@setOnItemChildClickListener
            }
            // Only the row header is clickable; it opens that sender's profile, passing "" when
            // the bean has no uid.
            when(v.id){
                R.id.rlTopLayout ->{
                    JumpUtils.startUserInfoActivity(context,mDataList.get(position).uid?:"")
                }
            }
        }

        requireView().findViewById<TextView>(R.id.mSendTextButton)?.run {
            setOnClickListener {
                // Text is trimmed, so input made only of spaces is treated as empty and nothing is
                // sent.
                val txt = requireView().findViewById<EditText>(R.id.mTextInput).text?.toString()?.trim()
                if(txt.isNullOrEmpty()){
                    return@setOnClickListener
                }
                // Type "0" marks a text message for receivers. showMsgType 1 is the own-text row,
                // matching the own/other split used for history.
                val bean = MaiWeiBean()
                bean.type = "0"
                bean.content = requireView().findViewById<EditText>(R.id.mTextInput).text?.toString()?.trim()?:""
                bean.showMsgType = 1
                // Sender profile fields travel inside the JSON so receivers can draw avatar,
                // nickname and levels from the message alone.
                createUserInfo(bean)
                //发消息
                val msgJson = gson.toJson(bean)
                sendMsg(msgJson)
                //展示
                notifyMsgLocal(bean)
                // Clearing the box fires the TextWatcher, which hides the send button again.
                requireView().findViewById<EditText>(R.id.mTextInput).setText("")
            }
        }

        //更改音频文字输入
        requireView().findViewById<ImageView>(R.id.mAudioInputSwitchButton).run {
            setOnClickListener {
                // mCurrentState is 0 for text mode and 1 for voice mode, and each tap flips it.
                when (mCurrentState){
                    //切换为音频
                    0 ->{
                        // Voice mode hides the text box, input row, emoji panel and keyboard and
                        // shows the hold-to-talk button. The toggle icon changes to the text glyph
                        // that leads back.
                        mCurrentState =1
                        requireView().findViewById<Button>(R.id.mSendAudioButton).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.mTextInput)?.visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.llInputLayout)?.visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.mAudioInputSwitchButton).setImageResource(R.mipmap.ic_m_text_input)
                        hideSoftInput()
                        requireView().findViewById<RelativeLayout>(R.id.mInputMoreView)?.visibility = View.GONE
                    }
                    //切换为文字
                    1 ->{
                        // Back to text: restores the input row, hides the voice button and opens
                        // the keyboard on the text box.
                        requireView().findViewById<ImageView>(R.id.mAudioInputSwitchButton).setImageResource(R.mipmap.ic_m_audio_input)
                        requireView().findViewById<Button>(R.id.mSendAudioButton).visibility = View.GONE
                        requireView().findViewById<View>(R.id.mTextInput)?.visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.llInputLayout).visibility = View.VISIBLE
                        mCurrentState = 0
                        showSoftInput()
                    }
                }
            }
        }
        //更改多媒体还是表情
        requireView().findViewById<ImageView>(R.id.mEmojiInputButton)?.run {
            setOnClickListener {
                // mEmoCurrentState is 1 while the emoji panel is showing and 0 while typing.
                when (mEmoCurrentState){
                    //切换为表情
                    0 ->{
                        // Shows the panel container, then showFaceViewGroup hides the keyboard and
                        // puts the emoji fragment into it.
                        requireView().findViewById<RelativeLayout>(R.id.mInputMoreView)?.visibility = View.VISIBLE
                        mEmoCurrentState = 1
                        requireView().findViewById<ImageView>(R.id.mEmojiInputButton).setImageResource(R.mipmap.ic_m_text_input)
                        showFaceViewGroup()
                    }
                    //切换为文字
                    1 ->{
                        // The emoji panel is not hidden here. When the keyboard rises,
                        // globalLayoutListener hides mInputMoreView and resets this state to 0.
                        mEmoCurrentState = 0
                        requireView().findViewById<ImageView>(R.id.mEmojiInputButton).setImageResource(R.mipmap.ic_m_face_input)
                        requireView().findViewById<View>(R.id.mTextInput).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.llInputLayout).visibility = View.VISIBLE
                        showSoftInput()
                    }
                }
            }
        }
        //发送语音
        requireView().findViewById<Button>(R.id.mSendAudioButton)?.run {
            setOnTouchListener(object :View.OnTouchListener{
                // Every touch event first passes through the permission request, and the captured
                // event is handled only inside onGranted. Returning false leaves the gesture to
                // the Button's own touch handling as well.
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // 申请权限
                    PermissionHelper.requestPermission(1,object :PermissionHelper.PermissionCallback{
                        override fun onGranted() {
                            when(event?.action){
                                // Press starts a recording. The start y is kept to measure the
                                // drag distance, any playing audio stops, and the overlay shows
                                // the animated volume icon. mAudioCancel starts true; the first
                                // move within range clears it, and release sets it again from the
                                // final position.
                                MotionEvent.ACTION_DOWN ->{
                                    mAudioCancel = true
                                    mStartRecordY = event.y
                                    AudioPlayer.getInstance()?.stopPlay()
                                    requireView().findViewById<RelativeLayout>(R.id.voice_recording_view)?.visibility = View.VISIBLE
                                    requireView().findViewById<ImageView>(R.id.recording_icon)?.setImageResource(R.drawable.audiorecord_volume_1)
                                    mVolumeAnim = requireView().findViewById<ImageView>(R.id.recording_icon)?.drawable as AnimationDrawable?
                                    mVolumeAnim?.start()
                                    requireView().findViewById<TextView>(R.id.recording_tips).setTextColor(Color.WHITE)
                                    requireView().findViewById<TextView>(R.id.recording_tips).text =
                                        TUIChatService.getAppContext().getString(R.string.public_chat_tips2)
                                    //开始录音
                                    AudioRecorder.getInstance()?.startRecord(object : AudioRecorder.Callback{
                                        // Outcomes are checked in this order: failure or zero
                                        // duration, then cancel, then a duration under 1000, then
                                        // send. A duration under 1000 counts as too short;
                                        // uploadFile divides duration by 1000 to get the seconds
                                        // it sends. UI changes are posted to recording_icon so
                                        // they run on that view's thread.
                                        override fun onCompletion(success: Boolean) {
                                            val duration = AudioRecorder.getInstance()?.duration
                                            AppUtil.debug("录音onCompletion","---> $success  $duration")
                                            if (!success || duration == 0){
                                                //录音失败
                                                requireView().findViewById<ImageView>(R.id.recording_icon)?.post {
                                                    mVolumeAnim?.stop()
                                                    requireView().findViewById<ImageView>(R.id.recording_icon)?.setImageResource(R.mipmap.icon_recording_short)
                                                    requireView().findViewById<TextView>(R.id.recording_tips)?.setTextColor(Color.WHITE)
                                                    requireView().findViewById<TextView>(R.id.recording_tips)?.text =
                                                        TUIChatService.getAppContext().getString(R.string.public_chat_tips1)
                                                    ToastUtils.show(R.string.public_chat_tips1)
                                                }
                                                requireView().findViewById<ImageView>(R.id.recording_icon)?.post {
                                                    requireView().findViewById<RelativeLayout>(R.id.voice_recording_view)?.visibility = View.GONE
                                                }
                                            }else if(mAudioCancel){
                                                requireView().findViewById<ImageView>(R.id.recording_icon)?.post {
                                                    requireView().findViewById<ImageView>(R.id.recording_icon)?.setImageResource(R.mipmap.icon_recording_warning)
                                                    requireView().findViewById<TextView>(R.id.recording_tips)?.text =
                                                        TUIChatService.getAppContext().getString(R.string.public_chat_tips3)
                                                    ToastUtils.show(R.string.public_chat_tips3)
                                                }
                                            }else if (duration!! < 1000){
                                                requireView().findViewById<ImageView>(R.id.recording_icon)?.post {
                                                    mVolumeAnim?.stop()
                                                    requireView().findViewById<ImageView>(R.id.recording_icon)?.setImageResource(R.mipmap.icon_recording_short)
                                                    requireView().findViewById<TextView>(R.id.recording_tips)?.setTextColor(Color.WHITE)
                                                    requireView().findViewById<TextView>(R.id.recording_tips)?.text =
                                                        TUIChatService.getAppContext().getString(R.string.public_chat_tips1)
                                                    ToastUtils.show(R.string.public_chat_tips1)
                                                }

                                                requireView().findViewById<ImageView>(R.id.recording_icon)?.post {
                                                    requireView().findViewById<RelativeLayout>(R.id.voice_recording_view)?.visibility = View.GONE
                                                }
                                            }else{
                                                // A valid recording stores the recorder's file path
                                                // and then uploads it. If the path is null,
                                                // voicePath becomes "" and uploadFile returns
                                                // without sending.
                                                requireView().findViewById<ImageView>(R.id.recording_icon)?.post {
                                                    mVolumeAnim?.stop()
                                                    requireView().findViewById<RelativeLayout>(R.id.voice_recording_view)?.visibility = View.GONE
                                                    voicePath = AudioRecorder.getInstance()?.path?:""
                                                    //录音完成后上传文件
                                                    uploadFile()
                                                }
                                            }
                                        }
                                        override fun onVoiceDb(db: Double) {
                                        }
                                    })
                                }
                                MotionEvent.ACTION_MOVE ->{
                                    // Dragging more than 100 px above the press point marks the
                                    // recording as cancelled and shows the warning. For example, a
                                    // press at y 600 and a move to 480 give -120, which is below
                                    // -100, so the recording is cancelled.
                                    if (event.y - mStartRecordY < -100f) {
                                        mAudioCancel = true
                                        requireView().findViewById<ImageView>(R.id.recording_icon)?.post {
                                            requireView().findViewById<ImageView>(R.id.recording_icon)?.setImageResource(R.mipmap.icon_recording_warning)
                                            requireView().findViewById<TextView>(R.id.recording_tips)?.text =
                                                TUIChatService.getAppContext().getString(R.string.public_chat_tips3)
                                        }
                                    } else {
                                        // Moving back within range restores the recording visuals,
                                        // but only when the state was cancelled, and then clears
                                        // the cancel flag.
                                        if (mAudioCancel) {
                                            AudioPlayer.getInstance()?.stopPlay()
                                            requireView().findViewById<RelativeLayout>(R.id.voice_recording_view)?.visibility = View.VISIBLE
                                            requireView().findViewById<ImageView>(R.id.recording_icon)?.setImageResource(R.drawable.audiorecord_volume_1)
                                            mVolumeAnim = requireView().findViewById<ImageView>(R.id.recording_icon)?.drawable as AnimationDrawable
                                            mVolumeAnim?.start()
                                            requireView().findViewById<TextView>(R.id.recording_tips).setTextColor(Color.WHITE)
                                            requireView().findViewById<TextView>(R.id.recording_tips).text =
                                                TUIChatService.getAppContext().getString(R.string.public_chat_tips2)
                                        }
                                        mAudioCancel = false
                                    }
                                }
                                MotionEvent.ACTION_UP ,MotionEvent.ACTION_CANCEL ->{
                                    // move up or cancel
                                    mAudioCancel = event.y - mStartRecordY < -100f
                                    requireView().findViewById<ImageView>(R.id.recording_icon)?.post {
                                        mVolumeAnim?.stop()
                                        requireView().findViewById<RelativeLayout>(R.id.voice_recording_view)?.visibility = View.GONE
                                    }

                                    // mAudioCancel is already set here, so onCompletion, when it
                                    // runs, reads the release decision.
                                    AudioRecorder.getInstance().stopRecord()
                                }
                            }
                        }
                        override fun onDenied() {
                            ToastUtils.show("请打开录音权限")
                        }
                    })
                    return false
                }
            })
        }
        //监听文本输入框变化
        requireView().findViewById<View>(R.id.mTextInput).run {
            //监听输入框变化
            (this as EditText).addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // The send button is visible only while the trimmed text is non-empty.
                    requireView().findViewById<TextView>(R.id.mSendTextButton)?.run {
                        var isShow = false
                        val txt = requireView().findViewById<EditText>(R.id.mTextInput).text?.toString()?.trim()
                        if (!txt.isNullOrEmpty()){
                            isShow = true
                        }
                        visibility = if (isShow) View.VISIBLE else View.GONE
                    }
                }
                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        // The bottom bar's layout changes are the signal for keyboard show and hide; onDestroyView
        // removes this listener again.
        requireView().findViewById<LinearLayout>(R.id.llBottomLayout)?.let {
            // 监听键盘弹起与隐藏
            it.viewTreeObserver?.addOnGlobalLayoutListener(
                globalLayoutListener
            )
        };
    }

    /**
     * 根据用户信息组装
     */
    private fun createUserInfo(bean: MaiWeiBean){
        // Missing profile values become "" or 0. The level strings go through toInt, so a
        // non-numeric value throws NumberFormatException.
        bean.uid = mUserResult?.id?:""
        bean.headImg = mUserResult?.headImg?:""
        bean.nickname = mUserResult?.nickname?:""
        bean.caiLevel = (mUserResult?.caiLevel?:"0").toInt()
        bean.meiLevel = (mUserResult?.meiLevel?:"0").toInt()
        bean.headKuang = mUserResult?.headKuang?:""
        // vipLevel is filled from vipInfo.icon1, and vipName from vipInfo.name.
        bean.vipLevel = mUserResult?.vipInfo?.icon1?:""
        bean.vipName = mUserResult?.vipInfo?.name?:""
    }


    /**
     * 发送消息
     */
    private fun sendMsg(milJson: String){
        AppUtil.debug("发送公聊大厅 ","消息 -->"+milJson)
        // Sends the JSON to the hall group id, the same id the listener filters on and history
        // reads from. Success is only logged; failure shows a toast.
        V2TIMManager.getInstance()?.sendGroupTextMessage(milJson,"@TGS#_@TGS#cNFXPIIM62C4",2,object :V2TIMValueCallback<V2TIMMessage>{
            override fun onSuccess(t: V2TIMMessage?) {
                AppUtil.debug("发送公聊大厅 "," 消息-->onSuccess")
            }
            override fun onError(code: Int, desc: String?) {
                AppUtil.debug("发送公聊大厅 "," 消息-->onError $code $desc")
                ToastUtils.show("消息发送失败,请重试")
            }
        })
    }
    /**
     * 消息监听
     */
    private val simpleMsgListener : V2TIMSimpleMsgListener = object :V2TIMSimpleMsgListener(){
        override fun onRecvGroupTextMessage(
            msgID: String?,
            groupID: String?,
            sender: V2TIMGroupMemberInfo?,
            text: String?
        ) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text)
            try {
                AppUtil.debug("公聊","大厅消息--> $groupID $msgID $text ${sender?.nickName} ${sender?.userID}")
                // If both the sender id and mUserResult are null, they compare equal and the
                // message is dropped as the user's own.
                if (sender?.userID == mUserResult?.id){
                    AppUtil.debug("公聊大厅消息","收到自己发的了-->")
                    return
                }
                if (groupID != "@TGS#_@TGS#cNFXPIIM62C4"){
                    AppUtil.debug("公聊大厅消息","收到不是大厅的消息 "+text)
                    return
                }
                val bean = gson.fromJson(text,MaiWeiBean::class.java)
                // A type other than "0" or "1", or a null bean, is ignored. Parse exceptions are
                // caught and only logged.
                when(bean?.type){
                    //文本消息
                    "0" ->{
                        bean.showMsgType = 3
                        notifyMsgLocal(bean)
                    }
                    //语音消息
                    "1" ->{
                        bean.showMsgType = 4
                        notifyMsgLocal(bean)
                    }
                }
            }catch (e : Exception){
                AppUtil.debug("收消息解析异常","---> "+e)
            }
        }
    }

    /**
     * 通知UI展示
     */
    private fun notifyMsgLocal(bean : MaiWeiBean){
        // Appends, hands the list back to the adapter and scrolls to the newest row. Because it
        // calls requireView, it must only be called while the view exists.
        mDataList.add(bean)
        mAdapter?.setList(mDataList)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(mDataList.size - 1)
    }

    /**
     * 获取历史消息
     */
    fun getHistoryMsg(isFirstLoad: Boolean = false){
        V2TIMManager.getMessageManager()
            ?.getGroupHistoryMessageList("@TGS#_@TGS#cNFXPIIM62C4",200,lastV2TIMMessage,object : V2TIMValueCallback<List<V2TIMMessage>>{
                override fun onSuccess(msgs: List<V2TIMMessage>?) {
                    try {
                        // Ends the pull-to-refresh spinner whether or not the page has any
                        // messages.
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
                        AppUtil.debug("公聊大厅","获取历史消息onSuccess--> ${msgs?.size}")
                        if (!msgs.isNullOrEmpty()){
                            lastV2TIMMessage = msgs.get(msgs.size-1)
                        }
                        msgs?.let {
                            val data = arrayListOf<MaiWeiBean>()
                            for (index in (it.size - 1) downTo 0){
                                val txt = it.get(index)?.textElem?.text
                                if (!txt.isNullOrEmpty()){
                                    // Messages whose text is not valid bean JSON are skipped with
                                    // continue. A bean with an unknown type is still added,
                                    // keeping its default showMsgType.
                                    val bean = try { gson.fromJson(txt,MaiWeiBean::class.java) } catch (e : Exception) { continue }
                                    when(bean?.type){
                                        //文本消息
                                        "0" ->{
                                            // Own messages are recognised by the uid inside the
                                            // JSON, not by the IM sender. While mUserResult is
                                            // null, no uid matches, so rows get the others' types.
                                            bean.showMsgType = if (bean.uid == mUserResult?.id) 1 else 3
                                        }
                                        //语音消息
                                        "1" ->{
                                            bean.showMsgType = if (bean.uid == mUserResult?.id) 2 else 4
                                        }
                                    }
                                    data.add(bean)
                                }
                            }
                            mDataList.addAll(0,data)
                            mAdapter?.setList(mDataList)
                            //首次滚动到最后一行
                            if (isFirstLoad){
                                if(mDataList.isNotEmpty()){
                                    requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(mDataList.size - 1)
                                }
                            }
                        }
                    }catch (e : java.lang.Exception){
                        AppUtil.debug("公聊大厅","历史消息解析异常---> $e")
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    AppUtil.debug("公聊大厅","获取历史消息onError--> $code $desc")
                    // Uses view? rather than requireView, so the callback does nothing if the view
                    // is gone.
                    view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
                }
            })
    }
    //录音相关
    var mAudioCancel = false
    /**
     * Raw y of the press, the point that drag distances are measured from.
     */
    var mStartRecordY = 0f
    var mVolumeAnim: AnimationDrawable? = null
    var voicePath = ""//录音文件的路径
    /**
     * Uploads the finished recording and sends it as a voice message. The coroutine runs in
     * lifecycleScope, so it is cancelled when the fragment is destroyed.
     */
    fun uploadFile(){
        AppUtil.debug("上传路径","--> $voicePath")
        if (voicePath.isEmpty()){
            return
        }
        if (uploadViewModel == null){
            uploadViewModel = ViewModelProvider(this)[UploadFileViewModel::class.java]
        }
        lifecycleScope.launch {
            // A null result or an empty url counts as a failed upload: a toast is shown and
            // nothing is sent.
            val result = uploadViewModel?.uploadSyn(File(voicePath))
            if (result?.url.isNullOrEmpty()){
                dismissLoading()
                AppUtil.showToast(requireContext(), "语音上传失败,请重试")
                return@launch
            }
            AppUtil.debug("长传结果","${result?.url}")
            if (!result?.url.isNullOrEmpty()){
                val bean = MaiWeiBean()
                bean.type = "1"
                bean.url = result?.url?:""
                // showMsgType 2 is the own-voice row; receivers map type "1" to 4.
                bean.showMsgType = 2
                // Duration in whole units of 1000 from the recorder, computed by BigDecimalUtils
                // with 0 decimals. The recorder is read again here, after the upload finishes.
                bean.duration = BigDecimalUtils.divide("${AudioRecorder.getInstance()?.duration?:0}","1000",0).toInt()
                createUserInfo(bean)
                //发消息
                val msgJson = gson.toJson(bean)
                sendMsg(msgJson)
                //展示
                notifyMsgLocal(bean)
            }
        }
    }

    //打开对话框的一些相关变量
    var mVisibleHeight = 0
    private var mCurrentState: Int = 0
    private var mEmoCurrentState: Int = 0
    /**
     * Created once and reused each time the emoji panel opens.
     */
    private var mFaceFragment: FaceFragment? = null
    /**
     * Kept oldest first, since history inserts at index 0 and new messages append at the end.
     */
    private val mDataList = arrayListOf<MaiWeiBean>()
    private var uploadViewModel : UploadFileViewModel? = null //上传文件
    private var mAdapter : PublicChatAdapter?= null
    private val gson = Gson()
    companion object{
        fun getInstances() : Fragment{
            return PublicChatFragment()
        }
    }
    /**
     * Hides the keyboard and focuses the text box so emoji go in at the caret. It sets a new
     * listener on each call and replaces the fragment in mInputMoreView; commitAllowingStateLoss
     * does not throw after state is saved.
     */
    private fun showFaceViewGroup() {
        if (mFaceFragment == null) {
            mFaceFragment = FaceFragment()
        }
        hideSoftInput()
        requireView().findViewById<View>(R.id.mTextInput).requestFocus()
        mFaceFragment?.showCustomFace = true
        mFaceFragment?.listener = object : FaceFragment.OnEmojiClickListener {
            override fun onEmojiClick(emoji: Emoji) {
                // Inserts the emoji key at the caret, then FaceManager redraws the text so keys
                // appear as images.
                val editStart: Int = requireView().findViewById<EditText>(R.id.mTextInput).selectionStart
                val editable: Editable = requireView().findViewById<EditText>(R.id.mTextInput).text
                editable.insert(editStart, emoji.faceKey)
                FaceManager.handlerEmojiText(requireView().findViewById<EditText>(R.id.mTextInput), editable, true)
            }

            // Backspace removes a whole bracketed emoji key when one ends at the caret, and
            // otherwise removes one character. For example, with "hi[ab]" and the caret at 6,
            // editable[5] is ']', the scan finds '[' at 2, and "[ab]" is deleted if isFaceChar
            // accepts it, leaving "hi".
            override fun onEmojiDelete() {
                val index: Int = requireView().findViewById<EditText>(R.id.mTextInput).selectionStart
                val editable: Editable = requireView().findViewById<EditText>(R.id.mTextInput).text
                if (index <= 0) {
                    return
                }
                var isDelete = false
                if (editable[index - 1] == ']') {
                    // The scan stops at the nearest '['. If that span is not a face key, only the
                    // single character before the caret is deleted.
                    for (i in index - 2 downTo 0) {
                        if (editable[i] == '[') {
                            if (FaceManager.isFaceChar(editable.subSequence(i, index).toString())) {
                                isDelete = true
                                editable.delete(i, index)
                            }
                            break
                        }
                    }
                }
                if (!isDelete) {
                    editable.delete(index - 1, index)
                }
            }

            override fun onCustomFaceClick(groupIndex: Int, customFace: CustomFace) {}
        }
        childFragmentManager.beginTransaction().replace(
            R.id.mInputMoreView,
            mFaceFragment!!
        ).commitAllowingStateLoss()
    }

    /**
     * Removes the message listener and layout listener added in loadData and stops any audio
     * playback.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 移除消息监听器
        V2TIMManager.getInstance()?.removeSimpleMsgListener(simpleMsgListener)
        requireView().findViewById<LinearLayout>(R.id.llBottomLayout)?.let {
            // 移除键盘弹起与隐藏监听
            it.viewTreeObserver?.removeOnGlobalLayoutListener(
                globalLayoutListener
            )
        };
        AudioPlayer.getInstance()?.stopPlay()
    }

    /**
     * 思路：键盘的弹出会使可使用的屏幕变小，即 layout 高度会变小，据此，来判断软键盘弹出与隐藏
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        //获取当前界面可视部分
        if(requireView().findViewById<LinearLayout>(R.id.llBottomLayout) == null){
            return@OnGlobalLayoutListener
        }
        val r = Rect()
        requireView().findViewById<LinearLayout>(R.id.llBottomLayout).getWindowVisibleDisplayFrame(r)

        //获取屏幕的高度
        val screenHeight =
            requireView().findViewById<LinearLayout>(R.id.llBottomLayout).getRootView().height
        //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
        val heightDifference = screenHeight - (r.bottom - r.top)
        // The first call only records a baseline, and calls with an unchanged height are ignored,
        // so layout passes that do not resize the window change nothing.
        val bigHeight = screenHeight / 3
        val heightNew = r.height()
        //如果高度发生变化 重新设置距离
        if (mVisibleHeight == 0) {
            //记录初始可视高度
            mVisibleHeight = heightNew;
        } else if (mVisibleHeight == heightNew) {
            //高度无变化的情况，不处理；如：切换表情，隐藏与展示表情布局
        } else {

            //更新对话框高度
            mVisibleHeight = heightNew

            if (heightDifference > bigHeight) {
                // 弹出键盘
                val margin =
                    PixelUtils.getScreenHeight(context) - r.bottom + ImmersionBar.getStatusBarHeight(requireContext())
                val layoutParams =
                    requireView().findViewById<LinearLayout>(R.id.llBottomLayout)
                        .getLayoutParams() as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, 0, 0, margin)
                requireView().findViewById<LinearLayout>(R.id.llBottomLayout).requestLayout()
                val layout = requireView().findViewById<RelativeLayout>(R.id.mInputMoreView)
                // The keyboard replaces the emoji panel, so the panel is hidden and the emoji
                // toggle is set back to its face icon.
                layout?.visibility = View.GONE
                mEmoCurrentState = 0
                requireView().findViewById<ImageView>(R.id.mEmojiInputButton).setImageResource(R.mipmap.ic_m_face_input)
            } else {
                // 收起键盘
                val layoutParams =
                    requireView().findViewById<LinearLayout>(R.id.llBottomLayout)
                        .getLayoutParams() as ViewGroup.MarginLayoutParams
                // Keyboard gone: the bar returns to the bottom edge.
                layoutParams.setMargins(0, 0, 0, 0)
                requireView().findViewById<LinearLayout>(R.id.llBottomLayout).requestLayout()
            }
        }
    }

    private fun showSoftInput() {
        // Focus comes first so KeyboardUtils opens the keyboard for the text box.
        requireView().findViewById<View>(R.id.mTextInput)?.requestFocus()
        KeyboardUtils.openSoftKeyboard(requireView().findViewById<EditText>(R.id.mTextInput))
    }

    /**
     * Hides the keyboard using the text box's window token and clears focus. It also sets
     * SOFT_INPUT_ADJUST_NOTHING, so the window is neither resized nor panned and the bar is placed
     * only by globalLayoutListener's margin.
     */
    private fun hideSoftInput() {
        val inputManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(
            requireView().findViewById<View>(R.id.mTextInput)?.windowToken,
            0
        )
        requireView().findViewById<View>(R.id.mTextInput)?.clearFocus()
        val context = context
        if (context is Activity) {
            if (context.window != null) {
                context.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
        }
    }
}
