/*
 * Runs the voice-authentication screen: it shows the review status from the view model, lets the
 * user pick one voice tag from a grid, optionally upload a photo, record a clip with
 * WebRtcAudioRecorder, play it back through AudioRecorderManager, and then submit. The recording
 * flow is a state machine kept in the recordStatus string; recorder callbacks, playback callbacks
 * and button handlers all read and rewrite it. The id, voiceFile, duration and coverUrl fields
 * collect what the user has chosen until uploadFile sends them to voiceAuth. A successful
 * submission is observed in initEvent, which opens the success screen and closes this one.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.VoiceLineBean
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.PermissionDescription
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityTimberAuthenticationBinding
import com.lanrenia.xiyuApp.im.audio.AudioRecorderManager
import com.lanrenia.xiyuApp.im.audio.WebRtcAudioRecorder
import com.lanrenia.xiyuApp.im.interfaces.PlaybackCallback
import com.lanrenia.xiyuApp.mine.adapter.TimberAuthenticationAdapter
import com.lanrenia.xiyuApp.mine.model.TimberAuthenticationViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import java.io.File
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class TimberAuthenticationActivity : BaseActivity<TimberAuthenticationViewModel,ActivityTimberAuthenticationBinding>(
    R.layout.activity_timber_authentication,147){

    //标签的声音
    private val listBeans: MutableList<VoiceLineBean> = ArrayList()

    /**
     * Assigned in initView; onDestroy releases it unconditionally, so initView must have run
     * first.
     */
    private lateinit var audioRecorder: WebRtcAudioRecorder

    /**
     * Replaced with a new holder on every openGallery call.
     */
    private var imagePickerHolder: ImagePickerHolder? = null

    //上传图片的url
    var coverUrl: String? = null

    /**
     * Stays null until a tag is tapped, and submission is blocked while it is null; a tapped tag
     * with no id stores "" instead.
     */
    var id :String? = null
    private var name :String? = null

    /**
     * Status path: 未录制 → 开始录制 (beginVoice) → 录制结束 (endVoice or onRecordComplete) → 开始试听/结束试听 while
     * previewing → 保存试听 after confirm → 开始保存试听/结束保存试听 while previewing the saved clip; resetVoice
     * returns to 未录制.
     */
    private var recordStatus = "未录制" //录音与试听的状态

    /**
     * Set by onRecordComplete and cleared by resetVoice; submission requires it to be non-null.
     */
    private var voiceFile :File? = null
    private var voicePath :String = ""
    /**
     * Whole seconds of the current recording, taken from onRecordDurationUpdate and sent as a
     * string with the submission.
     */
    var duration :Int = 0

    var mAdapter: TimberAuthenticationAdapter? = null
    private var audioManager: AudioRecorderManager? = null

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun loadData() {
        super.loadData()
        // Three requests whose results arrive through the observers registered in initEvent.
        mViewModel.voiceAuthStatus()
        mViewModel.getVoiceTextRandom()
        mViewModel.getUserVoiceList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mAdapter = TimberAuthenticationAdapter()
        binding.ryTag.layoutManager = GridLayoutManager(this, 3)
        binding.ryTag.adapter = mAdapter
        // Clears every selection flag, marks the tapped position, stores its id and name, then
        // rebinds the adapter so only that cell shows as selected.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            for (bean in listBeans) {
                if (bean == null) continue
                bean.isSelect = false
            }
            listBeans[position]?.isSelect = true
            id = listBeans[position]?.id ?: ""
            name = listBeans[position]?.name ?: ""
            mAdapter?.setList(listBeans)
        }

        audioManager = AudioRecorderManager(this)
        audioManager?.setPlaybackCallback(object : PlaybackCallback {
            override fun onPlaybackStart() {

            }

            override fun onPlaybackProgress(currentPosition: Int, duration: Int) {
                //不用管
            }

            // Chooses the UI by status. A saved-clip preview goes to 结束保存试听 and keeps confirm and
            // delete hidden; a normal preview goes to 结束试听 and shows them again. Other statuses
            // are ignored. endlisteningTest and endSavelisteningTest change the status before
            // calling stopPlayback, so if stopPlayback reports through this callback, no branch
            // here matches.
            override fun onPlaybackStop() {
                if (recordStatus == "开始保存试听") { //试听状态
                    recordStatus = "结束保存试听"
                    binding.ivStartVoice.setImageResource(R.mipmap.ic_recod_finish)
                    binding.tvStartVoiceTime.visibility = View.VISIBLE
                    binding.tvStartVoiceTips.visibility = View.VISIBLE
                    binding.confimVoice.visibility = View.GONE
                    binding.deleteVoice.visibility = View.GONE
                } else if (recordStatus == "开始试听") { //试听状态
                    recordStatus = "结束试听"
                    binding.ivStartVoice.setImageResource(R.mipmap.ic_recod_finish)
                    binding.tvStartVoiceTime.visibility = View.VISIBLE
                    binding.tvStartVoiceTips.text = "点击试听"
                    binding.tvStartVoiceTips.visibility = View.VISIBLE
                    binding.confimVoice.visibility = View.VISIBLE
                    binding.deleteVoice.visibility = View.VISIBLE
                }
            }

            override fun onPlaybackFailed(errorMsg: String) {

            }
        })

        audioRecorder = WebRtcAudioRecorder.create(this)
        // Builds the recorder config with the builder's defaults only.
        var config = WebRtcAudioRecorder.AudioRecordConfig.Builder()
            .build()
        audioRecorder.init(config, object : WebRtcAudioRecorder.RecordCallback {
            override fun onRecordStart(recordedFile: File) {
                LogUtil.e("开始录制：" + recordedFile.name)
            }

            // The duration argument is not read; the duration field keeps the last whole-second
            // value from onRecordDurationUpdate.
            override fun onRecordComplete(
                recordedFile: File,
                duration: Long
            ) {
                LogUtil.e("录制完成：" + recordedFile.absolutePath)
                recordStatus = "录制结束"
                voiceFile = recordedFile
                voicePath = recordedFile.absolutePath
                LogUtil.e(voicePath)
            }

            // resetVoice puts the flow back to 未录制 and clears the file and duration, so the next
            // tap on the record button starts a new recording.
            override fun onRecordError(errorMessage: String, exception: Exception?) {
                LogUtil.e("错误：" + errorMessage)
                Toaster.show("录制失败，请重试")
                resetVoice()
            }

            override fun onRecordStopped() {
                LogUtil.e("录制停止")
            }

            // Shows the same finished controls that endVoice shows, but leaves recordStatus as it
            // is; the other callbacks move the status.
            override fun onRecordMaxDurationReached() {
                Toaster.show("录制结束，最大可录制10秒")
                binding.ivStartVoice.setImageResource(R.mipmap.ic_recod_finish)
                binding.tvStartVoiceTime.visibility = View.VISIBLE
                binding.tvStartVoiceTips.text = "点击试听"
                binding.tvStartVoiceTips.visibility = View.VISIBLE
                binding.deleteVoice.visibility = View.VISIBLE
                binding.confimVoice.visibility = View.VISIBLE
            }

            override fun onRecordDurationUpdate(milliseconds: Long) {
                // Integer division truncates, so 4999 ms gives 4 seconds.
                val seconds = milliseconds / 1000
                LogUtil.e("当前时长：" + seconds + "秒")
                duration = seconds.toInt()
                if (binding?.tvStartVoiceTime != null) {
                    // Pads to two digits: 7 becomes "00:07" and 10 becomes "00:10".
                    binding?.tvStartVoiceTime!!.text =  (if (duration < 10) "00:0" else "00:") + duration
                }
            }

            override fun onNoiseSuppressionStatus(
                isHardwareNsDisabled: Boolean,
                nsLevelDb: Int
            ) {

            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        // Any emission here counts as a successful submission.
        mViewModel.voiceAuthLiveData.observe(this){
            JumpUtils.startSubmitSuccessActivity(this,"音色认证","提交成功")
            finish()
        }
        // Status "1" (under review) and "2" (passed) hide the form and the button. "3" (rejected)
        // shows the button labelled 重新认证, which the cardBtn handler treats as a request to reopen
        // the form. Any other value leaves the layout unchanged.
        mViewModel.voiceAuthStatusLiveData.observe(this){
            it.data?.let {  data ->
                when(data.voiceAuth){
                    "1"->{
                        binding.layoutTimberStatus.visibility = View.VISIBLE
                        binding.layoutTimberSelect.visibility = View.GONE
                        binding.layoutTimberVoice.visibility = View.GONE
                        binding.cardBtn.visibility = View.GONE
                        GlideUtils.loadRes(this, R.mipmap.icon_sign_authing, binding.imgStatus)
                        binding.tvStatus.text = "音色认证审核中"
                    }
                    "2"->{
                        binding.layoutTimberStatus.visibility = View.VISIBLE
                        binding.layoutTimberSelect.visibility = View.GONE
                        binding.layoutTimberVoice.visibility = View.GONE
                        binding.cardBtn.visibility = View.GONE
                        GlideUtils.loadRes(this, R.mipmap.icon_timber_success, binding.imgStatus)
                        binding.tvStatus.text = "音色认证已通过"
                    }
                    "3"->{
                        binding.layoutTimberStatus.visibility = View.VISIBLE
                        binding.layoutTimberSelect.visibility = View.GONE
                        binding.layoutTimberVoice.visibility = View.GONE
                        binding.cardBtn.visibility = View.VISIBLE
                        GlideUtils.loadRes(this, R.mipmap.icon_timber_error, binding.imgStatus)
                        binding.tvStatus.text = "音色认证被拒绝"
                        binding.tvBtn.text = "重新认证"
                    }
                }
            }

        }
        mViewModel.randomLiveData.observe(this){
            it.data?.let { data ->
                binding.tvTipContent.text =data
            }
        }
        // The list is cleared before the null check, so a response without data empties the grid.
        mViewModel.voiceLineLiveData.observe(this){
            listBeans.clear()
            it.data?.let {data ->
                listBeans.addAll(data)
            }
            mAdapter?.setList(listBeans)
        }
        binding.actionBar.backIcon?.setOnClickListener{
            finish()
        }

        binding.layoutTimberPhoto.setOnClickListener{
            openGallery()
        }
        binding.ivStartVoice.setOnClickListener{
            // Permission is requested on every tap; the recording action runs only when it is
            // granted.
            XXPermissions.with(this)
                // 申请单个权限
                ?.description(PermissionDescription())
                ?.permission("android.permission.RECORD_AUDIO")
                ?.request { permissions: MutableList<String?>, allGranted: Boolean ->
                    if(allGranted) {
                        // Each status maps to its next step; a status not listed here does nothing
                        // on tap.
                        when(recordStatus){
                            "未录制"-> {
                                beginVoice()
                            }
                            "开始录制" ->{
                                endVoice()
                            }
                            "录制结束"->{
                                listeningTest()//开始试听
                            }
                            "开始试听"->{
                                endlisteningTest() //结束试听
                            }
                            "结束试听"->{
                                listeningTest() //开始试听
                            }
                            "保存试听"->{
                                savelisteningTest()//开始试听
                            }
                            "开始保存试听"->{
                                endSavelisteningTest()//结束试听
                            }
                            "结束保存试听"->{
                                savelisteningTest()//开始试听
                            }
                        }
                    } else {
                        Toaster.show("请授予录音权限")
                        return@request
                    }
                }
        }
        // resetVoice already clears voiceFile and duration; this handler also clears voicePath.
        binding.deleteVoice.setOnClickListener{
            resetVoice()
            voiceFile = null
            voicePath = ""
            duration = 0
        }
        binding.confimVoice.setOnClickListener{
            // A duration of 0 means nothing has been recorded, or the last attempt was reset.
            if (duration <= 0) {
                Toaster.show("请录制你的声音") //提示文案
                return@setOnClickListener
            }
            // Moves into the saved state, so later taps on the record button call
            // savelisteningTest instead of listeningTest.
            recordStatus = "保存试听"
            binding.confimVoice.visibility = View.GONE
            binding.deleteVoice.visibility = View.GONE
            binding.tvStartVoiceTips.visibility = View.VISIBLE
            binding.tvStartVoiceTips.text = "编辑"
            binding.cardBtn.setCardBackgroundColor(Color.parseColor("#5C52C2")) //改变颜色
        }
        binding.tvStartVoiceTips.setOnClickListener{
            // Acts only in the saved state, where the label reads 编辑. The recorder is idle there,
            // so endVoice falls through to resetVoice, and the user starts again from 未录制.
            if(binding.tvStartVoiceTips.text.equals("编辑")){
                audioManager?.stopPlayback()
                endVoice()
            }
        }

        binding.cardBtn.setOnClickListener{
            // The label reads 提交认证 only after the form has been shown or relabelled; after a
            // rejection it reads 重新认证 and takes the else branch.
            if(binding.tvBtn.text == "提交认证"){
                if(id == null){
                    Toaster.show("请选择认证音色") //提示文案
                    return@setOnClickListener
                }
                if(voiceFile == null){
                    Toaster.show("请录制你的声音") //提示文案
                    return@setOnClickListener
                }
                // voiceFile was checked for null two lines above.
                uploadFile(voiceFile!!)
            }else{
                binding.layoutTimberStatus.visibility = View.GONE
                binding.layoutTimberSelect.visibility = View.VISIBLE
                binding.layoutTimberVoice.visibility = View.VISIBLE
                binding.tvBtn.text = "提交认证"
            }
        }
    }

    /**
     * 打开相册
     */
    private fun openGallery() {
        imagePickerHolder = ImagePickerHolder(this)
        imagePickerHolder!!.setCallBack(object : ImagePickerHolder.OnResultCallback {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (!result.isNullOrEmpty()) {
                    // Uses the cropped file when the picker cropped the image, and the original
                    // path otherwise.
                    val path =
                        if (result[0].isCut) result[0]!!.cutPath else result[0]!!.realPath
                    uploadFiles(path)
                }
            }

            override fun onCancel() {

            }
        })
        imagePickerHolder?.show()
    }

    /**
     * Uploads the cover photo. On success it stores coverUrl and updates the preview and labels;
     * an empty path or empty returned URL leaves everything unchanged.
     */
    private fun uploadFiles(path: String){
        if (path.isEmpty()) return
        // lifecycleScope cancels this coroutine if the activity is destroyed while the upload is
        // pending.
        lifecycleScope.launch {
            // 创建 File 对象
            val file = File(path)
            // 直接调用 suspend 函数，不需要回调
            val response = mViewModel.upload(file)
            if (response.data?.url.isNullOrEmpty()) return@launch
            coverUrl = response.data?.url ?: ""
            GlideUtils.loadUrl( BaseLibSDK.getContext(),response.data?.url?:"",binding.imgAddPhoto)
            binding.tvAddPhotoTitle.text = "添加完成"
            binding.tvAddPhotoSub.text = "快去进行文段朗读吧"
            binding.imgAddPhotoTimber.setImageResource(R.mipmap.icon_add_photo_timber_clear)
        }
    }

    /**
     * Uploads the recording, then submits the tag id, the duration in seconds, the voice URL and
     * coverUrl, which is "" when no photo was added. If no URL comes back, nothing is submitted
     * and no message is shown.
     */
    private fun uploadFile(path: File){
        lifecycleScope.launch {
            // 直接调用 suspend 函数，不需要回调
            val response = mViewModel.upload(path)
            if (response.data?.url.isNullOrEmpty()) return@launch
            mViewModel.voiceAuth(id?:"",duration.toString(),response.data?.url?:"",coverUrl?:"")
        }
    }

    /**
     * Switches the button to its recording look and resets the timer label before starting, so the
     * first duration update overwrites "00:00".
     */
    private fun beginVoice(){
        recordStatus = "开始录制"
        binding.ivStartVoice.setImageResource(R.mipmap.ic_recoding)
        binding.tvStartVoiceTips.text = "录制中"
        binding.tvStartVoiceTips.visibility = View.VISIBLE
        binding.tvStartVoiceTime.visibility = View.VISIBLE
        binding.tvStartVoiceTime.text = "00:00"
        binding.deleteVoice.visibility = View.GONE
        binding.confimVoice.visibility = View.GONE
        audioRecorder.startRecording()
    }

    private fun endVoice(){
        // The edit path in the tvStartVoiceTips handler reaches this branch to discard the clip.
        if(!audioRecorder.isRecording()){
            resetVoice()
            return
        }
        audioRecorder.stopRecording()
        // The length check runs 200 ms after stopRecording, so it reads whatever duration the
        // recorder callbacks have set by then.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            // Clips under five seconds are rejected; for example, 4999 ms truncates to 4 and
            // resets the flow.
            if(duration < 5){
                Toaster.show("录制时间太短")
                duration = 0
                resetVoice()
            }else{
                recordStatus = "录制结束"
                binding.ivStartVoice.setImageResource(R.mipmap.ic_recod_finish)
                binding.tvStartVoiceTime.visibility = View.VISIBLE
                binding.tvStartVoiceTips.text = "点击试听"
                binding.tvStartVoiceTips.visibility = View.VISIBLE
                binding.deleteVoice.visibility = View.VISIBLE
                binding.confimVoice.visibility = View.VISIBLE
            }

        }, 200)
    }
    /**
     * Starts playing voiceFile. onPlaybackStop later moves 开始试听 to 结束试听 when playback ends.
     */
    private fun listeningTest(){
        recordStatus = "开始试听"
        binding.ivStartVoice.setImageResource(R.mipmap.ic_recoding)
        binding.tvStartVoiceTips?.text = "试听中"
        binding.tvStartVoiceTips?.visibility = View.VISIBLE
        binding.deleteVoice?.visibility = View.GONE
        binding.confimVoice?.visibility = View.GONE
        lisetener()
    }
    /**
     * Does not clear voicePath; the delete handler does that separately.
     */
    private fun resetVoice(){
        recordStatus = "未录制"
        voiceFile = null
        duration = 0
        binding.ivStartVoice.setImageResource(R.mipmap.ic_start_voice)
        binding.tvStartVoiceTips.text = "点击录制"
        binding.tvStartVoiceTips.visibility = View.VISIBLE
        binding.tvStartVoiceTime.text = "00:00"
        binding.deleteVoice.visibility = View.GONE
        binding.confimVoice.visibility = View.GONE
    }
    /**
     * Sets the status before stopping playback and restores the confirm and delete buttons
     * directly.
     */
    private fun endlisteningTest(){
        recordStatus = "结束试听"
        audioManager?.stopPlayback() //结束试听

        binding.ivStartVoice.setImageResource(R.mipmap.ic_recod_finish)
        binding.tvStartVoiceTips?.text = "点击试听"
        binding.tvStartVoiceTips?.visibility = View.VISIBLE
        binding.tvStartVoiceTime?.visibility = View.VISIBLE
        binding.deleteVoice?.visibility = View.VISIBLE
        binding.confimVoice?.visibility = View.VISIBLE
    }
    //保存并试听
    private fun savelisteningTest(){
        // Previews the confirmed clip. The label stays 编辑 so the user can still discard it from
        // here.
        recordStatus = "开始保存试听"
        binding.ivStartVoice.setImageResource(R.mipmap.ic_recoding)
        binding.tvStartVoiceTips!!.visibility = View.VISIBLE
        binding.tvStartVoiceTips!!.text = "编辑"
        binding.deleteVoice!!.visibility = View.GONE
        binding.confimVoice!!.visibility = View.GONE
        saveLisetener()
    }
    /**
     * Same as endlisteningTest for the saved clip, but it keeps confirm and delete hidden because
     * the clip is already confirmed.
     */
    private fun endSavelisteningTest(){
        recordStatus = "结束保存试听"
        audioManager?.stopPlayback() //结束试听
        binding.ivStartVoice.setImageResource(R.mipmap.ic_recod_finish)
        binding.tvStartVoiceTips!!.visibility = View.VISIBLE
        binding.tvStartVoiceTips!!.text = "编辑"
        binding.deleteVoice!!.visibility = View.GONE
        binding.confimVoice!!.visibility = View.GONE
    }

    /**
     * Plays the current recording; listeningTest uses this function and savelisteningTest uses
     * saveLisetener, and the two share the same body.
     */
    private fun lisetener(){
        audioManager?.startPlayback(voiceFile) //开始试听
    }
    private fun saveLisetener(){
        audioManager?.startPlayback(voiceFile) //开始试听
    }

    /**
     * Releases playback and the recorder; audioRecorder must have been initialized in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioManager?.release()
        audioRecorder.release()
    }
}
