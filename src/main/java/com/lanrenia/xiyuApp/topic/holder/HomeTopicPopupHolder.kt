/*
 * Shows one topic's discussions in a bottom popup: a header for the hot discussion with voice
 * playback, like and reward, a paged list below it, and an input bar that switches between a text
 * popup and hold-to-talk voice recording. Every server call gets ApiService from RetrofitManager,
 * runs on the io scheduler and handles its result on the main thread, with LoadingDialog shown
 * before the call and dismissed in both result handlers. loadData fills the header and the list.
 * The paging state in pageNo, loadedPage and hotDiscussionId links refresh, load-more and each
 * successful publish back to loadData. A recording goes from the touch listener through
 * AudioRecorderManager's callbacks to uploadFile, then to sendSoundMessage, which reloads page
 * one.
 */
package com.lanrenia.xiyuApp.topic.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.DiscussionBean
import com.lanrenia.baselib.holder.SendCustomPopupHolder
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.FileUtils
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.PermissionDescription
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.im.audio.AudioRecorderManager
import com.lanrenia.xiyuApp.im.interfaces.RecordingCallback
import com.lanrenia.xiyuApp.topic.adapter.HomeTopicAdapter

import com.hjq.permissions.XXPermissions

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Needs the host Activity for dialogs, permission requests, the recording file path and the
 * recorder. mTopicId is sent with every list load and publish.
 */
class HomeTopicPopupHolder(private val activity: Activity, private val mTopicId: String) : BottomPopupView(activity) {

    private var refreshLayout: SmartRefreshLayout? = null
    private var tvTopic: TextView? = null
    private var tvHot: TextView? = null
    private var tvContent: TextView? = null
    private var iconHead: RoundedImageView? = null
    private var voiceLayout: ShapeConstraintLayout? = null
    private var layoutInput: ShapeConstraintLayout? = null
    private var layoutHot: ShapeConstraintLayout? = null
    private var ivPlay: AppCompatImageView? = null
    private var tvVideoLength: TextView? = null
    private var tvTime: TextView? = null
    private var tvEnjoy: ShapeTextView? = null
    private var likeBtn: AppCompatImageView? = null
    private var tvLikeNum: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var tvInput: TextView? = null
    /**
     * pageNo is the page most recently requested. It is raised before a load-more request is sent,
     * so it can run ahead of the data that actually arrived.
     */
    private var pageNo = 1
    /**
     * loadedPage is the last page whose response carried data. onLoadMore takes the smaller of the
     * two, so a page that failed is asked for again instead of being skipped.
     */
    private var loadedPage = 1
    /**
     * Kept as a string because it is sent as a form value. It is parsed with toInt only when
     * deciding whether the last page has been reached.
     */
    private var pageSize = "10"
    /**
     * Empty for the very first request. It is then taken from each page-one response and sent with
     * every later request, refreshes included.
     */
    private var hotDiscussionId = ""
    /**
     * Null while the header voice is idle. It is created in initMediaPlayer and released on
     * completion, on error, on exception, through the adapter callback and in onDismiss.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var mAdapter: HomeTopicAdapter? = null
    var mDiscussionBean: DiscussionBean? = null
    /**
     * Backs the adapter. Child-click positions index straight into it, so a removal here must be
     * mirrored in the adapter at the same index.
     */
    var mDiscussionListBean = ArrayList<DiscussionBean.Page.DiscussionListBean>()
    private var chatVoiceInput: Button? = null
    private var voiceInputSwitch: ImageView? = null
    /**
     * The two input-bar modes. mCurrentState starts in text mode and only voiceInputSwitch flips
     * it.
     */
    private val STATE_SOFT_INPUT: Int = 0
    private val STATE_VOICE_INPUT: Int = 1
    private var mCurrentState = STATE_SOFT_INPUT
    private var layoutVoice: ConstraintLayout? = null
    private var ivClear: AppCompatImageView? = null
    private var tvVoiceTime: TextView? = null
    private var ivVoiceTime: AppCompatImageView? = null
    /**
     * Shared slots for the list position acted on. Each is set before its request and read when
     * the response arrives, so a second request started before the first returns overwrites the
     * slot.
     */
    var deletePosition: Int = 0
    var likePosition: Int = 0
    /**
     * Copied from hot.voiceInfo just before playVoice. It is read when a new MediaPlayer is built,
     * including when initMediaPlayer recreates a paused player.
     */
    private var voiceUrl: String = ""
    /**
     * Holds the last seconds value from onRecordingProgress. uploadFile reads it when the upload
     * succeeds and sends it as voiceTime.
     */
    private var duration: Int = 0

    var outputFile: File? = null
    private var audioManager: AudioRecorderManager? = null

    override fun getImplLayoutId(): Int {
        return R.layout.fragment_home_topic_layout
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        refreshLayout = findViewById(R.id.refreshLayout)
        tvTopic = findViewById(R.id.tvTopic)
        tvHot = findViewById(R.id.tvHot)
        tvContent = findViewById(R.id.tvContent)
        iconHead = findViewById(R.id.iconHead)
        voiceLayout = findViewById(R.id.voiceLayout)
        layoutInput = findViewById(R.id.layoutInput)
        layoutHot = findViewById(R.id.layoutHot)
        ivPlay = findViewById(R.id.ivPlay)
        tvVideoLength = findViewById(R.id.tvVideoLength)
        tvTime = findViewById(R.id.tvTime)
        tvEnjoy = findViewById(R.id.tvEnjoy)
        likeBtn = findViewById(R.id.likeBtn)
        tvLikeNum = findViewById(R.id.tvLikeNum)
        recyclerView = findViewById(R.id.recyclerView)
        tvInput = findViewById(R.id.tvInput)
        chatVoiceInput = findViewById(R.id.chat_voice_input)
        voiceInputSwitch = findViewById(R.id.voice_input_switch)
        layoutVoice = findViewById(R.id.layoutVoice)
        ivClear = findViewById(R.id.ivClear)
        tvVoiceTime = findViewById(R.id.tvVoiceTime)
        ivVoiceTime = findViewById(R.id.ivVoiceTime)
        // Built once per popup and named from the creation time in milliseconds. Every recording
        // made in this popup is written to this same file.
        outputFile = File(FileUtils.getPath(activity), "${System.currentTimeMillis()}.m4a")

        audioManager = AudioRecorderManager(activity)
        audioManager!!.setRecordingCallback(object : RecordingCallback {
            override fun onRecordingStart() {
            }

            override fun onRecordingStop(file: File) {
                LogUtil.e("onRecordingStop------->${file.absolutePath}")
                // isImageHovered is true when the finger reached ivClear. In that case the stopped
                // recording is dropped instead of uploaded, which is how dragging onto the clear
                // icon cancels sending.
                if (!isImageHovered) uploadFile(file)
            }

            override fun onRecordingFailed(error: String) {
                // Puts the overlay and the button label back to their idle state, the same state
                // ACTION_UP leaves behind.
                Toaster.show("录制失败，请重试")
                layoutVoice?.visibility = View.GONE
                chatVoiceInput?.text = "按住 说话"
            }

            override fun onRecordingProgress(seconds: Int) {
                // Stored so the final value travels with the upload as the voice length.
                duration = seconds
                tvVoiceTime?.text = "${seconds}”"
                LogUtil.e(duration.toString())
            }

            override fun onRecordingMaxDurationReached() {
                // Resets the overlay like a failure does. This callback has no upload path of its
                // own.
                Toaster.show("录制结束，最大可录制60秒")
                layoutVoice?.visibility = View.GONE
                chatVoiceInput?.text = "按住 说话"
            }
        })

        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Same reset that a successful publish does. Clears the list before the request,
                // reloads page one, and re-enables load-more that an earlier short page may have
                // turned off.
                pageNo = 1
                mDiscussionListBean.clear()
                loadData()
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: loadedPage 2 and pageNo 3 after page 3 failed gives minOf(3, 2) + 1 =
                // 3, so page 3 is retried. After a success both values are equal, so the next page
                // is requested.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }
        })

        // The lambda given to the adapter stops and releases the header player and resets its
        // icon. The header, for its part, calls mAdapter.stopPlay before playing.
        mAdapter = HomeTopicAdapter {
            if (mediaPlayer != null) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
                ivPlay?.setImageResource(R.mipmap.icon_play_956)
            }
        }
        recyclerView?.apply {
            // With no item animator, notifyItemChanged after a like redraws the row without the
            // default change animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
        mAdapter?.addChildClickViewIds(R.id.layoutLike, R.id.tvDelete)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (mDiscussionListBean.isEmpty()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.layoutLike -> {
                    likePosition = position
                    // Type "2" makes discussionLike's response update this list item at
                    // likePosition instead of the header.
                    discussionLike(mDiscussionListBean[position].id ?: "", "2")
                }
                R.id.tvDelete -> {
                    DialogHelper.showConfirmDialog(
                        activity,
                        "确定删除该讨论内容吗?",
                        object : OnConfirmListener {
                            override fun onConfirm() {
                                // The position is recorded only once the user confirms, so
                                // cancelling the dialog leaves deletePosition as it was.
                                deletePosition = position
                                discussionDelete(mDiscussionListBean[position].id ?: "")
                            }
                        })
                }
            }
        }

        // First load, with pageNo 1 and an empty hotDiscussionId.
        loadData()

        likeBtn?.setOnClickListener {
            // Type "1" selects the header branch of the like response. The id is empty if the
            // header has not loaded yet.
            discussionLike(mDiscussionBean?.hot?.id ?: "", "1")
        }

        tvEnjoy?.setOnClickListener(
            NoMultiClickListener {
                DialogHelper.showConfirmDialog(
                    activity,
                    "", "打赏 10 金币将为创作者点亮支持,确定要送出这份鼓励吗？",
                    "立刻打赏", "再想想",
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            // Runs only after confirmation. NoMultiClickListener wraps the tap
                            // that opens the dialog.
                            discussionReward(mDiscussionBean?.hot?.id ?: "")
                        }
                    })
            }
        )

        tvInput?.setOnClickListener(
            NoMultiClickListener {
                // Opens a separate text-entry popup. Its callback hands back the content and topic
                // id to discussionPublish, which reloads the list on success.
                XPopup.Builder(activity)
                    .autoOpenSoftInput(true) //自动弹出键盘
                    .autoFocusEditText(true) //自动获取焦点
                    .asCustom(
                        SendCustomPopupHolder(
                            activity,
                            mTopicId
                        ) { content, mTopicId ->
                            discussionPublish(content, mTopicId)
                        })
                    .show()
            }
        )

        // Plays only when a header with a voice URL has loaded. Stopping the adapter's playback
        // first keeps the list from playing over the header.
        voiceLayout?.setOnClickListener {
            if (mDiscussionBean != null) {
                if (mDiscussionBean?.hot != null) {
                    if (mDiscussionBean?.hot?.voiceInfo != null) {
                        mAdapter?.stopPlay()
                        voiceUrl = mDiscussionBean?.hot?.voiceInfo ?: ""
                        playVoice()
                    }
                }
            }
        }

        voiceInputSwitch?.setOnClickListener {
            // The toggle ignores both callback arguments, so it runs each time the library calls
            // back, without checking whether recording was granted.
            XXPermissions.with(activity).description(PermissionDescription())
                .permission("android.permission.RECORD_AUDIO")
                .request { _, _ ->
                    if (mCurrentState == STATE_SOFT_INPUT) {
                        mCurrentState = STATE_VOICE_INPUT
                        tvInput?.visibility = View.GONE
                        chatVoiceInput?.visibility = View.VISIBLE
                        // Clears the text field on both switches, so any typed text is discarded
                        // when changing mode.
                        tvInput?.setText("")
                        voiceInputSwitch?.setImageResource(R.drawable.action_board_selector)
                    } else {
                        mCurrentState = STATE_SOFT_INPUT
                        tvInput?.visibility = View.VISIBLE
                        chatVoiceInput?.visibility = View.GONE
                        tvInput?.setText("")
                        voiceInputSwitch?.setImageResource(R.drawable.action_audio_selector)
                    }
                }
        }

        chatVoiceInput?.setOnTouchListener(
            object : View.OnTouchListener {
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        // Each press clears the cancel flag and the red icons left by an earlier
                        // drag, shows the overlay, and starts recording into the shared
                        // outputFile.
                        MotionEvent.ACTION_DOWN -> {
                            isImageHovered = false
                            ivVoiceTime?.setImageResource(R.mipmap.icon_msg_voice_time_bg)
                            ivClear?.setImageResource(R.mipmap.icon_msg_voice_clear)
                            chatVoiceInput?.setText("松手 发送")
                            layoutVoice?.visibility = View.VISIBLE
                            audioManager?.startRecording(outputFile!!)
                        }

                        // Checks on every move whether the finger is over ivClear. That check may
                        // stop the recording early.
                        MotionEvent.ACTION_MOVE -> checkImageHover(event.rawX, event.rawY)
                        // Release and cancel act the same. If a drag onto ivClear already stopped
                        // the recording, isRecording is false and nothing is stopped twice.
                        MotionEvent.ACTION_UP,
                        MotionEvent.ACTION_CANCEL -> {
                            chatVoiceInput?.setText("按住 说话")
                            layoutVoice?.visibility = View.GONE
                            if (audioManager?.isRecording() == true) {
                                audioManager?.stopRecording()
                            }
                        }
                    }
                    // Returning false leaves the event unconsumed, so the Button's own touch
                    // handling still runs.
                    return false
                }
            }
        )
    }

    /**
     * 播放语音
     */
    private fun playVoice() {
        initMediaPlayer()
    }

    /**
     * 初始化播放器
     */
    private fun initMediaPlayer() {
        // This method is a tap toggle. With no player it creates one and plays from the start.
        // While playing it pauses. When paused, it releases the player and recreates it, so
        // playback restarts from the beginning instead of resuming. On any exception the player is
        // released and the icon reset.
        try {
            if (mediaPlayer == null) {
                // The icon shows the playing state as soon as preparation starts, before any audio
                // is heard.
                ivPlay?.setImageResource(R.mipmap.icon_stop_956)
                //创建MediaPlayer
                mediaPlayer = MediaPlayer().apply {
                    //数据流类型
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                }
                //指定音频文件的路径
                mediaPlayer?.setDataSource(voiceUrl)
                //缓冲完成后开始播放
                mediaPlayer?.setOnPreparedListener { it.start() }
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener for it.
                mediaPlayer?.setOnErrorListener { _, _, _ ->
                    ivPlay?.setImageResource(R.mipmap.icon_play_956)
                    mediaPlayer?.release()
                    mediaPlayer = null
                    true
                }
                //让MediaPlayer进行缓冲，准备播放
                mediaPlayer?.prepareAsync()
                //设置播放的监听器
                mediaPlayer?.setOnCompletionListener {
                    ivPlay?.setImageResource(R.mipmap.icon_play_956)
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
            } else {
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    ivPlay?.setImageResource(R.mipmap.icon_play_956)
                    mediaPlayer?.pause()
                } else {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                    // The field is null by now, so the recursive call takes the create branch once
                    // and starts playback again from the beginning.
                    initMediaPlayer()
                }
            }

        } catch (e: Exception) {
            ivPlay?.setImageResource(R.mipmap.icon_play_956)
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * Set while the finger is over ivClear during a recording. onRecordingStop reads it to decide
     * between uploading and dropping the file.
     */
    private var isImageHovered = false

    /**
     * 检查取消发送按钮
     */
    private fun checkImageHover(x: Float, y: Float) {
        // Both getLocationOnScreen and MotionEvent.rawX and rawY use screen coordinates, so they
        // can be compared directly. Example: ivClear at (100, 800) and 60 by 60 counts as hovered
        // for x from 100 to 160 and y from 800 to 860.
        val imageLocation = IntArray(2)
        ivClear?.getLocationOnScreen(imageLocation)

        val imageX = imageLocation[0]
        val imageY = imageLocation[1]
        // If ivClear is missing, the size is 0 and the origin stays (0, 0), so only a touch at
        // exactly that point counts as hovering.
        val imageWidth = ivClear?.width ?: 0
        val imageHeight = ivClear?.height ?: 0

        val isHovering =
            x >= imageX && x <= imageX + imageWidth && y >= imageY && y <= imageY + imageHeight

        // Acts only when the state changes. Entering the icon swaps to the highlighted images and
        // stops the recording once, and the stop callback then drops the file.
        if (isHovering && !isImageHovered) {
            ivVoiceTime?.setImageResource(R.mipmap.icon_msg_voice_time_bg2)
            ivClear?.setImageResource(R.mipmap.icon_msg_voice_clear2)
            isImageHovered = true
            if (audioManager?.isRecording() == true) {
                audioManager?.stopRecording()
            }
        } else if (!isHovering && isImageHovered) {
            ivVoiceTime?.setImageResource(R.mipmap.icon_msg_voice_time_bg)
            ivClear?.setImageResource(R.mipmap.icon_msg_voice_clear)
            isImageHovered = false
        }
    }

    /**
     * 删除
     */
    private fun discussionDelete(discussionId: String) {
        val respository = RetrofitManager.getService(ApiService::class.java)
        val params = mutableMapOf<String, String>()
        params["discussionId"] = discussionId
        LoadingDialog.show(activity)
        respository.discussionDelete(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    LoadingDialog.dismiss()
                    if (response != null) {
                        if (response.code == 200) {
                            // The backing list and the adapter lose the same index, so the two
                            // stay aligned for later child clicks.
                            mDiscussionListBean.removeAt(deletePosition)
                            mAdapter?.removeAt(deletePosition)
                        } else {
                            Toaster.show(response.message)
                        }
                    }
                },
                { throwable ->
                    LoadingDialog.dismiss()
                    throwable?.printStackTrace()
                }
            )
    }

    /**
     * 点赞
     */
    private fun discussionLike(discussionId: String, type: String) {
        val respository = RetrofitManager.getService(ApiService::class.java)
        val params = mutableMapOf<String, String>()
        params["discussionId"] = discussionId
        LoadingDialog.show(activity)
        respository.discussionLike(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    LoadingDialog.dismiss()
                    if (response != null) {
                        if (response.code == 200) {
                            // Flips the header like state and adjusts the count the same way.
                            // Example: liked "0", likeNum 5 becomes "1", 6, and a null likeNum
                            // counts as 0.
                            if (type == "1") {
                                mDiscussionBean?.hot?.liked =
                                    if (mDiscussionBean?.hot?.liked != "1") "1" else "0"
                                mDiscussionBean?.hot?.likeNum = if (mDiscussionBean?.hot?.liked == "1") (mDiscussionBean?.hot?.likeNum ?: 0).plus(
                                    1
                                ) else (mDiscussionBean?.hot?.likeNum ?: 0).minus(1)
                                likeBtn?.setImageResource(if (mDiscussionBean?.hot?.liked == "1") R.mipmap.ic_purpule_like else R.mipmap.ic_white_like)
                                tvLikeNum?.text = (mDiscussionBean?.hot?.likeNum ?: 0).toString()
                            } else {
                                // Applies the same flip to the list item recorded in likePosition,
                                // then redraws only that row.
                                val itemBean = mDiscussionListBean[likePosition]
                                itemBean.liked =
                                    if (itemBean.liked != "1") "1" else "0"
                                itemBean.likeNum =
                                    if (itemBean.liked == "1") (itemBean.likeNum ?: 0).plus(1) else (itemBean.likeNum ?: 0).minus(1)
                                mAdapter?.notifyItemChanged(likePosition)
                            }
                        } else {
                            Toaster.show(response.message)
                        }
                    }
                },
                { throwable ->
                    LoadingDialog.dismiss()
                    throwable?.printStackTrace()
                }
            )
    }


    /**
     * 获取话题详情
     */
    private fun loadData() {
        val respository = RetrofitManager.getService(ApiService::class.java)
        val params = mutableMapOf<String, String>()
        // hotDiscussionId travels with every page, not only page one, so later pages are requested
        // together with the id the first page returned.
        params["pageNo"] = pageNo.toString()
        params["pageSize"] = pageSize
        params["topicId"] = mTopicId
        params["hotDiscussionId"] = hotDiscussionId
        LoadingDialog.show(activity)
        respository.discussion(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    LoadingDialog.dismiss()
                    if (response != null) {
                        if (response.code == 200) {
                            response.data?.apply {
                                // loadedPage only moves forward when data arrived. A failure or
                                // null data keeps it behind pageNo for the retry in onLoadMore.
                                loadedPage = pageNo
                                // Only page one rewrites the header and captures hotDiscussionId.
                                // It clears the list again so items queued from an earlier state
                                // are not kept.
                                if (pageNo == 1) {
                                    mDiscussionBean = this
                                    hotDiscussionId = this.hot?.id ?: ""
                                    mDiscussionListBean.clear()
                                    tvTopic?.text = "#${this.title}"
                                    tvHot?.text = "作者:${this.hot?.nickName ?: ""}  讨论量:${
                                        this.num ?: ""
                                    }"
                                    // The double-bang means the layout must contain iconHead.
                                    // R.mipmap.icon_topic_head is passed as the fallback image.
                                    GlideUtils.loadUrl(
                                        BaseLibSDK.getContext(),
                                        this.img ?: "",
                                        iconHead!!,
                                        R.mipmap.icon_topic_head
                                    )
                                    tvContent?.text = this.hot?.content ?: ""
                                    tvContent?.visibility =
                                        if (this.hot?.content.isNullOrEmpty()) View.GONE else View.VISIBLE

                                    // The header parts are hidden on their own: the whole hot
                                    // block when hot is null, the content when it is blank, and
                                    // the voice row when there is no voice URL.
                                    layoutHot?.visibility = if (this.hot == null) View.GONE else View.VISIBLE
                                    voiceLayout?.visibility =
                                        if (this.hot?.voiceInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
                                    tvVideoLength?.text = "${this.hot?.voiceTime ?: "0"}’"
                                    tvTime?.text = this.hot?.publicTime
                                    tvLikeNum?.text = (this.hot?.likeNum ?: 0).toString()
                                    likeBtn?.setImageResource(if (this.hot?.liked == "1") R.mipmap.ic_purpule_like else R.mipmap.ic_white_like)
                                }
                                this.page?.apply {
                                    this.list?.apply {
                                        // The whole growing list is handed to the adapter on every
                                        // page. Example: with pageSize 10, a page of 7 items turns
                                        // load-more off, and a full page of 10 leaves it on.
                                        mDiscussionListBean.addAll(this)
                                        mAdapter?.setList(mDiscussionListBean)
                                        mAdapter?.setEmptyView(R.layout.list_empty_layout)
                                        if (this.size < pageSize.toInt()) {
                                            refreshLayout?.setNoMoreData(true)
                                        }
                                    }

                                }
                            }
                        } else {
                            Toaster.show(response.message)
                        }
                    }
                },
                { throwable ->
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    LoadingDialog.dismiss()
                    throwable?.printStackTrace()
                }
            )
    }

    /**
     * 打赏评论
     */
    private fun discussionReward(discussionId: String) {
        val respository = RetrofitManager.getService(ApiService::class.java)
        val params = mutableMapOf<String, String>()
        params["discussionId"] = discussionId
        // The fixed price matches the 10 coins named in the confirmation dialog text.
        params["price"] = "10"
        LoadingDialog.show(activity)
        respository.discussionReward(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    LoadingDialog.dismiss()
                    if (response != null) {
                        if (response.code == 200) {
                            Toaster.show("打赏成功,感谢您的支持")
                        } else {
                            Toaster.show(response.message)
                        }
                    }
                },
                { throwable ->
                    LoadingDialog.dismiss()
                    throwable?.printStackTrace()
                }
            )
    }

    /**
     * 上传文件
     */
    private fun uploadFile(file: File) {
        val respository = RetrofitManager.getService(ApiService::class.java)
        // Sends the recording as a single multipart part named file, keeping the file's own name.
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body2 = MultipartBody.Part.createFormData("file", file.name, requestFile)
        LoadingDialog.show(activity)
        respository.uploadFile2(body2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    LoadingDialog.dismiss()
                    if (response != null) {
                        if (response.code == 200) {
                            val uploadUrl = response.data?.url
                            // A success without a URL ends quietly, with no toast.
                            if (uploadUrl.isNullOrEmpty()) return@subscribe
                            // Reads the duration field when the upload succeeds, so it is the last
                            // value reported by onRecordingProgress.
                            sendSoundMessage(uploadUrl, duration)
                        } else {
                            Toaster.show(response.message)
                        }
                    }
                },
                { throwable ->
                    LoadingDialog.dismiss()
                    throwable?.printStackTrace()
                }
            )
    }

    /**
     * 发布话题语音讨论
     */
    private fun sendSoundMessage(path: String, duration: Int) {
        val respository = RetrofitManager.getService(ApiService::class.java)
        val params = mutableMapOf<String, String>()
        // Same publish endpoint as text posts, but with type "2" and the voice URL and length
        // instead of content.
        params["topicId"] = mTopicId
        params["voiceInfo"] = path
        params["voiceTime"] = duration.toString()
        params["type"] = "2"
        LoadingDialog.show(activity)
        respository.discussionPublish(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    LoadingDialog.dismiss()
                    if (response != null) {
                        if (response.code == 200) {
                            Toaster.show("发布讨论成功")
                            // On success the list resets to page one exactly as a pull-to-refresh
                            // does.
                            pageNo = 1
                            mDiscussionListBean.clear()
                            loadData()
                            refreshLayout?.setNoMoreData(false)
                        } else {
                            Toaster.show(response.message)
                        }
                    }
                },
                { throwable ->
                    LoadingDialog.dismiss()
                    throwable?.printStackTrace()
                }
            )
    }

    /**
     * 发布讨论
     */
    fun discussionPublish(content: String, mTopicId: String) {
        val respository = RetrofitManager.getService(ApiService::class.java)
        val params = mutableMapOf<String, String>()
        params["content"] = content
        params["topicId"] = mTopicId
        // Type "1" marks a text post, as opposed to the "2" that sendSoundMessage sends.
        params["type"] = "1"
        LoadingDialog.show(activity)
        respository.discussionPublish(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    LoadingDialog.dismiss()
                    if (response != null) {
                        if (response.code == 200) {
                            Toaster.show("发布讨论成功")
                            pageNo = 1
                            mDiscussionListBean.clear()
                            loadData()
                            refreshLayout?.setNoMoreData(false)
                        } else {
                            Toaster.show(response.message)
                        }
                    }
                },
                { throwable ->
                    LoadingDialog.dismiss()
                    throwable?.printStackTrace()
                }
            )
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 70% of the screen height. Example: a 2400 px screen gives 1680 px.
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Releases the header player and stops the adapter's playback, so no audio keeps playing
        // after the popup closes.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        mAdapter?.stopPlay()
    }
}
