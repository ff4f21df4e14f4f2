/*
 * Runs a one-to-one chat screen on top of an IM SDK. It loads history in pages of 20, listens for
 * incoming, revoked and read messages, and sends text, image, voice, gift and game messages.
 * messageList is the in-memory record of the conversation. Most changes are made there first, and
 * a fresh ArrayList copy is then submitted to ChatMsgAdapter, so the adapter never holds the
 * mutable list itself. initData reads the conversation from the arguments, and almost every load
 * and send then uses its userID. Voice notes are driven by onTouch on the hold-to-talk view
 * together with the AudioRecorderManager callbacks. The user's own emoji grid is kept in MMKV as a
 * JSON list of uploaded image URLs.
 */
package com.lanrenia.xiyuApp.msg.ui

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.StyleUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.CustomMsgBean
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.bean.QuickChatBean
import com.lanrenia.baselib.bean.UserDetailIMBean
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.holder.ImageViewerDialog
import com.lanrenia.baselib.holder.LivePsHolder
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.room.repository.PlayedMsgRepository
import com.lanrenia.baselib.utils.FileUtils
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.KeyboardUtils
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.UserInfoHelper
import com.lanrenia.baselib.widget.GlideEngine
import com.lanrenia.baselib.widget.PermissionDescription
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityChatMsgBinding
import com.lanrenia.xiyuApp.im.audio.AudioRecorderManager
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import com.lanrenia.xiyuApp.im.bean.MessageSendStatus
import com.lanrenia.xiyuApp.im.bean.MessageType
import com.lanrenia.xiyuApp.im.interfaces.RecordingCallback
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.live.adapter.MineEmojiAdapter
import com.lanrenia.xiyuApp.live.adapter.QuickBlackAdapter
import com.lanrenia.xiyuApp.mine.holder.DynamicMoreDialogHolder
import com.lanrenia.xiyuApp.msg.adapter.ChatMsgAdapter
import com.lanrenia.xiyuApp.msg.model.ChatMsgViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets

/**
 * Implements View.OnTouchListener so the hold-to-talk view can be driven through onTouch, and
 * TextWatcher so the send button can be shown or hidden as the input text changes.
 */
class ChatDialogFragment : BaseFragment<ChatMsgViewModel, ActivityChatMsgBinding>(
    R.layout.activity_chat_msg,
    13
),View.OnTouchListener,TextWatcher {
    /**
     * The two input modes. mCurrentState switches between them each time the voice switch's
     * permission callback runs; it starts in keyboard mode.
     */
    private val STATE_SOFT_INPUT = 0
    private val STATE_VOICE_INPUT = 1
    private var mCurrentState = STATE_SOFT_INPUT
    /**
     * Set the first time a user card arrives, so the card is inserted into messageList at most
     * once per fragment instance, even if the LiveData emits again.
     */
    var isTips=false;
    companion object {
        const val TAG = "ChatMsgDialogFragment"

        /**
         * The bundle must hold a V2TIMConversation under "data", because initData casts it without
         * a null check. "type" and "kefu_id" default to an empty string, and a "type" of "2" makes
         * loadData call kefuTip with the kefu id.
         */
        fun newInstance(bundle: Bundle) = ChatDialogFragment().apply {
            arguments = bundle
        }

    }
    /**
     * mMineAdapter shows the user's own uploaded emoji, with an add placeholder at position 0.
     * mComAdapter shows the list returned by getEmojiList and is built read-only.
     */
    var mAdapter: ChatMsgAdapter?=null
    var mMineAdapter: MineEmojiAdapter?=null
    private var mComAdapter: MineEmojiAdapter?=null
    /**
     * True from the start of a history request until its result or failure is handled on the main
     * thread. loadHistoryMessages and the scroll listener both check it.
     */
    var isLoading = false
    private var mType = ""

    private var mBean: UserDetailIMBean?=null
    /**
     * These hold the custom message whose join button was tapped last. The checkInProgress and
     * matchCheck observers read them once the check returns, to build the quick-start launch
     * arguments.
     */
    private var mMsgPlayBean: CustomMsgBean?=null
    private var mMsgBean: CustomMsgBean? = null
    private var mKefuId = ""
    /**
     * Rebuilt from scratch on every image tap, so it always mirrors the IMAGE entries currently in
     * messageList, in list order.
     */
    private var imageUrls: ArrayList<String> = ArrayList()
    private var retryTempMsgId: String? = null // 保存临时重试消息的ID
    /**
     * Passed to openGallery as the largest number of pictures the custom-emoji picker may return.
     */
    protected var maxSize = 9
    fun getImageUrls():ArrayList<String>{
        return imageUrls
    }

    fun setImageUrls(imagesUrls: ArrayList<String>) {
        this.imageUrls=imagesUrls
    }
    /**
     * Kept in step with the input by afterTextChanged. The send button sends only while this is
     * true, but it clears the input either way.
     */
    private var mSendEnable = false
    /**
     * Holds the input text as it was just before the latest edit, captured in beforeTextChanged.
     */
    private var mInputContent: String? = null
    /**
     * True while the emoji panel is shown in place of the soft keyboard. Each tap on
     * giftInputSwitch flips it.
     */
    private var mIsEmoji = false

    private var selectorStyle: PictureSelectorStyle? = null
    private var imagePickerHolder: ImagePickerHolder?=null
    private var mQuickAdapter: QuickBlackAdapter?=null
    var v2TIMConversation: V2TIMConversation?=null
    // 录音相关变量
    private var audioManager: AudioRecorderManager? = null
    /**
     * Whole seconds recorded so far. onRecordingProgress updates it and ACTION_DOWN resets it to
     * 0. onRecordingStop refuses anything under 1, and a cancelled take sets it back to 0.
     */
    private var duration = 0 // 录音时长（秒）
    private var isCancelRecording = false
    /**
     * True while the finger rests over ivClear during a recording. On release this value decides
     * whether the take is thrown away instead of sent.
     */
    private var isImageHovered = false // 图片悬停状态
    /**
     * The file made on the latest ACTION_DOWN. A cancelled release deletes this file and leaves
     * earlier takes alone.
     */
    private var currentRecordFile: File? = null

    private var keyboardUnregistrar: Unregistrar? = null
    /**
     * Built on the first tap of the action-bar button and reused after that, so its callback is
     * attached only once.
     */
    private var moreHolder: DynamicMoreDialogHolder? = null

    /**
     * The ViewModel is scoped to this fragment and assigned here, so it exists before any observer
     * in initEvent or request in loadData uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 先创建 ViewModel 实例
        mViewModel =  ViewModelProvider(this)[ChatMsgViewModel::class.java]
    }

    /**
     * Each resume starts a cleanup of expired played-message records on the IO dispatcher. The
     * scope is created on the spot, so the work is not bound to the fragment's lifecycle.
     */
    override fun onResume() {
        super.onResume()
        CoroutineScope(Dispatchers.IO).launch {
            playedMsgRepo.clearExpiredMsg()
        }
    }

    /**
     * Reads the screen arguments, starts the profile fetch for both sides of the chat, then builds
     * the audio manager and its callbacks and sets the recording overlay to its idle look.
     */
    override fun initData() {
        setStatusBarBlack()
        requireArguments().let {
            mType = it.getString("type","")
            mKefuId = it.getString("kefu_id","")
            // A missing "data" entry, or one of another type, makes this cast throw and stops
            // setup.
            v2TIMConversation = it.getSerializable("data") as V2TIMConversation
            getIMUserInfo()
        }
         audioManager = AudioRecorderManager(requireContext())
        audioManager?.release()
        initPictureSelectorStyle()
        // 设置录音回调
        initAudioManager()
        // Idle look of the recording overlay: timer at zero, normal timer background and normal
        // clear icon. The failure, max-length, hover-exit and release paths all restore this same
        // set.
        isImageHovered=false
        binding.tvVoiceTime?.text="0”"
        binding.ivVoiceTime?.setImageResource(R.mipmap.icon_msg_voice_time_bg)
        binding.ivClear?.setImageResource(R.mipmap.icon_msg_voice_clear)
    }
    /**
     * The oldest message loaded so far, used as the paging anchor for getHistoryMessageList. It
     * stays null until the first page comes back, and the scroll listener pages back only once it
     * is set.
     */
    var mLastMsg: V2TIMMessage? = null
    /**
     * Conversation entries, oldest first. A user card, when one arrives, sits at index 0. Adapter
     * positions are looked up by index in this list, so it must stay in step with what was last
     * submitted.
     */
    private val messageList = mutableListOf<ChatMessage>() // 消息列表数据

    /**
     * The teardown order matters: the recording callback is removed before stopRecording, so any
     * stop event fired while tearing down finds no listener and cannot send a voice message.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        keyboardUnregistrar?.unregister()
        lifecycleScope.cancel()
        audioManager?.let { manager ->
            manager.setRecordingCallback(null) // 移除回调
            if (manager.isRecording()) {
                manager.stopRecording() // 停止录音
            }
            manager.release() // 释放资源
        }
        // Dropping the adapter callback and the audio manager reference means no late event can
        // reach the views of a destroyed binding.
        mAdapter?.callBack = null
        audioManager = null // 清空引用
        IMUtils.removeMessageListener() // 移除监听器
        mViewModel.mEmojiLiveData.removeObservers(viewLifecycleOwner)
        mViewModel.userDetailIMLiveData.removeObservers(viewLifecycleOwner)
        mViewModel.checkInProgressLiveData.removeObservers(viewLifecycleOwner)
        mViewModel.matchCheckLiveData.removeObservers(viewLifecycleOwner)
        mViewModel.homeRStatusLiveData.removeObservers(viewLifecycleOwner)
    }
    /**
     * Evaluated once, when the fragment instance is built. A nobility level of 3 or more turns on
     * read receipts for sending and display; later level changes are not seen until the fragment
     * is created again.
     */
    private var mIsShowRead: Boolean = UserInfoHelper.INSTANCE.getNobilityLevel() >= 3
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val layoutInfo = binding.layoutInfo
        layoutInfo.fitsSystemWindows = true
        // The action-bar title shows the conversation's display name, or stays blank when there is
        // none.
        binding.tvActionbarCenter?.text = v2TIMConversation?.showName?:""

        // 初始化RecyclerView
        mQuickAdapter = QuickBlackAdapter()
        binding.quickRv.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = mQuickAdapter
        }
        // Tapping a quick reply sends its content straight away as a text message and does not
        // touch the input box.
        mQuickAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as QuickChatBean
            sendTextMessage(data.content ?: "")
        }
        // Each adapter callback routes a row action to the fragment. Game-join taps store their
        // message bean before calling matchCheck or checkInProgress, because the result observers
        // read the stored bean. The image tap builds the viewer list from every image in the chat.
        mAdapter = ChatMsgAdapter(
            requireContext(),
            onRevokeClick = { message ->
                IMUtils.revokeMessage(message) { success, _ ->
                    if (success) {
                        // Only a successful revoke marks the row. A failed revoke leaves the list
                        // as it was.
                        updateMessageRevoked(message.msgId ?: "")
                    }
                }
            },
            onRetrySend = { failedMessage ->
                retryFailedMessage(failedMessage)
            },
             onLiveRoomClick = { houseId, it ->
                  JumpUtils.startLiveRoomActivity(requireContext(),houseId,it)
             },
            onWithdrawClick = { it ->
                JumpUtils.startH5CallJavaScriptActivity(requireContext(),it)
            },
             onGameJoinClick = { msgBean ->
                 this@ChatDialogFragment.mMsgBean=msgBean
                 mViewModel.matchCheck(msgBean.gameType?:"",msgBean.houseId?:"")
             },
             onPlayGameJoinClick = {
                 this@ChatDialogFragment.mMsgPlayBean=it
                 mViewModel.checkInProgress(it.orderId ?: "")
             },
            onImageClick = { it ->
                this@ChatDialogFragment.imageUrls.clear()
                messageList.forEachIndexed { index, message ->
                    if(message.type == MessageType.IMAGE){
                        // 没有宽高时使用本地路径
                        if (message.imageHeight == 0f || message.imageWidth == 0f) {
                            // For images without known dimensions, the viewer gets the SDK
                            // message's local path instead of the remote URL. The viewer opens at
                            // the first entry equal to the tapped value, so a chat holding the
                            // same image twice opens at the first copy.
                            this@ChatDialogFragment.imageUrls.add(message.originalMessage?.imageElem?.path ?: "")
                        } else {
                            this@ChatDialogFragment.imageUrls.add(message.imageUrl ?: "")
                        }
                    }
                }
                ImageViewerDialog.newInstance(imageUrls, imageUrls.indexOf(it)).show(childFragmentManager, "chatDialog")
             },
            onUserInfoClick = { it ->
                JumpUtils.startUserInfoActivity(requireContext(),it);
            },
            onDressClick = {
               JumpUtils.startMineDressActivity(requireContext());
            },
            getIsShowRead = {
                isAbleReadReceipt()
            }
        )
        binding.rvMessage?.let {
            it.itemAnimator = null // 禁用默认动画
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = mAdapter
        }
        binding.rvMessage?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // This fires on every scroll event while row 0 is visible. The isLoading checks
                // here and inside loadHistoryMessages keep it to one request at a time; it pages
                // back only from a loaded message (loadData loads the first page).
                if (layoutManager.findFirstVisibleItemPosition() == 0&&!isLoading&&mLastMsg!=null) {
                    loadHistoryMessages()
                }
            }
        })
        // Adapter positions are used here as indexes into messageList, which assumes both hold the
        // same order. The value is written on the ChatMessage and on its original SDK message
        // alike.
        mAdapter?.callBack = object : ChatMsgAdapter.OnItemMsgCallback {
            override fun voice(position: Int) {
                LogUtil.e("callBack------->" + GsonUtil.toJson(messageList[position]))
                messageList[position].voicePlay=300
                messageList[position].originalMessage?.localCustomInt = 300
            }
        }
        // The grid uses 4 columns. setHolderRes gives the icon for the add slot that is inserted
        // at position 0 below.
        mMineAdapter = MineEmojiAdapter()
        mMineAdapter!!.setHolderRes(R.mipmap.icon_add_photo_4)
        binding.mineEmoji?.let {
            it.itemAnimator = null // 禁用默认动画
            it.isNestedScrollingEnabled = false
            it.layoutManager = GridLayoutManager(requireContext(),4)
            it.adapter = mMineAdapter
        }

        // Restores the saved custom emoji list. A missing, empty or unparsable value yields an
        // empty list, so the grid then holds only the add placeholder.
        val jsonStr=MMKVUtils.getUserGift()
        var dressIds: ArrayList<EmojiItemBean> =  if (jsonStr.isNotEmpty()) {
            parseEmojiItemList(jsonStr)
        } else {
            arrayListOf()
        }
        // The blank item at index 0 is the add button. Click and long-click handlers treat
        // position 0 on its own, so every real emoji is at position 1 or later.
        dressIds.add(0,EmojiItemBean("","","",""))  // 第一个位置，索引为0
        mMineAdapter?.setList(dressIds)
        mMineAdapter?.setOnItemClickListener { adapter, view, position ->
            if (requireActivity().isFinishing||requireActivity().isDestroyed) return@setOnItemClickListener
                if(position==0){
                    // Opening the picker needs the image-read permission fully granted. A partial
                    // or denied grant only shows a toast.
                    XXPermissions.with(requireContext())
                        .permission(Manifest.permission.READ_MEDIA_IMAGES)
                        .request { permissions, all ->
                        if (all){
                            // 打开相册选图
                            openGallery(maxSize)
                        }else{
                            Toaster.show("请授予存储权限")
                        }
                    }
                }else{
                    val data = adapter.data[position] as EmojiItemBean
                    // The emoji id picks the message kind: "330" goes to sendFingerMessage, "320"
                    // to sendDiceMessage, and every other id is sent as a gift message with the
                    // whole bean serialized.
                    if (data?.id == "330"){
                        sendFingerMessage(data)
                    }else  if (data?.id == "320"){
                        sendDiceMessage(data)
                    }else{
                        sendGiftMessage(data)
                    }
                }
        }
        // 长按监听
        mMineAdapter?.setOnItemLongClickListener { adapter, view, position ->
            val data = adapter.data[position] as EmojiItemBean
            // Returning true consumes the long press for real emoji. The placeholder at position 0
            // returns false, so a long press there has no effect.
            if (position!=0){
                showEmojiDialog(view,position,data,true)
                true
            }else false
        }

        // Items in this grid cannot be edited, and the delete popup is never opened for them. Its
        // data comes from the mEmojiLiveData observer.
        mComAdapter = MineEmojiAdapter()
        mComAdapter!!.setEditable(false)
        // 初始化系统表情列表
        binding.emojiRecyclerView?.let {
            it.itemAnimator = null // 禁用默认动画
            it.isNestedScrollingEnabled = false
            it.layoutManager = GridLayoutManager(requireContext(),4)
            it.adapter = mComAdapter
        }
        // This grid has no placeholder offset, so every position is a real emoji and goes through
        // the same id-based dispatch as the custom grid.
        mComAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as EmojiItemBean
            if (data?.id == "330"){
                sendFingerMessage(data)
            }else if (data?.id == "320"){
                sendDiceMessage(data)
            }else{
                sendGiftMessage(data)
            }
        }
        // This fragment is itself the TextWatcher, which keeps the send button and mSendEnable
        // tied to the input content.
        binding.chatMessageInput?.addTextChangedListener(this)
        // 键盘弹出时滚动到最后一条消息
        KeyboardVisibilityEvent.setEventListener(requireActivity()){ isOpen ->
            if (isOpen) {
                binding.rvMessage?.let {
                    // With no adapter the count falls back to 1, so the scroll target is position
                    // 0 rather than -1.
                    it.scrollToPosition((mAdapter?.itemCount ?: 1) - 1)
                }
            }
        }
        // Listeners are registered after the adapter exists, because incoming messages and read
        // events update it right away.
        registerMessageListener()
    }

    // 设置统一的样式到 PictureSelectorStyle
    private fun initPictureSelectorStyle() {
        // Built once in initData and reused. sendPic hands it to PictureSelector, and buildOptions
        // reads its status-bar and title colours to style the crop screen.
        selectorStyle = PictureSelectorStyle()
        val mainStyle= SelectMainStyle()
        mainStyle.isSelectNumberStyle = true
        mainStyle.isPreviewSelectNumberStyle = false
        mainStyle.isPreviewDisplaySelectGallery = true
        mainStyle.selectBackground = R.drawable.ps_default_num_selector
        mainStyle.adapterSelectTextColor=ContextCompat.getColor(requireContext(),R.color.white)
        mainStyle.adapterSelectTextSize=10
        mainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector
        mainStyle.selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
        mainStyle.selectNormalTextColor = ContextCompat.getColor(requireContext(),R.color.ps_color_53575e)
        mainStyle.selectNormalText = "发送"
        // 预览画廊样式
        mainStyle.adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
        mainStyle.adapterPreviewGalleryItemSize = DensityUtil.dip2px(requireContext(),52f)
        // 预览界面选中样式
        mainStyle.previewSelectText = "哈哈"
        mainStyle.previewSelectTextSize = 14
        mainStyle.previewSelectTextColor = ContextCompat.getColor(requireContext(),R.color.white)
        mainStyle.previewSelectMarginRight = DensityUtil.dip2px(requireContext(),6f)
        mainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg
        // Format placeholders: %1$d is the number selected and %2$d the limit, so 3 of 9 pictures
        // shows as the send label followed by "(3/9)".
        mainStyle.selectText = "发送(%1\$d/%2\$d)"
        mainStyle.selectTextColor = ContextCompat.getColor(requireContext(),R.color.white)
        mainStyle.mainListBackgroundColor = ContextCompat.getColor(requireContext(),R.color.black)
        mainStyle.isCompleteSelectRelativeTop = false
        mainStyle.isPreviewSelectRelativeBottom = false
        mainStyle.isAdapterItemIncludeEdge = false

        val titleBarStyle= TitleBarStyle()
        titleBarStyle.isHideCancelButton = true
        titleBarStyle.isAlbumTitleRelativeLeft = true
        titleBarStyle.titleAlbumBackgroundResource = R.drawable.ps_album_bg
        titleBarStyle.titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
        titleBarStyle.previewTitleLeftBackResource = R.drawable.ps_ic_normal_back

        val bottomNavBarStyle= BottomNavBarStyle()
        bottomNavBarStyle.bottomPreviewNarBarBackgroundColor = ContextCompat.getColor(requireContext(),R.color.ps_color_half_grey)
        bottomNavBarStyle.bottomPreviewNormalText ="预览"
        bottomNavBarStyle.bottomPreviewNormalTextColor =ContextCompat.getColor(requireContext(),R.color.ps_color_9b)
        bottomNavBarStyle.bottomPreviewNormalTextSize =16
        bottomNavBarStyle.isCompleteCountTips =false
        // %1$d is filled with the number of selected items, so choosing 2 pictures shows the
        // preview label followed by "(2)".
        bottomNavBarStyle.bottomPreviewSelectText ="预览(%1\$d)"
        bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(requireContext(),R.color.white)
        selectorStyle?.titleBarStyle = titleBarStyle
        selectorStyle?.bottomBarStyle=bottomNavBarStyle
        selectorStyle?.selectMainStyle=mainStyle
    }

    /**
     * Connects the recorder to the overlay. Progress updates the timer and duration, while failure
     * or reaching the maximum length puts the overlay and button text back to idle.
     */
    private fun initAudioManager() {
        audioManager?.setRecordingCallback(object : RecordingCallback {
            override fun onRecordingStart() {
                LogUtil.e("onRecordingStart------->")
                isCancelRecording = false
            }

            override fun onRecordingStop(file: File) {
                LogUtil.e("onRecordingStop------->" + file.absolutePath+"------》"+isImageHovered)
                // Takes shorter than one whole second, or whose file is gone, are deleted instead
                // of sent. A release after 0 reported seconds, for example, keeps duration at 0
                // and takes this branch.
                if (duration < 1 || !file.exists()) {
                    Toaster.show("录音时长过短，请重试")
                    file.delete()
                } else {
                    // A take that ends while the finger is over the clear icon is not sent here;
                    // onTouch deletes that file instead.
                    if (!isImageHovered) {
                        sendSoundMessage(file.absolutePath, duration)
                    }
                }
            }

            // A failure resets the hover state and the overlay so the next press starts from the
            // idle look.
            override fun onRecordingFailed(error: String) {
                Toaster.show("录制失败，请重试")
                binding.layoutVoice?.visibility = View.GONE
                binding.chatVoiceInput?.text = "按住 说话"
                isCancelRecording = false
                isImageHovered = false
                binding.tvVoiceTime?.text="0”"
                binding.ivVoiceTime?.setImageResource(R.mipmap.icon_msg_voice_time_bg)
                binding.ivClear?.setImageResource(R.mipmap.icon_msg_voice_clear)
            }

            // Each progress tick stores the reported seconds, so duration holds the last value
            // reported before the stop.
            override fun onRecordingProgress(seconds: Int) {
                duration = seconds
                binding.tvVoiceTime?.text = "$seconds”"
            }

            // Reaching the length limit resets the overlay and hover state the same way a failure
            // does. Whether the take is then sent depends on onRecordingStop being called.
            override fun onRecordingMaxDurationReached() {
                Toaster.show("录制结束，最大可录制60秒")
                binding.layoutVoice?.visibility = View.GONE
                binding.chatVoiceInput?.text = "按住 说话"
                isCancelRecording = false
                isImageHovered = false
                binding.tvVoiceTime?.text="0”"
                binding.ivVoiceTime?.setImageResource(R.mipmap.icon_msg_voice_time_bg)
                binding.ivClear?.setImageResource(R.mipmap.icon_msg_voice_clear)
            }
        })
    }
    /**
     * Returns an empty list for null or empty input, for malformed JSON (the exception is caught),
     * and for a JSON literal null, which Gson turns into a null result.
     */
    private fun parseEmojiItemList(jsonStr: String?): ArrayList<EmojiItemBean> {
        if (jsonStr.isNullOrEmpty()) return ArrayList()
        return try {
            val type = object : TypeToken<ArrayList<EmojiItemBean>>() {}.type
            GsonUtil.getGson().fromJson(jsonStr, type) ?: ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }
    /**
     * Sets up the ViewModel observers and the button listeners. The quick reply, emoji list and
     * user card observers use the fragment as lifecycle owner, while the rest use the view
     * lifecycle owner.
     */
    override fun initEvent() {
        mViewModel.quickLiveData.observe(this) {
            if (it.data != null) {
                mQuickAdapter?.setList(it.data)
            }
        }
        mViewModel.mEmojiLiveData.observe(this) {
            if (it.data != null) {
                mComAdapter?.setList(it.data)
            }
        }
        mViewModel.userDetailIMCardLiveData.observe(this){
            it.data?.let { cardBean ->
                if (!isTips){
                    isTips=true
                    // The card goes in at index 0, above all history. The check below reads the
                    // size after the insert, so with 4 messages plus the card (size 5) it scrolls
                    // to position 4.
                    val newMessage = ChatMessage(type = MessageType.CARD_USER, userCardBean = cardBean) // 封装为ChatMessage对象
                    messageList.add(0,newMessage)
                    // 更新列表
                    mAdapter?.submitList(ArrayList(messageList)) {
                        // Scrolling to the bottom happens only when fewer than 20 entries are
                        // present. A longer list keeps its current scroll position.
                        if (messageList.size < 20) {
                            binding.rvMessage?.scrollToPosition((mAdapter?.itemCount ?: 1) - 1)
                        }
                    }
                }
            }
        }
        // Stores the peer's details for the room and profile actions and refreshes the online
        // badge. Without this data, houseId, nickname and custNo fall back to empty strings.
        mViewModel.userDetailIMLiveData.observe(viewLifecycleOwner) {
            it.data?.let { data ->
                mBean=data
                updateUserStaus(data)
            }
        }
        // The response content is not inspected. Any emission launches quick start with the stored
        // play bean, and a multiple value of "0" becomes 1 while every other value becomes -1.
        mViewModel.checkInProgressLiveData.observe(viewLifecycleOwner) { response ->
            MMKVUtils.saveGameFormat(false)
            JumpUtils.startQuickStartActivity(requireContext(),mMsgPlayBean?.gameId?:"",
                mMsgPlayBean?.houseId?:"",
                mMsgPlayBean?.houseTitle?:"",
                false,
                if (mMsgPlayBean?.multiple=="0") 1 else -1,mMsgPlayBean?.gameType?:"")
        }
        // Same launch as the play-game observer, but built from the bean stored by the game-join
        // callback.
        mViewModel.matchCheckLiveData.observe(viewLifecycleOwner) { response ->
            MMKVUtils.saveGameFormat(false)
            JumpUtils.startQuickStartActivity(requireContext(),mMsgBean?.gameId?:"",
                mMsgBean?.houseId?:"",
                mMsgBean?.houseTitle?:"",
                false,
                if (mMsgBean?.multiple=="0") 1 else -1,mMsgBean?.gameType?:"")
        }
        // Only a room status of "1" goes further; any other status shows a toast. A room with
        // isLock "1" first asks for a password through LivePsHolder, and an unlocked room opens
        // straight away.
        mViewModel.homeRStatusLiveData.observe(viewLifecycleOwner) { response ->
            response.data?.let {
                if (it.status == "1") {
                    if (it.isLock == "1") {
                        val psHolder = LivePsHolder(requireActivity())
                        // The password dialog's callback opens the room only if the latest
                        // homeRPassStatus says the password passed; otherwise it shows a toast
                        // asking for the password.
                        psHolder?.setCallBack{ _, _, _ ->
                            if (mViewModel.homeRPassStatus.value?.status == true) {
                                JumpUtils.startLiveRoomActivity(
                                    requireActivity(),
                                    mViewModel.homeRPassStatus.value?.houseId ?: "",
                                    "",
                                    mBean?.nickname?:"",
                                    mBean?.custNo?:"",
                                )
                            } else {
                                Toaster.show("请先填写密码")
                            }
                        }
                        psHolder?.show(it.houseId?:"",it.typeId ?: "")
                    }else{
                        JumpUtils.startLiveRoomActivity(requireActivity(),it.houseId?:"","",mBean?.nickname?:"",mBean?.custNo?:"")
                    }
                } else {
                    Toaster.show("直播间已经关闭了")
                }

            }
        }
        // Opens the room every time a password check emits a status of true, using the house id
        // carried by that result.
        mViewModel.homeRPassStatus.observe(viewLifecycleOwner) { bean ->
            if (bean?.status == true) {
                JumpUtils.startLiveRoomActivity(requireActivity(),bean.houseId?:"","",mBean?.nickname?:"",mBean?.custNo?:"")
            }
        }
        // 返回键
        binding.backIcon.setOnClickListener(NoMultiClickListener {
            // Finishes the whole host activity rather than just popping this fragment.
            requireActivity().finish()
        })
        // 房间
        binding.followLayout?.setOnClickListener(NoMultiClickListener {
            // Asks for the peer's room status. The houseId is empty until the user details have
            // loaded.
            mViewModel.getHouseStatus(mBean?.houseId?:"","")
        })

        // 告状
        binding.tvTake?.setOnClickListener(NoMultiClickListener {

        })

        // 发送消息
        binding.sendBtn?.setOnClickListener(NoMultiClickListener {
            if (mSendEnable){
                sendTextMessage(binding.chatMessageInput?.text.toString())
            }
            // The input is cleared even when sending was disabled, which in turn hides the send
            // button through afterTextChanged.
            binding.chatMessageInput?.setText("")
        })
        // 发图片
        binding.picInputSwitch?.setOnClickListener(NoMultiClickListener {
            sendPic()
        })
        // 发视频
        binding.videoInputSwitch?.setOnClickListener(NoMultiClickListener {
            sendCamera()
        })
        // 发表情
        binding.giftInputSwitch?.setOnClickListener {
            // Clicks on the toggle are disabled until the posted runnable turns them back on, so
            // the keyboard and the panel cannot both be switched at once.
            binding.emLayout.clearAnimation()
            binding.giftInputSwitch.isClickable = false
            if (mIsEmoji) {
                // 显示键盘
                mIsEmoji = false
                binding.giftInputSwitch.setImageResource(R.drawable.action_emoji_black_selector)
                // The panel is hidden only when its parent is a ConstraintLayout. With any other
                // parent, mIsEmoji still flips but the panel's visibility stays as it was.
                if ((binding.emLayout.parent as? ConstraintLayout) != null) {
                    TransitionManager.beginDelayedTransition(
                        binding.emLayout.parent as ViewGroup,
                        autoTransition
                    )
                    binding.emLayout.visibility = View.GONE
                }
                // The keyboard is opened 200 ms after the panel starts to collapse, and showSoft
                // adds another 100 ms, so the two animations do not overlap.
                handler.postDelayed({
                    showSoft()
                    binding.giftInputSwitch.isClickable = true
                }, 200) // 等待键盘显示后再触发按钮可点击
            } else {
                // 显示表情面板
                mIsEmoji = true
                binding.giftInputSwitch.setImageResource(R.drawable.action_keyboard_black_selector)
                KeyboardUtils.hideKeyboard(binding.chatMessageInput)
                // The panel appears 150 ms after the keyboard hide is requested, leaving time for
                // the keyboard to go so the layout does not jump.
                handler.postDelayed({
                    if ((binding.emLayout.parent as? ConstraintLayout) != null) {
                        TransitionManager.beginDelayedTransition(
                            binding.emLayout.parent as ViewGroup,
                            autoTransition
                        )
                        binding.emLayout.visibility = View.VISIBLE
                    }
                    binding.giftInputSwitch.isClickable = true
                }, 150) // 等待键盘隐藏后再触发按钮可点击
            }
        }
        // 更多弹窗
        binding.flActionbarRight.setOnClickListener(NoMultiClickListener {
            if (moreHolder ==null){
                moreHolder = DynamicMoreDialogHolder(requireActivity())
                // Callback index 0 opens the peer's profile. Taps that arrive while the activity
                // is finishing or destroyed are dropped.
                moreHolder?.setCallBack{
                    if (requireActivity().isFinishing||requireActivity().isDestroyed) return@setCallBack
                    when(it){
                        0->{
                            // 查看资料
                            JumpUtils.startUserInfoActivity(requireContext(),mBean?.uid?:"")
                        }
                        2->{
                            // 加入黑名单

                        }
                        3->{
                            // 举报

                        }
                    }
                }
            }
            // The menu shows three labels together with three flags that are passed as they are to
            // DynamicMoreDialogHolder.
            moreHolder?.show("查看资料","加入黑名单","举报",true,false,true)
        })
        // 语音切换
        binding.voiceInputSwitch?.setOnClickListener(NoMultiClickListener {
            // The mode toggle runs inside the permission callback, so the input mode changes each
            // time the callback fires. Both directions clear the typed text and swap the switch
            // icon.
            val permissions = XXPermissions.with(requireActivity() as Context?)
            permissions?.description(PermissionDescription())
            permissions?.permission(Manifest.permission.RECORD_AUDIO)
            permissions?.request { permissions, all ->

                    if (mCurrentState == STATE_SOFT_INPUT) {
                        // 切换到语音输入模式
                        mCurrentState = STATE_VOICE_INPUT
                        binding.chatMessageInput?.visibility = View.GONE
                        binding.chatVoiceInput?.visibility = View.VISIBLE
                        binding.chatMessageInput?.setText("")
                        binding.voiceInputSwitch?.setImageResource(R.drawable.action_board_selector)
                    } else {
                        // 切换回键盘输入模式
                        mCurrentState = STATE_SOFT_INPUT
                        binding.chatMessageInput?.visibility = View.VISIBLE
                        binding.chatVoiceInput?.visibility = View.GONE
                        binding.chatMessageInput?.setText("")
                        binding.voiceInputSwitch?.setImageResource(R.drawable.action_audio_selector)
                    }
            }
        })
        // 语音发送
        binding.chatVoiceInput?.setOnTouchListener(this)
    }

    private fun updateUserStaus(bean: UserDetailIMBean) {
        // Online values "1", "2" and "3" all show the online badge. The top bar with the room
        // image appears only for "2" and "3".
        if (bean?.online=="1"||bean.online=="2"||bean.online=="3"){
            binding.tvStatus.text="在线"
            binding.tvStatus.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_F48FD8))
            binding.tvStatus.setBackgroundResource(R.drawable.shape_f48fd8_10_10dp)
            binding.layoutTop?.visibility=if (bean?.online == "1") View.GONE else View.VISIBLE
            GlideUtils.loadUrl(BaseLibSDK.context,bean?.houseImg?:"",binding.imgHead,0,true)
            // A value of "2" shows the live label. Otherwise the text is a prefix plus houseName,
            // so "3" with the house name "Lobby" shows the prefix followed by "Lobby".
            binding.tvHouseName?.text=if (bean?.online == "2" ) "直播中" else {"正在玩:"+bean?.houseName}
        }else{
            binding.layoutTop?.visibility=View.GONE
            // Any other online value uses offlineTime when it is set and not empty. Otherwise a
            // default offline label is shown, and the badge is always grey.
            if (bean?.offlineTime==null|| bean?.offlineTime?.isNullOrEmpty() ==true){
                binding.tvStatus.text="离线"
            }else{
                binding.tvStatus.text=bean?.offlineTime.toString()
            }
            binding.tvStatus.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_999))
            binding.tvStatus.setBackgroundResource(R.drawable.shape_999_10_10dp)
        }
    }
    /**
     * Makes the input focusable and opens the keyboard 100 ms later on the main handler.
     */
    fun showSoft() {
        binding.chatMessageInput?.let {
            it.isFocusableInTouchMode = true
            it.isFocusable = true
            if (!it.isFocusable) {
                it.requestFocus()
            }
            handler.postDelayed({
                KeyboardUtils.openSoftKeyboard(it)
            }, 100)
        }
    }

    /**
     * The first page of history loads here with mLastMsg still null. Quick replies use category
     * "2", and kefuTip is called only for type "2".
     */
    override fun loadData() {
        if (mType=="2"){
            mViewModel.kefuTip(mKefuId)
        }
        mViewModel.quickChat("2")
        markMessageAsRead()
        loadHistoryMessages()
        mViewModel.userDetailIM(v2TIMConversation?.userID?:"") // 获取用户信息
        mViewModel.getEmojiList()
    }

    /**
     * Fetches the profiles of the peer and of the current user in one call. The byte-array custom
     * fields are decoded as UTF-8, and missing fields are saved as empty strings.
     */
    private fun getIMUserInfo() {
        val ids = mutableListOf<String?>()
        ids.add(v2TIMConversation?.userID)
        ids.add(MMKVUtils.getUserId())
        // If both ids are the same, both branches below run for that one entry, writing the own
        // and the received bubble and border values.
        V2TIMManager.getInstance().getUsersInfo(
            ids,
            object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(p0: List<V2TIMUserFullInfo>) {
                    p0.let {
                        if (it.isEmpty()) return
                        it.forEachIndexed { index, v2TIMUserFullInfo ->
                            if (v2TIMUserFullInfo.userID == MMKVUtils.getUserId()) {
                                // The user's own BgImg sets the chat background at once. BoxImg
                                // and Border are saved to MMKV for the adapter to draw this user's
                                // bubbles.
                                val data =
                                    v2TIMUserFullInfo?.customInfo?.get("BgImg")?.let {
                                        String(
                                            it,
                                            StandardCharsets.UTF_8
                                        )
                                    }
                                GlideUtils.loadUrl(BaseLibSDK.context, data ?: "", binding.ivBg, 0, true)
                                val box =  v2TIMUserFullInfo?.customInfo?.get("BoxImg")?.let {
                                    String(
                                        it,
                                        StandardCharsets.UTF_8
                                    )
                                }
                                MMKVUtils.saveUserBubble(box ?: "")
                                val border = v2TIMUserFullInfo?.customInfo?.get("Border")?.let {
                                    String(
                                        it,
                                        StandardCharsets.UTF_8
                                    )
                                }
                                MMKVUtils.saveUserBorder(border ?: "")
                            }
                            // The peer's BoxImg and Border are saved under the "receive" keys,
                            // kept apart from the user's own bubble settings.
                            if (v2TIMUserFullInfo.userID == v2TIMConversation?.userID) {
                                val box =    v2TIMUserFullInfo?.customInfo?.get("BoxImg")?.let {
                                    String(
                                        it,
                                        StandardCharsets.UTF_8
                                    )
                                }
                                MMKVUtils.saveUserReviceBubble(box ?: "")
                                val border = v2TIMUserFullInfo?.customInfo?.get("Border")?.let {
                                    String(
                                        it,
                                        StandardCharsets.UTF_8
                                    )
                                } ?: ""

                                LogUtil.e("1231231231231$border")
                                LogUtil.e("222222222222222222222222------->" + v2TIMUserFullInfo)
                                MMKVUtils.saveUserReviceBorder(border)
                            }
                        }
                    }

                }

                // On failure nothing is written, so the values saved earlier stay in place.
                override fun onError(p0: Int, p1: String?) {
                    // 获取用户信息失败
                }

            }
        )
    }

    private fun markMessageAsRead() {
        // Marks the whole conversation as read when the screen loads. With no conversation the id
        // is empty, and both results are ignored.
        IMUtils.markMessageAsRead(v2TIMConversation?.conversationID?:"", object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    private fun registerMessageListener() {
        // 注册消息监听器
        IMUtils.setMessageListener { message ->
            // 处理接收到的消息
            LogUtil.e("setMessageListener----->" + GsonUtil.toJson(message))
            // Drops any event where neither the sender nor the receiver is this chat's peer, so
            // messages from other conversations never reach messageList.
            if (message.senderId!=v2TIMConversation?.userID&&message.receiverId!=v2TIMConversation?.userID)return@setMessageListener
            // The append always runs on the main thread inside lifecycleScope, so once that scope
            // is cancelled in onDestroyView, late events no longer touch the list.
            lifecycleScope.launch(Dispatchers.IO)  {
                withContext(Dispatchers.Main) {
                    addNewMessage(message)
                }
            }
        }
        
        // 注册消息撤回监听器
        IMUtils.setRevokeListener { msgID ->
            // 处理消息撤回
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    updateMessageRevoked(msgID)
                }
            }
        }

        // Marks the user's own messages that asked for receipts as read. Each matched id is
        // removed from the incoming collection, and the scan stops early once it is empty.
        IMUtils.setMessageReadListener { messageIds ->
            if (messageList.isEmpty()) {
                return@setMessageReadListener
            }

            messageList.forEachIndexed { index, message ->
                if (message.isSelf && message.isNeedReceipt && (messageIds as MutableCollection<String?>).remove(message.msgId)) {
                    message.isRead = true
                    // The row refresh is posted to the RecyclerView rather than run straight away,
                    // and it uses the messageList index as the adapter position.
                    binding.rvMessage.post {
                        mAdapter?.notifyItemChanged(index)
                    }
                    if (messageIds.isEmpty()) {
                        return@setMessageReadListener
                    }
                }
            }
        }
    }


    /**
     * Nothing is sent when there are no messages or receipts are turned off. On success isRead is
     * set in place on each message without submitting a new list.
     */
    fun sendMessageReadReceipt(messages: List<ChatMessage>) {
        if (messages.isEmpty() || !isAbleReadReceipt()){
            return
        }
        IMUtils.sendMessageReadReceipts(messages){
            LogUtil.i(TAG,"sendMessageReadReceipt: success:$it")
            if (it){
                for (message in messages){
                    message.isRead = true
                }
            }
        }
    }


    /**
     * Names the file after the current time in milliseconds with an .m4a extension, inside
     * FileUtils.getPath, and creates missing parent folders. Any exception yields null, which
     * makes onTouch stop the press.
     */
    private fun createNewOutputFile(): File? {
        return try {
            // 生成唯一文件名（基于时间戳）
            val fileName = "${System.currentTimeMillis()}.m4a"
            // 获取存储目录
            val dir = FileUtils.getPath(requireContext())
            val file = File(dir, fileName)
            // 确保父目录存在
            file.parentFile?.takeIf { !it.exists() }?.mkdirs()
            LogUtil.e("创建录音文件成功: ${file.absolutePath}")
            file
        } catch (e: Exception) {
            LogUtil.e("创建录音文件失败: ${e.message}")
            Toaster.show("录音文件创建失败，请检查存储权限")
            null
        }
    }
    /**
     * Keeps isImageHovered in step with the finger over ivClear. The icons change only when the
     * state flips, and a hidden overlay always clears the hover.
     */
    private fun checkImageHover(rawX: Float, rawY: Float) {
        // 检查layoutVoice是否可见
        if (binding.layoutVoice == null ||
            binding.layoutVoice.visibility != View.VISIBLE ||
            binding.ivClear == null) {

            // 如果之前有悬停状态，需要取消并恢复
            if (isImageHovered) {
                binding.tvVoiceTime?.text="0”"
                isImageHovered = false
                binding.ivVoiceTime?.setImageResource(R.mipmap.icon_msg_voice_time_bg)
                binding.ivClear?.setImageResource(R.mipmap.icon_msg_voice_clear)
            }
            return
        }

        // 获取图片在窗口中的位置和大小
        val ivClear = binding.ivClear
        // The bounds are inclusive on all sides. With left 100 and width 80, rawX values from 100
        // to 180 count as inside.
        val location = IntArray(2)
        ivClear.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val width = ivClear.width
        val height = ivClear.height

        // 判断是否悬停在图片上
        val isInside = rawX >= left && rawX <= left + width &&
                rawY >= top && rawY <= top + height

        if (isInside && !isImageHovered) {
            // 悬停开始
            binding.ivVoiceTime?.setImageResource(R.mipmap.icon_msg_voice_time_bg2)
            binding.ivClear?.setImageResource(R.mipmap.icon_msg_voice_clear2)
            isImageHovered = true
        } else if (!isInside && isImageHovered) {
            // 悬停结束
            binding.tvVoiceTime?.text="0”"
            binding.ivVoiceTime?.setImageResource(R.mipmap.icon_msg_voice_time_bg)
            binding.ivClear?.setImageResource(R.mipmap.icon_msg_voice_clear)
            isImageHovered = false
        }
    }

    /**
     * Needs the camera permission. Each captured image is sent with the cropped path when it was
     * cropped and the real path otherwise; a denial or a cancel does nothing.
     */
    fun sendCamera() {
        XXPermissions.with(requireActivity())
            .permission(Manifest.permission.CAMERA)
            .description(PermissionDescription())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    PictureSelector.create(requireActivity())
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                result?.forEach { media ->
                                    sendImageMessage(
                                        if (media.isCut) media.cutPath else media.realPath,
                                        media.width.toFloat(),
                                        media.height.toFloat()
                                    )
                                }
                            }

                            override fun onCancel() {
                            }
                        })
                }

                override fun onDenied(permissions: List<String?>, never: Boolean) {
                }
            })
    }

    /**
     * Lets the user pick between 1 and 9 still images, three per row, with no GIFs and no camera
     * tile. Edits go through the UCrop interceptor, and each result is sent as its own image
     * message.
     */
    fun sendPic() {
        XXPermissions.with(requireActivity())
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .description(PermissionDescription())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    PictureSelector.create(requireActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine().createGlideEngine())
                        .setSelectorUIStyle(selectorStyle)
                        .setMaxSelectNum(9)
                        .setMinSelectNum(1)
                        .isGif(false)
                        .isOriginalControl(true)
                        .isMaxSelectEnabledMask(true)
                        .setImageSpanCount(3)
                        .isDisplayCamera(false)
                        .setEditMediaInterceptListener(
                            MeOnMediaEditInterceptListener(getSandboxPath(), buildOptions())
                        )
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                result?.forEach { media ->
                                    sendImageMessage(
                                        if (media.isCut) media.cutPath else media.realPath,
                                        media.width.toFloat(),
                                        media.height.toFloat()
                                    )
                                }
                            }

                            override fun onCancel() {
                            }
                        })
                }

                override fun onDenied(permissions: List<String?>, never: Boolean) {
                }
            })
    }
    /**
     * Reads the flag fixed when the fragment was built; the adapter and every send call use it.
     */
    fun isAbleReadReceipt():Boolean{
        return mIsShowRead
    }


    /**
     * Prepends the 20 messages older than mLastMsg, then moves the anchor to the oldest one
     * fetched. With 30 loaded and a full page returned, the list grows to 50 and the anchor
     * becomes the new index 0.
     */
    private fun loadHistoryMessages() {
        if (isLoading) return
        isLoading = true
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val userId = v2TIMConversation?.userID ?: ""
                // With mLastMsg null this fetches the newest page; otherwise it fetches the page
                // just before the anchor.
                val list = IMUtils.getHistoryMessageList(userId,20,mLastMsg)
                withContext(Dispatchers.Main) {
                    isLoading = false
                    if (list.isNotEmpty()) {
                        // The first entry of the page is taken as the oldest, so the page must
                        // come back oldest first to keep paging in order.
                        mLastMsg = list.first().originalMessage
                        messageList.addAll(0, list)
                        mAdapter?.submitList(ArrayList(messageList))
                        // Receipts go only for the peer's messages in the new page, and only when
                        // receipts are turned on.
                        sendMessageReadReceipt(list.filter { !it.isSelf })
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    isLoading = false
                    LogUtil.e("loadHistoryMessages: ${e.message}")
                }
            }
        }
    }
    /**
     * Each result from IMUtils goes through updateMessageList, which replaces a matching local
     * entry or appends a new one. Exceptions are only logged.
     */
    private fun sendTextMessage(content: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val userId = v2TIMConversation?.userID ?: ""
                IMUtils.sendTextMessage(userId, content, isAbleReadReceipt()) { chatMessage ->
                    updateMessageList(chatMessage)
                }

            } catch (e: Exception) {
                LogUtil.e("发送失败: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    fun sendDiceMessage(bean:EmojiItemBean) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // Without a conversation the coroutine returns before anything is serialized or
                // sent.
                val userId = v2TIMConversation?.userID ?: return@launch
                // The whole emoji bean is sent as a JSON string, the same way sendFingerMessage
                // and sendGiftMessage send theirs.
                val gift = GsonUtil.toJson(bean) ?: ""
                IMUtils.sendDiceMessage(userId,gift) { chatMessage ->
                    updateMessageList(chatMessage)
                }

            } catch (e: Exception) {
                LogUtil.e("发送失败: ${e.message}")
                Toaster.show("发送猜拳失败，请重试")
            }
        }
    }

    fun sendFingerMessage(bean:EmojiItemBean) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val userId = v2TIMConversation?.userID ?: return@launch
                val gift = GsonUtil.toJson(bean) ?: ""
                IMUtils.sendFingerMessage(userId,gift) { chatMessage ->
                    updateMessageList(chatMessage)
                }

            } catch (e: Exception) {
                LogUtil.e("发送失败: ${e.message}")
                Toaster.show("发送猜拳失败，请重试")
            }
        }
    }

    private fun sendGiftMessage(data: EmojiItemBean) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val userId = v2TIMConversation?.userID ?: return@launch
                val gift = GsonUtil.toJson(data) ?: ""
                IMUtils.sendGiftMessage(userId,gift) { chatMessage ->
                    updateMessageList(chatMessage)
                }
            } catch (e: Exception) {
                LogUtil.e("发送失败: ${e.message}")
                Toaster.show("发送表情失败，请重试")
            }
        }
    }

    fun sendImageMessage(imagePath: String, imageWidth: Float, imageHeight: Float) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val userId = v2TIMConversation?.userID ?: return@launch
                // 检查文件是否存在
                val file = File(imagePath)
                // A path with no file behind it shows a toast and stops before any IM call, which
                // also covers retries of images whose local file was removed.
                if (!file.exists()) {
                    Toaster.show("文件不存在")
                    return@launch
                }
                IMUtils.sendImageMessage(userId, imagePath, imageWidth, imageHeight, isAbleReadReceipt()) { chatMessage ->
                    updateMessageList(chatMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toaster.show("发送图片失败，请重试")
            }
        }
    }
    private fun sendSoundMessage(path: String, duration: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // Unlike the image and emoji senders, a missing conversation does not stop the
                // send; the call goes ahead with an empty user id.
                val userId = v2TIMConversation?.userID ?: ""
                IMUtils.sendSoundMessage(userId,path,duration,isAbleReadReceipt()) { chatMessage ->
                    updateMessageList(chatMessage)
                }
            } catch (e: Exception) {
                LogUtil.e("发送失败: ${e.message}")
                e.printStackTrace()
            }
        }
    }
    private fun retryFailedMessage(failedMessage: ChatMessage) {
        lifecycleScope.launch(Dispatchers.Main) {
            // The failed entry is removed before the resend, so the new attempt shows up as a
            // fresh message at the end of the list. Types other than text, image and sound are
            // only removed.
            deleteOldFailedMessage(failedMessage)
            when (failedMessage.type) {
                MessageType.TEXT -> sendTextMessage(failedMessage.content ?: "")
                MessageType.IMAGE -> sendImageMessage(
                    failedMessage.originalMessage?.imageElem?.path ?: "",
                    failedMessage.imageWidth,
                    failedMessage.imageHeight
                )
                MessageType.SOUND -> sendSoundMessage(failedMessage.voicePath ?: "", failedMessage.voiceDuration)
                else -> {}
            }
        }
    }

    /**
     * 删除旧的失败消息
     */
    fun deleteOldFailedMessage(failedMessage: ChatMessage) {
        // Finds the first failed entry matching the failed message's type and content fields
        // rather than its msgId. Of two identical failed texts, the earlier one is removed.
        var removeIndex = -1
        for ((index, msg) in messageList.withIndex()) {
            var match = false
            when (failedMessage.type) {
                MessageType.TEXT -> {
                    match = msg.type == MessageType.TEXT &&
                            msg.senderId == failedMessage.senderId &&
                            msg.content == failedMessage.content &&
                            msg.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL
                }
                MessageType.IMAGE -> {
                    match = msg.type == MessageType.IMAGE &&
                            msg.senderId == failedMessage.senderId &&
                            msg.imageUrl == failedMessage.imageUrl &&
                            msg.imageWidth == failedMessage.imageWidth &&
                            msg.imageHeight == failedMessage.imageHeight &&
                            msg.originalMessage?.imageElem?.path == failedMessage.originalMessage?.imageElem?.path &&
                            msg.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL
                }
                MessageType.SOUND -> {
                    match = msg.type == MessageType.SOUND &&
                            msg.senderId == failedMessage.senderId &&
                            msg.voicePath == failedMessage.voicePath &&
                            msg.voiceDuration == failedMessage.voiceDuration &&
                            msg.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL
                }
                else -> {
                    // Every type other than text, image and sound is matched only against failed
                    // VIDEO entries with the same sender and content.
                    match = msg.type == MessageType.VIDEO &&
                            msg.senderId == failedMessage.senderId &&
                            msg.content == failedMessage.content &&
                            msg.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL
                }
            }

            if (match) {
                removeIndex = index
                break
            }
        }

        if (removeIndex != -1) {
            messageList.removeAt(removeIndex)
            mAdapter?.submitList(ArrayList(messageList)) {
                // Refreshes every row from the removed index to the end. With 10 items and index 3
                // removed, the count becomes 9 and rows 3 to 8 are rebound.
                mAdapter?.notifyItemRangeChanged(removeIndex, (mAdapter?.itemCount ?: 0) - removeIndex)
            }
        }
    }

    // 添加新消息到列表
    fun addNewMessage(newMsg: ChatMessage) {
        // Appends at the end, the newest position, then asks for a debounced smooth scroll to it.
        messageList.add(newMsg)
        mAdapter?.submitList(ArrayList(messageList))
        scrollToLastMessage()
    }

    // 删除临时重试消息
    private fun deleteTempRetryMessage() {
        // retryTempMsgId is cleared whether or not a matching entry was found.
        retryTempMsgId?.let { tempId ->
            val index = messageList.indexOfFirst { it.msgId == tempId }
            if (index != -1) {
                messageList.removeAt(index)
                mAdapter?.notifyItemInserted(messageList.size - 1)
            }
            retryTempMsgId = null
        }
    }

    fun updateMessageList(updatedMsg: ChatMessage) {
        // An entry is replaced when its msgId equals the SDK message's localCustomData, which lets
        // a later result for the same send update the row already shown.
        val index = messageList.indexOfFirst { it.msgId == updatedMsg?.originalMessage?.localCustomData }
        if (index != -1) {
            messageList[index] = updatedMsg
            mAdapter?.submitList(ArrayList(messageList)) { mAdapter?.notifyItemChanged(index) }
        } else {
            messageList.add(updatedMsg)
            // This passes an ArrayList copy, as addNewMessage and loadHistoryMessages do.
            mAdapter?.submitList(ArrayList(messageList))
        }
       // Scrolls once the next layout pass has run, so the target position counts the row just
       // submitted.
       scrollToLastAfterLayout()
    }

    /**
     * 等待布局完成后滚动到最后一条消息
     */
    fun scrollToLastAfterLayout() {
        // The listener removes itself on the first layout, so each call scrolls once and listeners
        // do not pile up.
        binding.rvMessage?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rvMessage?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                mAdapter?.let {
                    if (it.itemCount > 0) {
                        binding.rvMessage?.scrollToPosition(it.itemCount - 1)

                    }
                }
            }
        })
    }
    // 控制滚动频率
    private var scrollDebounce = false

    /**
     * 滚动到最后一条消息（带防抖）
     */
    fun scrollToLastMessage() {
        // Calls within the 50 ms window are dropped. Three messages arriving 10 ms apart give one
        // smooth scroll, aimed at the item count read when the delay ends.
        if (scrollDebounce) return // 防抖处理
        scrollDebounce = true
        lifecycleScope.launch(Dispatchers.Main) {
            // 延迟50ms再滚动，合并高频调用
            delay(50L)
            mAdapter?.let { adapter ->
                val itemCount = adapter.itemCount
                // isAdded prevents scrolling after the fragment has been detached during the
                // delay.
                if (itemCount > 0 && isAdded) {
                    binding. rvMessage?.smoothScrollToPosition(itemCount - 1)
                }
            }
            scrollDebounce = false
        }
    }
    /**
     * Main-thread handler used for the delayed keyboard and panel steps, so they run after the
     * current frame's work.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val autoTransition by lazy { AutoTransition() }
    /**
     * Created on first use, in onResume, with the fragment's context; it must not be touched
     * before the fragment is attached.
     */
    val playedMsgRepo: PlayedMsgRepository by lazy {
        PlayedMsgRepository(requireContext())
    }
    private fun getSandboxPath(): String {
        val externalFilesDir = requireContext().getExternalFilesDir("")
        val customFile = File(externalFilesDir?.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        // Ends with a separator so callers can append a file name straight on.
        return customFile.absolutePath + File.separator
    }

    /**
     * Crop settings for the picker's edit step: a square starting frame with free-style cropping
     * allowed, a visible grid and frame, and up to 100 times zoom.
     */
    private fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setHideBottomControls(false)  // 显示底部控制栏
        options.setFreeStyleCropEnabled(true)  // 允许自由裁剪
        options.setShowCropFrame(true)  // 显示裁剪框
        options.setShowCropGrid(true)  // 显示裁剪网格
        options.setCircleDimmedLayer(false)  // 关闭圆形遮罩
        options.withAspectRatio(1f, 1f)  // 设置裁剪比例
        options.isCropDragSmoothToCenter(false)  // 关闭拖拽时平滑移动到中心
        options.isForbidCropGifWebp(false)  // 允许裁剪GIF等动态图
        options.isForbidSkipMultipleCrop(true)  // 禁止多裁剪时跳过
        options.setMaxScaleMultiplier(100f)  // 最大缩放倍数

        val style = selectorStyle
        // Style colours are used only when a selector style exists and its status-bar colour is
        // non-zero; otherwise grey bars and white toolbar widgets are used.
        if (style != null && style.getSelectMainStyle().getStatusBarColor() != 0) {
            val mainStyle = style.getSelectMainStyle()
            val statusFontBlue = mainStyle.isDarkStatusBarBlack()
            val statusBarColor = mainStyle.getStatusBarColor()
            options.isDarkStatusBarBlack(statusFontBlue)
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor)
                options.setToolbarColor(statusBarColor)
            } else {
                options.setStatusBarColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.ps_color_grey
                    )
                )
                options.setToolbarColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.ps_color_grey
                    )
                )
            }
            // 设置标题栏颜色
            val titleBarStyle = style.getTitleBarStyle()
            // The toolbar widgets follow the title text colour when it is valid, and white
            // otherwise.
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor())
            } else {
                options.setToolbarWidgetColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }
        } else {
            options.setStatusBarColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ps_color_grey
                )
            )
            options.setToolbarColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.lanrenia.baselib.R.color.ps_color_grey
                )
            )
            options.setToolbarWidgetColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        }
        return options
    }

    /**
     * 将消息标记为已撤回
     */
    fun updateMessageRevoked(msgId: String) {
        // An id not found in messageList is ignored, which covers revokes for messages on pages
        // that have not been loaded.
        val index = messageList.indexOfFirst { it.msgId == msgId }
        if (index != -1) {
            // A new instance is stored rather than mutating the old one. ChatMessage equality
            // ignores isRevoked, so the row is rebound once the adapter holds the new list.
            messageList[index] = messageList[index].copy(isRevoked = true)
            mAdapter?.submitList(ArrayList(messageList)) { mAdapter?.notifyItemChanged(index) }
        }
    }

    /**
     * A nested class, not an inner one, so it keeps no reference to the fragment. The picker calls
     * it to send an image through UCrop and passes in the fragment and request code.
     */
    class MeOnMediaEditInterceptListener(
        private var outputCropPath: String,
        private var options: UCrop.Options?
    ) : OnMediaEditInterceptListener {
        override fun onStartMediaEdit(
            fragment: Fragment,
            currentLocalMedia: LocalMedia,
            requestCode: Int
        ) {
            // Content URIs are parsed as they are, and plain paths are wrapped as file URIs, so
            // both sources can feed UCrop.
            val currentEditPath = currentLocalMedia.availablePath
            val inputUri =
                if (PictureMimeType.isContent(currentEditPath)) Uri.parse(currentEditPath) else Uri.fromFile(
                    File(
                        currentEditPath
                    )
                )
            // The cropped output goes into the sandbox folder as a JPEG whose name starts with
            // "CROP_".
            val uCrop = UCrop.of(
                inputUri,
                Uri.fromFile(File(outputCropPath, DateUtils.getCreateFileName("CROP_") + ".jpeg"))
            )
            options?.setHideBottomControls(false)  // 显示底部控制栏
            // The options must not be null here. The fragment always passes the result of
            // buildOptions.
            uCrop.withOptions(options!!)
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                    Glide.with(context).load(url).into(imageView)
                }

                override fun loadImage(
                    context: Context,
                    url: Uri,
                    maxWidth: Int,
                    maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap>?
                ) {
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                            ) {
                                // Passes the bitmap, already limited to the requested maximum
                                // size, back to UCrop.
                                call?.onCall(resource)
                            }

                            // A cleared load reports null to UCrop, so it is not left waiting for
                            // a bitmap.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                call?.onCall(null)
                            }
                        })
                }
            })
            // Starts the crop through the picker's fragment and request code, so the result goes
            // back to the picker rather than to this fragment.
            uCrop.startEdit(fragment.requireActivity(), fragment, requestCode)
        }
    }

    /**
     * Press starts a new take, move updates the hover-to-cancel state, and release or cancel stops
     * the take and discards it if the finger was over the clear icon. Returning true for every
     * event keeps the move and up events coming to this view.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isImageHovered=false
                duration = 0
                binding.tvVoiceTime?.text="0”"
                binding.ivVoiceTime?.setImageResource(R.mipmap.icon_msg_voice_time_bg)
                binding.ivClear?.setImageResource(R.mipmap.icon_msg_voice_clear)
                binding.chatVoiceInput?.text = "松手 发送"
                binding.layoutVoice?.visibility = View.VISIBLE
                // Without an output file the overlay is hidden at once and the press is still
                // consumed, so no recording starts.
                val outputFile = createNewOutputFile() ?: run {
                    binding.layoutVoice?.visibility = View.GONE
                    binding.chatVoiceInput?.text = "按住 说话"
                    return true
                }
                currentRecordFile = outputFile
                try {
                    // 先停止之前可能存在的录音
                    audioManager?.let { manager ->
                        if (manager.isRecording()) {
                            // Any recording still running is stopped before a new one starts, so
                            // two takes never share the recorder.
                            manager.stopRecording()
                        }
                    }
                    // A null manager counts as not started and gets the same UI reset as a refused
                    // start.
                    val started = audioManager?.startRecording(outputFile) ?: false
                    if (!started) {
                        binding.layoutVoice?.visibility = View.GONE
                        binding.chatVoiceInput?.text = "按住 说话"
                    }
                } catch (e: Exception) {
                    LogUtil.e("录音启动失败: ${e.message}")
                    Toaster.show("录音启动失败，请检查存储权限")
                    binding.layoutVoice?.visibility = View.GONE
                    binding.chatVoiceInput?.text = "按住 说话"
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw screen coordinates are passed, so the hover test is not affected by where
                // this view sits.
                checkImageHover(event.rawX, event.rawY)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                binding.chatVoiceInput?.text = "按住 说话"
                binding.layoutVoice?.visibility = View.GONE
                // The hover state is captured before the reset below clears it, so the cancel
                // decision uses where the finger was at release.
                val isCancel = isImageHovered
                audioManager?.let { manager ->
                    if (manager.isRecording()) {
                        manager.stopRecording()
                    }
                }
                if (isCancel) {
                    Toaster.show("已取消录音")
                    // This deletes only the current take.
                    currentRecordFile?.delete()
                    duration = 0
                }
                binding.tvVoiceTime?.text="0”"
                isImageHovered=false
                binding.ivVoiceTime?.setImageResource(R.mipmap.icon_msg_voice_time_bg)
                binding.ivClear?.setImageResource(R.mipmap.icon_msg_voice_clear)

            }
        }
        return true
    }

    /**
     * Stores the text as it was before the change.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        mInputContent = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Only a truly empty string hides the send button; input made only of spaces still counts
        // as content and can be sent.
        if (s.toString().isEmpty()) {
            mSendEnable = false
            binding.sendBtn?.visibility = View.GONE
        } else {
            mSendEnable = true
            binding. sendBtn?.visibility = View.VISIBLE
        }
    }

    private fun openGallery(number:Int) {
        if (requireActivity().isFinishing||requireActivity().isDestroyed) return
        // The holder and its callback are created once; later calls reuse them and only show the
        // picker again.
        if (imagePickerHolder==null){
            imagePickerHolder = ImagePickerHolder(requireActivity())
            imagePickerHolder?.setCallBack(object  :ImagePickerHolder.OnResultCallback{
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.also {
                        if (it.isNotEmpty()){
                            // Each pick is sent as its cropped path when it was cropped, and its
                            // real path otherwise.
                            val paths=it.map {
                                if (it.isCut) it.cutPath else it.realPath
                            }
                            uploadFiles(paths)
                        }
                    }
                }
                override fun onCancel() {

                }
            })
        }
        // isNumber comes from maxSize, 9 by default.
        imagePickerHolder?.show(isSingle = false, isNumber = number, isGif = true)
    }
    /**
     * Compresses the picked images, uploads them one by one, and appends each returned URL to the
     * custom emoji grid. The whole list is saved to MMKV once every upload has been tried.
     */
    private fun uploadFiles( path: List<String>) {
        if (requireActivity().isFinishing||requireActivity().isDestroyed) return
        if (path.isNullOrEmpty()) {
            Toaster.show("请选择要上传的图片")
            return
        }
        // The loading dialog is dismissed on a compression IOException or in the upload's finally
        // block.
        LoadingDialog.show(requireContext())
        val apiService = RetrofitManager.getService(ApiService::class.java)
        val filePaths = mutableListOf<String>()
        val compressedFiles = mutableListOf<File>()
        filePaths.addAll(path)
        val ctx = requireContext()
        lifecycleScope.launch {
        try {
            // Compression runs on the IO dispatcher; the compressed files are collected back on
            // the main dispatcher.
            withContext(Dispatchers.IO) {
                Luban.with(ctx)
                    .load(filePaths)
                    .get()
            }.let {
                    compressedFiles.addAll(it)
                }
        } catch (e: IOException) {
            e.printStackTrace()
            LoadingDialog.dismiss()
            Toaster.show("图片压缩失败")
            return@launch
        }

        if (compressedFiles.isNotEmpty()) {
                    // 调用协程上传文件
                    lifecycleScope.launch {
                        try {
                            for (file in compressedFiles) {
                                val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                                val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
                                val response = withContext(Dispatchers.IO) { apiService.uploadFile(part) }
                                // A response without a URL skips that file and moves on to the
                                // next.
                                val url = response.data?.url ?: continue
                                mMineAdapter?.addData(EmojiItemBean("", url, url, isAnimatedByUrlSuffix(url)))
                            }
                            // Saving happens only when the loop finishes without an exception.
                            // After an exception, items already added stay visible but are not
                            // saved.
                            mMineAdapter?.realData?.let { MMKVUtils.saveUserGift(GsonUtil.toJson(it)) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            LoadingDialog.dismiss()
                        }
                    }
        }
        }
    }

    /**
     * Classifies by suffix, ignoring case: ".gif" gives "2", the listed still-image formats give
     * "1", and anything else gives an empty string. So "a.GIF" gives "2" and "a.png?x=1" gives "".
     */
    fun isAnimatedByUrlSuffix(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val lowerUrl = url.lowercase()
        return when {
            lowerUrl.endsWith(".gif") -> "2"
            lowerUrl.endsWith(".webp") -> "1"
            lowerUrl.endsWith(".jpg") -> "1"
            lowerUrl.endsWith(".jpeg") -> "1"
            lowerUrl.endsWith(".png") -> "1"
            lowerUrl.endsWith(".bmp") -> "1"
            else -> ""
        }
    }

    private fun setStatusBarBlack() {
    }

    /**
     * 显示表情动画弹窗
     * @param targetView 被点击的表情项视图
     * @param data 表情数据（用于加载图片）
     */
    private fun showEmojiDialog(targetView: View,position: Int,data: EmojiItemBean,isShow:Boolean) {
        // 1. 加载布局并设置明确宽度
        val popupView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_emoji_popup, null)

        // The popup is 100 by 120 dp, measured exactly so its size is known before placement.
        val contentWidth = dp2px(requireContext(), 100)
        val contentHeight = dp2px(requireContext(), 120)
        popupView.layoutParams = ViewGroup.LayoutParams(contentWidth, contentHeight) // 宽100dp，高120dp

        // 2. 精确测量布局高度（用于位置计算）
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(dp2px(requireContext(), 100), View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(dp2px(requireContext(), 120), View.MeasureSpec.EXACTLY)
        // Measuring ahead of time lets the position be computed before the popup is shown.
        popupView.measure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = popupView.measuredWidth // 宽度
        val measuredHeight = popupView.measuredHeight // 高度

        // 3. 计算被点击项的位置（屏幕坐标）
        val rect = Rect()
        // The tapped cell's visible bounds in screen coordinates, used as the anchor for
        // placement.
        targetView.getGlobalVisibleRect(rect)

        // 4. 初始化 PopupWindow（明确宽高）
        val popupWindow = PopupWindow(
            popupView,
            dp2px(requireContext(), 100), // 宽度100dp
            dp2px(requireContext(), 120)  // 高度120dp
        ).apply {
            // A sub-panel window that is focusable and closes on outside touch. The transparent
            // background keeps the popup layout's own look.
            windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        // 5. 计算显示位置（正上方居中）
        val xOffset = rect.left + (rect.width() - measuredWidth) / 2 // 水平居中
        // The popup is centred above the cell. A cell at left 200 and 160 px wide with a 300 px
        // popup gives x = 200 + (160 - 300) / 2 = 130, and y is the cell's top minus the popup
        // height.
        val yOffset = rect.top - measuredHeight // 显示在目标项上方

        // 6. 显示弹窗
        popupWindow.showAtLocation(
            targetView.rootView,
            Gravity.NO_GRAVITY, // 关键：使用精确坐标
            xOffset,
            yOffset
        )

        // 7. 加载表情图片
        GlideUtils.loadWorkGif(BaseLibSDK.context,
            data.fileUrl?:"",
            popupView.findViewById<ImageView>(R.id.ivEmoji)
        )
        // The delete button is shown only when isShow is true, which is the case for custom emoji
        // opened by a long press.
        popupView.findViewById<TextView>(R.id.tvDelete).apply {
            isVisible=isShow
            setOnClickListener {
                // Removes the item at the position captured when the popup opened, then saves the
                // adapter's remaining real data to MMKV before closing.
                mMineAdapter?.remove(position)
                val gift=  GsonUtil.toJson(mMineAdapter?.realData!!)
                MMKVUtils.saveUserGift(gift)
                popupWindow.dismiss()
            }
        }
    }

    /**
     * dp 转 px 工具函数（兼容屏幕密度）
     */
    private fun dp2px(context: Context, dp: Int): Int {
        // Rounds to the nearest pixel. For 100 dp at density 2.625, 262.5 + 0.5 = 263.0, so the
        // result is 263.
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
