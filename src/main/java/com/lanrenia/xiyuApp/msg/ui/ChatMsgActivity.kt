/*
 * Runs a one-to-one instant-messaging chat screen: it shows the peer's history and live messages,
 * and sends text, image, voice and emoji-style messages through IMUtils. initData reads the
 * conversation from the intent, fetches both users' profile extras, styles the picture selector
 * and wires the voice recorder callbacks. initView builds the message adapter and both emoji
 * grids, then registers IM listeners, and loadData starts history paging and the view-model
 * requests. messageList is the shared state: history is prepended, new and echoed messages are
 * appended or replaced, and every change is pushed to the adapter as a fresh ArrayList copy.
 * Images go from picker or camera to compression, then a batch upload, and each uploaded entry is
 * sent as an image message.
 */
package com.lanrenia.xiyuApp.msg.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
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
import androidx.fragment.app.Fragment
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
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.CustomMsgBean
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.bean.UserDetailIMBean
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.holder.ImageViewerDialog
import com.lanrenia.baselib.holder.LivePsHolder
import com.lanrenia.baselib.https.ApiConstants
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
import com.lanrenia.xiyuApp.mine.holder.DynamicMoreDialogHolder
import com.lanrenia.xiyuApp.msg.adapter.ChatMsgAdapter
import com.lanrenia.xiyuApp.msg.model.ChatMsgViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban

/**
 * Chat activity bound to ChatMsgViewModel and ActivityChatMsgBinding; it also registers itself as
 * the TextWatcher of the message input, so typing shows or hides the send button.
 */
@Deprecated("use ChatMsgActivityV2")
class ChatMsgActivity :
    BaseActivity<ChatMsgViewModel, ActivityChatMsgBinding>(R.layout.activity_chat_msg, 13),
    TextWatcher {

    private var isCancelRecording = false
    /**
     * Created in initData, then stopped, released and set to null in onDestroy; every use goes
     * through a safe call so code running after destruction does nothing.
     */
    private var audioManager: AudioRecorderManager? = null
    /**
     * Whole seconds of the current recording, written by onRecordingProgress and reset to 0 on
     * each touch-down and on a cancelled release; onRecordingStop refuses to send while it is
     * below 1.
     */
    private var duration = 0
    /**
     * True while the finger rests over ivClear during a recording; the release handler and
     * onRecordingStop read it to discard the recording instead of sending it.
     */
    private var isImageHovered = false
    /**
     * File handed to the recorder on the latest touch-down; the release handler deletes it when
     * the recording is cancelled.
     */
    private var currentRecordFile: File? = null

    /**
     * Value of the "type" extra; "2" makes loadData request kefuTip, and each text, image or sound
     * send resets it to "" once the send reports a status.
     */
    private var mType: String = ""
    private var mKefuId: String = ""
    /**
     * Rebuilt from messageList on every image tap, so the viewer pages through all images of the
     * conversation in list order.
     */
    var imageUrls: ArrayList<String> = ArrayList()
    /**
     * The two input modes toggled by voiceInputSwitch; mCurrentState decides which of
     * chatMessageInput and chatVoiceInput is visible.
     */
    private val STATE_SOFT_INPUT = 0
    private val STATE_VOICE_INPUT = 1
    private var mCurrentState = STATE_SOFT_INPUT
    /**
     * Paging cursor for history: null means the next load is the first page, otherwise the SDK
     * message that starts the page loaded last.
     */
    private var mLastMsg: V2TIMMessage? = null
    /**
     * Taken from the "data" extra; its userID is the target of every send and the filter for
     * incoming messages.
     */
    var v2TIMConversation: V2TIMConversation? = null
    /**
     * Starts from the nobility level check and is replaced by the "role" profile value in
     * getIMUserInfo; isAbleReadReceipt returns it, so it decides both receipt sending and
     * read-status display.
     */
    private var mIsShowRead = UserInfoHelper.INSTANCE.getNobilityLevel() >= 3
    /**
     * Source list for the adapter, oldest first: history pages are inserted at index 0 and new or
     * echoed messages are appended, and the adapter only ever receives copies.
     */
    val messageList: MutableList<ChatMessage> = mutableListOf()
    var mAdapter: ChatMsgAdapter? = null
    /**
     * Guards loadHistoryMessages against overlapping pages; it is set before the IO work starts
     * and cleared on the main thread on every exit path.
     */
    var isLoading = false
    private var moreHolder: DynamicMoreDialogHolder? = null
    /**
     * Game message tapped in the adapter, stored before matchCheck is requested so the matchCheck
     * observer can read its ids when the result arrives.
     */
    private var mMsgBean: CustomMsgBean? = null
    /**
     * Same as mMsgBean but for the checkInProgress request and its observer.
     */
    private var mMsgPlayBean: CustomMsgBean? = null
    /**
     * Latest user detail from userDetailIMLiveData; the live-room jumps read its houseId, nickname
     * and custNo.
     */
    private var mBean: UserDetailIMBean? = null
    /**
     * Personal emoji grid whose index 0 is always the blank placeholder that opens the gallery.
     */
    var mMineAdapter: MineEmojiAdapter? = null
    /**
     * Server emoji grid filled from mEmojiLiveData; it has no placeholder and cannot be edited.
     */
    private var mComAdapter: MineEmojiAdapter? = null
    /**
     * Main-looper handler used for the short delays around keyboard and emoji-panel switching.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Ensures the user card row is inserted at most once, even if userDetailIMCardLiveData emits
     * again.
     */
    var isTips = false

    /**
     * Limit passed to openGallery from the placeholder tile; picInputSwitch resets it to 9, while
     * sendPic passes its own literal limit to the picker.
     */
    protected var maxSize = 9

    /**
     * Built once in initData and read by sendPic for the picker UI and by buildOptions for the
     * crop screen colours.
     */
    private var selectorStyle: PictureSelectorStyle? = null
    private var imagePickerHolder: ImagePickerHolder? = null

    /**
     * Created on first use; onResume uses it to clear expired played-message records.
     */
    val playedMsgRepo by lazy {
        PlayedMsgRepository(this)
    }

    private val autoTransition by lazy { AutoTransition() }

    /**
     * Sets the base activity's immersive flag during the early setup step, after the base
     * implementation has run.
     */
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun onResume() {
        super.onResume()
        // The coroutine runs in a new IO scope that is not tied to the activity lifecycle, so it
        // keeps running if the screen closes right after resuming.
        CoroutineScope(Dispatchers.IO).launch { playedMsgRepo.clearExpiredMsg() }
    }

    /**
     * The intent extras are read first because getIMUserInfo and every later step use
     * v2TIMConversation.
     */
    override fun initData() {
        super.initData()
        setStatusBarBlack()
        mType = intent?.getStringExtra("type") ?: ""
        mKefuId = intent?.getStringExtra("kefuId") ?: ""
        // The non-null cast throws when the "data" extra is missing, so callers must always pass a
        // V2TIMConversation.
        v2TIMConversation = intent?.getSerializableExtra("data") as V2TIMConversation

        binding.viewStatusBarPlaceholder.visibility = View.VISIBLE

        // Runs before initView creates mAdapter, so if the profile reply comes back early its
        // notifyDataSetChanged is skipped, but mIsShowRead is still updated for later binds.
        getIMUserInfo()

        audioManager = AudioRecorderManager(this)
        // release() is called on the new recorder before any recording starts.
        audioManager!!.release()

        // Picker style for sendPic: the main, title-bar and bottom-bar styles are filled below and
        // attached to this object at the end of the block.
        selectorStyle = PictureSelectorStyle()
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.apply {
            // 是否显示数字勾选样式
            isSelectNumberStyle = true
            // 是否预览图片显示勾选样式
            isPreviewSelectNumberStyle = false
            // 预览界面是否显示已选数量图片集合
            isPreviewDisplaySelectGallery = true
            // 勾选样式背景
            selectBackground = R.drawable.ps_default_num_selector
            // 勾选数字字体颜色
            adapterSelectTextColor = ContextCompat.getColor(this@ChatMsgActivity, R.color.white)
            // Text size of the number drawn on each selected thumbnail.
            adapterSelectTextSize = 10
            // 预览界面选中后勾选样式
            previewSelectBackground = R.drawable.ps_preview_checkbox_selector
            // 选择栏(普通)背景色
            selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
            // 选择(普通)按钮字体颜色
            selectNormalTextColor = ContextCompat.getColor(this@ChatMsgActivity, R.color.ps_color_53575e)
            // 选择(普通)按钮字体文字
            selectNormalText = "\u53d1\u9001"
            // 预览选择栏(普通)背景色
            adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
            // 预览选择栏条目大小
            adapterPreviewGalleryItemSize = DensityUtil.dip2px(this@ChatMsgActivity, 52f)
            // 预览界面选择文字
            previewSelectText = "\u54c8\u54c8"
            // 预览界面选择字体大小
            previewSelectTextSize = 14
            // 预览界面选择字体颜色
            previewSelectTextColor = ContextCompat.getColor(this@ChatMsgActivity, R.color.white)
            // 预览界面选择按钮右边距
            previewSelectMarginRight = DensityUtil.dip2px(this@ChatMsgActivity, 6f)
            // 选择栏背景
            selectBackgroundResources = R.drawable.ps_select_complete_bg
            // Format string with two positional integer arguments that the picker fills in when it
            // draws the confirm button.
            selectText = "\u53d1\u9001(%1\$d/%2\$d)"
            selectTextColor = ContextCompat.getColor(this@ChatMsgActivity, R.color.white)
            mainListBackgroundColor = ContextCompat.getColor(this@ChatMsgActivity, R.color.black)
            // Keeps the confirm button and the preview select bar in their default positions.
            isCompleteSelectRelativeTop = false
            isPreviewSelectRelativeBottom = false
            isAdapterItemIncludeEdge = false
        }

        // Hides the title bar's cancel button and aligns the album title to the left; back and
        // arrow icons come from picture-selector drawables.
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.apply {
            isHideCancelButton = true
            isAlbumTitleRelativeLeft = true
            // 标题栏相册背景
            titleAlbumBackgroundResource = R.drawable.ps_album_bg
            // 标题栏右侧箭头
            titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
            previewTitleLeftBackResource = R.drawable.ps_ic_normal_back
        }

        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.apply {
            // Bottom bar of the preview screen; bottomPreviewSelectText takes one positional
            // integer argument that the picker fills in.
            bottomPreviewNarBarBackgroundColor = ContextCompat.getColor(this@ChatMsgActivity, R.color.ps_color_half_grey)
            bottomPreviewNormalText = "\u9884\u89c8"
            bottomPreviewNormalTextColor = ContextCompat.getColor(this@ChatMsgActivity, R.color.ps_color_9b)
            bottomPreviewNormalTextSize = 16
            isCompleteCountTips = false
            bottomPreviewSelectText = "\u9884\u89c8(%1\$d)"
            bottomPreviewSelectTextColor = ContextCompat.getColor(this@ChatMsgActivity, R.color.white)
        }

        selectorStyle?.setTitleBarStyle(titleBarStyle)
        selectorStyle?.setBottomBarStyle(bottomNavBarStyle)
        selectorStyle?.setSelectMainStyle(selectMainStyle)

        // Recorder events all update UI on the main thread in this code; onRecordingStop is the
        // only path that sends a voice message.
        audioManager?.setRecordingCallback(object : RecordingCallback {
            override fun onRecordingStart() {
                LogUtil.e("onRecordingStart------->")
                // A new recording starts out not cancelled.
                isCancelRecording = false
            }

            // Three outcomes: too short or missing file gives a toast and deletes the file, a
            // hovered cancel returns without sending, and anything else is sent with the last
            // reported duration.
            override fun onRecordingStop(file: File) {
                LogUtil.e("onRecordingStop------->${file.absolutePath}------\u300b${isImageHovered}")
                // duration holds the last progress tick, so a press released before the first
                // whole second reports 0 and is rejected here.
                if (duration < 1 || !file.exists()) {
                    Toaster.show("\u5f55\u97f3\u65f6\u957f\u8fc7\u77ed\uff0c\u8bf7\u91cd\u8bd5")
                    file.delete()
                    return
                }
                // When the finger is over the cancel image the recording is dropped here; the
                // release handler deletes currentRecordFile.
                if (isImageHovered) {
                    return
                }
                // The absolute path and the duration in seconds go to sendSoundMessage, which
                // attaches the read-receipt flag.
                sendSoundMessage(file.absolutePath, duration)
            }

            // Failure restores the idle voice UI: overlay hidden, button label reset, timer back
            // to zero and both images back to their normal resources.
            override fun onRecordingFailed(error: String) {
                Toaster.show("\u5f55\u5236\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                binding.layoutVoice.visibility = View.GONE
                binding.chatVoiceInput.text = "\u6309\u4f4f \u8bf4\u8bdd"
                isCancelRecording = false
                isImageHovered = false
                binding.tvVoiceTime.text = "0\u201d"
                binding.ivVoiceTime.setImageResource(R.mipmap.icon_msg_voice_time_bg)
                binding.ivClear.setImageResource(R.mipmap.icon_msg_voice_clear)
            }

            // Each tick overwrites duration, which onRecordingStop later uses as the message
            // length.
            override fun onRecordingProgress(seconds: Int) {
                duration = seconds
                binding.tvVoiceTime.text = "${seconds}\u201d"
            }

            // Reaching the maximum resets the UI the same way as a failure; whether a file is then
            // delivered depends on the recorder's later onRecordingStop call.
            override fun onRecordingMaxDurationReached() {
                Toaster.show("\u5f55\u5236\u7ed3\u675f\uff0c\u6700\u5927\u53ef\u5f55\u523660\u79d2")
                binding.layoutVoice.visibility = View.GONE
                binding.chatVoiceInput.text = "\u6309\u4f4f \u8bf4\u8bdd"
                isCancelRecording = false
                isImageHovered = false
                binding.tvVoiceTime.text = "0\u201d"
                binding.ivVoiceTime.setImageResource(R.mipmap.icon_msg_voice_time_bg)
                binding.ivClear.setImageResource(R.mipmap.icon_msg_voice_clear)
            }
        })

        // Leaves the recording overlay in its idle state before the user first presses the voice
        // button.
        isImageHovered = false // 当前是否悬停在图片上
        binding.tvVoiceTime.text = "0\u201d"
        binding.ivVoiceTime.setImageResource(R.mipmap.icon_msg_voice_time_bg)
        binding.ivClear.setImageResource(R.mipmap.icon_msg_voice_clear)
    }

    /**
     * Requests the profiles of both the peer and the signed-in user in one call; the reply applies
     * the user's own chat background, stores both users' bubble and border extras and sets the
     * read-status flag.
     */
    private fun getIMUserInfo() {
        val list = mutableListOf<String?>()
        // A null userID is still added to the list; the call is made anyway.
        list.add(v2TIMConversation?.userID)

        list.add(MMKVUtils.getUserId())

        V2TIMManager.getInstance().getUsersInfo(
            list,
            object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>) {
                    // An empty reply leaves the stored bubbles, borders and read flag unchanged.
                    if (v2TIMUserFullInfos.isEmpty()) {
                        return
                    }
                    LogUtil.e("getUsersInfo.onSuccess:${GsonUtil.toJson(v2TIMUserFullInfos)}")
                    // 处理查询到的用户信息
                    v2TIMUserFullInfos.forEachIndexed { index, customeInfo ->
                        if (customeInfo.userID == MMKVUtils.getUserId()) {
                            // Custom info values are byte arrays decoded as UTF-8; a missing key
                            // becomes "", which GlideUtils receives as the URL.
                            val bgImage =
                                customeInfo.customInfo?.get("BgImg")?.toString(StandardCharsets.UTF_8)
                                    ?: ""
                            GlideUtils.loadUrl(
                                BaseLibSDK.getContext(),
                                bgImage,
                                binding.ivBg,
                                0,
                                true
                            )

                            // 设置气泡气泡框
                            val bubble = customeInfo.customInfo?.get("boxImg")?.toString(
                                StandardCharsets.UTF_8
                            ) ?: ""
                            // Stored values are read elsewhere when bubbles are drawn; this method
                            // only writes them.
                            MMKVUtils.saveUserBubble(bubble)
                            val border = customeInfo.customInfo?.get("Border")?.toString(
                                StandardCharsets.UTF_8
                            ) ?: ""
                            MMKVUtils.saveUserBorder(border)
                            val i = customeInfo.customInfo?.get("role")?.toString(StandardCharsets.UTF_8)
                                ?: ""
                            LogUtil.i("getUsersInfo.onSuccess: customeInfo.role:$i")
                            // Only a role value of exactly "1" enables read receipts, which
                            // overrides the nobility-level default set when the field was
                            // initialised.
                            val isShowRead = i == "1"
                            // The adapter is fully refreshed only when the flag actually changes,
                            // because every row asks getIsShowRead while binding.
                            if (isShowRead != mIsShowRead) {
                                mIsShowRead = isShowRead
                                mAdapter?.notifyDataSetChanged()
                            }
                        }
                        // The peer's bubble and border are saved under the separate "received"
                        // keys so incoming rows can use them.
                        if (customeInfo.userID == v2TIMConversation?.userID) {
                            val bubble = customeInfo.customInfo?.get("boxImg")?.toString(
                                StandardCharsets.UTF_8
                            ) ?: ""
                            MMKVUtils.saveUserReviceBubble(bubble)
                            val border = customeInfo.customInfo?.get("Border")?.toString(
                                StandardCharsets.UTF_8
                            ) ?: ""
                            MMKVUtils.saveUserReviceBorder(border)
                        }
                    }
                }

                // Errors are ignored, which leaves the nobility-level read flag and any previously
                // stored bubble values in place.
                override fun onError(errorCode: Int, errorDesc: String?) {
                }
            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Lets the info header apply system-window insets.
        binding.layoutInfo.fitsSystemWindows = true
        binding.tvActionbarCenter?.text = v2TIMConversation?.showName ?: ""
        // 初始化适配器
        mAdapter = ChatMsgAdapter(
            context = this,
            onRevokeClick = { message ->
                IMUtils.revokeMessage(message) { _, _ -> revokeAction(message) }
            },
            onRetrySend = { failedMessage ->
                LogUtil.e("onRetrySend-------->${GsonUtil.toJson(failedMessage)}")
                retryFailedMessage(failedMessage)
            },
            onLiveRoomClick = { houseId, typeId ->
                JumpUtils.startLiveRoomActivity(this, houseId, typeId)
            },
            onWithdrawClick = { url ->
                JumpUtils.startH5CallJavaScriptActivity(this, url)
            },
            onGameJoinClick = { msgBean ->
                mMsgBean = msgBean
                mViewModel.matchCheck(msgBean.gameType ?: "", msgBean.houseId ?: "")
            },
            onPlayGameJoinClick = { msgBean ->
                mMsgPlayBean = msgBean
                mViewModel.checkInProgress(msgBean.orderId ?: "")
            },
            onImageClick = { clickedUrl ->
                imageUrls.clear()
                messageList.forEach { message ->
                    if (message.type == MessageType.IMAGE) {
                        // An image with zero width or height uses the SDK's local path, otherwise
                        // its URL; clickedUrl must follow the same rule, or indexOf returns -1 as
                        // the start index.
                        if (message.imageHeight == 0f || message.imageWidth == 0f) {
                            imageUrls.add((message.originalMessage?.imageElem?.path ?: ""))
                        } else {
                            // Example: three image rows with a tap on the second gives index 1, so
                            // the viewer opens on that image.
                            imageUrls.add((message.imageUrl ?: ""))
                        }
                    }
                }
                ImageViewerDialog.newInstance(
                    imageUrls,
                    imageUrls.indexOf(clickedUrl)
                ).show(
                    supportFragmentManager,
                    "chatDialog"
                )
            },
            onUserInfoClick = { userId ->
                JumpUtils.startUserInfoActivity(this, userId)
            },
            onDressClick = {
                JumpUtils.startMineDressActivity(this)
            },
            getIsShowRead = {
                isAbleReadReceipt()
            }
        )

        // 设置RecyclerView
        binding.rvMessage.apply {
            // 禁用 ItemAnimator
            itemAnimator = null
            // A plain vertical LinearLayoutManager shows index 0, the oldest message, at the top,
            // which is why reaching position 0 means more history should be loaded.
            layoutManager = LinearLayoutManager(this@ChatMsgActivity)
            adapter = mAdapter

            // 滚动监听，加载历史消息
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // RecyclerView also calls onScrolled after a layout changes the visible range, so
                // this check can fire without any drag; isLoading keeps it to one request at a
                // time.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    if (layoutManager.findFirstVisibleItemPosition() == 0 && !isLoading) {
                        loadHistoryMessages()
                    }
                }
            })
        }

        // Adapter callback for voice rows, indexed into messageList, so adapter positions must
        // match the list order.
        mAdapter?.callBack = object : ChatMsgAdapter.OnItemMsgCallback {
            override fun voice(position: Int) {
                LogUtil.e("callBack------->${GsonUtil.toJson(messageList[position])}")
                // The same value is written to the row and to the SDK message's local custom int,
                // so the mark is also held by the message object itself.
                messageList[position].voicePlay = 300
                messageList[position].originalMessage?.localCustomInt = 300
            }

        }

        // 初始化表情列表
        mMineAdapter = MineEmojiAdapter().apply {
            // Image shown for the placeholder tile at index 0.
            setHolderRes(R.mipmap.icon_add_photo_4)
        }

        binding.mineEmoji.apply {
            itemAnimator = null
            isNestedScrollingEnabled = false
            // Four-column grid; nested scrolling is off so the grid does not take scroll gestures
            // from its parent.
            layoutManager = GridLayoutManager(this@ChatMsgActivity, 4)
            adapter = mMineAdapter
        }

        // Saved personal emoji list as JSON; an empty value starts with no saved entries.
        val userGift = MMKVUtils.getUserGift()
        val list = if (userGift.isNotEmpty()) {
            // 这里需要将字符串转换为 ArrayList<EmojiItemBean>
            parseEmojiItemList(userGift)
        } else {
            arrayListOf()
        }
        // The blank placeholder is always inserted at index 0, so click and long-click handlers
        // treat position 0 as the add tile.
        list.add(0, EmojiItemBean("", "", "", ""))
        mMineAdapter?.setList(list)

        // The screen may be closing when a click is delivered, so nothing runs after finish or
        // destroy.
        mMineAdapter?.setOnItemClickListener { adapter, _, position ->
            if (isFinishing || isDestroyed) {
                return@setOnItemClickListener
            }
            // 检查是否是占位项
            if (position == 0) {
                // 占位项的点击事件（例如，启动添加表情的流程）
                XXPermissions.with(this)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .request { permissions, all ->
                        if (all) {
                            // Opens the custom picker with the current maxSize; the chosen files
                            // go straight to uploadFiles.
                            openGallery(maxSize)
                        } else {
                            Toaster.show("\u8bf7\u6388\u4e88\u5b58\u50a8\u6743\u9650")
                        }
                    }
            } else {
                // Items are routed by id: "330" goes to sendFingerMessage, "320" to
                // sendDiceMessage, and any other id is sent as a gift message.
                val bean = adapter.data[position] as EmojiItemBean
                if (bean.id == "330") {
                    sendFingerMessage(bean)
                } else if (bean.id == "320") {
                    sendDiceMessage(bean)
                } else {
                    sendGiftMessage(bean)
                }
            }
        }

        // Long-pressing a saved emoji opens a preview popup with a delete action; the placeholder
        // returns false so the press is not consumed.
        mMineAdapter?.setOnItemLongClickListener { adapter, view, position ->
            val bean = adapter.data[position] as EmojiItemBean
            if (position != 0) {
                showEmojiDialog(view, position, bean, true)
                true
            } else {
                false
            }
        }

        // Read-only grid; click routing is the same id-based dispatch as the personal grid,
        // without a placeholder check.
        mComAdapter = MineEmojiAdapter().apply {
            setEditable(false)
        }
        binding.emojiRecyclerView.apply {
            itemAnimator = null
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(this@ChatMsgActivity, 4)
            adapter = mComAdapter
        }

        mComAdapter?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as EmojiItemBean
            if (bean.id == "330") {
                sendFingerMessage(bean)
            } else if (bean.id == "320") {
                sendDiceMessage(bean)
            } else {
                sendGiftMessage(bean)
            }
        }

        // 监听输入框变化
        binding.chatMessageInput.addTextChangedListener(this)

        // When the keyboard opens, the list jumps to the newest message so the end of the chat
        // stays visible above it.
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            if (isOpen) {
                binding.rvMessage.scrollToPosition(
                    mAdapter?.itemCount?.minus(1) ?: 0
                )
            }
        }
        // Listeners are registered last, after mAdapter exists, because the read-receipt handler
        // refreshes adapter rows.
        registerMessageListener()
    }

    /**
     * Order of work: support tip only when type is "2", then mark the conversation read, load the
     * first history page, fetch the peer's details for the header and user card, and load the
     * server emoji list.
     */
    override fun loadData() {
        super.loadData()
        if (mType == "2") {
            mViewModel.kefuTip(mKefuId)
        }
        markMessageAsRead()
        loadHistoryMessages()
        mViewModel.userDetailIM(v2TIMConversation?.userID ?: "")
        mViewModel.getEmojiList()
    }

    /**
     * Returns a mutable list in every case: empty for null, empty text, JSON null or malformed
     * JSON, because the caller inserts the placeholder at index 0.
     */
    private fun parseEmojiItemList(jsonStr: String?): ArrayList<EmojiItemBean> {
        if (jsonStr.isNullOrEmpty()) return arrayListOf()
        return try {
            val type = object : TypeToken<ArrayList<EmojiItemBean>>() {}.type
            GsonUtil.getGson().fromJson<ArrayList<EmojiItemBean>>(jsonStr, type) ?: arrayListOf()
        } catch (e: Exception) {
            e.printStackTrace()
            arrayListOf()
        }
    }

    /**
     * 标记消息为已读
     */
    private fun markMessageAsRead() {
        // Clears unread state for the conversation id; both outcomes are ignored, and a missing id
        // is passed as "".
        IMUtils.markMessageAsRead(
            v2TIMConversation?.conversationID ?: "",
            object : V2TIMCallback {
                override fun onSuccess() {
                }

                override fun onError(p0: Int, p1: String?) {
                }

            })
    }

    /**
     * 注册消息监听
     */
    private fun registerMessageListener() {
        // Messages for other conversations are dropped unless the peer is either the sender or the
        // receiver; matches are handled in a lifecycle coroutine that switches back to the main
        // thread.
        IMUtils.setMessageListener { message ->
            LogUtil.e("setMessageListener----->${GsonUtil.toJson(message)}")
            // Example: with peer "u1", a message from "u2" to the current user is ignored, while
            // one the current user sent to "u1" passes.
            if (message.senderId != v2TIMConversation?.userID && message.receiverId != v2TIMConversation?.userID) {
                return@setMessageListener
            }
            lifecycleScope.launch(Dispatchers.IO) { handleIncomingMessage(message) }
        }

        // Revoke notices carry only the message id, and the row is updated on the main thread.
        IMUtils.setRevokeListener { msgId ->
            lifecycleScope.launch(Dispatchers.IO) { handleRevoke(msgId) }
        }

        IMUtils.setConversationReadListener { }

        // Marks own messages that asked for a receipt as read, matched by msgId; each matched id
        // is removed from the incoming collection so the walk can end once all ids are consumed.
        IMUtils.setMessageReadListener { msgIds ->
            if (messageList.isNotEmpty()) {
                messageList.forEachIndexed { index, message ->
                    if (message.isSelf && message.isNeedReceipt) {
                        // The cast requires the collection supplied here to be mutable; removing
                        // also stops the same id from matching a second row.
                        if ((msgIds as MutableCollection<String>).remove(message.msgId)) {
                            message.isRead = true
                            // The row refresh is posted to the RecyclerView rather than run
                            // directly.
                            binding.rvMessage.post {
                                mAdapter?.notifyItemChanged(index)
                            }
                            // The labelled return exits the whole listener, not just the current
                            // element.
                            if (msgIds.isEmpty()) {
                                return@setMessageReadListener
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Own messages arrive as send echoes and replace their placeholder row; others are appended
     * and then receive a read receipt.
     */
    private suspend fun handleIncomingMessage(message: ChatMessage) {
        withContext(Dispatchers.Main) {
            if (message.isSelf) {
                updateMessageList(message)
            } else {
                addNewMessage(message)
                findUnReadThenSendReceipt(mutableListOf(message))
            }
        }
    }

    private suspend fun handleRevoke(msgId: String) {
        withContext(Dispatchers.Main) {
            updateMessageRevoked(msgId)
        }
    }

    /**
     * Invoked from the revoke callback; its two arguments are ignored and the row is marked
     * revoked on the main thread.
     */
    private fun revokeAction(message: ChatMessage) {
        lifecycleScope.launch(Dispatchers.Main) {
            message.msgId?.let { updateMessageRevoked(it) }
        }
    }

    /**
     * 发送消息已读回执
     * 当接收到消息时调用，通知发送方消息已被查看
     */
    public fun sendMessageReadReceipt(messages: MutableList<ChatMessage>) {
        // Sends nothing when read receipts are disabled for this user or the list is empty.
        if (messages.isEmpty() || !isAbleReadReceipt()) {
            return
        }
        IMUtils.sendMessageReadReceipts(messages) {
            LogUtil.i(TAG, "sendMessageReadReceipt: success:$it")
            // On success the same objects are marked read; the adapter is not refreshed here.
            if (it) {
                messages.forEachIndexed { index, chatMessage ->
                    chatMessage.isRead = true
                }
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Replaces the read-only emoji grid's contents whenever the view model publishes a list
        // with data.
        mViewModel.mEmojiLiveData.observe(this) {
            it.data?.let { list ->
                mComAdapter?.setList(list)
            }
        }

        // The user card goes to index 0 only once; after the diff it scrolls to the end only while
        // the list has fewer than 20 rows.
        mViewModel.userDetailIMCardLiveData.observe(this) {
            it.data?.let {
                if (!isTips) {
                    isTips = true

                    val newMessage = ChatMessage(
                        type = MessageType.CARD_USER,
                        userCardBean = it
                    )
                    messageList.add(0, newMessage)
                    mAdapter?.submitList(ArrayList(messageList)) {
                        if (messageList.size < 20) {
                            binding.rvMessage.scrollToPosition(
                                mAdapter?.itemCount?.minus(1) ?: 0
                            )
                        }
                    }
                }
            }
        }

        mViewModel.userDetailIMLiveData.observe(this) {
            it.data?.let {
                mBean = it
                // The values "1", "2" and "3" all show the online style; the house banner is
                // hidden only for "1", and "2" gets its own label while the others show the prefix
                // followed by houseName.
                if (it.online == "1" || it.online == "2" || it.online == "3") {
                    binding.tvStatus.text = "\u5728\u7ebf"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_F48FD8))
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_f48fd8_10_10dp)
                    binding.layoutTop.visibility = if (it.online == "1") View.GONE else View.VISIBLE
                    GlideUtils.loadUrl(
                        BaseLibSDK.getContext(),
                        it.houseImg ?: "",
                        binding.imgHead,
                        0,
                        true
                    )
                    binding.tvHouseName.text =
                        (if (it.online == "2") "\u76f4\u64ad\u4e2d" else ("\u6b63\u5728\u73a9:" + it.houseName))
                } else {
                    binding.layoutTop.visibility = View.GONE
                    // When offline, offlineTime is shown if present, otherwise the default offline
                    // label.
                    if (it.offlineTime.isNullOrEmpty()) {
                        binding.tvStatus.text = "\u79bb\u7ebf"
                    } else {
                        binding.tvStatus.setText(it.offlineTime.toString())
                    }
                    binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_999))
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_999_10_10dp)
                }
            }

        }

        // Opens quick start with the game stored by onPlayGameJoinClick; multiple "0" maps to 1
        // and any other value, null included, to -1.
        mViewModel.checkInProgressLiveData.observe(this) {
            MMKVUtils.saveGameFormat(false)
            JumpUtils.startQuickStartActivity(
                this,
                mMsgPlayBean?.gameId ?: "",
                mMsgPlayBean?.houseId ?: "",
                mMsgPlayBean?.houseTitle ?: "",
                false,
                if (mMsgPlayBean?.multiple == "0") {
                    1
                } else {
                    -1
                },
                mMsgPlayBean?.gameType ?: ""
            )
        }

        // Same jump for the bean stored by onGameJoinClick after matchCheck succeeds.
        mViewModel.matchCheckLiveData.observe(this) {
            MMKVUtils.saveGameFormat(false)
            JumpUtils.startQuickStartActivity(
                this,
                mMsgBean?.gameId ?: "",
                mMsgBean?.houseId ?: "",
                mMsgBean?.houseTitle ?: "",
                false,
                if (mMsgBean?.multiple == "0") {
                    1
                } else {
                    -1
                },
                mMsgBean?.gameType ?: ""
            )
        }

        // Status "1" opens the room; with isLock "1" the password holder is shown first, and its
        // confirm opens the room with the ids from this status result.
        mViewModel.homeRStatusLiveData.observe(this) {
            it.data?.let {
                if (it.status == "1") {
                    if (it.isLock == "1") {
                        LivePsHolder(this).apply {
                            setCallBack(object : LivePsHolder.OnConfimCallBack {
                                override fun onClickConfim(roomId: String, ps: String, typeId: String) {
                                    JumpUtils.startLiveRoomActivity(
                                        this@ChatMsgActivity,
                                        it.houseId ?: "",
                                        it.typeId ?: ""
                                    )
                                }
                            })
                        }.show(it.houseId ?: "", it.typeId ?: "")
                    } else {
                        // Unlocked rooms are opened with an empty type and the peer's nickname and
                        // custNo from mBean.
                        JumpUtils.startLiveRoomActivity(
                            this@ChatMsgActivity,
                            it.houseId ?: "",
                            "",
                            mBean?.nickname ?: "",
                            mBean?.custNo ?: ""
                        )
                    }

                } else {
                    Toaster.show("\u76f4\u64ad\u95f4\u5df2\u7ecf\u5173\u95ed\u4e86")
                }
            }
        }

        // A password check result with status true opens the room with the same extras as the
        // unlocked path.
        mViewModel.homeRPassStatus.observe(this) {
            it?.let {
                if (it.status == true) {
                    JumpUtils.startLiveRoomActivity(
                        this@ChatMsgActivity,
                        it.houseId ?: "",
                        "",
                        mBean?.nickname ?: "",
                        mBean?.custNo ?: ""
                    )
                }
            }
        }

        binding.backIcon.setOnClickListener(NoMultiClickListener { finish() })

        binding.followLayout?.setOnClickListener(NoMultiClickListener {
            // Room status is requested for the peer's houseId; the homeRStatusLiveData observer
            // handles the result.
            mViewModel.getHouseStatus(mBean?.houseId ?: "", "")
        })

        binding.tvTake?.setOnClickListener(NoMultiClickListener { })

        // Sends only when afterTextChanged has enabled sending; the input is cleared in every
        // case, which in turn hides the button.
        binding.sendBtn.setOnClickListener(NoMultiClickListener {
            if (mSendEnable) {
                sendTextMessage(binding.chatMessageInput.text.toString())
            }
            binding.chatMessageInput.setText("")
        })

        // The limit is reset to 9 before the system picker opens.
        binding.picInputSwitch.setOnClickListener(NoMultiClickListener {
            maxSize = 9
            sendPic()
        })

        binding.videoInputSwitch.setOnClickListener(NoMultiClickListener {
            sendCamera()
        })

        // Toggles between the emoji panel and the keyboard; the button stays unclickable until the
        // delayed step finishes, so rapid taps cannot interleave the two transitions.
        binding.giftInputSwitch.setOnClickListener {
            binding.emLayout.clearAnimation()
            binding.giftInputSwitch.isClickable = false
            // Hiding animates the panel out first, then opens the keyboard 200 ms later.
            if (mIsEmoji) {
                mIsEmoji = false
                binding.giftInputSwitch.setImageResource(R.drawable.action_emoji_black_selector)
                (binding.emLayout.parent as? ConstraintLayout)?.let { parent ->
                    TransitionManager.beginDelayedTransition(parent, autoTransition)
                    binding.emLayout?.visibility = View.GONE
                }
                handler.postDelayed({
                    showSoft()
                    binding.giftInputSwitch.isClickable = true
                }, 200)
            } else {
                mIsEmoji = true
                binding.giftInputSwitch.setImageResource(R.drawable.action_keyboard_black_selector)
                // 隐藏键盘显示表情
                KeyboardUtils.hideKeyboard(binding.chatMessageInput)

                handler.postDelayed({
                    (binding.emLayout.parent as? ConstraintLayout)?.let { parent ->
                        TransitionManager.beginDelayedTransition(parent, autoTransition)
                        binding.emLayout.visibility = View.VISIBLE
                    }
                    binding.giftInputSwitch.isClickable = true
                }, 150)

            }
        }

        // The options dialog is created once and reused; its item callback does nothing.
        binding.flActionbarRight.setOnClickListener(NoMultiClickListener {
            if (moreHolder == null) {
                moreHolder = DynamicMoreDialogHolder(this@ChatMsgActivity)
                moreHolder?.setCallBack(object : DynamicMoreDialogHolder.BottomDialogClickCallBack {
                    override fun clickItem(position: Int) {
                    }

                })
            }
            moreHolder?.show(
                "\u67e5\u770b\u8d44\u6599",
                "\u52a0\u5165\u9ed1\u540d\u5355",
                "\u4e3e\u62a5",
                true,
                false,
                true
            )
        })

        // Each permission result flips between voice and keyboard input and clears the text field
        // in both directions.
        binding.voiceInputSwitch.setOnClickListener(NoMultiClickListener {
            XXPermissions.with(this@ChatMsgActivity)
                .description(PermissionDescription())
                .permission("android.permission.RECORD_AUDIO")
                .request { permissions, all ->
                    if (mCurrentState == STATE_SOFT_INPUT) {
                        mCurrentState = STATE_VOICE_INPUT
                        binding.chatMessageInput.visibility = View.GONE
                        binding.chatVoiceInput.visibility = View.VISIBLE
                        binding.chatMessageInput.setText("")
                        binding.voiceInputSwitch.setImageResource(R.drawable.action_board_selector)
                    } else {
                        mCurrentState = STATE_SOFT_INPUT
                        binding.chatMessageInput.visibility = View.VISIBLE
                        binding.chatVoiceInput.visibility = View.GONE
                        binding.chatMessageInput.setText("")
                        binding.voiceInputSwitch.setImageResource(R.drawable.action_audio_selector)
                    }
                }
        })

        // Press-and-hold recording: returning true for every action keeps this view receiving the
        // move and release events of the gesture.
        binding.chatVoiceInput.setOnTouchListener { view, event ->
            when (event.action) {
                // Touch-down resets the timer and cancel images, shows the overlay, creates a new
                // file and starts recording.
                MotionEvent.ACTION_DOWN -> {
                    isImageHovered = false
                    duration = 0
                    binding.tvVoiceTime.text = "0\u201d"
                    binding.ivVoiceTime.setImageResource(R.mipmap.icon_msg_voice_time_bg)
                    binding.ivClear.setImageResource(R.mipmap.icon_msg_voice_clear)
                    binding.chatVoiceInput.text = "\u677e\u624b \u53d1\u9001"
                    binding.layoutVoice.visibility = View.VISIBLE
                    // 创建一个新的输出文件
                    val outputFile = createNewOutputFile()
                    LogUtil.e("outputFile----------${outputFile?.absolutePath}")
                    // Without an output file the overlay is hidden and the gesture is still
                    // consumed.
                    if (outputFile == null) {
                        // 处理文件创建失败的情况
                        binding.layoutVoice.visibility = View.GONE
                        binding.chatVoiceInput.text = "\u6309\u4f4f \u8bf4\u8bdd"
                        return@setOnTouchListener true
                    }
                    currentRecordFile = outputFile
                    try {
                        // 确保没有正在进行的录音
                        if (audioManager?.isRecording() == true) {
                            audioManager?.stopRecording()
                        }

                        // 检查权限和文件状态
                        val hasPermission = audioManager?.checkRecordPermission()
                        val isFileValid = audioManager?.checkFileValid(outputFile)

                        LogUtil.e("\u5f55\u97f3\u542f\u52a8\u524d\uff1a\u6743\u9650=$hasPermission, \u6587\u4ef6\u6709\u6548=$isFileValid")

                        // 开始录音
                        val started = audioManager?.startRecording(outputFile) ?: false

                        LogUtil.e("\u5f55\u97f3\u542f\u52a8\u7ed3\u679c\uff1a$started")

                        // A false start hides the overlay again; no toast is shown on this path.
                        if (!started) {
                            binding.layoutVoice.visibility = View.GONE
                            binding.chatVoiceInput.text = "\u6309\u4f4f \u8bf4\u8bdd"
                        } else {
                            isImageHovered = false
                        }
                    } catch (e: Exception) {
                        LogUtil.e("\u5f55\u97f3\u542f\u52a8\u5931\u8d25: ${e.message}")
                        Toaster.show("\u5f55\u97f3\u542f\u52a8\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u5b58\u50a8\u6743\u9650")
                        binding.layoutVoice.visibility = View.GONE
                        binding.chatVoiceInput.text = "\u6309\u4f4f \u8bf4\u8bdd"
                    }
                    true
                }

                // Each move re-checks whether the finger is over the cancel image, which toggles
                // the cancel visuals.
                MotionEvent.ACTION_MOVE -> {
                    // 检查手指是否移动到了图片上
                    checkImageHover(event.rawX, event.rawY)
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.chatVoiceInput.text = "\u6309\u4f4f \u8bf4\u8bdd"
                    binding.layoutVoice.visibility = View.GONE
                    // The hover state is read before it is reset below; isImageHovered is cleared
                    // only after stopRecording, so a stop callback that runs within that call
                    // still sees the cancel state.
                    val isCancelRecording = isImageHovered
                    if (audioManager?.isRecording() == true) {
                        audioManager?.stopRecording()
                    }
                    // A cancelled recording has its file deleted and its duration set to 0.
                    if (isCancelRecording) {
                        // 用户取消录音
                        Toaster.show("\u5df2\u53d6\u6d88\u5f55\u97f3")
                        // 删除本次的录音文件
                        currentRecordFile?.delete()
                        duration = 0
                    }
                    binding.tvVoiceTime.text = "0\u201d"
                    isImageHovered = false
                    binding.ivVoiceTime.setImageResource(R.mipmap.icon_msg_voice_time_bg)
                    binding.ivClear.setImageResource(R.mipmap.icon_msg_voice_clear)
                    true
                }

                else -> true
            }
        }
    }

    /**
     * Focus is taken first, because the keyboard opens more reliably on a focused view, and the
     * open request is delayed 100 ms.
     */
    fun showSoft() {
        binding.chatMessageInput?.apply {
            // 1. 确保 View 已经获取焦点（这样键盘更容易显示）
            isFocusableInTouchMode = true
            isFocusable = true
            if (!isFocused) {
                requestFocus() // 请求焦点
            }

            // 2. 延迟 100ms 再显示键盘
            handler.postDelayed({
                KeyboardUtils.openSoftKeyboard(this)
            }, 100)
        }
    }

    /**
     * Builds a path named <millis>.m4a under FileUtils.getPath and creates missing parent
     * directories; the file itself is not created here, and any exception shows a toast and
     * returns null.
     */
    private fun createNewOutputFile(): File? {
        return try {
            // 确保输出目录存在
            var outputPath =
                File(FileUtils.getPath(this), "${System.currentTimeMillis()}.m4a").apply {
                    if (parentFile?.exists() == false) {
                        parentFile?.mkdirs()
                    }
                    LogUtil.e("\u521b\u5efa\u5f55\u97f3\u6587\u4ef6\u6210\u529f: ${absolutePath}")
                }
            outputPath
        } catch (e: Exception) {
            LogUtil.e("\u521b\u5efa\u5f55\u97f3\u6587\u4ef6\u5931\u8d25: ${e.message}")
            Toaster.show("\u5f55\u97f3\u6587\u4ef6\u521b\u5efa\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u5b58\u50a8\u6743\u9650")
            null
        }
    }

    // 检查触摸点是否在ivClear图片上
    private fun checkImageHover(touchX: Float, touchY: Float) {
        if (binding.layoutVoice != null && binding.layoutVoice.visibility == View.VISIBLE && binding.ivClear != null) {
            val location = IntArray(2)
            binding.ivClear.getLocationInWindow(location)
            // Example: ivClear at (100, 500) sized 60x60 covers x 100..160 and y 500..560, so a
            // touch at (130, 540) hovers and (170, 540) does not.
            val imageX = location[0]
            val imageY = location[1]
            val imageWidth = binding.ivClear.width
            val imageHeight = binding.ivClear.height

            // 检查触摸点是否在图片区域内
            val isHovering =
                touchX >= imageX && touchX <= imageX + imageWidth && touchY >= imageY && touchY <= imageY + imageHeight

            // 如果状态发生变化，更新UI
            if (isHovering && !isImageHovered) {
                binding.ivVoiceTime.setImageResource(R.mipmap.icon_msg_voice_time_bg2)
                binding.ivClear.setImageResource(R.mipmap.icon_msg_voice_clear2)
                isImageHovered = true
            } else if (!isHovering && isImageHovered) {
                binding.tvVoiceTime.text = "0\u201d"
                binding.ivVoiceTime.setImageResource(R.mipmap.icon_msg_voice_time_bg)
                binding.ivClear.setImageResource(R.mipmap.icon_msg_voice_clear)
                isImageHovered = false
            }
        } else {
            // 如果view不可见，重置悬停状态
            if (isImageHovered) {
                binding.tvVoiceTime.text = "0\u201d"
                isImageHovered = false
                binding.ivVoiceTime.setImageResource(R.mipmap.icon_msg_voice_time_bg)
                binding.ivClear.setImageResource(R.mipmap.icon_msg_voice_clear)
            }
        }


    }

    /**
     * Camera capture after the camera permission is granted; the captured files' real paths go to
     * uploadFiles, and no denial handler is set.
     */
    public fun sendCamera() {
        XXPermissions.with(this)
            .permission("android.permission.CAMERA")
            .description(PermissionDescription())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    PictureSelector.create(this@ChatMsgActivity)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                handleCameraResult(result)
                            }

                            override fun onCancel() {
                            }
                        })
                }
            })
    }

    /**
     * System picker for images: up to 9, at least 1, no GIFs, original-size option, three columns
     * and no camera tile; editing goes through the crop listener below.
     */
    public fun sendPic() {

        XXPermissions.with(this)
            .permission("android.permission.READ_MEDIA_IMAGES")
            .description(PermissionDescription())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    PictureSelector.create(this@ChatMsgActivity)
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
                            MeOnMediaEditInterceptListener(
                                getSandboxPath(),
                                buildOptions()
                            )
                        )
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                handlePicResult(result)
                            }

                            override fun onCancel() {
                            }
                        })
                }
            })
    }

    /**
     * Camera results have no crop step, so the real path is always used.
     */
    private fun handleCameraResult(result: ArrayList<LocalMedia>) {
        if (result.isNotEmpty()) {
            uploadFiles(result.map { it.realPath }.toMutableList())
        }
    }

    private fun handlePicResult(result: ArrayList<LocalMedia>) {
        if (result.isNotEmpty()) {
            // A cropped image uploads its crop output, otherwise its real path.
            uploadFiles(result.map { if (it.isCut) it.cutPath else it.realPath }.toMutableList())
        }
    }

    /**
     * Loads 20 messages older than mLastMsg off the main thread and prepends them; the scroll
     * position is captured first so the view can be held in place.
     */
    private fun loadHistoryMessages() {
        if (isLoading) return
        isLoading = true

        val firstVisiblePosition =
            (binding?.rvMessage?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                ?: 0
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val userId = v2TIMConversation?.userID ?: ""
                // Without a peer id nothing is requested, and the loading flag is cleared on the
                // main thread.
                if (userId.isEmpty()) {
                    withContext(Dispatchers.Main) { isLoading = false }
                    return@launch
                }

                val messages = IMUtils.getHistoryMessageList(
                    targetId = userId,
                    count = 20,
                    mLastMsg = mLastMsg
                )

                withContext(Dispatchers.Main) {
                    if (messages.isNotEmpty()) {
                        // Computed before the cursor moves: the first page scrolls to the newest
                        // message, later pages keep the old top row in view.
                        val isFirstPage = mLastMsg == null
                        // The first element of the returned page becomes the cursor for the next
                        // request.
                        mLastMsg = messages.first().originalMessage
                        messageList.addAll(0, messages)
                        mAdapter?.submitList(ArrayList(messageList)) {
                            if (isFirstPage) {
                                binding.rvMessage.scrollToPosition(mAdapter?.itemCount?.minus(1) ?: 0)
                            } else {
                                // Example: at position 0, 20 prepended messages move the old top
                                // row to index 20, so scrolling to 0 + 20 keeps it on screen.
                                binding.rvMessage.scrollToPosition(firstVisiblePosition + messages.size)
                            }
                        }
                        // Only incoming messages not yet read by the user get receipts.
                        findUnReadThenSendReceipt(messages.toMutableList())
                    }
                    // An empty page also clears the flag, so scrolling back to the top requests
                    // again.
                    isLoading = false
                }
            } catch (e: Exception) {
                LogUtil.e("loadHistoryMessages: ${e.message}")
                withContext(Dispatchers.Main) {
                    isLoading = false
                }
            }
        }
    }

    /**
     * Keeps messages from the peer that are not yet read by the user; sendMessageReadReceipt still
     * checks the read-receipt setting.
     */
    fun findUnReadThenSendReceipt(messages: MutableList<ChatMessage>) {
        val myList = messages.filter {
            return@filter !it.isSelf && !it.isSelfRead
        }.toMutableList()
        if (myList.isNotEmpty()) {
            sendMessageReadReceipt(myList)
        }
    }

    private var mInputContent: String? = null
    private var mIsEmoji = false
    private var mSendEnable = false

    /**
     * Keeps the text as it was before the edit.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        mInputContent = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Any non-empty text, whitespace included, shows the send button and enables sending.
     */
    override fun afterTextChanged(s: Editable?) {
        val content = s.toString()
        if (content.isEmpty()) {
            mSendEnable = false
            binding.sendBtn?.visibility = View.GONE
        } else {
            mSendEnable = true
            binding.sendBtn?.visibility = View.VISIBLE
        }
    }

    /**
     * The target falls back to ""; each status report removes a matching failed copy and resets
     * mType.
     */
    private fun sendTextMessage(content: String) {
        // 发送文本消息
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // 调用IMUtils发送消息
                IMUtils.sendTextMessage(
                    targetId = v2TIMConversation?.userID ?: "",
                    content = content,
                    isNeedReadReceipt = isAbleReadReceipt(),
                    onStatusChanged = { message ->
                        // 消息发送完成后的处理
                        deleteOldFailedMessage(message)
                        mType = ""
                    }
                )
            } catch (e: Exception) {
                LogUtil.e("\u53d1\u9001\u5931\u8d25: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * Same flag used for adapter read display and for requesting receipts on outgoing messages.
     */
    public fun isAbleReadReceipt(): Boolean {
        return mIsShowRead
    }

    /**
     * The elvis return leaves the coroutine before sending when the conversation has no userID;
     * the emoji bean is sent as JSON.
     */
    public fun sendDiceMessage(bean: EmojiItemBean) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                IMUtils.sendDiceMessage(
                    targetId = v2TIMConversation?.userID ?: return@launch,
                    content = GsonUtil.toJson(bean),
                    onStatusChanged = { message ->
                        deleteOldFailedMessage(message)
                    }
                )
            } catch (e: Exception) {
                LogUtil.e("\u53d1\u9001\u5931\u8d25: ${e.message}")
                Toaster.show("\u53d1\u9001\u731c\u62f3\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
            }
        }
    }

    /**
     * Same flow as sendDiceMessage with the finger-type send.
     */
    public fun sendFingerMessage(bean: EmojiItemBean) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                IMUtils.sendFingerMessage(
                    targetId = v2TIMConversation?.userID ?: return@launch,
                    content = GsonUtil.toJson(bean),
                    onStatusChanged = { message ->
                        deleteOldFailedMessage(message)
                    }
                )
            } catch (e: Exception) {
                LogUtil.e("\u53d1\u9001\u5931\u8d25: ${e.message}")
                Toaster.show("\u53d1\u9001\u731c\u62f3\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
            }
        }
    }

    /**
     * Every grid item other than ids "330" and "320" ends here.
     */
    private fun sendGiftMessage(bean: EmojiItemBean) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                IMUtils.sendGiftMessage(
                    targetId = v2TIMConversation?.userID ?: return@launch,
                    content = GsonUtil.toJson(bean),
                    onStatusChanged = { message ->
                        deleteOldFailedMessage(message)
                    }
                )
            } catch (e: Exception) {
                LogUtil.e("\u53d1\u9001\u5931\u8d25: ${e.message}")
                Toaster.show("\u53d1\u9001\u8868\u60c5\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
            }
        }
    }

    /**
     * The path must name an existing file; otherwise a toast is shown and nothing is sent.
     */
    public fun sendImageMessage(path: String, width: Float, height: Float) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val userId = v2TIMConversation?.userID ?: return@launch

                // 检查文件路径是否存在
                val file = File(path)
                if (!file.exists()) {
                    Toaster.show("\u6587\u4ef6\u4e0d\u5b58\u5728")
                    return@launch
                }

                // 发送图片消息
                IMUtils.sendImageMessage(
                    targetId = userId,
                    imagePath = path,
                    width = width,
                    height = height,
                    isNeedReadReceipt = isAbleReadReceipt(),
                    onStatusChanged = { messaged ->
                        deleteOldFailedMessage(messaged)
                        mType = ""
                    }
                )
            } catch (e: Exception) {
                LogUtil.e("\u53d1\u9001\u5931\u8d25: ${e.message}")
                e.printStackTrace()
                Toaster.show("\u53d1\u9001\u56fe\u7247\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
            }
        }
    }

    /**
     * Sound message with a duration in seconds; a missing target is sent as "".
     */
    private fun sendSoundMessage(path: String, duration: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                IMUtils.sendSoundMessage(
                    targetId = v2TIMConversation?.userID ?: "",
                    voicePath = path,
                    duration = duration,
                    isNeedReadReceipt = isAbleReadReceipt(),
                    onStatusChanged = { message ->
                        deleteOldFailedMessage(message)
                        mType = ""
                    }
                )
            } catch (e: Exception) {
                LogUtil.e("\u53d1\u9001\u5931\u8d25: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * Temporary id read and cleared by deleteTempRetryMessage.
     */
    private var retryTempMsgId: String? = null

    /**
     * Resends through the normal paths; the failed row is removed when the new send reports a
     * status, because deleteOldFailedMessage matches it by content.
     */
    private fun retryFailedMessage(failedMessage: ChatMessage) {
        lifecycleScope.launch(Dispatchers.Main) {
            when (failedMessage.type) {
                MessageType.TEXT -> {
                    sendTextMessage(failedMessage.content ?: "")
                }

                MessageType.IMAGE -> {
                    // Images resend from the local SDK path with the stored dimensions; without a
                    // path only a toast is shown.
                    val path = failedMessage.originalMessage?.imageElem?.path
                    if (path.isNullOrEmpty()) {
                        Toaster.show("\u91cd\u65b0\u53d1\u9001\u5931\u8d25")
                    } else {
                        sendImageMessage(path, failedMessage.imageWidth, failedMessage.imageHeight)
                    }
                }

                MessageType.SOUND -> {
                    sendSoundMessage(failedMessage.voicePath ?: "", failedMessage.voiceDuration)
                }

                else -> {
                    Toaster.show("\u91cd\u65b0\u53d1\u9001\u5931\u8d25")
                }
            }
        }
    }

    /**
     * Removes the first failed row that matches the reported message on type-specific fields: text
     * by content, image by URL, size and local path, sound by path and duration.
     */
    public fun deleteOldFailedMessage(failedMessage: ChatMessage) {
        // 删除旧的发送失败消息
        val position = messageList.indexOfFirst {
            when (failedMessage.type) {
                MessageType.TEXT -> {
                    it.type == MessageType.TEXT && it.senderId == failedMessage.senderId && it.content == failedMessage.content && it.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL
                }

                MessageType.IMAGE -> {
                    it.type == MessageType.IMAGE && it.senderId == failedMessage.senderId && it.imageUrl == failedMessage.imageUrl &&
                            it.imageWidth == failedMessage.imageWidth &&
                            it.imageHeight == failedMessage.imageHeight &&
                            it.originalMessage?.imageElem?.path == failedMessage.originalMessage?.imageElem?.path &&
                            it.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL
                }

                MessageType.SOUND -> {
                    it.type == MessageType.SOUND && it.senderId == failedMessage.senderId && it.voicePath == failedMessage.voicePath && it.voiceDuration == failedMessage.voiceDuration && it.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL
                }

                else -> {
                    // Any other reported type matches only VIDEO rows by content.
                    it.type == MessageType.VIDEO && it.senderId == failedMessage.senderId && it.content == failedMessage.content && it.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL
                }
            }
        }
        // No match leaves the list unchanged, so a first send that succeeds costs no removal.
        if (position != -1) {
            messageList.removeAt(position)
            mAdapter?.submitList(ArrayList(messageList)) {
                // After the diff, every row from the removed position to the end is rebound.
                mAdapter?.notifyItemRangeChanged(position, (mAdapter?.itemCount ?: 0) - position)
            }
        }
    }

    /**
     * Appends the message and scrolls using the adapter count; submitList hands the adapter a
     * copy.
     */
    fun addNewMessage(newMsg: ChatMessage) {
        messageList.add(newMsg)
        // 提交列表副本
        mAdapter?.submitList(ArrayList(messageList))
        binding.rvMessage.scrollToPosition(mAdapter?.itemCount?.minus(1) ?: 0)
    }

    /**
     * Removes the row whose msgId equals retryTempMsgId and clears the id.
     */
    private fun deleteTempRetryMessage() {
        retryTempMsgId?.let { tempId ->
            val position = messageList.indexOfFirst { it.msgId == tempId }
            if (position != -1) {
                messageList.removeAt(position)
                mAdapter?.notifyItemInserted(messageList.size - 1)
            }
            retryTempMsgId = null
        }
    }

    /**
     * An echoed own message replaces the row whose msgId equals the SDK message's localCustomData,
     * otherwise it is appended; the list then scrolls to the end in both cases.
     */
    public fun updateMessageList(updatedMsg: ChatMessage) {
        // 1. 查找是否存在相同消息
        val existingIndex =
            messageList.indexOfFirst { it.msgId == updatedMsg.originalMessage?.localCustomData }

        if (existingIndex != -1) {
            // 2. 消息存在 → 替换
            messageList[existingIndex] = updatedMsg
            // 仅更新变化的项，避免全局刷新
            mAdapter?.submitList(ArrayList(messageList)) { mAdapter?.notifyItemChanged(existingIndex) }
        } else {
            // 3. 消息不存在 → 添加
            messageList.add(updatedMsg)
            // 更新整个列表
            mAdapter?.submitList(ArrayList(messageList))
        }

        // 4. 滚动到最后一条消息
        val lastPosition = mAdapter?.itemCount?.minus(1) ?: 0
        // itemCount is read right after submitList, so it may still reflect the previous list if
        // the diff has not been applied yet.
        binding.rvMessage.scrollToPosition(lastPosition)
    }

    /**
     * Waits for the next global layout, removes the one-shot listener, then smooth-scrolls to the
     * end.
     */
    private fun scrollToLastAfterLayout() {
        val viewTreeObserver = binding.rvMessage?.viewTreeObserver
        viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver?.removeOnGlobalLayoutListener(this)
                scrollToLastMessage()
            }
        })
    }

    private var scrollDebounce = false
    /**
     * While a scroll is pending, further calls are ignored; after 50 ms it scrolls to the current
     * last item if there is one.
     */
    private fun scrollToLastMessage() {
        if (scrollDebounce) return
        scrollDebounce = true

        lifecycleScope.launch(Dispatchers.Main) {
            delay(50)
            val itemCount = mAdapter?.itemCount ?: 0
            if (itemCount > 0 && !isFinishing) {
                binding.rvMessage?.smoothScrollToPosition(itemCount - 1)
            }
            scrollDebounce = false
        }
    }

    /**
     * Returns the Sandbox folder under app-specific external files, with a trailing separator so
     * file names can be appended.
     */
    private fun getSandboxPath(): String {
        val file = File(getExternalFilesDir("")?.absolutePath, "Sandbox")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath + File.separator
    }

    /**
     * Crop options: square aspect ratio, free-style crop frame with grid, and forced crop of each
     * selected image in multi-select.
     */
    private fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setHideBottomControls(false)
        options.setFreeStyleCropEnabled(true)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        options.setCircleDimmedLayer(false)
        options.withAspectRatio(1f, 1f)
        options.isCropDragSmoothToCenter(false)
        options.isForbidCropGifWebp(false)
        options.isForbidSkipMultipleCrop(true)
        options.setMaxScaleMultiplier(100f)
        // Colours come from selectorStyle only when its status bar colour is non-zero, otherwise a
        // fixed grey toolbar with white widgets is used.
        if (selectorStyle != null && selectorStyle!!.selectMainStyle.statusBarColor != 0) {
            val selectMainStyle = selectorStyle!!.selectMainStyle
            val isDarkAction = selectMainStyle.isDarkStatusBarBlack
            val mStatusBarColor = selectMainStyle.statusBarColor
            options.isDarkStatusBarBlack(isDarkAction)
            // Invalid style values fall back to grey for the bars and white for the title widgets.
            if (StyleUtils.checkStyleValidity(mStatusBarColor)) {
                options.setStatusBarColor(mStatusBarColor)
                options.setToolbarColor(mStatusBarColor)
            } else {
                options.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey))
                options.setToolbarColor(ContextCompat.getColor(this, R.color.ps_color_grey))
            }
            val titleBarStyle = selectorStyle!!.titleBarStyle
            if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
                options.setToolbarWidgetColor(titleBarStyle.titleTextColor)
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.white))
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey))
            options.setToolbarColor(ContextCompat.getColor(this, com.lanrenia.baselib.R.color.ps_color_grey))
            options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.white))
        }
        return options
    }

    public fun updateMessageRevoked(msgId: String) {
        // Only the first row with this id changes; unknown ids are ignored.
        val position = messageList.indexOfFirst { it.msgId == msgId }
        if (position != -1) {
            // The row is replaced by a copy with isRevoked = true, and every other field is kept.
            // ChatMessage equality ignores isRevoked, so the row is rebound once the adapter holds
            // the new list.
            messageList[position] = messageList[position].copy(isRevoked = true)
            mAdapter?.submitList(ArrayList(messageList)) { mAdapter?.notifyItemChanged(position) }
        }
    }

    /**
     * The custom picker holder is created once and reused, so the callback set here stays in place
     * for later opens.
     */
    private fun openGallery(maxSize: Int) {
        if (isFinishing || isDestroyed) return
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(this)
            imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A cropped item contributes its crop path, otherwise its real path.
                    if (!result.isNullOrEmpty()) {
                        val list = ArrayList<String>()
                        result.forEachIndexed { index, localMedia ->
                            list.add(if (localMedia.isCut) localMedia.cutPath else localMedia.realPath)
                        }
                        uploadFiles(list)
                    }
                }

                override fun onCancel() {

                }
            })
        }
        imagePickerHolder?.show(isVideo = false, isSingle = false, isNumber = maxSize)
    }

    /**
     * Shows a loading dialog, compresses the images on IO, then uploads them in one multipart
     * batch and sends each returned entry as an image message.
     */
    private fun uploadFiles(path: MutableList<String>) {
        if (isFinishing || isDestroyed) return
        // An empty selection shows a toast without the loading dialog.
        if (path.isEmpty()) {
            Toaster.show("\u8bf7\u9009\u62e9\u8981\u4e0a\u4f20\u7684\u56fe\u7247")
            return
        }
        LoadingDialog.show(this)
        val service = RetrofitManager.getService(ApiService::class.java)
        //压缩图片工具类
        val files: MutableList<File> = mutableListOf()
        lifecycleScope.launch {
        try {
            // Compression runs off the main thread; an IOException dismisses the dialog and stops.
            val result: List<File> = withContext(Dispatchers.IO) {
                Luban.with(this@ChatMsgActivity)
                    .load(path)
                    .get()
            }
            files.addAll(result)
        } catch (e: IOException) {
            e.printStackTrace()
            LoadingDialog.dismiss()
            Toaster.show("\u56fe\u7247\u538b\u7f29\u5931\u8d25")
            return@launch
        }
        // The upload runs in a second lifecycle coroutine launched after compression has finished.
        if (files.isNotEmpty()) {
            lifecycleScope.launch {
                // Every part uses the form field "file" and the compressed file's name.
                service.batchUploadFiles(files.map { file ->
                    MultipartBody.Part.createFormData(
                        "file", file.name,
                        file.asRequestBody("multipart/form-data".toMediaType())
                    )
                }).flowOn(Dispatchers.IO).collect { value ->
                    LoadingDialog.dismiss()
                    // The dialog is dismissed on the first emission; a success code sends each
                    // entry with its returned path and size, a failure code shows the server
                    // message.
                    if (value != null) {
                        if (value.code == ApiConstants.API_SUCCESS) {
                            LogUtil.e("uploadFiles--->${GsonUtil.toJson(value)}")
                            value.data?.forEach {
                                sendImageMessage(it.filePath, it.width, it.height)
                            }
                            return@collect
                        }
                        Toaster.show(value.msg)
                    } else {
                        Toaster.show("\u6587\u4ef6\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                    }
                }
            }


        }
        }
    }

    /**
     * 根据URL后缀判断图片类型
     * @param url 完整的URL路径
     * @return 2: GIF图, 1: WebP/JPG/JPEG/PNG/BMP, ""：其他或无效
     */
    public fun isAnimatedByUrlSuffix(url: String?): String {
        // 1. 空字符串检查
        if (url.isNullOrEmpty()) {
            // Null or empty input returns "".
            return ""
        }

        val sb = StringBuilder()
        // Matching is case-insensitive but strict about the end, so "a.GIF" gives "2" while
        // "a.jpg?x=1" gives "" because text follows the suffix.
        val lowerCaseUrl = url.lowercase()

        // 2. 判断后缀名
        when {
            // 结尾是gif
            lowerCaseUrl.endsWith(".gif") -> {
                sb.append("2")
            }
            // 结尾是webp、jpg、jpeg、png或bmp
            lowerCaseUrl.endsWith(".webp") || lowerCaseUrl.endsWith(".jpg") || lowerCaseUrl.endsWith(
                ".jpeg"
            ) || lowerCaseUrl.endsWith(".png") || lowerCaseUrl.endsWith(".bmp") -> {
                sb.append("1")
            }
        }
        return sb.toString()
    }

    /**
     * 显示表情气泡
     */
    private fun showEmojiDialog(
        targetView: View,
        position: Int,
        bean: EmojiItemBean,
        isShow: Boolean
    ) {
        // 1. 加载布局
        val inflater = LayoutInflater.from(this)
        // Inflated without a parent, so layout params are set by hand before measuring.
        val popupView = inflater.inflate(R.layout.layout_emoji_popup, null)

        // 2. 设置固定尺寸（宽 100dp，高 120dp）
        popupView.layoutParams = ViewGroup.LayoutParams(dp2px(this, 100), dp2px(this, 120))

        // 3. 测量实际尺寸（确保居中准确）
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(dp2px(this, 100), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(dp2px(this, 120), View.MeasureSpec.EXACTLY)
        )
        val popupWidth = popupView.measuredWidth
        val popupHeight = popupView.measuredHeight

        // 4. 获取目标View在屏幕的位置
        val targetLocation = Rect()
        // Target position in screen coordinates.
        targetView.getGlobalVisibleRect(targetLocation)

        // 5. 创建 PopupWindow
        val popupWindow = PopupWindow(
            popupView,
            dp2px(this, 100),
            dp2px(this, 120)
        ).apply {
            // Focusable and touchable outside with a transparent background, so a tap outside
            // dismisses it.
            windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // 6. 计算显示位置（水平居中 + 目标上方）
        val x = targetLocation.left + (targetLocation.width() - popupWidth) / 2
        // Example: target left 200, width 150 and popup width 300 give x = 200 + (150 - 300) / 2 =
        // 125; target top 800 and popup height 360 give y = 440.
        val y = targetLocation.top - popupHeight // 固定 y 值（确保在 target View 上方）

        // 7. 显示 PopupWindow
        popupWindow.showAtLocation(targetView.rootView, Gravity.NO_GRAVITY, x, y)

        GlideUtils.loadWorkGif(
            BaseLibSDK.getContext(),
            bean.fileUrl ?: "",
            popupView.findViewById(R.id.ivEmoji)
        )

        val tvDelete = popupView.findViewById<TextView>(R.id.tvDelete)
        // The delete action shows only when isShow is true.
        tvDelete?.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        tvDelete?.setOnClickListener {
            // 处理删除点击
            mMineAdapter?.remove(position)
            MMKVUtils.saveUserGift(GsonUtil.toJson(mMineAdapter?.realData!!))
            popupWindow.dismiss()
        }
    }

    /**
     * dp 转 px 工具方法
     */
    private fun dp2px(context: Context, dp: Int): Int {
        // Rounds to the nearest pixel: 100 dp at density 2.625 gives 262.5 + 0.5 = 263.
        val density = context.resources.displayMetrics.density
        return (dp.toFloat() * density + 0.5f).toInt()
    }

    /**
     * Cancels coroutines, stops and releases the recorder, and removes the IM message listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 取消所有协程
        lifecycleScope.cancel()
        // 清理资源
        audioManager?.apply {
            if (isRecording()) {
                stopRecording()
            }
            release()
        }
        audioManager = null
        IMUtils.removeMessageListener()
    }

    /**
     * Crop hook for the picker: it sends the chosen image to UCrop with the shared options, writes
     * results to the sandbox folder and loads previews with Glide.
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
            val currentEditPath = currentLocalMedia.availablePath
            // Content URIs are parsed as they are, and plain paths become file URIs.
            val inputUri = if (PictureMimeType.isContent(currentEditPath)) Uri.parse(currentEditPath) else Uri.fromFile(
                File(currentEditPath)
            )
            // Output is a new "CROP_"-prefixed .jpeg in the sandbox folder.
            val destinationUri = Uri.fromFile(File(outputCropPath, DateUtils.getCreateFileName("CROP_") + ".jpeg"))
            val uCrop = UCrop.of(inputUri, destinationUri)
            // This mutates the shared options object from buildOptions.
            options?.setHideBottomControls(false)
            // The non-null assertion requires options to be set.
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
                    call: UCropImageEngine.OnCallbackListener<Bitmap>
                ) {
                    // The bitmap is loaded at the requested maximum size; onLoadCleared passes
                    // null to the callback.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                            ) {
                                call.onCall(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                call.onCall(null)
                            }
                        })
                }
            })
            // The crop result goes back to the picker fragment with its own request code.
            uCrop.startEdit(fragment.requireActivity(), fragment, requestCode)
        }
    }
}
