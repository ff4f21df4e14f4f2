/*
 * An abstract base activity that inflates each subclass layout into a shared shell and wires that
 * shell's views in onCreate: a title bar, a status-bar spacer, a floating live-room entry, gift
 * and VIP banners, and an end-of-live summary panel. onResume calls showLiveView, which shows a
 * rotating floating entry while LiveMixHelper holds room details. It also registers one IM group
 * listener that clears the entry when that group is dismissed. exitLive and realExit leave the
 * room; for an author whose room type is not "2", they also post two chained requests whose result
 * fills the summary panel. Gift and VIP banners play the head of LiveSpeakHelper's queues one at a
 * time, guarded by isShowingSpeack and isShowingVip.
 */
package com.lanrenia.xiyuApp.base

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.baselibrary.view.LoadingDialog
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.activity.LiveRoomV2Activity
import com.lanrenia.xiyuApp.activity.ZoomPicActivity
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.holder.CommanConfimHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.ImageLoaderHelper
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.LiveMixHelper
import com.lanrenia.xiyuApp.utils.LiveSpeakHelper
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.utils.TimeUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout

/**
 * 基础Activity
 */
abstract class BaseSimpleActivity : AppCompatActivity() {
    /**
     * Created on the first showLoading call and reused afterwards, so repeated calls share one
     * dialog.
     */
    private var dialogHelper: LoadingDialog? = null
    private var llTitleLayout: View? = null
    private var mOnlineCount: TextView? = null
    private var onLineCountLayout: View? = null
    private var rightIcon: AppCompatImageView? = null
    private var backIcon: View? = null
    private var mTvTitle: TextView? = null
    private var mRighView: TextView? = null
    private var tvRightTitle: TextView? = null
    private var layoutRight: ShapeConstraintLayout? = null
    /**
     * Read only once, in onCreate before setContentView; assigning it after onCreate no longer
     * changes the requested orientation.
     */
    protected var isPortrait = true
    var rootLayout: View? = null
    private var viewModel: LiveViewModel? = null
    private var tvSpeakName: TextView? = null
    private var liveSpeakLayout: View? = null
    private var tvSpeaGiftkName: TextView? = null
    private var speackGiftName: SimpleDraweeView? = null

    private var vitool: View? = null

    private var currentAnimator: AnimatorSet? = null

    private var currentVipAnimator: AnimatorSet? = null

    private var liveVipView: TextView? = null
    private var vipViewLayout: View? = null

    private var pageView: View? = null

    /**
     * True between onResume and onPause. The banner end listeners dequeue the shown entry and
     * chain the next one only while this is true.
     */
    var isResume = false

    private var testMoveView: View? = null
    private var tvLiveMixName: TextView? = null
    private var userSendIcon: SimpleDraweeView? = null

    /**
     * Created anew by every startAni call and stopped by clearAni; it drives the spinning avatar
     * in the floating live-room entry.
     */
    private var rotateAnimator: ObjectAnimator? = null

    private var closeMixLive: View? = null


    private var closeLiveBtn: View? = null

    /**
     * The summary panel and its text views are filled by closeLive after the end-of-live request
     * succeeds. The back key and closeLiveBtn hide the panel.
     */
    internal var finishLayout: View? = null
    internal var finishUserBigIcon: ImageView? = null
    internal var tvFinishAuthorName: TextView? = null
    internal var tvLiveOnLineCount: TextView? = null
    internal var tvLiveDruation: TextView? = null
    internal var tvLiveIncome: TextView? = null

    private var roomBg2: ImageView? = null

    /**
     * Holds the single listener that showLiveView registered, so it can be removed before a
     * replacement is added and again in onDestroy.
     */
    private var groupListener: V2TIMGroupListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isPortrait) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The shell must be set first because initContentView and every findViewById below look up
        // views inside activity_base.
        setContentView(R.layout.activity_base)
        initContentView()
        viewModel = ViewModelProvider(this).get(LiveViewModel::class.java)
        rootLayout = findViewById(R.id.rootLayout)
        vipViewLayout = findViewById(R.id.vipViewLayout)
        liveVipView = findViewById(R.id.liveVipView)
        tvSpeakName = findViewById(R.id.tvSpeakName)
        tvSpeaGiftkName = findViewById(R.id.tvSpeaGiftkName)
        speackGiftName = findViewById(R.id.speackGiftName)
        liveSpeakLayout = findViewById(R.id.liveSpeakLayout)

        tvLiveMixName = findViewById(R.id.tvLiveMixName)
        userSendIcon = findViewById(R.id.userSendIcon)

        testMoveView = findViewById(R.id.testMoveView)
        closeMixLive = findViewById(R.id.closeMixLive)

        // These title-bar views are exposed to subclasses only through the open getters further
        // down.
        mOnlineCount=findViewById(R.id.tvOnLineCount)
        onLineCountLayout=findViewById(R.id.onLineCountLayout)
        rightIcon = findViewById(R.id.rightIcon)
        backIcon = findViewById(R.id.backIcon)
        mTvTitle = findViewById(R.id.toolbarTitle)
        mRighView = findViewById(R.id.tvRight)
        llTitleLayout = findViewById(R.id.llTitleLayout)

        vitool = findViewById(R.id.vitool)

        closeLiveBtn = findViewById(R.id.closeLiveBtn)

        finishLayout = findViewById(R.id.vpLiveOpenSuccess)
        finishUserBigIcon = findViewById(R.id.iv_live_user)
        tvFinishAuthorName = findViewById(R.id.tvAuthorName)
        tvLiveOnLineCount = findViewById(R.id.tvliveOnlineCount)
        tvLiveDruation = findViewById(R.id.tvliveDuration)
        tvLiveIncome = findViewById(R.id.tvliveIncomeCount)
        roomBg2 = findViewById(R.id.roomBg2)
        layoutRight = findViewById(R.id.layoutRight)
        tvRightTitle = findViewById(R.id.tvRightTitle)



        // 设置状态栏占位高度
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Stays 0 when the platform dimension is not found, which collapses the spacer to no
        // height.
        var statusBarHeight = 0
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        vitool?.layoutParams?.height = statusBarHeight
        // Assigning the params back is what makes the view request a new layout; changing the
        // height field alone does not.
        vitool?.layoutParams = vitool?.layoutParams


        // An empty click listener makes the summary panel consume taps, so touches do not reach
        // the views beneath it.
        finishLayout?.setOnClickListener { }
        llTitleLayout?.setVisibility(if (showOrHideTitleLayout()) View.VISIBLE else View.GONE)

        // Registered here and removed in onDestroy; onGroupDismissed treats the last entry as the
        // activity on top.
        AppUtil.activityList.add(this)
        backIcon?.setOnClickListener { onBackPressed() }

        AppUtil.debug("当前页面", javaClass.simpleName ?: "")

        // The floating entry's close button goes through exitLive, so an author still gets the
        // confirmation dialog first.
        closeMixLive?.setOnClickListener { exitLive() }
        closeLiveBtn?.setOnClickListener { finishLayout?.setVisibility(View.GONE) }

    }



    /**
     * An author of a room whose type is not "2" must confirm first, and the room background is
     * loaded into roomBg2 before the dialog opens. Everyone else goes straight to realExit.
     * roomBg2 is dereferenced with !!, so the shell layout must contain that view.
     */
    fun exitLive() {
        // 主播关闭直播前先弹窗确认
        if (LiveMixHelper.getInstance()?.isAuthor == true && LiveMixHelper.getInstance()
                .roomDetailsResponse?.type != "2"
        ) {
            val roomBgImag =
                LiveMixHelper.getInstance()?.roomDetailsResponse?.bgImg ?: ""
            GlideLoaderHelper.loadUrl(this, roomBgImag, roomBg2!!)
            val commanConfimHolder = CommanConfimHolder(
                this,
                "温馨提示",
                "确定关闭直播吗？"
            )
            commanConfimHolder.setCallBack(object : CommanConfimHolder.OnConfimCallBack {
                override fun onClickConfim(isConfim: Boolean) {
                    if (isConfim) {

                        realExit()
                    }
                }
            })
            commanConfimHolder.show()
        } else {
            realExit()
        }
    }

    private fun sendApplyMaiCancelMsg() {
        // Builds a type "315" message with mai 0 and empty maiType and applyId. The user fields
        // come from intoRoomUser, and each null field becomes an empty string. The message is sent
        // as JSON to the room group.
        val maiWeiBean = MaiWeiBean()
        maiWeiBean.setType("315")
        maiWeiBean.setMai(0)
        maiWeiBean.setUid(LiveMixHelper.getInstance()?.roomDetailsResponse?.intoRoomUser?.id ?: "")
        maiWeiBean.setHeadImg(
            LiveMixHelper.getInstance()?.roomDetailsResponse?.intoRoomUser?.headImg ?: ""
        )
        maiWeiBean.setNickname(
            LiveMixHelper.getInstance()?.roomDetailsResponse?.intoRoomUser?.nickname
                ?: ""
        )
        maiWeiBean.setMaiType("")
        maiWeiBean.setApplyId("")
        val toJson = Gson().toJson(maiWeiBean)
        sendMsg(toJson)
    }

    private fun sendMsg(json: String) {
        AppUtil.debug("IM MSG SEND JSON ", "-->$json")
        // Sends the text to the group whose ID is LiveMixHelper's roomId, with priority argument
        // 2. Success and failure are only logged, and nothing is retried.
        V2TIMManager.getInstance()?.sendGroupTextMessage(json,
            LiveMixHelper.getInstance()?.roomId,
            2,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(p0: V2TIMMessage?) {
                    AppUtil.debug("IM SEND MSG ", "-->onSuccess")
                }

                override fun onError(p0: Int, p1: String?) {
                    AppUtil.debug("IM SEND MSG ", "-->onError $p0 $p1")
                }

            })
    }

    /**
     * Order matters here. The room's id, himg and hname are read and passed to closeLive before
     * roomDetailsResponse is set to null below. Because the requests are asynchronous, closeLive
     * depends on these values already being captured as arguments.
     */
    fun realExit(isShowFinish: Boolean  = true) {
        clearAni()
        testMoveView?.visibility = View.GONE

        if (LiveMixHelper.getInstance()?.isAuthor == true && LiveMixHelper.getInstance()
                ?.roomDetailsResponse?.type != "2"
        ) {
            // 主播退出，关闭直播间
            closeLive(
                LiveMixHelper.getInstance()?.roomDetailsResponse?.id ?: "",
                LiveMixHelper.getInstance()?.roomDetailsResponse?.himg ?: "",
                LiveMixHelper.getInstance()?.roomDetailsResponse?.hname ?: "",
                isShowFinish
            )
        }
        // Clearing the room details is what makes onResume and showLiveView keep the floating
        // entry hidden afterwards.
        LiveMixHelper.getInstance()?.exitLive()
        LiveMixHelper.getInstance()?.roomDetailsResponse = null
    }

    private fun initContentView() {
        val inflater = LayoutInflater.from(this)
        val contentLayout = findViewById<LinearLayoutCompat>(R.id.llContentLayout)
        // attachToRoot is true, so the subclass layout becomes a child of llContentLayout inside
        // the shell.
        inflater.inflate(getLayoutId(), contentLayout, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs once the window exists. A transparent status bar takes precedence over
        // getStatusBarColor.
        ImmersionBar.with(this)
            .statusBarColor(if (transparentStatus()) R.color.transparent else getStatusBarColor())
            .statusBarDarkFont(useStatusBarDarkFont())
            .init()
    }


    /**
     * Returns without showing anything once the activity is finishing or destroyed. Any exception
     * from show is swallowed.
     */
    fun showLoading() {
        // 判断当前 Activity 是否已经被销毁
        if (isFinishing || isDestroyed) {
            return
        }
        if (dialogHelper == null) {
            dialogHelper = LoadingDialog(this)
        }
        try {
            dialogHelper?.show()
        } catch (e: Exception) {
        }
    }

    fun dismissLoading() {
        try {
            // Does nothing when showLoading never created the dialog; exceptions from dismiss are
            // swallowed.
            dialogHelper?.dismiss()
        } catch (e: Exception) {
        }
    }

    protected abstract fun getLayoutId(): Int

    protected open fun getStatusBarColor(): Int {
        return R.color.themeColor
    }

    /**
     * 是否透明状态栏
     */
    protected open fun transparentStatus(): Boolean {
        // Overrides here and in useStatusBarDarkFont only take effect when onAttachedToWindow
        // applies the status bar.
        return false
    }

    /**
     * 状态栏字体颜色调整
     */
    protected open fun useStatusBarDarkFont(): Boolean {
        return true
    }

    open fun showOrHideTitleLayout(): Boolean {
        // Read once in onCreate; returning false hides the whole title bar with GONE.
        return true
    }

    open fun getllTitleLayout(): View? {
        return llTitleLayout
    }

    open fun getOnlineLyaout(): View? {
        return onLineCountLayout
    }

    open fun getOnlineCount(): TextView? {
        return mOnlineCount
    }

    open fun getToolbarTitle(): TextView? {
        return mTvTitle
    }

    open fun getRightView(): TextView? {
        return mRighView
    }

    open fun getRightImg(): AppCompatImageView? {
        return rightIcon
    }

    open fun getRightTitle(): TextView? {
        return tvRightTitle
    }

    open fun getLayoutRight(): ShapeConstraintLayout? {
        // Each call makes layoutRight visible as a side effect, so merely fetching it shows it.
        layoutRight?.visibility = View.VISIBLE
        return layoutRight
    }

    private fun startAni() {
        // One full turn takes 5000 ms and restarts from 0° forever, until clearAni cancels it.
        // Because each call replaces rotateAnimator, callers run clearAni first so that the old
        // animator is not left running.
        rotateAnimator = ObjectAnimator.ofFloat(userSendIcon, "rotation", 0f, 360f)
        rotateAnimator?.setDuration(5000) // 动画时长 5 秒
        rotateAnimator?.repeatCount = ObjectAnimator.INFINITE // 循环播放
        rotateAnimator?.repeatMode = ObjectAnimator.RESTART // 从头开始播放
        rotateAnimator?.start()
    }

    private fun clearAni() {
        // Cancelling the ObjectAnimator is what stops the rotation; clearAnimation only affects
        // view animations.
        userSendIcon?.clearAnimation()
        rotateAnimator?.cancel()
    }

    fun showLiveView() {
        //非主播页面得悬浮窗
        if (LiveMixHelper.getInstance()?.roomDetailsResponse!=null) {
            val roomDetailsResponse =
                LiveMixHelper.getInstance()?.roomDetailsResponse
            if (this !is LiveRoomV2Activity && MMKVUtils.getUserId()?.isNotEmpty() == true) {
                if (this is ZoomPicActivity) {
                    //...不显示直播间的小框框
                } else {
                    testMoveView?.visibility = View.VISIBLE
                    // The tag carries the room details that the onResume click handler casts back
                    // to RoomDetailsResponse, to open the room.
                    testMoveView?.tag = roomDetailsResponse
                    userSendIcon?.setImageURI(
                        Uri.parse(
                            roomDetailsResponse?.img ?: ""
                        )
                    )
                    tvLiveMixName?.text = roomDetailsResponse?.title ?: ""
                    clearAni()
                    startAni()
                    // When LiveMixHelper reports the room closed, the close listener leaves the
                    // room, clears the details and hides the entry.
                    LiveMixHelper.getInstance()?.setLiveCloseListener(object :LiveMixHelper.LiveCloseListener{
                        override fun closeLive() {
                            LiveMixHelper.getInstance()?.exitLive()
                            LiveMixHelper.getInstance()?.roomDetailsResponse = null
                            testMoveView?.visibility = View.GONE
                            clearAni()
                        }
                    })
                }

            }
            // onResume calls this method each time, so the old listener is removed first;
            // otherwise listeners would pile up and react more than once.
            groupListener?.let { V2TIMManager.getInstance()?.removeGroupListener(it) }
            val listener = object : V2TIMGroupListener() {
                override fun onGroupDismissed(
                    groupID: String?,
                    opUser: V2TIMGroupMemberInfo?
                ) {
                    super.onGroupDismissed(groupID, opUser)
                    try {
                        // The top of AppUtil.activityList is taken as the current screen. An empty
                        // list throws here, and the catch below swallows it.
                        val lastActivity =
                            AppUtil.activityList[AppUtil.activityList.size - 1]
                        AppUtil.debug(
                            " Base activity IM ",
                            "--->onGroupDismissed $groupID ${
                                LiveMixHelper.getInstance()
                                    ?.roomDetailsResponse?.id
                            } ${lastActivity !is LiveRoomV2Activity}"
                        )
                        this@BaseSimpleActivity.runOnUiThread {
                            // Reacts only if the dismissed group is the room currently held and
                            // the top screen is not LiveRoomV2Activity. The UI work is posted with
                            // runOnUiThread because the IM callback may arrive on another thread.
                            if (groupID == LiveMixHelper.getInstance()
                                    ?.roomDetailsResponse?.id && lastActivity !is LiveRoomV2Activity
                            ) {
                                ToastUtils.show("直播已关闭")
                                LiveMixHelper.getInstance()?.exitLive()
                                LiveMixHelper.getInstance()?.roomDetailsResponse = null
                                testMoveView?.visibility = View.GONE
                                clearAni()
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
            groupListener = listener
            V2TIMManager.getInstance()?.addGroupListener(listener)
        }

    }

    override fun onResume() {
        super.onResume()
        isResume = true

        showLiveView()

        // The tag is set in showLiveView just before this listener is attached. isAuthor is passed
        // as "1" or "0" from LiveMixHelper's flag.
        testMoveView?.setOnClickListener {
            clearAni()
            JumpUtils.startLiveRoomActivity(
                this,
                (testMoveView?.tag as RoomDetailsResponse).id ?: "", (testMoveView?.tag as RoomDetailsResponse).typeId ?: "",
                isAuthor = if (LiveMixHelper.getInstance()
                    ?.isAuthor == true
            ) "1" else "0")
        }
        // Covers the case where the room was left while this activity was in the background.
        if (LiveMixHelper.getInstance()?.roomDetailsResponse==null){
            testMoveView?.visibility = View.GONE
            clearAni()
        }

        // Both listener bodies are empty, so these registrations trigger nothing from this
        // activity.
        LiveSpeakHelper.getInstance()?.setShowSpeakListener {
        }
        LiveSpeakHelper.getInstance()?.setShowVipListener {
        }

    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    /**
     * Set while a gift banner plays, so that further showSpeackViw calls do nothing until it ends.
     */
    internal var isShowingSpeack = false

    internal fun showSpeackViw() {
        runOnUiThread {
            // Only peeks at the queue head; the entry is removed in onAnimationEnd, not here.
            if (LiveSpeakHelper.getInstance()?.liveSpeakBeanList?.isNotEmpty() == true && !isShowingSpeack) {
                val liveSpeakBean =
                    LiveSpeakHelper.getInstance()?.liveSpeakBeanList!![0]

                tvSpeaGiftkName?.text = liveSpeakBean.giftName ?: ""

                tvSpeakName?.text = (liveSpeakBean.uname ?: "") + "赠送" + (liveSpeakBean.sname ?: "")

                ImageLoaderHelper.loadUrl(speackGiftName, liveSpeakBean.giftImg)
                liveSpeakLayout?.visibility = View.VISIBLE

                currentAnimator = AnimatorSet()

                // The banner slides in from the right over 800 ms. With a 1080 px screen,
                // translationX goes from 1080 to 0.
                val animator1 =
                    ObjectAnimator.ofFloat(
                        liveSpeakLayout,
                        View.TRANSLATION_X,
                        PixelUtils.getScreenWidth(this).toFloat(),
                        0f
                    );


                animator1.interpolator =
                    FastOutSlowInInterpolator()
                animator1.duration = 800

                val animator3 = ObjectAnimator.ofFloat(
                    liveSpeakLayout,
                    View.TRANSLATION_X,
                    0f,
                    -PixelUtils.getScreenWidth(this).toFloat()
                )
                animator3.interpolator =
                    FastOutSlowInInterpolator()
                animator3.duration = 800

                val animator2 =
                    ObjectAnimator.ofFloat(liveSpeakLayout, View.TRANSLATION_X, 0f, 0f)
                animator2.interpolator = LinearInterpolator()
                animator2.startDelay = 1800

                animator2.duration = 700

                currentAnimator?.playSequentially(animator1, animator2, animator3)
                currentAnimator?.start()
                // Set explicitly because the listener is added after start() and so does not get
                // this run's onAnimationStart.
                isShowingSpeack = true

                currentAnimator?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        isShowingSpeack = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // clearSpeackAni hides the layout and drops the animator before the next
                        // entry is considered.
                        isShowingSpeack = false
                        clearSpeackAni()
                        // The head is removed only while the activity is resumed. If it ended
                        // while paused, the entry stays queued and plays again on the next
                        // showSpeackViw call.
                        if (isResume)
                            if (LiveSpeakHelper.getInstance()?.liveSpeakBeanList?.isNotEmpty() == true) {
                                LiveSpeakHelper.getInstance()?.liveSpeakBeanList?.removeAt(0)
                            }
                        if (isResume)
                            if (LiveSpeakHelper.getInstance()?.liveSpeakBeanList?.isNotEmpty() == true) {
                                showSpeackViw()
                            }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
            }
        }

    }

    /**
     * Set while a VIP banner plays, so that a second showVipViw call does nothing until it ends.
     */
    internal var isShowingVip = false


    internal fun showVipViw() {

        runOnUiThread {
            AppUtil.debug(
                "showVipViw-->",
                "$isShowingVip ${LiveSpeakHelper.getInstance()?.liveVipBeanList?.size}"
            )
            if (LiveSpeakHelper.getInstance()?.liveVipBeanList?.isNotEmpty() == true && !isShowingVip) {
                // Peeks at the queue head and builds the congratulation text from uname and name;
                // onAnimationEnd removes the entry.
                val liveVipBean = LiveSpeakHelper.getInstance()?.liveVipBeanList!![0]
                val viptag = "恭喜" + liveVipBean.uname + "升级成为" + liveVipBean.name + "，尊享贵族特权"
                liveVipView?.text = viptag

                vipViewLayout?.visibility = View.VISIBLE

                currentVipAnimator = AnimatorSet()

                // Uses the same 4100 ms sequence as the gift banner: an 800 ms slide in, a 2500 ms
                // hold at 0, and an 800 ms slide out to the left.
                val animator1 = ObjectAnimator.ofFloat(
                    vipViewLayout,
                    View.TRANSLATION_X,
                    PixelUtils.getScreenWidth(this).toFloat(),
                    0f
                )
                animator1.interpolator =
                    FastOutSlowInInterpolator()
                animator1.duration = 800

                val animator3 = ObjectAnimator.ofFloat(
                    vipViewLayout,
                    View.TRANSLATION_X,
                    0f,
                    -PixelUtils.getScreenWidth(this).toFloat()
                )

                animator3.interpolator =
                    FastOutSlowInInterpolator()
                animator3.duration = 800

                val animator2 =
                    ObjectAnimator.ofFloat(vipViewLayout, View.TRANSLATION_X, 0f, 0f)
                animator2.interpolator = LinearInterpolator()
                animator2.startDelay = 1800

                animator2.duration = 700

                currentVipAnimator?.playSequentially(animator1, animator2, animator3)
                currentVipAnimator?.start()
                // Set explicitly because the listener below is attached after start() and misses
                // this run's onAnimationStart.
                isShowingVip = true

                currentVipAnimator?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        isShowingVip = true
                        AppUtil.debug("showVipViw-->", "onAnimationStart")
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        isShowingVip = false
                        clearVipAni()
                        AppUtil.debug(
                            "showVipViw-->",
                            "onAnimationEnd $isResume ${LiveSpeakHelper.getInstance()?.liveVipBeanList?.size}"
                        )

                        // As with gifts, the head is dequeued and the next entry chained only
                        // while resumed. Otherwise the entry remains at the head.
                        if (isResume)
                            if (LiveSpeakHelper.getInstance()?.liveVipBeanList?.isNotEmpty() == true) {
                                LiveSpeakHelper.getInstance()?.liveVipBeanList?.removeAt(0)
                            }
                        if (isResume)
                            if (LiveSpeakHelper.getInstance()?.liveVipBeanList?.isNotEmpty() == true) {
                                showVipViw()
                            }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
            }
        }


    }

    internal fun clearSpeackAni() {
        // The banner is hidden before the set is cancelled, and the field is nulled so that a new
        // AnimatorSet is built next time.
        liveSpeakLayout?.visibility = View.GONE
        currentAnimator?.cancel()
        currentAnimator = null
    }

    internal fun clearVipAni() {
        // The VIP banner counterpart of clearSpeackAni: it hides the layout, cancels the set and
        // drops the reference.
        vipViewLayout?.visibility = View.GONE
        currentVipAnimator?.cancel()
        currentVipAnimator = null
    }


    override fun onDestroy() {
        // Stops the gift banner and the rotation and unregisters the IM group listener before the
        // activity leaves activityList. This keeps a destroyed activity from reacting to a
        // dismissed group.
        clearSpeackAni()
        clearAni()
        groupListener?.let { V2TIMManager.getInstance()?.removeGroupListener(it) }
        groupListener = null
        AppUtil.activityList.remove(this)
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            // On each ACTION_DOWN, the keyboard is hidden if an EditText has focus and the touch
            // falls outside it. Any exception during dispatch is swallowed, and the event is
            // reported as consumed.
            if (ev.action == MotionEvent.ACTION_DOWN) { // 把操作放在用户点击的时候
                val v: View? = currentFocus // 得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
                if (isShouldHideInput(v, ev)) { // 判断用户点击的是否是输入框以外的区域
                    hideSoftInput() // 收起键盘
                }
            }
            return super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            return true
        }
    }

    /**
     * 是否是点击屏幕输入法以外的区域
     */
    open fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Compares the touch point with the focused EditText's bounds in window coordinates. For a
        // field at (40, 300) sized 600×120, a touch at (700, 350) has x ≥ 640, so the result is
        // true. The comparisons are strict, so a touch exactly on an edge also counts as outside.
        return if (v != null && v is EditText) { //判断得到的焦点控件是否包含EditText
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop) //得到输入框在屏幕中上下左右的位置
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            !(event.x > left //点击位置 x 坐标 与 输入框左右两侧坐标 比较
                    && event.x < right //点击位置 y 坐标 与 输入框上下两侧坐标 比较
                    && event.y > top && event.y < bottom)
        } else { //焦点不是EditText则忽略
            false
        }
    }

    /**
     * 隐藏输入法
     */
    open fun hideSoftInput() {
        // Only acts when the focused view is attached to a window; HIDE_NOT_ALWAYS passes that
        // flag to the input method manager.
        if (currentFocus != null) {
            if (currentFocus?.windowToken != null) {
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    /**
     * 关闭直播
     */
    private fun closeLive(roomId: String, himg : String = "", hname : String = "", isShowFinish : Boolean=true) {
        // First posts /dissolutionHouse, without inspecting its response body; /houseEndInfo is
        // posted only from that success callback. The panel is filled only when the second
        // response has code "200", a non-null result, and isShowFinish set. times is multiplied by
        // 1000, so "90" passes 90000 to TimeUtils.getLiveTime. Missing values fall back to "0".
        val param = UploadParamsUtils.getRoomBasicInfo(roomId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/dissolutionHouse").tag(this)
            .upJson(param)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val param1 = UploadParamsUtils.endLive(roomId)
                    OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/houseEndInfo").tag(this)
                        .upJson(param1)
                        .execute(object : StringCallback() {
                            override fun onSuccess(response: Response<String>?) {
                                val body = response?.body()
                                val successBean = JsonUtils.getSuccessJsonBean(body)
                                if (successBean?.code == "200") {
                                    val commonResultBean = JsonUtils.getCommonResultBean(body)
                                    val result = commonResultBean?.result
                                    if (result != null && isShowFinish) {
                                        this@BaseSimpleActivity.finishLayout?.visibility = View.VISIBLE
                                        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                                            this@BaseSimpleActivity,
                                            himg,
                                            this@BaseSimpleActivity.finishUserBigIcon!!,
                                            PixelUtils.dip2px(this@BaseSimpleActivity, 10f)
                                        )
                                        this@BaseSimpleActivity.tvFinishAuthorName?.text =
                                            hname + "的房间"

                                        this@BaseSimpleActivity.tvLiveOnLineCount?.text =
                                            result.peopNum ?: "0"
                                        this@BaseSimpleActivity.tvLiveDruation?.text =
                                            TimeUtils.getLiveTime((result.times ?: "0").toLong() * 1000)
                                                .toString()
                                        this@BaseSimpleActivity.tvLiveIncome?.text =
                                            (result.shanhu ?: "0") + "钻石"
                                    }
                                }
                            }
                        })
                }
            })
    }

    /**
     * 页面由右侧进入
     */
    override fun startActivity(intent: Intent?) {
        // Every startActivity(Intent) from a subclass enters from the right and pushes the current
        // page out to the left.
        super.startActivity(intent)
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out)
    }

    open fun getContentView(): View {
        // Returns the container that initContentView inflated the subclass layout into.
        return findViewById<LinearLayoutCompat>(R.id.llContentLayout)!!
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the summary panel is visible, back only hides it instead of leaving, except in
            // LiveRoomV2Activity.
            if (finishLayout?.visibility == View.VISIBLE && this !is LiveRoomV2Activity) {
                finishLayout?.visibility = View.GONE
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
