/*
 * Records a voice clip of up to 60 seconds with WebRtcAudioRecorder, plays it back through
 * AudioRecorderManager, lets the user attach a topic, then uploads the file and posts it as a
 * forum entry. The lifecycle hooks run in order: initData reads the topic from the intent,
 * initView wires the recorder and playback callbacks, loadData asks for hot topics, and initEvent
 * connects observers and click handlers. One string field, recordStatus, acts as a state machine.
 * Every tap on the record button, and every playback-stop callback, branches on that field.
 * voiceFile and duration carry the finished recording through to upload.
 */
package com.lanrenia.xiyuApp.commounity.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.HotTopicBean
import com.lanrenia.baselib.event.ReflushDynamicEvent
import com.lanrenia.baselib.event.TopicEvent
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.FileUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.PermissionDescription
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.commounity.model.PublicVoiceViewModel
import com.lanrenia.xiyuApp.databinding.ActivityPublicVoiceBinding
import com.lanrenia.xiyuApp.im.audio.AudioRecorderManager
import com.lanrenia.xiyuApp.im.audio.WebRtcAudioRecorder
import com.lanrenia.xiyuApp.im.interfaces.PlaybackCallback
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.io.File
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.LiveEventBus

class PublicVoiceActivity : BaseActivity<PublicVoiceViewModel, ActivityPublicVoiceBinding>(
    R.layout.activity_public_voice, 117
) {

    // 录音管理器
    private var audioManager: AudioRecorderManager? = null
    /**
     * Holds the current recording state as an exact string literal compared in several places, so
     * renaming a state means changing every assignment and every comparison.
     */
    private var recordStatus = "未录制"
    /**
     * Set only in onRecordComplete and cleared by resetVoice; publishing is refused while it is
     * null.
     */
    private var voiceFile: File? = null
    /**
     * Whole seconds of the last duration update; it drives the progress bar, the too-short check,
     * the length label and the value sent to addForum.
     */
    private var duration: Int = 0
    private var voicePath: String = ""
    private lateinit var audioRecorder: WebRtcAudioRecorder

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()

        // Missing extras become empty strings, and an empty mTopicId means no topic is chosen.
        mTopicId = intent?.getStringExtra("topicId") ?: ""
        mTopicName = intent?.getStringExtra("topicName") ?: ""

        // The name is the current time in milliseconds with an .m4a suffix, for example
        // 1700000000000.m4a; only startRecord uses this file.
        outputFile = File(FileUtils.getPath(this@PublicVoiceActivity), "${System.currentTimeMillis()}.m4a")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        audioManager = AudioRecorderManager(this)
        audioRecorder = WebRtcAudioRecorder.create(this)

        //使用自定义配置
        val customConfig = WebRtcAudioRecorder.AudioRecordConfig.Builder()
            .build()

        // These callbacks move the screen between the recording and finished states; only
        // onRecordComplete assigns voiceFile, so publishing needs this callback to have fired.
        audioRecorder.init(customConfig, object : WebRtcAudioRecorder.RecordCallback {
            override fun onRecordStart(outputFile: File) {
                LogUtil.e("开始录制：" + outputFile.name)
            }

            override fun onRecordComplete(outputFile: File, totalDuration: Long) {
                recordStatus = "录制结束"
                voiceFile = outputFile
                voicePath = outputFile.absolutePath
            }

            override fun onRecordError(error: String, exception: Exception?) {
                Toaster.show("录制失败，请重试")
                // An error returns everything to the "未录制" state and drops any earlier file.
                resetVoice()
            }

            override fun onRecordStopped() {
                LogUtil.e("录制停止")
            }

            // Puts the UI into the same finished layout as endVoice's delayed block; it does not
            // change recordStatus itself.
            override fun onRecordMaxDurationReached() {
                Toaster.show("录制结束，最大可录制60秒")
                binding.ivStartVoice?.setImageResource(R.mipmap.ic_recod_finish_public)
                binding.tvStartVoiceTime?.visibility = View.VISIBLE
                binding.circleProgressBar?.visibility = View.GONE
                binding.circleProgressBar?.currentProgress = 0
                binding.tvStartVoiceTips?.text = "点击试听"
                binding.tvStartVoiceTips?.visibility = View.VISIBLE
                binding.deleteVoice?.visibility = View.VISIBLE
                binding.confimVoice?.visibility = View.VISIBLE
            }

            override fun onRecordDurationUpdate(currentDuration: Long) {
                // Integer division truncates, so 7400 ms gives 7 seconds and 23000 ms gives 23.
                val seconds = currentDuration / 1000
                LogUtil.e("当前时长：${seconds}秒")

                val cc = seconds.toInt()
                duration = cc

                // Pads single digits only, so 7 shows as "00:07" and 23 as "00:23"; minutes are
                // always shown as 00.
                val min = if (cc < 10) {
                    "00:0$cc"
                } else {
                    "00:$cc"
                }

                binding.tvStartVoiceTime?.text = min

                // The progress bar is fed whole seconds, so it advances one step per second.
                binding.circleProgressBar?.currentProgress = duration
            }

            override fun onNoiseSuppressionStatus(hardwareNsDisabled: Boolean, softwareNsLevel: Int) {
            }

        })

        audioManager?.setPlaybackCallback(object : PlaybackCallback {
            override fun onPlaybackStart() {

            }

            // Playback that ends restores the UI for whichever preview mode started it. The end
            // methods set a "结束…" status before calling stopPlayback, so a stop callback that
            // follows matches neither branch and leaves the UI as is.
            override fun onPlaybackStop() {
                if (recordStatus == "开始保存试听") {
                    recordStatus = "结束保存试听"
                    binding.ivStartVoice?.setImageResource(R.mipmap.ic_recod_finish_public)
                    binding.tvStartVoiceTime?.visibility = View.VISIBLE
                    binding.tvStartVoiceTips?.visibility = View.GONE
                    binding.confimVoice?.visibility = View.GONE
                    binding.deleteVoice?.visibility = View.GONE
                } else if (recordStatus == "开始试听") {
                    recordStatus = "结束试听"
                    binding.ivStartVoice?.setImageResource(R.mipmap.ic_recod_finish_public)
                    binding.tvStartVoiceTime?.visibility = View.VISIBLE
                    binding.tvStartVoiceTips?.text = "点击试听"
                    binding.tvStartVoiceTips?.visibility = View.VISIBLE
                    binding.confimVoice?.visibility = View.VISIBLE
                    binding.deleteVoice?.visibility = View.VISIBLE
                }
            }

            override fun onPlaybackFailed(error: String) {

            }

            override fun onPlaybackProgress(current: Int, duration: Int) {

            }
        })

        // A topic passed in the intent is shown as "#name" straight away, before hot topics load.
        if (mTopicId.isNotEmpty()) {
            binding.tvContent?.visibility = View.VISIBLE
            binding.tvContent?.text = "#$mTopicName"
        }

    }

    override fun loadData() {
        super.loadData()
        mViewModel.hotTopic()
    }

    override fun initEvent() {
        super.initEvent()

        // A topic picked on the topic screen replaces the current one; the getTagPosition comment
        // covers how the highlighted tag is found.
        LiveEventBus.observe("topic_result", this) { event: TopicEvent? ->
            if (event != null) {
                binding.tvContent?.visibility = View.VISIBLE
                binding.tvContent?.text = "#${event.topicName}"
                mTopicName = event.topicName
                mTopicId = event.topicId
                // Rebuilt after the new id is set, so the new topic's tag is the one highlighted.
                setTag(hotTopicData)
            }
        }

        mViewModel.hotTopicLiveData.observe(this) {
            // The list is replaced in place only when data is non-null, so setTag's callbacks,
            // which index hotTopicData, stay consistent with the adapter.
            if (it.data != null) {
                hotTopicData.clear()
                hotTopicData.addAll(it.data!!)
                setTag(hotTopicData)
            }
        }

        // A successful post tells other screens to refresh their dynamics and closes this one.
        mViewModel.addForumLiveData.observe(this) {
            GreenEventBus.post(ReflushDynamicEvent(""))
            finish()
        }

        binding.actionBar?.backIcon?.setOnClickListener(NoMultiClickListener {
            // The discard dialog appears only when a topic is chosen or a recording exists;
            // otherwise back closes at once.
            if (mTopicName.isNotEmpty() || voiceFile != null) {
                DialogHelper.showConfirmDialog(
                    this@PublicVoiceActivity, "",
                    "确定放弃编辑的内容吗?", "确定", "取消",
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            finish()
                        }
                    })
            } else {
                finish()
            }
        })

        binding.actionBar.flActionbarRight?.setOnClickListener(NoMultiClickListener {
            // voiceFile is non-null only after a completed recording, which also guards the
            // non-null assertion in uploadFile.
            if (voiceFile == null) {
                Toaster.show("请录制你的声音")
                return@NoMultiClickListener
            }
            uploadFile(voiceFile)
        })

        binding.ivStartVoice?.setOnClickListener {
            XXPermissions.with(this)
                .description(PermissionDescription())
                .permission("android.permission.RECORD_AUDIO")
                .request { permissions, allGranted ->
                    if (!allGranted) {
                        Toaster.show("请授予录音和存储权限")
                        return@request
                    }
                    // Transitions: "未录制" starts recording and "开始录制" stops it. "录制结束" and "结束试听"
                    // start a preview, which "开始试听" stops. "保存试听" and "结束保存试听" start the
                    // post-confirm preview, which "开始保存试听" stops. Any other value does nothing.
                    when (recordStatus) {
                        "未录制" -> {
                            beginVoice()
                        }

                        "开始录制" -> {
                            endVoice()
                        }

                        "录制结束" -> {
                            listeningTest()
                        }

                        "开始试听" -> {
                            endlisteningTest()
                        }

                        "结束试听" -> {
                            listeningTest()
                        }

                        "保存试听" -> {
                            savelisteningTest()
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


        binding.deleteVoice?.setOnClickListener {
            // resetVoice already clears voiceFile and duration; voicePath is cleared only here.
            resetVoice()
            voiceFile = null
            voicePath = ""
            duration = 0

        }

        binding.confimVoice?.setOnClickListener {
            // duration is 0 after any reset, so confirming needs a recording that passed
            // endVoice's length check or reached the maximum.
            if (duration <= 0) {
                Toaster.show("请录制你的声音")
                return@setOnClickListener
            }
            // From now on the record button only plays the clip, through the save-preview branch.
            recordStatus = "保存试听"
            binding.layoutVoice?.visibility = View.GONE
            binding.ivClear?.visibility = View.VISIBLE
            binding.voiceLayout?.visibility = View.VISIBLE
            // Shows whole seconds followed by a prime mark, for example 12 seconds as 12’.
            binding.tvVideoLength?.text = "${duration}’"
        }

        binding.ivClear?.setOnClickListener {
            binding.ivClear?.visibility = View.GONE
            binding.voiceLayout?.visibility = View.GONE
            binding.layoutVoice?.visibility = View.VISIBLE
            // Clearing drops voiceFile, so publishing needs a new recording.
            resetVoice()
        }

        binding.tvTopic?.setOnClickListener {
            // The chosen topic comes back through the "topic_result" event observed above.
            JumpUtils.startTopicTypeActivity(this@PublicVoiceActivity, "2")
        }

    }


    /**
     * Used only by startRecord; recording through audioRecorder reports its own file in
     * onRecordComplete.
     */
    var outputFile: File? = null
    /**
     * Nothing shown sets this to true, so onBackPressed forwards only when it is true.
     */
    private var isBack = false
    var hotTopicData = arrayListOf<HotTopicBean>()
    var mTopicId = ""
    var mTopicName = ""

    /**
     * This returns the last index whose id matches mTopicId, or -1 when none matches.
     */
    private fun getTagPosition(tags: List<HotTopicBean>): Int {
        var position = -1
        for ((index, item) in tags.withIndex()) {
            if (item.id == mTopicId) {
                position = index
            }
        }
        return position
    }

    /**
     * Builds a fresh adapter on every call. The selection callbacks index hotTopicData rather than
     * tags, so callers pass hotTopicData itself.
     */
    private fun setTag(tags: List<HotTopicBean>) {
        val mAdapter: TagAdapter<HotTopicBean> = object : TagAdapter<HotTopicBean>(tags) {
            override fun getView(
                parent: FlowLayout, position: Int, hot: HotTopicBean?
            ): View {
                val tv =
                    LayoutInflater.from(applicationContext).inflate(R.layout.item_tag_text, parent, false)
                            as TextView
                // A null title shows as a bare "#".
                tv.text = "#" + (hot?.title ?: "")
                return tv
            }

            override fun onSelected(position: Int, view: View) {
                super.onSelected(position, view)
                LogUtil.e("---------onSelected--------->$position")
                binding.tvContent?.visibility = View.VISIBLE
                binding.tvContent?.text = "#" + (hotTopicData[position].title ?: "")
                mTopicName = hotTopicData[position].title ?: ""
                mTopicId = hotTopicData[position].id ?: ""
            }

            // Deselecting a tag clears the topic completely, including one that came from the
            // intent or the topic screen.
            override fun unSelected(position: Int, view: View) {
                super.unSelected(position, view)
                LogUtil.e("---------unSelected--------->$position")
                binding.tvContent?.visibility = View.GONE
                binding.tvContent?.text = ""
                mTopicName = ""
                mTopicId = ""
            }
        }

        // A topic is preselected only when one is already chosen, from the intent or from a tag,
        // and is among the hot topics.
        val tagPosition = getTagPosition(tags)
        if (mTopicId.isNotEmpty() && tagPosition >= 0) {
            mAdapter.setSelectedList(tagPosition)
        }

        binding.flowTable.adapter = mAdapter
    }

    private fun uploadFile(upFile: File?) {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so leaving the screen cancels the upload; the caller has
            // already ensured the file is non-null.
            val result = mViewModel.upload(upFile!!)
            val url = result?.data?.url
            // An empty or missing URL ends the flow with no message and no post.
            if (url.isNullOrEmpty()) return@launch
            LogUtil.d("长传结果", url)
            // Posts the topic name and id, the uploaded URL and the length in whole seconds as
            // text; the addForumLiveData observer then refreshes and finishes.
            mViewModel.addForum(mTopicName, mTopicId.toString(), result?.data?.url ?: "", duration.toString())
        }
    }

    /**
     * Sets the state and the recording UI before starting the recorder, so duration updates land
     * on a visible "00:00" label and progress bar.
     */
    private fun beginVoice() {
        recordStatus = "开始录制"
        binding.ivStartVoice?.setImageResource(R.mipmap.ic_recoding_public)
        binding.tvStartVoiceTips?.text = "录制中"
        binding.tvStartVoiceTips?.visibility = View.VISIBLE
        binding.tvStartVoiceTime?.visibility = View.VISIBLE
        binding.tvStartVoiceTime?.text = "00:00"
        binding.circleProgressBar?.visibility = View.VISIBLE
        binding.deleteVoice?.visibility = View.GONE
        binding.confimVoice?.visibility = View.GONE
        audioRecorder.startRecording()
    }

    private fun endVoice() {
        // A stop tap while the recorder is not running just returns to the initial state.
        if (!audioRecorder.isRecording()) {
            resetVoice()
            return
        }
        audioRecorder.stopRecording()
        // duration holds the last whole second reported, so a clip whose last update was 4900 ms
        // counts as 4 and is discarded as too short.
        if (duration < 5) {
            Toaster.show("录制时间太短")
            duration = 0
            resetVoice()
            return
        }

        // The finished-state UI and the "录制结束" status are applied 200 ms later on the main looper,
        // not at once.
        Handler(Looper.getMainLooper()).postDelayed({
            recordStatus = "录制结束"
            binding.ivStartVoice?.setImageResource(R.mipmap.ic_recod_finish_public)
            binding.tvStartVoiceTime?.visibility = View.VISIBLE
            binding.circleProgressBar?.visibility = View.GONE
            binding.circleProgressBar?.currentProgress = 0
            binding.tvStartVoiceTips?.text = "点击试听"
            binding.tvStartVoiceTips?.visibility = View.VISIBLE
            binding.deleteVoice?.visibility = View.VISIBLE
            binding.confimVoice?.visibility = View.VISIBLE
        }, 200)
    }

    /**
     * 重置录音
     */
    private fun resetVoice() {
        // Returns to the state the record-button switch treats as "start recording", and clears
        // the file and duration that confirm and publish check.
        recordStatus = "未录制"
        voiceFile = null
        duration = 0
        binding.ivStartVoice.setImageResource(R.mipmap.ic_start_voice_public)
        binding.tvStartVoiceTips?.text = "点击录制"
        binding.tvStartVoiceTips?.visibility = View.VISIBLE
        binding.tvStartVoiceTime?.text = "00:00"
        binding.tvStartVoiceTime?.visibility = View.INVISIBLE
        binding.circleProgressBar?.currentProgress = 0
        binding.circleProgressBar?.visibility = View.GONE
        binding.deleteVoice?.visibility = View.GONE
        binding.confimVoice?.visibility = View.GONE
    }

    /**
     * 试听
     */
    private fun listeningTest() {
        recordStatus = "开始试听"
        binding.ivStartVoice?.setImageResource(R.mipmap.ic_recoding_public)
        binding.tvStartVoiceTips?.text = "试听中"
        binding.tvStartVoiceTips?.visibility = View.VISIBLE
        binding.deleteVoice?.visibility = View.GONE
        binding.confimVoice?.visibility = View.GONE
        lisetener()
    }

    /**
     * 结束试听
     */
    private fun endlisteningTest() {
        // The status changes before stopPlayback, so the playback-stop callback does not redo this
        // UI.
        recordStatus = "结束试听"
        audioManager?.stopPlayback()
        binding.ivStartVoice?.setImageResource(R.mipmap.ic_recod_finish_public)
        binding.tvStartVoiceTips?.text = "点击试听"
        binding.tvStartVoiceTips?.visibility = View.VISIBLE
        binding.tvStartVoiceTime?.visibility = View.VISIBLE
        binding.deleteVoice?.visibility = View.VISIBLE
        binding.confimVoice?.visibility = View.VISIBLE
    }

    /**
     * 保存前试听
     */
    private fun savelisteningTest() {
        // Unlike listeningTest, the tips, delete and confirm views stay hidden, because the
        // recording has already been confirmed.
        recordStatus = "开始保存试听"
        binding.ivStartVoice?.setImageResource(R.mipmap.ic_recoding_public)
        binding.tvStartVoiceTips?.visibility = View.GONE
        binding.deleteVoice?.visibility = View.GONE
        binding.confimVoice?.visibility = View.GONE
        saveLisetener()
    }

    /**
     * 保存前结束试听
     */
    private fun endSavelisteningTest() {
        // The status is set before stopping for the same reason as in endlisteningTest.
        recordStatus = "结束保存试听"
        audioManager?.stopPlayback()
        binding.ivStartVoice?.setImageResource(R.mipmap.ic_recod_finish_public)
        binding.tvStartVoiceTips?.visibility = View.GONE
        binding.deleteVoice?.visibility = View.GONE
        binding.confimVoice?.visibility = View.GONE
    }

    /**
     * 开始录制
     */
    private fun startRecord() {
        audioManager?.startRecording(outputFile!!)
    }

    /**
     * 开始保存前试听
     */
    private fun saveLisetener() {
        // Plays voiceFile; onPlaybackStop then returns the UI to "结束保存试听".
        audioManager?.startPlayback(voiceFile)
    }

    /**
     * 开始试听
     */
    private fun lisetener() {
        // Same call as saveLisetener; the state set by the caller decides which onPlaybackStop
        // branch runs.
        audioManager?.startPlayback(voiceFile)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases playback first and nulls the field, so the null-safe calls elsewhere become
        // no-ops.
        audioManager?.release()
        audioManager = null

        // A recording still running is stopped before the recorder is released.
        if (audioRecorder.isRecording()) {
            audioRecorder.stopRecording()
        }
        audioRecorder.release()
    }

    override fun onBackPressed() {
        // System back is passed to the superclass only when isBack is true.
        if (isBack) {
            super.onBackPressed()
        }
    }

}
