/*
 * A bottom popup where the user writes a short text, can also record, preview and delete one voice
 * clip, and then sends the result. The string recordStatus drives both the record button and the
 * preview row. It moves from "未录制" to "开始录制" when recording starts, to "录制结束" on stop or at the
 * time limit, and then between "开始试听" and "结束试听" while previewing. Recorder callbacks fill the
 * shared duration and voiceFile. On submit, a present voiceFile is uploaded first and its returned
 * URL is sent with the text; otherwise only the text is sent. Dismissing releases the player and
 * the recorder.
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
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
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
import com.lanrenia.xiyuApp.utils.JumpUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 扔漂流瓶
 */
class WishingBottleCastPopup(context: Context) : BottomPopupView(context) {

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
     * State of the recording and preview flow. Every branch compares literal strings, so any new
     * state must be spelled the same way everywhere it is checked.
     */
    private var recordStatus = "未录制"

    var outputFile: File? = null
    /**
     * Set by onRecordComplete and cleared by delete and by a too-short recording. A non-null value
     * is what makes submit upload audio.
     */
    private var voiceFile: File? = null
    /**
     * Recording length in whole seconds, truncated from milliseconds in onRecordDurationUpdate;
     * for example, 7900 ms gives 7. It feeds the timer text, the progress bar and the voiceTime
     * that is sent.
     */
    private var duration = 0

    private lateinit var audioRecorder: WebRtcAudioRecorder
    private var audioManager: AudioRecorderManager? = null
    /**
     * Set only by onRecordComplete. The local of the same name in onCreate shadows it.
     */
    private var voicePath = ""

    /**
     * Character limit for the text field. It is kept as a string and parsed with toInt in
     * onCreate, which throws if the value is not numeric.
     */
    private var mInputNum = "30"

    override fun getImplLayoutId(): Int {
        return R.layout.layout_wishing_bottle_cast_popup
    }

    override fun onCreate() {
        super.onCreate()
        //初始化录音
        val appDir = FileUtils.getPath(context)
        // A local that shadows the voicePath field; the name is the current epoch millis plus
        // ".m4a".
        val voicePath = System.currentTimeMillis().toString() + ".m4a"
        outputFile = File(appDir, voicePath)

        audioManager = AudioRecorderManager(context)
        audioRecorder = WebRtcAudioRecorder.create(context)
        val config = WebRtcAudioRecorder.AudioRecordConfig.Builder().build()
        audioRecorder.init(config, object : WebRtcAudioRecorder.RecordCallback {
            override fun onRecordStart(outputFile: File) {
                LogUtil.e("开始录制：${outputFile.name}")
            }

            override fun onRecordComplete(file: File, durationMs: Long) {
                // If resetVoice has already set the status back to "未录制" (for example, a clip
                // rejected as too short), a completion that arrives afterwards is dropped and
                // voiceFile stays null.
                if (recordStatus == "未录制") return
                recordStatus = "录制结束"
                voiceFile = file
                this@WishingBottleCastPopup.voicePath = file.absolutePath
            }

            override fun onRecordError(error: String, exception: Exception?) {
                Toaster.show("录制失败，请重试")
                resetVoice()
            }

            override fun onRecordStopped() {
                LogUtil.e("录制停止")
            }

            // Unlike endVoice, this path has no minimum-length check and switches to the preview
            // layout at once, with no delay.
            override fun onRecordMaxDurationReached() {
                Toaster.show("录制结束，最大可录制60秒")
                recordStatus = "录制结束"
                layoutVoice.visibility = View.GONE
                layoutVoiceContent.visibility = View.VISIBLE
                circleProgressBar.currentProgress = 0
                tvStartVoiceTime.text = "点击录制"
            }

            override fun onRecordDurationUpdate(durationMs: Long) {
                LogUtil.e("当前时长：${durationMs / 1000}秒")
                duration = (durationMs / 1000).toInt()
                // Pads single-digit seconds: 7 becomes "00:07" and 42 becomes "00:42".
                tvStartVoiceTime.text = if (duration < 10) "00:0${duration}" else "00:${duration}"
                // The bar is driven in whole seconds, so its scale is seconds, not milliseconds.
                circleProgressBar.currentProgress = duration
                tvUserVoiceTime.text = "${duration}’"
            }

            override fun onNoiseSuppressionStatus(
                hardwareNsDisabled: Boolean,
                preferredEffectLevel: Int
            ) {
            }
        })


        audioManager?.setPlaybackCallback(object : PlaybackCallback {
            override fun onPlaybackStart() {

            }

            override fun onPlaybackProgress(positionSeconds: Int, totalSeconds: Int) {
            }

            // Only flips back when a preview was running, so the play icon returns when the clip
            // ends on its own as well as when it is stopped.
            override fun onPlaybackStop() {
                //如果是播放中.那么就停止
                if (recordStatus == "开始试听") {
                    recordStatus = "结束试听"
                    imgUserPlay.setImageResource(R.mipmap.icon_play_f48fd8)
                }
            }

            override fun onPlaybackFailed(error: String) {
            }
        })

        ivStartVoice.setOnClickListener {
            // Permission is requested on every tap, and the button acts only if all requested
            // permissions are granted. States such as "录制结束" match no branch, so the button does
            // nothing after a recording until it is deleted.
            XXPermissions.with(context)
                .description(PermissionDescription())
                .permission("android.permission.RECORD_AUDIO")
                .request { permissions, all ->
                    if (all) {
                        //按钮操作
                        when (recordStatus) {
                            "未录制" -> {
                                beginVoice()
                            }
                            "开始录制" -> {
                                endVoice()
                            }
                        }
                    } else {
                        Toaster.show("请授予录音和存储权限")
                    }
                }
        }

        llUserVoiveLayout.setOnClickListener {
            // Both "结束试听" and "录制结束" start playback, and a tap during playback stops it. In "未录制"
            // or "开始录制" a tap does nothing.
            when (recordStatus) {
                "结束试听" -> {
                    listeningTest()
                }
                "录制结束" -> {
                    listeningTest()
                }
                "开始试听" -> {
                    endlisteningTest()
                }
            }
        }

        editContent.setMaxLength(mInputNum.toInt())

        ivClear.setOnClickListener(NoMultiClickListener {
            dismiss()
        })

        // Returns to the record layout. duration is not reset here; the next recording's updates
        // overwrite it.
        ivDelete.setOnClickListener(NoMultiClickListener {
            audioManager?.stopPlayback()
            recordStatus = "未录制"
            voiceFile = null
            layoutVoiceContent.visibility = View.GONE
            layoutVoice.visibility = View.VISIBLE
            ivStartVoice.setImageResource(R.mipmap.icon_wishing_bottle_voice_start)
        })

        ivPackOff.setOnClickListener(NoMultiClickListener {
            // Text is trimmed, so whitespace-only input counts as empty. Submission needs either
            // text or a voice clip.
            if ("".equals(editContent.text.toString().trim()) && voiceFile == null) {
                Toaster.show("请完善内容")
                return@NoMultiClickListener
            }

            // A clip goes through upload first. Without one, an empty path is passed, which makes
            // sendSoundMessage omit all voice fields.
            if (voiceFile != null) {
                voiceFile?.let { uploadFile(it) }
            } else {
                //直接发送文字
                sendSoundMessage("", 0, "", 0)
            }
        })
    }

    /**
     * Created when the popup is constructed, before onCreate, and shared by the upload and send
     * requests.
     */
    private val service: ApiService = RetrofitManager.getService(ApiService::class.java)

    /**
     * Sends the clip as a multipart field named "file". Only code 200 with a non-empty URL chains
     * into sendSoundMessage, with the MD5 and byte size read from the same local file. Code 200
     * with an empty URL just closes the loading dialog.
     */
    private fun uploadFile(file: File) {
        //上传语音
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestFile)


        LoadingDialog.show(context)
        service.uploadFile2(
            filePart
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LoadingDialog.dismiss()
                if (it.code == 200) {
                    if (!it.data?.url.isNullOrEmpty()) {
                        //发送语音消息
                        sendSoundMessage(
                            it.data?.url ?: "", duration,
                            FileUtil.getFileMD5(file) ?: "",
                            FileUtil.getFileSizeBytes(file) ?: 0L
                        )
                    }
                } else {
                    Toaster.show(it.message)
                }
            }, {
                LoadingDialog.dismiss()
                Toaster.show("网络异常，请重试")
                it.printStackTrace()
            })
    }

    /**
     * Every value in the request map is a string, so duration and size are converted. Code 200
     * closes the popup. Code 10010 shows a real-name verification prompt whose confirm button
     * opens the first verification step. Any other code shows the server message.
     */
    private fun sendSoundMessage(filePath: String, duration: Int, md5: String, size: Long) {
        val param = mutableMapOf("content" to editContent.text.toString().trim())

        if (filePath.isNotEmpty()) {
            param["voiceInfo"] = filePath
            param["voiceTime"] = duration.toString()
            param["fileMd5"] = md5
            param["fileSize"] = size.toString()
        }

        LoadingDialog.show(context)
        service.wishbottleSendout(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LoadingDialog.dismiss()
                if (it.code == 200) {
                    dismiss()
                } else if (it.code == 10010) {
                    DialogHelper.showConfirmDialog(
                        context,
                        "",
                        "<p>寄愿入海<font color=\"#0498FF\">需完成实名认证</font>，即可扬帆远航</p>",
                        "去认证",
                        "取消",
                        object : OnConfirmListener {
                            override fun onConfirm() {
                                JumpUtils.startRealIdStep1Activity(context)
                            }

                        })
                } else {
                    Toaster.show(it.message)
                }
            }, {
                LoadingDialog.dismiss()
                Toaster.show("网络异常，请重试")
                it.printStackTrace()
            })


    }


    /**
     * Sets the state before stopping, so onPlaybackStop finds it is no longer "开始试听" and does not
     * repeat the icon change.
     */
    private fun endlisteningTest() {
        recordStatus = "结束试听"
        imgUserPlay.setImageResource(R.mipmap.icon_play_f48fd8)
        audioManager?.stopPlayback()
    }


    /**
     * Sets the state before playback starts, so onPlaybackStop can recognise that a preview was
     * running.
     */
    private fun listeningTest() {
        recordStatus = "开始试听"
        imgUserPlay.setImageResource(R.mipmap.icon_stop_f48fd8)
        audioManager?.startPlayback(voiceFile)
    }

    /**
     * 开始录音
     */
    private fun beginVoice() {
        // The status changes before startRecording, so the next tap on the button routes to
        // endVoice.
        recordStatus = "开始录制"
        ivStartVoice.setImageResource(R.mipmap.icon_wishing_bottle_voice_recoding)
        tvStartVoiceTime.text = "00:00"
        circleProgressBar.visibility = View.VISIBLE
        audioRecorder.startRecording()
    }

    private fun endVoice() {
        // If the recorder has already stopped, only the controls are reset. The layout and
        // voiceFile are left alone.
        if (!audioRecorder.isRecording()) {
            resetVoice()
            return
        }


        audioRecorder.stopRecording()

        // duration holds the last whole-second update. A clip of 4 s is rejected and a clip of 5 s
        // is kept.
        if (duration < 5) {
            Toaster.show("录制时间太短")
            duration = 0
            voiceFile = null
            resetVoice()
            return
        }

        // The switch to the preview layout runs 200 ms later on the main looper. A completion
        // callback arriving in this window still sees a status that is not "未录制", so the file is
        // stored.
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
     * 重置按钮
     */
    private fun resetVoice() {
        // Resets only the status, duration and record controls. voiceFile and the layout
        // visibility are not touched. It is used for recorder errors and too-short clips.
        recordStatus = "未录制"
        duration = 0
        ivStartVoice.setImageResource(R.mipmap.icon_wishing_bottle_voice_start)
        tvStartVoiceTime.text = "点击录制"
        circleProgressBar.currentProgress = 0
        circleProgressBar.visibility = View.INVISIBLE
    }

    /**
     * Replaces any existing input filters with a single length filter.
     */
    fun AppCompatEditText.setMaxLength(maxLength: Int) {
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    /**
     * Makes the popup as wide as the app window.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }

    /**
     * Stops and releases the player first, then stops the recorder if it is active, then releases
     * it. audioRecorder is lateinit, so this relies on onCreate having run.
     */
    override fun onDismiss() {
        super.onDismiss()
        audioManager?.release()
        audioManager = null
        if (audioRecorder.isRecording()) {
            audioRecorder.stopRecording()
        }
        audioRecorder.release()
    }
}
