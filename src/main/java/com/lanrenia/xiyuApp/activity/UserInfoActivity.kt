/*
 * Shows a user's profile page, either the viewer's own or someone else's, and lets the viewer
 * follow, chat, report, block and play a voice clip. Each onResume asks UserInfoViewModel for the
 * profile. The data LiveData observer fills the header, banner and tags, and stores the result in
 * mUserResult, which the click handlers read later. The error LiveData also carries the outcome of
 * follow, unfollow and block requests, told apart by its type string. Three tab fragments sit in a
 * ViewPager. A lazily created MediaPlayer plays the voice clip, and the app bar offset switches
 * the toolbar icons.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.stx.xhb.xbanner.XBanner
import com.lanrenia.baselibrary.biz.ActivitySwitcher
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselibrary.view.SimpleToolbar
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.OtherUserInfoBean
import com.lanrenia.xiyuApp.bean.ReflushAttentionEvent
import com.lanrenia.xiyuApp.bean.ResultBean
import com.lanrenia.xiyuApp.fragment.UserAboutUsFra
import com.lanrenia.xiyuApp.fragment.UserDynamicFragment
import com.lanrenia.xiyuApp.fragment.UserGiftFragment
import com.lanrenia.xiyuApp.holder.CommanConfimHolder
import com.lanrenia.xiyuApp.holder.DynamicMoreDialogHolder
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.ldj.activity.SoundsignActivity
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.UserInfoViewModel
import com.lanrenia.xiyuApp.widget.CustomViewsInfo
import com.lanrenia.xiyuApp.widget.LiXinViewPager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

import okhttp3.Response

import org.greenrobot.eventbus.EventBus

import kotlin.math.abs

/**
 * @desc 用户主页
 */
class UserInfoActivity : BaseSimpleActivity() {

    private var currentPosition = 0
    private lateinit var fragmentList: ArrayList<Fragment>
    private var mediaPlayer: MediaPlayer? = null
    private var voicePrepared = false
    /**
     * Latest profile from the data LiveData; null until the first response, so handlers that use
     * it do nothing or send empty values before then.
     */
    var mUserResult: OtherUserInfoBean.OtherUserResult? = null
    /**
     * Read from the "userId" intent extra, or empty when the extra is missing; passed to the
     * fragments and to every ViewModel request.
     */
    var userId = ""
    private var mixHeight = 0
    private val moveMap = HashMap<Int, Int>()
    private var moreHolder: DynamicMoreDialogHolder? = null
    var viewModel: UserInfoViewModel? = null
    override fun getLayoutId(): Int =R.layout.activity_user_info2

    override fun showOrHideTitleLayout() = false

    override fun transparentStatus() = true

    private val imageUrls = ArrayList<CustomViewsInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the fragments are built, because getInstance(userId) captures the id at
        // creation.
        userId = intent?.getStringExtra("userId")?:""
        // The order is fixed: indices 1 and 2 are cast below, and mTitleDataList lists its titles
        // in the same order.
        fragmentList = arrayListOf(
                UserAboutUsFra.getInstance(userId),
                UserDynamicFragment.getInstances(),
                UserGiftFragment.instances)

        viewModel = ViewModelProvider(this@UserInfoActivity).get(UserInfoViewModel::class.java)

        // The error channel doubles as a result channel. An empty type shows result as a toast,
        // while a known type updates local state. Loading is dismissed first because each request
        // below calls showLoading before it is sent.
        viewModel?.getErrorLiveData()?.observe(this){
            dismissLoading()
            if(it.type.isEmpty()){
                ToastUtils.show(it.result)
            }
            when(it.type){
                "addBlackSuc"->{
                    // Only the local flag changes, which makes the menu's blacklist item refuse a
                    // second request on this page.
                    mUserResult?.isBlack = "1"
                }
                "attention"->{
                    // isFollow must be set before updateAttentionStatus, which reads it; the
                    // EventBus post lets other subscribers reload their follow data.
                    mUserResult?.isFollow ="1"
                    updateAttentionStatus()
                    EventBus.getDefault()?.post(ReflushAttentionEvent())
                }
                "cancelAttention"->{
                    mUserResult?.isFollow ="0"
                    updateAttentionStatus()
                    EventBus.getDefault()?.post(ReflushAttentionEvent())
                }
            }
        }
        // Fires on each refresh from onResume, so both picture lists are cleared and rebuilt
        // rather than appended to.
        viewModel?.getLiveData()?.observe(this){
            dismissLoading()
            // 刷新时清空上次加载的图片，避免重复
            imageUrls.clear()
            // bigPicList is filled in the same order as imageUrls, head image first and then imgs.
            // For example, a head image plus two imgs gives three entries in each list, and banner
            // position 2 opens the second img.
            bigPicList.clear()
            it.result?.let {
                mUserResult = it
                // When isBlack2 is "1" the page closes. finish() only schedules the close, so the
                // banner and tag steps after this block still run.
                if(it.isBlack2 == "1"){
                    ToastUtils.show("您在对方的黑名单中，暂不能查看")
                    finish()
                } else {
                    it.headImg?.let {
                        bigPicList.add(it)
                    }
                    it.headImg?.let { bannerPicList->
                        val info= CustomViewsInfo(bannerPicList)
                        imageUrls.add(info)
                    }
                    findViewById<TextView>(R.id.tvUserName)?.text = it.nickname?:""
                    findViewById<TextView>(R.id.tvIdNum)?.text = it.custNo?:""
                    // A null voices value shows as "0s".
                    findViewById<TextView>(R.id.tvVoiceTime)?.text = "${it.voices?:"0"}s"
                    findViewById<TextView>(R.id.tvIp)?.text = it.location
                    // The voice and record rows are only switched for the viewer's own profile.
                    // One of the two shows, depending on whether voiceInfo exists.
                    if(it.isMy == "1") {
                        findViewById<LinearLayoutCompat>(R.id.llVoiveLayout)?.visibility = if(it.voiceInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
                        findViewById<LinearLayoutCompat>(R.id.llRecordLayout)?.visibility = if(it.voiceInfo.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                    // The shape builder is read from jueSBtn, given one of two colours chosen by
                    // isex == "1", then applied back to the same view.
                    findViewById<ShapeConstraintLayout>(R.id.jueSBtn)?.shapeBuilder
                            ?.setShapeSolidColor(Color.parseColor(if(it.isex == "1")"#3997FF" else "#FF5180"))?.into(
                                    findViewById<ShapeConstraintLayout>(
                                            R.id.jueSBtn
                                    )
                            )
                    findViewById<TextView>(R.id.tvAge)?.text = "${it.nianl?:""}"
                    findViewById<AppCompatImageView>(R.id.ivOtherSex)?.setImageResource(if(it.isex == "1") R.mipmap.ic_kehu_man_sex_xin else R.mipmap.ic_kehu_woman_sex_xin)
                    // isMy == "1" shows the self layout and hides the other-user layout and the
                    // toolbar's right button, and the reverse for anyone else.
                    findViewById<ConstraintLayout>(R.id.otherLayout)?.visibility = if(it.isMy == "1") View.GONE else View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.oneselfLayout)?.visibility = if(it.isMy == "1") View.VISIBLE else View.GONE
                    findViewById<SimpleToolbar>(R.id.toolbar).ivRight?.visibility = if(it.isMy == "1") View.GONE else View.VISIBLE
                    updateAttentionStatus()
                }
            }

            // Gallery images are appended after the head image, keeping the two lists
            // index-aligned.
            it.result?.imgs?.let {
                for(str in it){
                    imageUrls.add(CustomViewsInfo(str))
                    bigPicList.add(str)
                }
            }
            // 初始化轮播图
            findViewById<XBanner>(R.id.banner)?.setBannerData(R.layout.image_fresco, imageUrls)

            // The loader is reassigned on each refresh; each page loads its CustomViewsInfo URL
            // with ic_user_defalut_bg as the fallback image.
            findViewById<XBanner>(R.id.banner)?.loadImage { banner, model, view, position ->
                GlideLoaderHelper.loadUrl(
                    this@UserInfoActivity,
                    (model as CustomViewsInfo).xBannerUrl, view as ImageView, R.mipmap.ic_user_defalut_bg
                )
            }

            // INVISIBLE rather than GONE keeps the tag row's space when there are no labels.
            if (it.result?.userlabel.isNullOrEmpty()) findViewById<LinearLayout>(R.id.llInfo).visibility = View.INVISIBLE else {
                findViewById<LinearLayout>(R.id.llInfo).visibility = View.VISIBLE
                it.result?.userlabel?.let { setTag(it) }
            }
        }

        // The clicked banner position indexes straight into bigPicList, which relies on the
        // alignment kept in the observer.
        findViewById<XBanner>(R.id.banner)?.setOnItemClickListener { banner, model, view, position ->
            if (imageUrls.isEmpty()) return@setOnItemClickListener
            JumpUtils.startZoomPicActivity(this@UserInfoActivity,bigPicList,false,position)
        }
        findViewById<ShapeConstraintLayout>(R.id.editBtn)?.setOnClickListener {
            // 编辑资料
            JumpUtils.startUpdateUserInfoActivity(this@UserInfoActivity)
        }
        findViewById<AppCompatImageView>(R.id.tvCopy)?.setOnClickListener {
            // 复制
            AppUtil.copy(this@UserInfoActivity,mUserResult?.custNo?:"")
        }
        findViewById<LinearLayoutCompat>(R.id.llRecordLayout)?.setOnClickListener {
            // 录制专属声音
            ActivitySwitcher.start(this@UserInfoActivity, SoundsignActivity::class.java, Bundle())
        }
        findViewById<ShapeConstraintLayout>(R.id.publishBtn)?.setOnClickListener {
            // 发布动态
            JumpUtils.startPublicDyanimicActivity(this@UserInfoActivity)
        }
        findViewById<ShapeConstraintLayout>(R.id.chatBtn)?.setOnClickListener {
            // Does nothing until a profile with an id has loaded.
            mUserResult?.id?.let { faxiaoxi(it) }
        }
        findViewById<ShapeConstraintLayout>(R.id.attentionBtn)?.setOnClickListener {
            // Unfollowing needs confirmation, and the request is only sent when the dialog
            // callback reports isConfim as false. Following is sent at once. Both use userId from
            // the intent, not mUserResult.id.
            if(mUserResult?.isFollow == "1"){
                val confirmHolder = CommanConfimHolder(this@UserInfoActivity,"取消关注","取消后将无法看到对方的动态更新","算了","取消关注")
                confirmHolder.setCallBack(object : CommanConfimHolder.OnConfimCallBack {
                    override fun onClickConfim(isConfim: Boolean) {
                        if(!isConfim){
                            showLoading()
                            viewModel?.attentionOrCancle(userId, "cancelAttention")
                        }
                    }
                })
                confirmHolder.show()
            } else {
                // 关注
                showLoading()
                viewModel?.attentionOrCancle(userId, "attention")
            }
        }

        // 播放录音
        findViewById<AppCompatImageView>(R.id.imgPlay)?.setOnClickListener {
            // 播放音频
            playVoice()
        }
        // 编辑声音备注
        findViewById<TextView>(R.id.tvEditVoice)?.setOnClickListener {
            ActivitySwitcher.start(this@UserInfoActivity, SoundsignActivity::class.java, Bundle())
        }

        findViewById<SimpleToolbar>(R.id.toolbar).ivBack?.setOnClickListener {
            // 返回
            onBackPressed()
        }
        findViewById<SimpleToolbar>(R.id.toolbar).ivRight?.setOnClickListener {
            // 更多
            if(moreHolder == null){
                moreHolder = DynamicMoreDialogHolder(this)
                moreHolder?.callBack = object :  DynamicMoreDialogHolder.BottomDialogClickCallBack{
                    override fun clickItem(position: Int) {
                        when(position){
                            // Positions 0 and 1 follow the order of the labels passed to show().
                            0->{
                                // 举报
                                JumpUtils.startReportActivity(this@UserInfoActivity,userId,"2")
                            }
                            1->{
                                // Uses the local isBlack flag, which the "addBlackSuc" result
                                // sets.
                                if(mUserResult?.isBlack == "1"){
                                    ToastUtils.show("该用户已被加入黑名单")
                                    return
                                }
                                // 加入黑名单
                                showLoading()
                                viewModel?.addBlack(userId)
                            }
                        }
                    }
                }
            }
            // Runs on every click, whether or not the dialog was just created.
            moreHolder?.show("举报","加入黑名单")
        }
        val adapter = FragmentAdapter(fragmentList, supportFragmentManager)
        findViewById<LiXinViewPager>(R.id.viewPager)?.let {
            it.adapter = adapter
            // A limit equal to the list size (3) keeps every tab fragment alive while switching
            // tabs.
            it.offscreenPageLimit = fragmentList.size
        }
        (fragmentList[1] as UserDynamicFragment).setUserId(userId)
        (fragmentList[2] as UserGiftFragment).setUserId(userId)
        // mTitleDataList is declared further down but is a property initializer, so it is filled
        // at construction, before onCreate uses it here.
        val indicatorHolder = IndicatorHolder(
            this@UserInfoActivity,
            mTitleDataList,
            findViewById<TabLayout>(R.id.indicator),
            findViewById<LiXinViewPager>(R.id.viewPager),
            "#333333",
            "#666666",
            null,
            "#9B4EDC"
        )
        indicatorHolder.bindIndicator1005()

        findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // percent is the collapsed fraction, clamped to 0..1. For example, with a range of
                // 500 and an offset of -450, 450/500 = 0.9 > 0.8 selects ic_back and
                // ic_more_bar_white. With a range of 0 the division gives NaN, and the comparison
                // fails, so the white back icon is used.
                val totalScroll = appBarLayout.totalScrollRange.toFloat()
                val currentScroll = abs(verticalOffset).toFloat()
                val percent = Math.min(1f, Math.max(0f, currentScroll / totalScroll))
                if (percent > 0.8) {
                    findViewById<SimpleToolbar>(R.id.toolbar).ivBack?.setImageResource(R.drawable.ic_back)
                    findViewById<SimpleToolbar>(R.id.toolbar).ivRight?.setImageResource(R.mipmap.ic_more_bar_white)

                } else {
                    findViewById<SimpleToolbar>(R.id.toolbar).ivBack?.setImageResource(com.lanrenia.baselibrary.R.mipmap.ic_back_white)
                    findViewById<SimpleToolbar>(R.id.toolbar).ivRight?.setImageResource(R.mipmap.ic_more_bar)
                }
            }

        })
    }

    private var bigPicList = ArrayList<String>()


    /**
     * Posts the target id as "oid" to Url.faxiaoxi. When isfa is "0", the C2C conversation with
     * that id is marked read through the Tencent IM SDK and a do-not-disturb toast is shown. Any
     * other value opens the chat with mUserResult's id.
     */
    private fun faxiaoxi(s: String) {

        var params =  mutableMapOf<String,Any?>()
        params["oid"] = s

        OkHttpHelper.getInstance().post_json(this@UserInfoActivity,Url.faxiaoxi,params, object :SpotsCallBack<ResultBean>(this@UserInfoActivity){

            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // resultBean!! throws if the callback delivers a null bean.
                if (resultBean!!.isfa=="0"){
                    V2TIMManager.getMessageManager().markC2CMessageAsRead(s,object:V2TIMCallback{
                        // Both IM callbacks show the same toast, so the message appears whether or
                        // not marking as read succeeds.
                        override fun onSuccess() {
                            ToastUtils.show("该用户已开启免打扰模式")
                        }

                        override fun onError(code: Int, desc: String?) {
                            ToastUtils.show("该用户已开启免打扰模式")
                        }
                    })
                } else {
                    AppUtil.goChat(this@UserInfoActivity,mUserResult?.id?:"")
                }
            }

            // Request failures produce no feedback beyond what SpotsCallBack itself does.
            override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {
            }
        })

    }


    private var mTitleDataList = arrayListOf("关于我", "动态", "礼物墙")

    override fun onBackPressed() {
        super.onBackPressed()
        // The player is released after leaving through back, and again when the page is destroyed.
        mediaPlayer?.release()

    }

    override fun onDestroy() {
        // Nulling after release lets playVoice recognise that no player exists.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }
    /**
     * Moves between three states. With no player it creates one, which starts itself once
     * prepared. A playing player is paused. A paused, prepared player resumes. While prepareAsync
     * is still running, voicePrepared is false, so taps are ignored.
     */
    private fun playVoice() {
        if (mediaPlayer == null) {
            initMediaPlayer()
            // The check is needed because initMediaPlayer's catch block can leave mediaPlayer
            // null; the pause icon shows only when a player exists.
            if (mediaPlayer != null) findViewById<AppCompatImageView>(R.id.imgPlay).setImageResource(R.mipmap.ic_kehu_voice_pause)
        }else {
            if (mediaPlayer!!.isPlaying){
                mediaPlayer?.pause()
                findViewById<AppCompatImageView>(R.id.imgPlay).setImageResource(R.mipmap.ic_kehu_voice_play)
            }else if (voicePrepared) {
                mediaPlayer?.start()
                findViewById<AppCompatImageView>(R.id.imgPlay).setImageResource(R.mipmap.ic_kehu_voice_pause)
            }
        }
    }
    /**
     * prepareAsync() loads the network source off the calling thread and playback starts once
     * prepared. Any failure, such as a null voiceInfo, releases the player and shows a message.
     */
    private fun initMediaPlayer() {//初始化
        try {
            if (mediaPlayer==null){
                // Reset before preparing so taps during the async prepare do not call start on an
                // unprepared player.
                voicePrepared = false
                mediaPlayer = MediaPlayer()
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer?.setDataSource(mUserResult?.voiceInfo)
                mediaPlayer?.setOnPreparedListener { mp ->
                    voicePrepared = true
                    mp.start()
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener. The player is dropped and the next tap builds a new one.
                mediaPlayer?.setOnErrorListener { mp, _, _ ->
                    mp.release()
                    mediaPlayer = null
                    voicePrepared = false
                    findViewById<AppCompatImageView>(R.id.imgPlay).setImageResource(R.mipmap.ic_kehu_voice_play)
                    ToastUtils.show("播放失败")
                    true
                }
                mediaPlayer?.prepareAsync()
                // Registered after prepareAsync but before playback can end. On completion the
                // player is released and nulled, so the next tap loads the source again from
                // scratch.
                mediaPlayer?.setOnCompletionListener(object: MediaPlayer.OnCompletionListener {
                    override fun onCompletion(mp: MediaPlayer) {
                        AppUtil.debug(
                            "播放完成--> ",
                            "-->"
                        )
                        findViewById<AppCompatImageView>(R.id.imgPlay).setImageResource(R.mipmap.ic_kehu_voice_play)
                        mediaPlayer?.release()
                        mediaPlayer = null
                    }
                })

            }
        } catch (e: java.lang.Exception) {
            // Reached when setDataSource or setup throws, for example when voiceInfo is null. The
            // state is reset the same way as in the error listener.
            mediaPlayer?.release()
            mediaPlayer = null
            voicePrepared = false
            findViewById<AppCompatImageView>(R.id.imgPlay).setImageResource(R.mipmap.ic_kehu_voice_play)
            ToastUtils.show("播放失败")
        }

    }
    private fun setTag(tags: List<String>) {
        // An empty list returns early, leaving any earlier tag adapter in place.
        if (tags.isEmpty())return
        val tagAdapter: TagAdapter<String> = object : TagAdapter<String>(tags) {

            override fun getView(flowLayout: FlowLayout, position: Int, s: String): View? {
                // Inflated with no parent, so TagFlowLayout decides the layout parameters when it
                // adds the view.
                var tagTv = LayoutInflater.from(this@UserInfoActivity).inflate(R.layout.item_tag_userpage,null,false) as TextView
                tagTv.text = s
                return tagTv
            }

            override fun onSelected(position: Int, view: View) {
                super.onSelected(position, view)
            }

            override fun unSelected(position: Int, view: View) {
                super.unSelected(position, view)
            }
        }

        findViewById<TagFlowLayout>(R.id.flowLayout)?.adapter = tagAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the page, so edits made in the profile or voice screens
        // opened from here show up without a restart.
        viewModel?.getUserInfo(userId)
    }

    private fun updateAttentionStatus(){
        // isFollow == "1" hides the plus icon and shows "已关注". Any other value, including a
        // missing profile, shows "关注".
        findViewById<AppCompatImageView>(R.id.attentionIcon)?.visibility = if(mUserResult?.isFollow == "1") View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvAtttntion)?.text = if(mUserResult?.isFollow == "1") "已关注" else "关注"

    }

}
