/*
 * Runs a screen for composing and publishing a post made of text, optional images, an optional
 * voice clip, an optional topic and a visibility choice. Picked images are compressed one by one
 * into fileList, and pendingCompress blocks publishing until every compression has reported back.
 * Voice recording is a small state machine keyed on the recordStatus string: a one-second handler
 * tick counts time while AudioRecorder records, and AudioPlayer plays the clip back. Publishing
 * uploads the images first, then the voice file, and only then calls publicDynamic with the joined
 * image URLs and the voice URL. The outcome comes back through the view model's error LiveData,
 * which either finishes the screen or shows the message.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Context
import android.content.Intent
import com.lanrenia.xiyuApp.utils.JumpUtils
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import app.tencent.qcloud.tuikit.tuichat.component.AudioRecorder
import app.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.HotTopicListBean
import com.lanrenia.xiyuApp.bean.ReflushDynamicEvent
import com.lanrenia.xiyuApp.fragment.WhoKeKanDialogFragment
import com.lanrenia.xiyuApp.holder.AddTopicDialogHolder
import com.lanrenia.xiyuApp.holder.MutliPicSelectHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.viewmodel.UploadFileViewModel
import com.lanrenia.xiyuApp.widget.FlowLayout
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import java.io.File
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * No view references are cached: every method looks up its views again with findViewById, so a
 * view missing from the layout turns each access into a no-op through the safe calls.
 */
class PublicDyanimicActivity: BaseSimpleActivity() {
    private var holder: AddTopicDialogHolder?=null
    /**
     * Passed to MutliPicSelectHolder as its limit and also shown in the "too many images" toast.
     */
    private var maxPixCount = 9

    /**
     * Holds one of "未录制", "开始录制", "录制结束", "开始试听" or "结束试听". The ivStartVoice click handler
     * dispatches on this value, and beginVoice, endVoice, listeningTest, endlisteningTest,
     * resetVoice and the recorder and player callbacks each overwrite it.
     */
    var recordStatus = "未录制"

    /**
     * Topic id sent with the post; the empty string means no topic is attached.
     */
    private var typeId=""

    /**
     * Raw value from AudioRecorder.getDuration(), stored on recording completion and sent divided
     * by 1000.
     */
    private var duration = 0

    /**
     * Visibility type sent as the last argument of publicDynamic; it starts at "1" until the
     * WhoKeKanDialogFragment selection replaces it.
     */
    var shuikantype="1"

    //记录录音时长
    private var time = 0
    /**
     * Bumped on every selection result so that compression callbacks can tell whether they belong
     * to the latest batch.
     */
    private var compressGeneration = 0
    /**
     * Count of compressions in the current batch that have not yet reported success or error; the
     * publish button refuses while it is above zero.
     */
    private var pendingCompress = 0
    private var topicContent:HotTopicListBean.HotTopicBean? = null

    private var viewModel: OtherViewModel? = null
    private var uploadViewModel: UploadFileViewModel? = null
    private var voiceUrl = ""
    private var voicePath = ""
    private var voiceFile:File? = null
    private var mediaPlayer:MediaPlayer? = null
    var mutliPicSelectHolder: MutliPicSelectHolder? =null
    /**
     * Compressed images of the latest selection. A non-empty list both satisfies the "content or
     * image" check and routes publishing through upload().
     */
    val fileList = java.util.ArrayList<File>()

    /**
     * Images' uploaded URLs joined with "|", built inside upload() and passed to publicDynamic.
     */
    private var imgs = ""
    /**
     * Bound to the main looper, so its ticks run on the UI thread. startRecord posts the first
     * message after one second, each tick posts the next one, and removeMessages(0) in endVoice or
     * listeningTest breaks the chain.
     */
    private val  handler = object : Handler(Looper.getMainLooper()){
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                time++

                findViewById<TextView>(R.id.tvStartVoiceTips4)?.let{
                    // Pads single digits: time 7 shows "00:07" and time 42 shows "00:42".
                    val text = "${if(time < 10) "00:0" else "00:"}${time}"
                    it.text = text
                }
                // At 60 ticks endVoice stops recording and switches the panel to its finished state.
                if (time >= 60){
                    endVoice()
                }else {
                    sendEmptyMessageDelayed(0, 1000)
                }
            }

        }


    override fun getLayoutId(): Int {
        return R.layout.activity_public_dynamic
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the activity is started without the "topicContent" extra; the cast accepts
        // that, and the topic chip then stays hidden.
        topicContent = intent?.getSerializableExtra("topicContent") as HotTopicListBean.HotTopicBean?
        getToolbarTitle()?.text = "发布动态"

        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        // Every outcome of publicDynamic arrives here, success included: the type
        // "publicDynamicSus" marks success, and anything else is shown as an error. The loading
        // dialog is dismissed either way.
        viewModel?.getErrorLiveData()?.observe(this){

            dismissLoading()
            if (it.type == "publicDynamicSus"){
                ToastUtils.show("发布成功")
                // Posted so other screens listening for ReflushDynamicEvent can reload their list
                // of posts before this one closes.
                EventBus.getDefault()?.post(ReflushDynamicEvent())
                finish()
            }else{
                ToastUtils.show(it.result)
            }

        }

        viewModel?.hotTopic()
        // holder is assigned further down in onCreate. A lifecycle-bound LiveData observer only
        // receives values once the activity is started, which happens after onCreate returns.
        viewModel?.topicLiveData?.observe(this){
            it.dataList?.let {
                holder?.setTopicList(it)
            }
        }

        findViewById<EditText>(R.id.edtContent)?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts the trimmed text rather than s: "  hi  " shows "2/150".
                var text = "${findViewById<EditText>(R.id.edtContent)?.text?.trim()?.toString()?.length ?: "0"}/150"
                findViewById<TextView>(R.id.tvMaxCount)?.text = text
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // The dialog reports both a type code, kept in shuikantype for publishing, and a label
        // shown in tvshuikeyikan.
        findViewById<ShapeConstraintLayout>(R.id.shuikeyikanlay)?.setOnClickListener {
            var dialog=WhoKeKanDialogFragment()
            dialog.setXuanZeTypeListener(object : WhoKeKanDialogFragment.XuanZeTypeListener{
                override fun onXuanze(type: String, content: String) {
                    findViewById<TextView>(R.id.tvshuikeyikan)?.setText(content)
                    shuikantype=type
                }

            })
            dialog.show(supportFragmentManager,"WhoKeKanDialogFragment")
        }

        mutliPicSelectHolder = MutliPicSelectHolder(this,
            findViewById(R.id.picOtherLayout),
            maxPixCount).apply {
                this.setListener(object: MutliPicSelectHolder.SelectPicListener{
                    override fun onResult(
                        selectFiles: List<File>,
                        count: Int,
                        submitImageList: List<String>
                    ) {
                        // fileList is rebuilt from scratch for every selection result. Files are
                        // added one by one as each Luban compression succeeds. Results from an
                        // earlier selection are ignored, and publishing waits until none are
                        // pending. A file whose compression fails is never added.
                        fileList.clear()
                        // Example: picking 3 images and then 2 more quickly sets generation 1 with
                        // pending 3, then generation 2 with pending 2. Late callbacks from
                        // generation 1 change neither fileList nor the count.
                        val generation = ++compressGeneration
                        // An empty selection sets this to 0, so publishing is allowed immediately
                        // with an empty fileList.
                        pendingCompress = selectFiles.size
                        selectFiles.forEachIndexed { index, file ->
                            Luban.with(this@PublicDyanimicActivity).load(file)
                                .setCompressListener(object : OnCompressListener {
                                    override fun onStart() {

                                    }

                                    override fun onSuccess(index: Int, file: File?) {
                                        if (generation != compressGeneration) return
                                        file?.let{
                                            // Files are appended in the order the callbacks
                                            // arrive, which is the order of the uploaded image
                                            // URLs.
                                            fileList.add(it)
                                        }
                                        pendingCompress--
                                    }

                                    override fun onError(index: Int, e: Throwable?) {
                                        if (generation == compressGeneration) pendingCompress--
                                    }

                                }).launch()
                        }
                    }

                })
            }
        // Prefills the topic chip only when the passed topic has non-empty content; the chip text
        // and typeId come from its title and id.
        topicContent?.content?.run {

            if (this.isNotEmpty()){
                findViewById<ShapeTextView>(R.id.topicContentBtn)?.visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.closeIcon)?.visibility = View.VISIBLE
                findViewById<ShapeTextView>(R.id.topicContentBtn)?.text = "# ${topicContent?.title ?: ""}"
                typeId = topicContent?.id ?: ""
            }

        }

        // Choosing an item shows the chip with "# " plus the picked text and replaces typeId, so a
        // prefilled topic can be swapped for another.
        holder = AddTopicDialogHolder(this).apply {
            setCallBack(object : AddTopicDialogHolder.BottomDialogClickCallBack{
                override fun clickItem(content: String, id: String) {
                    findViewById<ShapeTextView>(R.id.topicContentBtn)?.visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.closeIcon)?.visibility = View.VISIBLE
                    findViewById<ShapeTextView>(R.id.topicContentBtn)?.text = "# $content"
                    typeId = id
                }

            })
        }

        findViewById<ShapeTextView>(R.id.addPushBtn)?.setOnClickListener {
            // Checked first so that a publish cannot start while fileList is still being filled by
            // pending compressions.
            if (pendingCompress > 0){
                ToastUtils.show("图片处理中，请稍候")
                return@setOnClickListener
            }
            // A voice clip alone does not pass this check; the post needs non-blank text or at
            // least one compressed image.
            if (findViewById<EditText>(R.id.edtContent)?.text?.trim().isNullOrEmpty() && fileList.isEmpty()){
                ToastUtils.show("请输入内容或上传图片")
                return@setOnClickListener
            }

            showLoading()

            // Text-only path: empty image string, empty voice URL and "0" seconds, with no upload
            // step.
            if (voiceFile == null && fileList.isEmpty()){
                viewModel?.publicDynamic(findViewById<EditText>(R.id.edtContent)?.text?.trim()?.toString() ?: "", "", typeId ,"","0",shuikantype)
            }else{
                upload()
            }


        }
        findViewById<ShapeTextView>(R.id.addTopicBtn)?.setOnClickListener {
            holder?.show()
        }

        // Hides the topic chip and clears typeId.
        findViewById<ShapeTextView>(R.id.topicContentBtn)?.setOnClickListener {
            typeId = ""
            findViewById<ShapeTextView>(R.id.topicContentBtn)?.visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.closeIcon)?.visibility = View.GONE
        }

        // Toggles the recording panel between visible and gone without touching the recording
        // state.
        findViewById<AppCompatImageView>(R.id.ivRecord)?.setOnClickListener {
            findViewById<ConstraintLayout>(R.id.voiceLayout)?.let {
                if (it.visibility == View.GONE){
                    it.visibility = View.VISIBLE
                    return@setOnClickListener
                }

                it.visibility = View.GONE
            }
        }
        findViewById<AppCompatImageView>(R.id.ivStartVoice)?.setOnClickListener {
            // Each press moves the voice state machine one step: not recorded starts recording,
            // recording stops it, a finished recording or finished preview starts preview, and a
            // running preview stops it. A denied permission leaves everything unchanged.
            PermissionHelper.requestPermission(1, object : PermissionHelper.PermissionCallback{
                override fun onGranted() {

                    AppUtil.debug("recordStatus-->", recordStatus)
                    when(recordStatus){
                         "未录制" ->{
                             beginVoice()
                         }

                        "开始录制" ->{
                            endVoice()
                        }

                        "开始试听" ->{
                            endlisteningTest()
                        }

                        "录制结束" ->{
                            listeningTest()
                        }

                        "结束试听" ->{
                            listeningTest()
                        }
                    }
                }

                override fun onDenied() {

                }

            })
        }


        findViewById<AppCompatImageView>(R.id.deleteVoice)?.setOnClickListener {
            // resetVoice() with its default argument already drops voiceFile and returns the panel
            // to the not-recorded state.
            resetVoice()
            voiceFile = null
        }


        findViewById<AppCompatImageView>(R.id.confimVoice)?.setOnClickListener {
            // Passes false so the recorded file is kept for publishing while the recording panel
            // is reset and hidden, and the finished-clip chip is shown in its place.
            resetVoice(false)
            findViewById<ConstraintLayout>(R.id.voiceLayout)?.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.recordVoiceFinishLayout)?.visibility = View.VISIBLE

        }

        findViewById<AppCompatImageView>(R.id.closeVoice)?.setOnClickListener {
            findViewById<ConstraintLayout>(R.id.recordVoiceFinishLayout)?.visibility = View.GONE
            // Clearing voiceFile means the next publish skips the voice upload and, without
            // images, takes the text-only path.
            voiceFile = null
        }
        findViewById<ConstraintLayout>(R.id.recordVoiceFinishLayout)?.setOnClickListener {
            // Plays the kept clip through MediaPlayer, separately from the AudioPlayer preview
            // used inside the recording panel.
            playVoice()
        }

        findViewById<AppCompatImageView>(R.id.ivSelectPic)?.setOnClickListener {
            // Compares the FlowLayout's child count with 10, while the toast reports maxPixCount.
            if((findViewById<FlowLayout>(R.id.picOtherLayout)?.childCount?:0) >= 10){
                AppUtil.showToast(this@PublicDyanimicActivity,"最多添加${maxPixCount}张图片")
                return@setOnClickListener
            }
            // The gallery opens inside the request callback whatever its two arguments report;
            // picked media go to mutliPicSelectHolder.addPic.
            XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request { _, _ ->
                        PictureSelector.create(this@PublicDyanimicActivity)
                            ?.openSystemGallery(SelectMimeType.ofImage())
                            ?.setSelectionMode(SelectModeConfig.MULTIPLE)
                            ?.forSystemResult(object:OnResultCallbackListener<LocalMedia>{
                                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                    mutliPicSelectHolder?.addPic(result)
                                }

                                override fun onCancel() {
                                }

                            })
                }


        }
    }



    private fun lisetener(){
        // Plays voicePath through AudioPlayer. The completion callback moves the state to "结束试听"
        // and restores the finished-recording panel with the delete and confirm controls, the same
        // layout endlisteningTest sets.
        AudioPlayer.getInstance()?.startPlay(voicePath){
            AppUtil.debug("播放完成--> ","******")
            recordStatus = "结束试听"

            findViewById<AppCompatImageView>(R.id.ivStartVoice)?.setImageResource(R.mipmap.ic_recod_finish)
            findViewById<TextView>(R.id.tvStartVoiceTips)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvStartVoiceTips2)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvStartVoiceTips3)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvStartVoiceTips4)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvStartVoiceTips5)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvStartVoiceTips6)?.visibility = View.GONE

            findViewById<AppCompatImageView>(R.id.deleteVoice)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvDeleteVoiceTips)?.visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.confimVoice)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvConfimVoiceTips)?.visibility = View.VISIBLE
        }
    }

    private fun playVoice(){
        // Releasing and nulling the old player first is what lets initMediaPlayer's null check
        // build a fresh one, so each tap restarts playback from the beginning.
        if (mediaPlayer != null){
            mediaPlayer?.release()
            mediaPlayer = null
        }

        initMediaPlayer()

    }

    private fun initMediaPlayer() {
        findViewById<AppCompatImageView>(R.id.playVoice)?.setImageResource(R.mipmap.ic_voice_stop)
        try {
            // Data source, prepare and start run synchronously on the UI thread. Any exception
            // along the way is caught and ignored, so the stop icon set above stays in place.
            if (mediaPlayer == null) {

                //初始化MediaPlayer对象
                mediaPlayer = MediaPlayer()
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer?.setDataSource(voicePath)
                mediaPlayer?.prepare()
                //调用start()方法才会播放音乐
                mediaPlayer?.start()

                mediaPlayer?.setOnCompletionListener {
                    AppUtil.debug("播放完成--> ","-->")
                    // Swaps the icon back to play once the clip ends.
                    findViewById<AppCompatImageView>(R.id.playVoice)?.setImageResource(R.mipmap.ic_play)
                }
            }
        } catch (e: Exception) {

        }
    }

    private fun startRecord() {
        // The first tick is queued before recording starts, so the counter begins one second after
        // the press.
        handler.sendEmptyMessageDelayed(0 , 1000)

        AudioRecorder.getInstance()?.startRecord1(object : AudioRecorder.Callback{
            override fun onCompletion(success: Boolean) {
                // Runs when the recorder finishes. A failed recording or a zero duration shows a
                // toast and fully resets the panel, leaving voiceFile null.
                duration = (AudioRecorder.getInstance()?.getDuration() ?: 0)
                AppUtil.debug("录制", "-->onCompletion $success $duration");
                if (!success || duration == 0){
                    ToastUtils.show("录制失败，请重试")
                    resetVoice()
                    return
                }
                // The recorder's output path becomes both the playback source (voicePath) and the
                // file uploaded on publish (voiceFile).
                voicePath = AudioRecorder.getInstance().getPath()
                voiceFile = File(voicePath)
                AppUtil.debug("录制结束--> ","$voicePath")

                // Integer division: a duration of 12345 shows 12.
                findViewById<TextView>(R.id.tvVoiceDruation)?.text = (duration / 1000).toString()
                recordStatus = "录制结束"
            }

            override fun onVoiceDb(db: Double) {

            }
        })
    }

    private fun upload(){

        // The upload view model is created lazily on the first upload and reused for later
        // attempts.
        if (uploadViewModel == null){
            uploadViewModel = ViewModelProvider(this)[UploadFileViewModel::class.java]
        }


        // Runs in lifecycleScope, so the upload steps stop if the activity is destroyed part way
        // through.
        lifecycleScope.launch {

            // imgs is rebuilt on every call and stays "" when there are no images.
            imgs = ""
            if (fileList.isNotEmpty()){
                // Suspends until every image is uploaded. A null or empty URL list aborts the
                // whole publish with the error text from the result, or an empty toast when there
                // is none.
                val picResult = uploadViewModel?.uploadListSyn(fileList)

                if (picResult?.urlList.isNullOrEmpty()){
                    dismissLoading()
                    AppUtil.showToast(this@PublicDyanimicActivity, picResult?.erroToaastInfo ?: "")
                    return@launch
                }
                // Joins the URLs with "|" and no trailing separator: [a, b, c] becomes "a|b|c",
                // and a single URL stays "a".
                StringBuilder().let {
                  picResult?.urlList?.forEachIndexed{ index, value ->
                      if (index != (picResult?.urlList?.size ?: 0) - 1) {
                          it.append(value).append("|")
                      }else{
                          it.append(value)
                      }
                  }
                    imgs = it.toString()
                }
            }

            // Without a voice clip the post is published with the images alone, sending an empty
            // voice URL and "0" seconds.
            if (voiceFile == null){
                viewModel?.publicDynamic(findViewById<EditText>(R.id.edtContent)?.text?.trim()?.toString() ?: "", imgs, typeId,"","0",shuikantype)
                AppUtil.debug("长传结果-->",imgs)
                return@launch
            }

            // The voice file is uploaded only after the images succeed, so a failed image upload
            // never sends the voice.
            val result = uploadViewModel?.uploadSyn(voiceFile!!)

            if (result?.url.isNullOrEmpty()){
                dismissLoading()
                AppUtil.showToast(this@PublicDyanimicActivity,"语音上传失败，请重新上传")
                return@launch
            }
            // Sends the voice URL with duration / 1000 as the clip length, for example 12345
            // becomes "12".
            viewModel?.publicDynamic(findViewById<EditText>(R.id.edtContent)?.text?.trim()?.toString() ?: "", imgs, typeId, result?.url ?: "",(duration / 1000).toString(),shuikantype)
            AppUtil.debug("长传结果-->",imgs)
        }

    }

    /**
     * isDelteFile = false resets the panel and counter but keeps voiceFile, which the confirm
     * button relies on to keep the clip for publishing.
     */
    private fun resetVoice(isDelteFile:Boolean = true){
        recordStatus = "未录制"
        time = 0
        if (isDelteFile){
            voiceFile = null
        }
        findViewById<AppCompatImageView>(R.id.ivStartVoice)?.setImageResource(R.mipmap.ic_start_voice)
        findViewById<TextView>(R.id.tvStartVoiceTips)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvStartVoiceTips2)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvStartVoiceTips3)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvStartVoiceTips4)?.visibility = View.GONE
        // Resetting the text here means the next recording's first tick starts from a clean
        // "00:00" display.
        findViewById<TextView>(R.id.tvStartVoiceTips4)?.text = "00:00"
        findViewById<TextView>(R.id.tvStartVoiceTips5)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvStartVoiceTips6)?.visibility = View.GONE

        findViewById<AppCompatImageView>(R.id.deleteVoice)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvDeleteVoiceTips)?.visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.confimVoice)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvConfimVoiceTips)?.visibility = View.GONE
    }

     /**
      * Moves to "开始录制", shows the recording icon and timer and hides the delete and confirm
      * controls, then starts the recorder and the tick chain.
      */
     fun beginVoice(){
         recordStatus = "开始录制"
        findViewById<AppCompatImageView>(R.id.ivStartVoice)?.setImageResource(R.mipmap.ic_recoding)
        findViewById<TextView>(R.id.tvStartVoiceTips)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvStartVoiceTips2)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvStartVoiceTips3)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvStartVoiceTips4)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvStartVoiceTips4)?.text = "00:00"
        findViewById<TextView>(R.id.tvStartVoiceTips5)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvStartVoiceTips6)?.visibility = View.GONE

        findViewById<AppCompatImageView>(R.id.deleteVoice)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvDeleteVoiceTips)?.visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.confimVoice)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvConfimVoiceTips)?.visibility = View.GONE

        startRecord()
    }

     fun endVoice(){
        AudioRecorder.getInstance().stopRecord()
        handler.removeMessages(0)
        // Recordings under 5 ticks are discarded. time is cleared here only on that path. After a
        // kept recording it holds the recorded seconds until listeningTest or resetVoice zeroes it.
        if(time < 5){
            ToastUtils.show("录制时间太短")
            time = 0
            resetVoice()
            return
        }

        // Only recordings of 5 or more ticks reach here. The panel then shows the finished state
        // with delete and confirm, and a later tap starts a preview.
        recordStatus = "录制结束"
        findViewById<AppCompatImageView>(R.id.ivStartVoice)?.setImageResource(R.mipmap.ic_recod_finish)
        findViewById<TextView>(R.id.tvStartVoiceTips)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvStartVoiceTips2)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvStartVoiceTips3)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvStartVoiceTips4)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvStartVoiceTips5)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvStartVoiceTips6)?.visibility = View.GONE

        findViewById<AppCompatImageView>(R.id.deleteVoice)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvDeleteVoiceTips)?.visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.confimVoice)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvConfimVoiceTips)?.visibility = View.VISIBLE

    }


     /**
      * Stops the tick chain and zeroes time before previewing, so the kept recording's seconds are
      * no longer held in time. The panel shows only the preview tip while AudioPlayer plays.
      */
     fun listeningTest(){
         recordStatus = "开始试听"
         handler.removeMessages(0)
         time = 0
         findViewById<AppCompatImageView>(R.id.ivStartVoice)?.setImageResource(R.mipmap.ic_recoding)
         findViewById<TextView>(R.id.tvStartVoiceTips)?.visibility = View.GONE
         findViewById<TextView>(R.id.tvStartVoiceTips2)?.visibility = View.GONE
         findViewById<TextView>(R.id.tvStartVoiceTips3)?.visibility = View.GONE
         findViewById<TextView>(R.id.tvStartVoiceTips4)?.visibility = View.GONE
         findViewById<TextView>(R.id.tvStartVoiceTips5)?.visibility = View.GONE
         findViewById<TextView>(R.id.tvStartVoiceTips6)?.visibility = View.VISIBLE

         findViewById<AppCompatImageView>(R.id.deleteVoice)?.visibility = View.GONE
         findViewById<TextView>(R.id.tvDeleteVoiceTips)?.visibility = View.GONE
         findViewById<AppCompatImageView>(R.id.confimVoice)?.visibility = View.GONE
         findViewById<TextView>(R.id.tvConfimVoiceTips)?.visibility = View.GONE

         lisetener()
    }


     /**
      * Stopping playback here does not run lisetener's completion callback path; the same finished
      * panel is set explicitly instead.
      */
     fun endlisteningTest(){
        recordStatus = "结束试听"
         AudioPlayer.getInstance().stopPlay()
        findViewById<AppCompatImageView>(R.id.ivStartVoice)?.setImageResource(R.mipmap.ic_recod_finish)
        findViewById<TextView>(R.id.tvStartVoiceTips)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvStartVoiceTips2)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvStartVoiceTips3)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvStartVoiceTips4)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvStartVoiceTips5)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvStartVoiceTips6)?.visibility = View.GONE

        findViewById<AppCompatImageView>(R.id.deleteVoice)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvDeleteVoiceTips)?.visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.confimVoice)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvConfimVoiceTips)?.visibility = View.VISIBLE
    }


    /**
     * Releases the preview MediaPlayer, stops any AudioPlayer playback and any recording in
     * progress so audio does not outlive the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Drops pending ticks so handleMessage cannot run endVoice or touch views after the screen
        // is gone.
        handler.removeCallbacksAndMessages(null)
        // The recorder is stopped only while the state says recording is in progress.
        if (recordStatus == "开始录制"){
            AudioRecorder.getInstance().stopRecord()
        }
        mediaPlayer?.release()
        AudioPlayer.getInstance().stopPlay()
    }
}

/** Launcher used by TopicDetailActivity of this generation: the topic goes in the extra "topicContent". */
fun JumpUtils.startPublicDyanimicActivity(context: Context?, topicContent: HotTopicListBean.HotTopicBean?) {
    // A null context starts nothing. A null topic is still put as the extra, and onCreate reads it
    // back as null.
    context?.startActivity(Intent(context, PublicDyanimicActivity::class.java).putExtra("topicContent", topicContent))
}
