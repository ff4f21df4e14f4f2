/*
 * Runs a screen where the user records a short voice sample, plays it back, confirms it and
 * uploads it through the view model. A single string field, recordStatus, acts as a state machine:
 * the record button's click handler branches on it, and the helper methods and the recorder and
 * playback callbacks each move it to the next state and show or hide the matching views. Recording
 * goes through a WebRtcAudioRecorder, whose callbacks deliver the finished file and the running
 * duration. Playback of that file goes through an AudioRecorderManager, whose stop callback
 * returns the UI to the matching idle state. The recorder has to be set up in initView before any
 * click can start it, and both audio objects are released in onDestroy.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.utils.FileUtils
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.PermissionDescription
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivitySoundsignBinding
import com.lanrenia.xiyuApp.im.audio.AudioRecorderManager
import com.lanrenia.xiyuApp.im.audio.WebRtcAudioRecorder
import com.lanrenia.xiyuApp.im.interfaces.PlaybackCallback
import com.lanrenia.xiyuApp.mine.model.SoundSignViewModel
import androidx.core.content.ContextCompat
import java.io.File
import kotlinx.coroutines.Job

/**
 * recordStatus, voiceFile and duration together describe the current sample, and resetVoice clears
 * all three as a group.
 */
class SoundsignActivity :
    BaseActivity<SoundSignViewModel, ActivitySoundsignBinding>(R.layout.activity_soundsign, 143) {
    /**
     * Only playback is driven through this manager here. It is set to null in onDestroy, so any
     * later call made through ?. does nothing.
     */
    private var audioManager: AudioRecorderManager? = null
    var outputFile: File? = null
    private var timerJob: Job? = null
    /**
     * Whole seconds of the current recording, written by onRecordDurationUpdate. It must be above
     * zero to confirm, at least 5 to pass endVoice's check, and it is sent as a string with the
     * upload.
     */
    private var duration = 0
    /**
     * Only onRecordComplete sets this; createBtn refuses to upload while it is null.
     */
    private var voiceFile: File? = null
    private var mType = ""// 1 显示“提交认证”，否则显示“确定”
    /**
     * The current step of the record and listen flow. Each value is matched literally in the
     * ivStartVoice click handler and in onPlaybackStop, so changing one string means changing
     * every comparison.
     */
    private var recordStatus = "未录制"

    private var voicePath = ""
    private var url = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // Falls back to an empty type when the intent or the extra is missing, which selects the
        // non-certification button label.
        mType = intent?.getStringExtra("type") ?: ""
        outputFile = File(
            FileUtils.getPath(this), "${System.currentTimeMillis()}" + ".m4a"
        )
    }

    private lateinit var audioRecorder: WebRtcAudioRecorder

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        GlideUtils.loadRes(
            binding.voiceLeft.context, R.mipmap.icon_voice_left, binding.voiceLeft
        )
        GlideUtils.loadRes(
            binding.voiceRight.context, R.mipmap.icon_voice_right, binding.voiceRight
        )
        // audioRecorder is lateinit, so it must be assigned here before the click handlers or
        // onDestroy touch it.
        audioRecorder = WebRtcAudioRecorder.create(this)
        // 创建录制配置
        val config = WebRtcAudioRecorder.AudioRecordConfig.Builder().build()

        // 初始化录制器
        audioRecorder.init(config, object : WebRtcAudioRecorder.RecordCallback {
            override fun onRecordStart(filePath: File) {
                LogUtil.e("开始录制：${filePath.name}")
            }

            // Keeps the finished file as the sample to upload and marks the flow as ended,
            // independently of endVoice's delayed check.
            override fun onRecordComplete(file: File, duration: Long) {
                LogUtil.e("录制完成：${file.absolutePath}")
                recordStatus = "录制结束"
                voiceFile = file
                voicePath = voiceFile!!.absolutePath
                LogUtil.e(voicePath)
            }

            // Any recorder error sends the flow back to the initial not-recorded state.
            override fun onRecordError(error: String, exception: Exception?) {
                LogUtil.e("错误：$error")
                Toaster.show(error)
                resetVoice()
            }

            override fun onRecordStopped() {
                LogUtil.e("录制停止")
            }

            // Shows the same finished layout as a successful endVoice. This callback does not
            // change recordStatus; onRecordComplete is the callback that sets the ended value.
            override fun onRecordMaxDurationReached() {
                Toaster.show("录制结束，最大可录制60秒")
                binding.ivStartVoice?.setImageResource(R.mipmap.ic_recod_finish)
                binding.tvStartVoiceTime?.visibility = View.VISIBLE
                binding.tvStartVoiceTips?.text = "点击试听"
                binding.tvStartVoiceTips?.visibility = View.VISIBLE
                binding.voiceLeft.visibility = View.GONE
                binding.voiceRight.visibility = View.GONE
                binding.deleteVoice?.visibility = View.VISIBLE
                binding.confimVoice?.visibility = View.VISIBLE
                binding.tvEdit?.visibility = View.GONE
            }

            override fun onRecordDurationUpdate(duration: Long) {
                // Duration arrives in milliseconds and is cut down to whole seconds. For example,
                // 7400 becomes 7 and shows "00:07", while 23000 shows "00:23".
                val seconds = duration / 1000
                LogUtil.e("当前时长：${seconds}秒")
                // 更新UI显示录制时长
                this@SoundsignActivity.duration = seconds.toInt()
                binding.tvStartVoiceTime?.text = if (seconds < 10) {
                    "00:0$seconds"
                } else "00:$seconds"
            }

            override fun onNoiseSuppressionStatus(
                success: Boolean, level: Int
            ) {
            }
        })
        audioManager = AudioRecorderManager(this).also {
            it.setPlaybackCallback(object : PlaybackCallback {
                override fun onPlaybackStart() {
                }

                // The branch taken depends on whether the clip was playing in the confirmed flow
                // or in the preview before confirming. In any other state, a stop changes nothing.
                override fun onPlaybackStop() {
                    if (recordStatus == "开始保存试听") {
                        recordStatus = "结束保存试听"

                        binding.ivStartVoice?.setImageResource(R.mipmap.ic_recod_finish)
                        binding.tvStartVoiceTime?.visibility = View.VISIBLE
                        binding.tvStartVoiceTips?.visibility = View.GONE
                        binding.voiceLeft.visibility = View.GONE
                        binding.voiceRight.visibility = View.GONE
                        binding.confimVoice?.visibility = View.GONE
                        binding.deleteVoice?.visibility = View.GONE
                        binding.tvEdit?.visibility = View.VISIBLE
                    } else if (recordStatus == "开始试听") {
                        recordStatus = "结束试听"
                        binding.ivStartVoice?.setImageResource(R.mipmap.ic_recod_finish)
                        binding.tvStartVoiceTime?.visibility = View.VISIBLE
                        binding.tvStartVoiceTips?.text = "点击试听"
                        binding.tvStartVoiceTips?.visibility = View.VISIBLE
                        binding.voiceLeft.visibility = View.GONE
                        binding.voiceRight.visibility = View.GONE
                        binding.confimVoice?.visibility = View.VISIBLE
                        binding.deleteVoice?.visibility = View.VISIBLE
                        binding.tvEdit?.visibility = View.GONE
                    }

                }

                override fun onPlaybackProgress(
                    currentPosition: Int, duration: Int
                ) {
                }

                override fun onPlaybackFailed(error: String) {
                }
            })
        }
        // Only the exact string "1" selects the certification label.
        if (mType == "1") {
            binding.createBtn?.text = "提交认证"
        } else {
            binding.createBtn?.text = "确定"
        }
    }

    override fun loadData() {
        super.loadData()
        // Asks for a random prompt text, which arrives through randomLiveData, observed in
        // initEvent.
        mViewModel.getVoiceTextRandom()
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.randomLiveData.observe(this) {
            it.data?.let { info ->
                binding!!.tvTipContent?.text = info
            }
        }
        // Any emission of the upload result closes the screen, whatever it contains.
        mViewModel.updateVoiceLiveData.observe(this) {
            finish()
        }
        binding.actionBar.backIcon?.setOnClickListener {
            finish()
        }
        // Every tap first requests microphone permission, including taps that only play or stop
        // playback. If permission is denied, a toast appears and recordStatus stays unchanged.
        binding.ivStartVoice?.setOnClickListener {
            XXPermissions.with(this)
                .description(PermissionDescription())
                .permission(Manifest.permission.RECORD_AUDIO)
                .request { _, all ->
                    if (!all) {
                        Toaster.show("请授予录音")
                        return@request
                    }

                    // A tap starts recording, stops it, or toggles playback. The preview pair
                    // 开始试听/结束试听 and the confirmed pair 开始保存试听/结束保存试听 alternate on each tap, and
                    // 录制结束 and 保存试听 are the entry points into those pairs.
                    when (recordStatus) {
                        "未录制" -> beginVoice()
                        "保存试听" -> savelisteningTest()
                        "开始录制" -> endVoice()
                        "录制结束" -> {
                            listeningTest()
                        }

                        "开始试听" -> {
                            endlisteningTest()
                        }

                        "结束试听" -> {
                            listeningTest()
                        }

                        "开始保存试听" -> {
                            endSavelisteningTest()
                        }

                        "结束保存试听" -> {
                            savelisteningTest()
                        }

                    }
                }

        }
        // Returns to the not-recorded state and also clears voicePath, which resetVoice leaves
        // untouched.
        binding.deleteVoice?.setOnClickListener {
            resetVoice()
            voiceFile = null
            voicePath = ""
            duration = 0
        }
        // Confirming moves to the saved state and repaints createBtn's gradient. With zero
        // recorded seconds, it only shows a toast.
        binding.confimVoice?.setOnClickListener {
            if (duration <= 0) {
                Toaster.show("请录制你的声音")
                return@setOnClickListener
            }
            recordStatus = "保存试听"
            binding.confimVoice?.visibility = View.GONE
            binding.deleteVoice?.visibility = View.GONE
            binding.tvStartVoiceTips?.visibility = View.GONE
            binding.voiceLeft.visibility = View.GONE
            binding.voiceRight.visibility = View.GONE
            binding.tvEdit.visibility = View.VISIBLE
            binding.createBtn?.shapeBuilder?.setShapeGradientStartColor(
                ContextCompat.getColor(
                    this, R.color.color_7654D5
                )
            )?.into(binding.createBtn)
            binding.createBtn?.shapeBuilder?.setShapeGradientEndColor(
                ContextCompat.getColor(
                    this, R.color.color_BD8CF2
                )
            )?.into(binding.createBtn)

        }
        // Re-record: if recording is still active, this stops it the same way the main button
        // does; otherwise endVoice resets everything and stops playback.
        binding.tvEdit.setOnClickListener {
            endVoice()
        }
        // Uploading needs voiceFile, which only onRecordComplete provides. Duration is not checked
        // again here.
        binding.createBtn?.setOnClickListener {
            if (voiceFile == null) {
                Toaster.show("请录制你的声音")
                return@setOnClickListener
            }

            uploadFile(voiceFile!!)


        }
    }

    private fun uploadFile(file: File) {
        mViewModel.uploadVoiceInfo(duration.toString(), file)
    }

    /**
     * Plays the confirmed sample. When playback stops, onPlaybackStop switches the state to
     * 结束保存试听.
     */
    private fun savelisteningTest() {
        recordStatus = "开始保存试听"
        binding.ivStartVoice?.setImageResource(R.mipmap.ic_recoding)
        binding.tvStartVoiceTips?.visibility = View.GONE
        binding.confimVoice?.visibility = View.GONE
        binding.deleteVoice?.visibility = View.GONE
        binding.voiceLeft.visibility = View.GONE
        binding.voiceRight.visibility = View.GONE
        binding.tvEdit.visibility = View.VISIBLE

        saveLisetener()
    }

    /**
     * recordStatus is set before stopPlayback so that, if the manager reports the stop through
     * onPlaybackStop, neither of that callback's branches matches.
     */
    private fun endSavelisteningTest() {
        recordStatus = "结束保存试听"
        audioManager?.stopPlayback()
        binding.ivStartVoice?.setImageResource(R.mipmap.ic_recod_finish)
        binding.tvStartVoiceTips?.visibility = View.GONE
        binding.confimVoice?.visibility = View.GONE
        binding.deleteVoice?.visibility = View.GONE
        binding.voiceLeft.visibility = View.GONE
        binding.voiceRight.visibility = View.GONE
        binding.tvEdit.visibility = View.VISIBLE
    }

    /**
     * Like endSavelisteningTest, the state is set before playback stops. This method then restores
     * the preview controls: delete, confirm and the "tap to listen" tip.
     */
    private fun endlisteningTest() {
        recordStatus = "结束试听"
        audioManager?.stopPlayback()
        binding.ivStartVoice?.setImageResource(R.mipmap.ic_recod_finish)
        binding.tvStartVoiceTips?.text = "点击试听"
        binding.voiceLeft.visibility = View.GONE
        binding.voiceRight.visibility = View.GONE
        binding.tvStartVoiceTips?.visibility = View.VISIBLE
        binding.tvStartVoiceTime?.visibility = View.VISIBLE
        binding.deleteVoice?.visibility = View.VISIBLE
        binding.confimVoice?.visibility = View.VISIBLE
        binding.tvEdit.visibility = View.GONE

    }

    /**
     * Plays the unconfirmed sample. All action buttons are hidden until onPlaybackStop or a second
     * tap ends playback.
     */
    private fun listeningTest() {
        recordStatus = "开始试听"
        binding!!.ivStartVoice.setImageResource(R.mipmap.ic_recoding)
        binding!!.tvStartVoiceTips.text = "试听中"
        binding!!.tvStartVoiceTips.visibility = View.VISIBLE
        binding!!.voiceLeft.visibility = View.GONE
        binding!!.voiceRight.visibility = View.GONE
        binding!!.deleteVoice.visibility = View.GONE
        binding!!.confimVoice.visibility = View.GONE
        binding!!.tvEdit.visibility = View.GONE
        lisetener()

    }

    /**
     * Sets the visible timer to 00:00 before starting, and onRecordDurationUpdate overwrites it as
     * recording goes on.
     */
    private fun beginVoice() {
        recordStatus = "开始录制"
        binding.ivStartVoice.setImageResource(R.mipmap.ic_recoding)
        binding.tvStartVoiceTips.text = "录制中"
        binding.voiceLeft.visibility = View.VISIBLE
        binding.voiceRight.visibility = View.VISIBLE
        binding.tvStartVoiceTips.visibility = View.VISIBLE
        binding.tvStartVoiceTime.visibility = View.VISIBLE
        binding.tvStartVoiceTime.text = "00:00"
        binding.deleteVoice.visibility = View.GONE
        binding.confimVoice.visibility = View.GONE
        binding.tvEdit.visibility = View.GONE
        audioRecorder.startRecording()


    }

    private fun endVoice() {
        // Also reached from tvEdit when no recording is running, and in that case it acts as a
        // full reset that also stops any playback.
        if (!audioRecorder.isRecording()) {
            resetVoice()
            audioManager?.stopPlayback()
            return
        }
        audioRecorder.stopRecording()
        // The check runs 200 ms later on the main thread and reads whatever duration the last
        // update stored. For example, 4 seconds resets the flow with a toast, while 5 seconds
        // moves to 录制结束 with the listen, delete and confirm controls showing.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // 录制不足5秒视为无效，重置
                if (duration < 5) {
                    Toaster.show("录制时间太短")
                    duration = 0
                    resetVoice()
                    return@postDelayed
                }
                recordStatus = "录制结束"
                binding.ivStartVoice?.setImageResource(R.mipmap.ic_recod_finish)
                binding.tvStartVoiceTime?.visibility = View.VISIBLE
                binding.tvStartVoiceTips?.text = "点击试听"
                binding.tvStartVoiceTips?.visibility = View.VISIBLE
                binding.voiceLeft.visibility = View.GONE
                binding.voiceRight.visibility = View.GONE
                binding.deleteVoice?.visibility = View.VISIBLE
                binding.confimVoice?.visibility = View.VISIBLE
                binding.tvEdit?.visibility = View.GONE
            }, 200)
    }

    /**
     * Returns to the initial state: clears the sample file and its duration, restores the start
     * icon, and hides the playback, confirm and edit controls.
     */
    private fun resetVoice() {
        recordStatus = "未录制"
        voiceFile = null
        duration = 0
        binding.ivStartVoice.setImageResource(R.mipmap.ic_start_voice)
        binding?.tvStartVoiceTips?.text = "点击录制"
        binding?.tvStartVoiceTips?.visibility = View.VISIBLE
        binding?.tvStartVoiceTime?.text = "00:00"
        binding.voiceLeft.visibility = View.GONE
        binding.voiceRight.visibility = View.GONE
        binding.deleteVoice?.visibility = View.GONE
        binding.confimVoice?.visibility = View.GONE
        binding.tvEdit?.visibility = View.GONE
    }

    private fun startRecord() {
        audioManager?.startRecording(outputFile!!)
    }

    private fun saveLisetener() {
        // Plays voiceFile as it currently stands; this is the same call as lisetener, and only the
        // state set by the caller differs.
        audioManager?.startPlayback(voiceFile)
    }

    private fun lisetener() {
        audioManager?.startPlayback(voiceFile)
    }

    override fun onDestroy() {
        super.onDestroy()
        audioManager?.release()
        audioManager = null
        // A recording still running when the screen closes is stopped before the recorder is
        // released, after the playback manager has already been released.
        if (audioRecorder.isRecording()) {
            audioRecorder.stopRecording()
        }
        audioRecorder.release()
    }

}
