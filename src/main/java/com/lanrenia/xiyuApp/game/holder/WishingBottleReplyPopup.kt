/*
 * Shows a bottom sheet for replying to one wishing bottle, either with up to 30 characters of
 * text, a voice clip, or both, or by discarding the bottle. A string field, recordStatus, drives a
 * small state machine: the record button moves it from not recorded to recording, the recorder
 * callbacks and endVoice move it to recording finished, and the playback row toggles it between
 * previewing and preview ended. Sending goes through uploadFile and then sendSoundMessage when a
 * clip exists, or straight to sendSoundMessage otherwise. Each server call reports back through
 * onResult and closes the popup on success, and onDismiss releases both audio objects.
 */
package com.lanrenia.xiyuApp.game.holder

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.FileUtil
import com.lanrenia.baselib.utils.FileUtils
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.CircleProgressBar
import com.lanrenia.baselib.widget.PermissionDescription
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.im.audio.AudioRecorderManager
import com.lanrenia.xiyuApp.im.audio.WebRtcAudioRecorder
import com.lanrenia.xiyuApp.im.interfaces.PlaybackCallback

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * wishBottleId is sent with every request, and onResult is invoked after a successful reply or
 * after any completed discard response.
 */
class WishingBottleReplyPopup(
    context: Context,
    private val wishBottleId: Int,
    private val onResult: (WishingBottleReplyResult) -> Unit
) : BottomPopupView(context) {

    private val circleProgressBar by lazy {
        findViewById<CircleProgressBar>(R.id.circleProgressBar)
    }
    private val ivStartVoice by lazy {
        findViewById<AppCompatImageView>(R.id.ivStartVoice)
    }

    private val tvStartVoiceTime by lazy {
        findViewById<TextView>(R.id.tvStartVoiceTime)
    }

    private val tvUserVoiceTime by lazy {
        findViewById<TextView>(R.id.tvUserVoiceTime)
    }

    private val editContent by lazy {
        findViewById<AppCompatEditText>(R.id.editContent)
    }

    private val layoutVoice by lazy {
        findViewById<ConstraintLayout>(R.id.layoutVoice)
    }

    private val layoutVoiceContent by lazy {
        findViewById<ConstraintLayout>(R.id.layoutVoiceContent)
    }

    private val llUserVoiveLayout by lazy {
        findViewById<LinearLayoutCompat>(R.id.llUserVoiveLayout)
    }


    private val imgUserPlay by lazy {
        findViewById<AppCompatImageView>(R.id.imgUserPlay)
    }

    private val ivDelete by lazy {
        findViewById<AppCompatImageView>(R.id.ivDelete)
    }


    private val ivClear by lazy {
        findViewById<AppCompatImageView>(R.id.ivClear)
    }

    private val ivPackOff by lazy {
        findViewById<AppCompatImageView>(R.id.ivPackOff)
    }


    /**
     * Holds one of five labels: not recorded, recording, recording finished, previewing, preview
     * ended. Click handlers compare against these exact strings, so a renamed label silently
     * disables the matching branch.
     */
    private var recordStatus = "未录制"

    /**
     * Set only by onRecordComplete and cleared on delete or on a too-short take. Whether it is
     * null decides between the voice-upload path and the text-only path.
     */
    private var voiceFile: File? = null

    private var voicePath = ""

    /**
     * Whole seconds recorded so far. Updated by onRecordDurationUpdate and used for the display,
     * the five-second minimum and the voiceTime parameter.
     */
    private var duration = 0

    /**
     * Kept as a string and converted with toInt when the edit-text limit is applied.
     */
    private var mInputNum = "30"

    private lateinit var audioRecorder: WebRtcAudioRecorder
    private var audioManager: AudioRecorderManager? = null


    var outputFile: File? = null

    private var service = RetrofitManager.getService(ApiService::class.java)


    override fun getImplLayoutId(): Int {
        return R.layout.layout_wishing_bottle_reply_popup
    }

    override fun onCreate() {
        super.onCreate()

        // 初始化录音文件路径
        val fileDir = FileUtils.getPath(context)
        // The file name is the current time in milliseconds followed by .m4a.
        val soundFileName = System.currentTimeMillis().toString() + ".m4a"
        outputFile = File(fileDir, soundFileName)

        audioManager = AudioRecorderManager(context)
        audioRecorder = WebRtcAudioRecorder.create(context)
        val config = WebRtcAudioRecorder.AudioRecordConfig.Builder()
            .build()
        audioRecorder.init(config, object : WebRtcAudioRecorder.RecordCallback {
            override fun onRecordStart(file: File) {
                LogUtil.e("开始录制：${file.name}")
            }

            override fun onRecordComplete(file: File, totalDuration: Long) {
                // A take that was reset before completion arrives here while the status is already
                // not recorded, for example after a too-short stop, and it is ignored so no stale
                // file is kept.
                if (recordStatus == "未录制") {
                    return
                }
                recordStatus = "录制结束"
                voiceFile = file
                voicePath = file.absolutePath
            }

            override fun onRecordError(errorMsg: String, e: Exception?) {
                Toaster.show("录制失败，请重试")
                resetVoice()
            }

            override fun onRecordStopped() {
                LogUtil.e("录制停止")
            }

            // This only swaps the layout. The file itself still arrives through onRecordComplete,
            // which accepts it because the status is already recording finished.
            override fun onRecordMaxDurationReached() {
                Toaster.show("录制结束，最大可录制60秒")
                recordStatus = "录制结束"
                layoutVoice.visibility = View.GONE
                layoutVoiceContent.visibility = View.VISIBLE
                circleProgressBar.currentProgress = 0
                tvStartVoiceTime.text = "点击录制"
            }

            override fun onRecordDurationUpdate(currentDuration: Long) {
                // Integer division truncates: 7500 ms gives 7, shown as 00:07 and 7’. 12000 ms
                // gives 12, shown as 00:12.
                val second = currentDuration / 1000
                LogUtil.e("当前时长：${second}秒")
                duration = second.toInt()
                tvStartVoiceTime.text = if (duration < 10) {
                    "00:0${duration}"
                } else {
                    "00:${duration}"
                }
                circleProgressBar.currentProgress = duration
                tvUserVoiceTime.text = "${duration}’"
            }

            override fun onNoiseSuppressionStatus(hardwareNsDisabled: Boolean, level: Int) {
            }
        })

        audioManager?.setPlaybackCallback(object : PlaybackCallback {
            override fun onPlaybackStart() {
            }

            override fun onPlaybackStop() {
                // Playback that ends on its own flips previewing to preview ended and restores the
                // play icon, so the next tap on the row starts playback again.
                if (recordStatus == "开始试听") {
                    recordStatus = "结束试听"
                    imgUserPlay.setImageResource(R.mipmap.icon_play_f48fd8)
                }
            }

            override fun onPlaybackFailed(error: String) {
            }

            override fun onPlaybackProgress(seconds: Int, totalSeconds: Int) {
            }
        })

        ivStartVoice.setOnClickListener {

            // 获取录音权限
            XXPermissions.with(context)
                .description(PermissionDescription())
                .permission("android.permission.RECORD_AUDIO")
                .request { _, allGranted ->

                    if (!allGranted) {
                        Toaster.show("请授予录音和存储权限")
                        return@request
                    }
                    // The state check runs inside the permission callback, so every tap, including
                    // the one that stops a recording, first passes through the permission request.
                    // Taps in any other state do nothing.
                    if (recordStatus == "未录制") {
                        // 点击开始说话，开始录制
                        beginVoice()
                    } else if (recordStatus == "开始录制") {
                        // 录制中，点击，停止录制
                        endVoice()
                    }
                }

        }

        llUserVoiveLayout.setOnClickListener {
            // Not recorded and recording states have no branch, so the row ignores taps until a
            // take exists.
            when (recordStatus) {
                "开始试听" -> {
                    endlisteningTest()
                }

                "录制结束", "结束试听" -> {
                    listeningTest()
                }
            }
        }
        editContent.setMaxLength(mInputNum.toInt())
        // ivClear discards the bottle rather than clearing the text.
        ivClear.setOnClickListener(NoMultiClickListener {
            wishBottleListDiscard()
        })
        // Stops any preview first so playback does not continue after the clip is removed.
        // voicePath is left as it is.
        ivDelete.setOnClickListener(NoMultiClickListener {
            endlisteningTest()
            recordStatus = "未录制"
            voiceFile = null
            layoutVoiceContent.visibility = View.GONE
            layoutVoice.visibility = View.VISIBLE

            ivStartVoice.setImageResource(R.mipmap.icon_wishing_bottle_voice_start)
        })
        ivPackOff.setOnClickListener(NoMultiClickListener {
            val content = editContent.text.toString().trim()
            // A reply needs at least trimmed text or a recorded file. Otherwise nothing is sent.
            if (content.isEmpty() && voiceFile == null) {
                Toaster.show("请完善内容")
                return@NoMultiClickListener
            }
            voiceFile?.let {
                // 上传录音文件
                uploadFile(it)
            } ?: run {
                // 发送文字消息到服务器
                sendSoundMessage("", 0, "", 0L)
            }
        })
    }

    /**
     * 丢弃瓶子
     */
    private fun wishBottleListDiscard() {
        val params = mapOf(
            "wishBottleId" to wishBottleId
        )
        // Both the success and the non-200 branches report updateInfo and close the popup, so a
        // rejected discard still refreshes the caller. A network error only shows a toast and
        // leaves the popup open.
        service.wishBottleListDiscard(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                LoadingDialog.dismiss()
                if (response.code == 200) {
                    onResult(WishingBottleReplyResult.updateInfo)
                    dismiss()
                } else {
                    Toaster.show(response.message)
                    onResult(WishingBottleReplyResult.updateInfo)
                    dismiss()
                }
            }, { throwable ->
                Toaster.show("网络异常，请重试")
                throwable.printStackTrace()
            })
    }

    private fun uploadFile(file: File) {
        // The file is sent as a single multipart part named file, with the file's own name.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)

        LoadingDialog.show(context)

        service.uploadFile2(filePart)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                LoadingDialog.dismiss()
                if (response.code == 200) {
                    val urlBean = response.data
                    // An empty or missing URL ends the flow with no toast. The loading dialog is
                    // already dismissed, and no reply is sent.
                    if (urlBean?.url.isNullOrEmpty()) {
                        return@subscribe
                    } else {

                        // 发送语音消息到服务器
                        sendSoundMessage(urlBean?.url ?: "", duration,
                            FileUtil.getFileMD5(file) ?: "",
                            FileUtil.getFileSizeBytes(file) ?: 0L)
                    }
                } else {
                    Toaster.show(response.message)
                }

            }, { throwable ->
                LoadingDialog.dismiss()
                Toaster.show("网络异常，请重试")
                throwable.printStackTrace()
            })
    }

    /**
     * 发送回复到服务器，有录音时附带语音信息
     */
    private fun sendSoundMessage(
        path: String, duration: Int,
        fileMd5: String,
        fileSize: Long
    ) {

        val params = mutableMapOf<String, Any>(
            "content" to editContent.text.toString().trim(),
            "wishBottleId" to wishBottleId
        )
        // An empty path means a text-only reply, so the voice fields are omitted entirely rather
        // than sent blank.
        if (path.isNotEmpty()) {
            params["voiceInfo"] = path
            params["voiceTime"] = duration.toString()
            params["fileMd5"] = fileMd5
            params["fileSize"] = fileSize.toString()
        }
        LoadingDialog.show(context)
        service.wishbottleReply(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                LoadingDialog.dismiss()
                // On success the popup is dismissed before onResult runs. On failure it stays open
                // so the user can retry.
                if (response.code == 200) {
                    dismiss()
                    onResult(WishingBottleReplyResult.updateInfo)
                } else {
                    Toaster.show(response.message)
                }
            }, { throwable ->
                LoadingDialog.dismiss()
                Toaster.show("网络异常，请重试")
                throwable.printStackTrace()
            })
    }


    /**
     * 结束试听
     */
    private fun endlisteningTest() {
        // Sets the status before stopping playback, so the onPlaybackStop callback no longer sees
        // previewing and does not touch the icon again.
        recordStatus = "结束试听"
        imgUserPlay.setImageResource(R.mipmap.icon_play_f48fd8)
        audioManager?.stopPlayback()
    }

    /**
     * 开始试听
     */
    private fun listeningTest() {
        recordStatus = "开始试听"
        imgUserPlay.setImageResource(R.mipmap.icon_stop_f48fd8)
        // The status is set to previewing before playback starts, so a stop callback can revert
        // it.
        audioManager?.startPlayback(voiceFile)
    }

    /**
     * 开始录音
     */
    private fun beginVoice() {
        recordStatus = "开始录制"
        ivStartVoice.setImageResource(R.mipmap.icon_wishing_bottle_voice_recoding)
        tvStartVoiceTime.text = "00:00"
        circleProgressBar.visibility = View.VISIBLE

        audioRecorder.startRecording()
    }

    /**
     * 结束录音
     */
    private fun endVoice() {

        // When the recorder is not running, the button returns to its idle state instead of
        // calling stopRecording.
        if (!audioRecorder.isRecording()) {
            resetVoice()
            return
        }
        audioRecorder.stopRecording()
        // Because duration is truncated, a 4.9-second take counts as 4 and is rejected, while 5.2
        // seconds counts as 5 and is kept.
        if (duration < 5) {
            Toaster.show("录制时间太短")
            duration = 0
            // stopRecording has already handed the file to onRecordComplete, so it is dropped here.
            voiceFile = null
            resetVoice()
            return
        }
        // The switch to the playback layout runs 200 ms after stopRecording on the main thread,
        // and only then does the status become recording finished.
        Handler(Looper.getMainLooper()).postDelayed({
            recordStatus = "录制结束"
            layoutVoice.visibility = View.GONE
            layoutVoiceContent.visibility = View.VISIBLE
            tvUserVoiceTime.text = "${duration}’"
            ivStartVoice.setImageResource(R.mipmap.icon_wishing_bottle_voice_start)
            circleProgressBar.currentProgress = 0
            circleProgressBar.visibility = View.INVISIBLE
            tvStartVoiceTime.text = "点击录制"
        }, 200)

    }

    /**
     * 重置录音状态
     */
    private fun resetVoice() {
        // Restores the idle button and timer. The recorded file and the visible layouts are left
        // unchanged.
        recordStatus = "未录制"
        duration = 0
        ivStartVoice.setImageResource(R.mipmap.icon_wishing_bottle_voice_start)
        tvStartVoiceTime.text = "点击录制"
        circleProgressBar.currentProgress = 0
        circleProgressBar.visibility = View.INVISIBLE
    }

    fun AppCompatEditText.setMaxLength(maxLength: Int) {
        // Replaces any existing input filters with a single length filter, so with mInputNum of
        // 30, typing or pasting beyond 30 characters is truncated.
        this.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    override fun getMaxWidth(): Int {
        // Lets the bottom sheet span the full app width instead of a narrower default maximum.
        return XPopupUtils.getAppWidth(context)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Playback is released and the manager nulled first, then any recording still in progress
        // is stopped before the recorder is released. audioRecorder is lateinit, so this relies on
        // onCreate having run.
        audioManager?.release()
        audioManager = null
        if (audioRecorder.isRecording()) {
            audioRecorder.stopRecording()
        }
        audioRecorder.release()
    }
}
