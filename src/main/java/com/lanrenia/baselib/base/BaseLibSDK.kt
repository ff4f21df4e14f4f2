/*
 * Initializes the app's libraries from the Application, tracks live Activities through lifecycle
 * callbacks, and plays server broadcast messages as a banner that scrolls right to left across the
 * top of the foreground Activity. Messages wait in a priority queue. playNextMsg takes one only
 * when nothing is showing, builds its view, adds it to the foreground decor view and starts an
 * 8-second animation whose end handler calls playNextMsg again. The banner view, animator,
 * isShowing and animProgress are shared state: onActivityResumed moves a playing banner onto the
 * resumed Activity, and the animation restarts from the saved fraction. The remaining methods send
 * network requests and hand results to consumer objects on the main thread; init must run before
 * anything reads context.
 */
package com.lanrenia.baselib.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.alipay.mobile.android.verify.sdk.MPVerifyService
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.config.BDConvertConfig
import com.hjq.toast.Toaster
import com.hjq.toast.style.WhiteToastStyle
import com.lxj.xpopup.core.BasePopupView
import com.lzf.easyfloat.EasyFloat
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.push.TIMPushManager
import com.umeng.commonsdk.UMConfigure
import com.lanrenia.baselib.R
import com.lanrenia.baselib.bean.MatchGameUserBean
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.extension.AppContextProvider
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.LottieConfigurationManager
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.DeviceUtils
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.TIMManagerHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.PriorityBlockingQueue

object BaseLibSDK {

    /**
     * Set only by init; reading context or getContext() earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Application

    val context: Application
        get() = mContext

    /**
     * The context property already generates a JVM getter named getContext, so this function needs
     * a different JVM name to avoid a signature clash.
     */
    @JvmName("getContextFun")
    fun getContext(): Application = mContext

    /**
     * type picks the layout: "1001" inflates layout_scroll_text, and any other value inflates
     * layout_scroll_text_1002.
     */
    data class ServerBroadcastMsg(
        val content: String,
        val priority: Int = 0,
        val type: String
    )

    // 优先级高的消息先播放
    private val msgQueue: PriorityBlockingQueue<ServerBroadcastMsg> = PriorityBlockingQueue(10) { o1, o2 -> o2.priority.compareTo(o1.priority) }
    /**
     * The banner is held weakly; once it is collected, currentFloatView reads null and
     * onActivityResumed stops moving it. The setter clears the old reference before replacing it.
     */
    private var currentFloatViewRef = WeakReference<View?>(null)
    internal var currentFloatView: View?
        get() = currentFloatViewRef.get()
        set(value) {
            currentFloatViewRef.clear()
            currentFloatViewRef = WeakReference(value)
        }
    /**
     * True from the moment playNextMsg claims the slot until the animation ends; while it is true,
     * sendServerBroadcast only queues.
     */
    internal var isShowing = false
    private var currentAnimatorRef = WeakReference<ValueAnimator?>(null)
    internal var currentAnimator: ValueAnimator?
        get() = currentAnimatorRef.get()
        set(value) {
            currentAnimatorRef.clear()
            currentAnimatorRef = WeakReference(value)
        }
    /**
     * Fraction from 0 to 1 of the running animation, written on every frame; a value above 0 makes
     * attachFloatViewToActivity restart the animation from that point.
     */
    internal var animProgress = 0f
    private var animTotalDuration = 8000L

    // 线程安全的activity引用列表，管理所有存活的activity
    private val aliveActivities = Collections.synchronizedList(mutableListOf<WeakReference<Activity>>())

    /**
     * Libraries are set up before lateInitSdk runs last. Lifecycle callbacks registered here only
     * see Activities created after this call.
     */
    fun init(context: Application) {
        mContext = context
        AppContextProvider.init(context)
        AutoSize.initCompatMultiProcess(context)
        // Layouts scale against a 375x812 dp design; system font scaling is excluded.
        AutoSizeConfig.getInstance()
                .setDesignWidthInDp(375)
                .setDesignHeightInDp(812)
                .setExcludeFontScale(true)//字体不随系统大小变化显示
        MPVerifyService.setup(mContext)
        Toaster.init(mContext, WhiteToastStyle())
        MMKV.initialize(context)
        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setDrawableSize(20f)
        }
        LottieConfigurationManager.initialize(mContext)
        context.registerActivityLifecycleCallbacks(ActivityLifecycleCallback())
        EasyFloat.init(context, true)
        lateInitSdk()
    }

    /**
     * Keeps aliveActivities in creation order, so the last live entry is the newest. Adds and
     * removals are mirrored into AppActivityManager, and a playing banner is moved on resume.
     */
    class ActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {

        // --------------- 管理所有存活的Activity ---------------
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // 新Activity创建时加入列表
            synchronized(aliveActivities) {
                // Appended at the end, which is where getForegroundActivity starts its search.
                aliveActivities.add(WeakReference(activity))
            }
            AppActivityManager.getINSTANCE().addActivity(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        /**
         * Runs on every resume, including an Activity's first. The view is moved only while a
         * message is showing.
         */
        override fun onActivityResumed(activity: Activity) {
            // 页面返回时，将广播吸到当前最前面的Activity
            val floatView = currentFloatView ?: return
            if (isShowing) {
                // 暂停旧动画
                currentAnimator?.pause()
                // 关键：把广播 view 从旧页面（可能是不可见 / 已销毁）移到当前最上层 Activity
                attachFloatViewToActivity(activity, floatView)
                // 继续动画
                currentAnimator?.resume()
            }
        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}

        override fun onActivityDestroyed(activity: Activity) {
            synchronized(aliveActivities) {
                // Also drops entries whose Activity was already collected, so dead references
                // don't pile up.
                aliveActivities.removeAll { it.get() == null || it.get() === activity }
            }
            AppActivityManager.getINSTANCE().finishActivity(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    /**
     * Analytics pre-init and IM init always run. Conversion tracking, full analytics init,
     * verification consent, the message listener and the push listener run only when
     * isPrivacyready is true. Only init calls this.
     */
    private fun lateInitSdk() {
        if (MMKVUtils.isPrivacyready()) {
            val config = BDConvertConfig()
            config.enableLog = true
            config.lifecycleCallback = LateInitSdkCallback()
            BDConvert.init(mContext, config)
        }
        val key = "YOUR_UMENG_APP_KEY"
        UMConfigure.setLogEnabled(true)
        UMConfigure.setEncryptEnabled(true)
        // The analytics channel comes from the manifest, via DeviceUtils.
        UMConfigure.preInit(mContext, key, DeviceUtils.getUmengChannelFromManifest(context))      //友盟统计预初始化
        TIMManagerHelper.initIM(mContext)                                   //腾讯云聊天初始化
        if (MMKVUtils.isPrivacyready()) {
            UMConfigure.init(mContext, key, null, UMConfigure.DEVICE_TYPE_PHONE, null)
            MPVerifyService.markUserAgreedPrivacyPolicy(mContext.applicationContext)
            registerMessageListener()
            TIMPushManager.getInstance().addPushListener(LateInitSdkPushListener())
        }
    }

    private fun registerMessageListener() {
        V2TIMManager.getInstance().addSimpleMsgListener(WorldGroupMessageListener())
    }

    /**
     * offer never blocks, because PriorityBlockingQueue is unbounded and 10 is only its initial
     * capacity. If a banner is showing, the message waits until the current animation ends.
     */
    fun sendServerBroadcast(msg: ServerBroadcastMsg) {
        msgQueue.offer(msg)
        playNextMsg()
    }

    /**
     * The queue comparator compares o2 to o1, so poll returns the highest priority. Example: while
     * a banner shows, messages with priority 0 and then 5 arrive; the 5 plays next. Equal
     * priorities have no guaranteed order.
     */
    internal fun playNextMsg() {
        if (isShowing || msgQueue.isEmpty()) return
        // With no live Activity, it returns while the message stays queued and isShowing stays
        // false. Nothing retries until the next sendServerBroadcast or animation end.
        getForegroundActivity() ?: return
        isShowing = true
        val activity = getForegroundActivity() ?: run {
            isShowing=false
            return
        }   //获取当前展示的页面
        val msg = msgQueue.poll() ?: run {
            isShowing=false
            return
        }
        // Only the exact string "1001" selects the first layout.
        val floatView = when(msg.type){
            "1001"->createFloatView(activity, msg)
            else -> create1002FloatView(activity, msg)
        }
        currentFloatView = floatView
        // 1. 初始添加view到当前页面
        attachFloatViewToActivity(activity, floatView)
        // 2. 开启动画
        startFloatAnimation(floatView) {
            // 动画结束，显示下一条
            playNextMsg()
        }
    }

    /**
     * The banner is as wide as the text plus 100 dp and 62 dp high, pinned to the top end 50 dp
     * down. Example: 300 px of text at density 3 gives 300 + 300 = 600 px by 186 px.
     */
    private fun create1002FloatView(activity: Activity, msg: BaseLibSDK.ServerBroadcastMsg): View{
        val floatView =
            LayoutInflater.from(activity)
                .inflate(R.layout.layout_scroll_text_1002, null)
        val tvScrollText = floatView.findViewById<TextView>(R.id.tvScrollText)

        val textWidth = getTextWidth(tvScrollText, msg.content)

        tvScrollText.apply {
            text = msg.content
            isSingleLine = true
            ellipsize = null
            includeFontPadding = false
            layoutParams = FrameLayout.LayoutParams(AppUtil.dp2px(mContext, 100) + textWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.width = textWidth
        }

        val lp = FrameLayout.LayoutParams(
            textWidth + AppUtil.dp2px(mContext,100),
            AppUtil.dp2px(mContext,62)
        ).apply {
            gravity = Gravity.TOP or Gravity.END
            topMargin = AppUtil.dp2px(mContext, 50) // 在标题栏下方
            marginEnd = 0
        }
        floatView.layoutParams = lp
        // Measuring now gives startFloatAnimation a measuredWidth, because it runs right after
        // addView, before any layout pass.
        floatView.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(
                AppUtil.dp2px(mContext, 62),
                View.MeasureSpec.EXACTLY
            )
        )
        return floatView
    }

    /**
     * Builds the "1001" banner exactly as create1002FloatView does, except that it inflates
     * layout_scroll_text.
     */
    private fun createFloatView(activity: Activity, msg: ServerBroadcastMsg): View {
        val floatView =
            LayoutInflater.from(activity)
                .inflate(R.layout.layout_scroll_text, null)

        val tvScrollText = floatView.findViewById<TextView>(R.id.tvScrollText)

        val textWidth = getTextWidth(tvScrollText, msg.content)

        tvScrollText.apply {
            text = msg.content
            isSingleLine = true
            ellipsize = null
            includeFontPadding = false
            layoutParams = FrameLayout.LayoutParams(AppUtil.dp2px(mContext, 100) + textWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.width = textWidth
        }

        val lp = FrameLayout.LayoutParams(
            textWidth + AppUtil.dp2px(mContext,100),
            AppUtil.dp2px(mContext,62)
        ).apply {
            gravity = Gravity.TOP or Gravity.END
            topMargin = AppUtil.dp2px(mContext, 50) // 在标题栏下方
            marginEnd = 0
        }
        floatView.layoutParams = lp
        floatView.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(
                AppUtil.dp2px(mContext, 62),
                View.MeasureSpec.EXACTLY
            )
        )

        return floatView
    }

    /**
     * measureText returns a float that is truncated. Example: text at 241.7 px with 12 px padding
     * on each side gives 241 + 24 = 265.
     */
    private fun getTextWidth(textView: TextView, text: String): Int {
        val textPaint = textView.paint
        // 文本宽度加上左右 padding
        return textPaint.measureText(text).toInt() +
                textView.paddingLeft +
                textView.paddingRight
    }

    /**
     * Used for the first attach of a message and for moving a playing banner to a newly resumed
     * Activity.
     */
    private fun attachFloatViewToActivity(activity: Activity, floatView: View) {
        // 先移除旧位置（可能在旧 Activity 的 decorView 上）
        removeFloatViewFromActivity(activity)

        // The decor view is a FrameLayout, so the FrameLayout.LayoutParams gravity and top margin
        // set when the view was built take effect.
        val targetRootView = activity.window.decorView as ViewGroup
        // 安全移除旧父容器
        if (floatView.parent != null) {
            // addView throws IllegalStateException for a child that still has a parent, so the
            // view is detached from any old Activity first.
            val parent = floatView.parent as ViewGroup
            parent.removeView(floatView)
        }
        // 添加到新 Activity 根
        targetRootView.addView(floatView)

        // Only a move during playback gets here with progress above 0, because every animation end
        // and removeFloatViewFromAllActivities reset animProgress to 0 before the next first
        // attach. startFloatAnimation then continues at the saved fraction: progress 0.4 of 8000 ms
        // jumps to 3200 ms.
        if (currentAnimator != null && animProgress > 0f) {
            startFloatAnimation(floatView) {
                playNextMsg()
            }
        }
    }

    /**
     * The banner starts fully off the right edge and ends fully past the left. Example: screen
     * 1080 px, content 600 px, density 3 gives startX 1080 + 600 + 60 = 1740 and endX -(600 + 300)
     * = -900, covered linearly in 8000 ms.
     */
    private fun startFloatAnimation(floatView: View, onEnd: () -> Unit) {
        val screenWidth = mContext.resources.displayMetrics.widthPixels
        val contentWidth = floatView.measuredWidth
        val startX = screenWidth + contentWidth + AppUtil.dp2px(mContext, 20)
        val endX = -(contentWidth + AppUtil.dp2px(mContext, 100)).toFloat()
        animTotalDuration = 8000L

        // Stored in currentAnimator before start so onActivityResumed can pause and resume it and
        // removeFloatViewFromAllActivities can cancel it.
        currentAnimator = ValueAnimator.ofFloat(startX.toFloat(), endX).apply {
            duration = animTotalDuration
            interpolator = LinearInterpolator()
            if (animProgress > 0f) {
                // Setting currentPlayTime before start makes the animation begin at that offset
                // instead of at startX.
                currentPlayTime = (animTotalDuration * animProgress).toLong()
            }

            addUpdateListener { animation ->
                animProgress = animation.animatedFraction
                floatView.translationX = animation.animatedValue as Float
                val fraction = animation.animatedFraction
                // Fades in over the first tenth and out over the last tenth. Example: fraction
                // 0.05 gives alpha 0.5, 0.5 gives 1, and 0.95 gives 0.5.
                floatView.alpha = when (fraction) {
                    in 0.0..0.1 -> fraction * 10
                    in 0.1..0.9 -> 1f
                    else -> (1 - fraction) * 10
                }
            }

            addListener(object : AnimatorListenerAdapter() {
                // The shared state is reset before onEnd so the playNextMsg inside it sees
                // isShowing false and animProgress 0.
                override fun onAnimationEnd(animation: Animator) {
                    isShowing = false
                    currentAnimator = null
                    animProgress = 0f
                    (floatView.parent as? ViewGroup)?.removeView(floatView)
                    onEnd()
                }
            })
        }
        currentAnimator?.start()
    }

    /**
     * Removes the banner only when it is a direct child of this Activity's decor view; other
     * parents are left alone.
     */
    private fun removeFloatViewFromActivity(activity: Activity) {
        val floatView = currentFloatView ?: return
        val rootView = activity.window.decorView as ViewGroup
        if (rootView.indexOfChild(floatView) != -1) {
            rootView.removeView(floatView)
        }
    }

    // 从所有 Activity 中移除 float view
    internal fun removeFloatViewFromAllActivities() {
        // Held under the list's lock because lifecycle callbacks change the list, and iterating a
        // synchronized list is only protected by an explicit lock.
        synchronized(aliveActivities) {
            for (ref in aliveActivities) {
                ref.get()?.let { removeFloatViewFromActivity(it) }
            }
        }
        // 取消当前动画（避免继续持有引用）
        currentAnimator?.cancel()
        currentAnimator = null
        animProgress = 0f
    }

    // 获取当前最前面的存活Activity（核心逻辑）
    private fun getForegroundActivity(): Activity? {
        synchronized(aliveActivities) {
            // Walks from the newest entry backward, skipping collected, finishing and destroyed
            // Activities. If none qualify, it returns null.
            for (i in aliveActivities.indices.reversed()) {
                val activity = aliveActivities[i].get()
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    return activity
                }
            }
            return null
        }
    }

    var popupView : BasePopupView ?= null

    /**
     * Each request method follows the same pattern: build a form map, run it on the io scheduler,
     * and deliver the result or error to the named consumer objects on the main thread.
     */
    internal fun relationRefuse2(s: String) {
        RetrofitManager.getService(ApiService::class.java)
            .relationRefuse2(mapOf("userRelationId" to s))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RelationRefuse2Consumer,RelationRefuse2ErrorConsumer)
    }

    internal fun relationAgree2(s: String) {
        RetrofitManager.getService(ApiService::class.java)
            .relationAgree2(mapOf("userRelationId" to s))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RelationAgree2Consumer,RelationAgree2ErrorConsumer)
    }

    /**
     * Unlike the other requests, the success consumer is constructed per call so it can carry the
     * bean.
     */
    internal fun matchCheck2(gameType: String,strRoomId: String, bean: MatchGameUserBean) {
        RetrofitManager.getService(ApiService::class.java)
            .matchCheck2(mapOf("gameType" to gameType, "roomId" to strRoomId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MatchCheck2Consumer(bean),MatchCheck2ErrorConsumer)
    }

    internal fun rematchUser(gameType: String,strRoomId: String) {
        RetrofitManager.getService(ApiService::class.java)
            .rematchUser(mapOf("gameType" to gameType,"roomId" to strRoomId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RematchUserConsumer,RematchUserErrorConsumer)
    }

    /**
     * type is fixed to "4" for every hangup request.
     */
    internal fun callHangupV2Observable(fromUid: String,strRoomId: String) {
        RetrofitManager.getService(ApiService::class.java)
            .callHangupV2Observable(
                mapOf(
                    "fromUid" to fromUid,
                    "type" to "4",
                    "strRoomId" to strRoomId
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallHangupV2Consumer,CallHangupV2ErrorConsumer)
    }

    /**
     * Sends the caller, the house id and the room id together.
     */
    internal fun callConnectV2Observable(fromUid: String,houseId: String,strRoomId: String) {
        RetrofitManager.getService(ApiService::class.java)
            .callConnectV2Observable(
                mapOf(
                    "fromUid" to fromUid,
                    "houseId" to houseId,
                    "strRoomId" to strRoomId
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallConnectV2Consumer,CallConnectV2ErrorConsumer)
    }

}
