/*
 * Generic base activity that drives a fixed startup sequence in onCreate and manages one floating
 * bubble per screen. onCreate optionally drops restored fragment and saved-state data, locks
 * portrait, applies an immersive status bar, creates the ViewModel from the subclass's first type
 * argument and binds the layout with DataBinding. It then calls the subclass hooks initData,
 * initView and loadData, ties the ViewModel's loading flag to a loading dialog, and finally calls
 * initEvent. On every resume it shows an EasyFloat window tagged "TAG_FLOAT_VIEW": a call-timer
 * bubble while TimberManager holds a house id, and a rotating-avatar live-room bubble while
 * LiveMixHelper holds room details; onStop and onDestroy remove it. Both bubbles share the dragged
 * position kept in Constant. The listeners placed on CallTimer, the IM group manager and
 * LiveMixHelper reach the activity only through weak references, and onDestroy removes all three.
 */
package com.lanrenia.baselib.base

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.Toaster
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.lanrenia.baselib.R
import com.lanrenia.baselib.bean.DismissHouseBean
import com.lanrenia.baselib.constant.Constant
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.holder.HouseDismissHolder
import com.lanrenia.xiyuApp.holder.KickedOfflineHolder
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.jump.JumpManager
import com.lanrenia.baselib.utils.CallTimer
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.TimberManager
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType

/**
 * BaseActivity 构造
 *
 * @param contentViewResId contentView 布局 id
 * @param variableId       viewModel 's viewModelId
 */
abstract class BaseActivity<VM : BaseAndroidViewModel<*>, VDB: ViewDataBinding>(
    @LayoutRes private val contentViewResId: Int,
    private val variableId: Int = 0
) : AppCompatActivity() {

    /**
     * DataBinding 绑定类
     */
    lateinit var binding: VDB
        /**
         * Only this class and its subclasses assign it, in initDataBinding during onCreate;
         * reading it before that throws because it is lateinit.
         */
        protected set
    /**
     * Assigned in initViewModel only when the generic ViewModel class can be resolved;
     * initDataBinding and initLoad read it right after.
     */
    lateinit var mViewModel: VM
        protected set

    /**
     * 是否显示沉浸式状态栏
     */
    var mImmersive = false
    /**
     * JvmName keeps this explicit setter from clashing on the JVM with the setter generated for
     * the mImmersive property; the flag is read in onCreate, so it must be set in the constructor
     * or in initBefore.
     */
    @JvmName("setMImmersiveFun")
    fun setMImmersive(immersive: Boolean) { mImmersive = immersive }
    /**
     * Renamed for the same JVM-signature reason as the setter above.
     */
    @JvmName("getMViewModelFun")
    fun getMViewModel(): VM = mViewModel

    /**
     * Defaults to the runtime subclass's simple name and is logged as the current page in
     * onCreate.
     */
    var TAG: String = javaClass.simpleName
        protected set

    /**
     * Read in onCreate before super.onCreate, so a subclass that needs another orientation must
     * set it to false in its constructor or in initBefore.
     */
    protected var isPortrait: Boolean = true


    /**
     * 悬浮窗头像
     */
    protected var userSendIcon: RoundedImageView? = null

    /**
     * This and the view fields below are captured in the EasyFloat setLayout callbacks and set to
     * null in onDestroy.
     */
    private var closeMixLive: AppCompatImageView? = null

    /**
     * 直播悬浮窗根布局
     */
    private var floatingRoot: ShapeConstraintLayout? = null

    private var floatingVoice: ShapeConstraintLayout? = null

    /**
     * Updated on every CallTimer tick through secondTimeListener.
     */
    private var tvTime: TextView? = null

    private var tvLiveMixName: TextView? = null

    /**
     * 悬浮窗头像旋转动画
     */
    private var rotateAnimator: ObjectAnimator? = null

    /**
     * Clears view-level animations and cancels the rotation animator. When nothing is running,
     * only clearAnimation is called, so the method can be called repeatedly.
     */
    protected fun clearAni(userSendIcon: RoundedImageView?) {
        userSendIcon?.clearAnimation()
        // 取消旋转动画
        if (rotateAnimator != null) {
            rotateAnimator!!.cancel()
            rotateAnimator = null
        }
    }

    /**
     *  设置动画效果
     */
    private fun startAni(userSendIcon: RoundedImageView?) {
        // Cancels any earlier animator first, so only one rotation ever drives the avatar.
        clearAni(userSendIcon)
        // 创建属性动画，仅旋转
        rotateAnimator = ObjectAnimator.ofFloat(userSendIcon, "rotation", 0f, 360f)
        // One full 0 to 360 degree turn every 5000 ms (72 degrees per second), linear, restarting
        // endlessly until clearAni cancels it.
        rotateAnimator!!.setDuration(5000)
        rotateAnimator!!.interpolator = LinearInterpolator()
        rotateAnimator!!.repeatCount = ObjectAnimator.INFINITE
        rotateAnimator!!.repeatMode = ObjectAnimator.RESTART

        // 启动动画
        rotateAnimator!!.start()
    }

    /**
     * 在 DataBindingUtil 设置布局,和关联ViewModel之前调用
     */
    open fun initBefore(savedInstanceState: Bundle?) {

    }

    /**
     * 在 DataBindingUtil 设置布局,和关联ViewModel之后,但在initView之前调用, 操作过程可能有 mViewModel
     */
    open fun initData() {

    }

    /**
     * 在onCreate生命周期调用
     *
     * @param savedInstanceState Bundle
     */
    open fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * 在onCreate生命周期,调用initView之后调用, 可以在这里请求网络
     */
    open fun loadData() {

    }

    /**
     * 在initData initView initData loadData之后,初始化View之行为, 如RxView, RxBus, RecyclerViewListener
     */
    open fun initEvent() {

    }

    var isShowOffline: Boolean = false
    var isShowExpired: Boolean = false
    private var playHolder : KickedOfflineHolder ? = null

    /**
     * The order matters: the hooks before super.onCreate can still change the orientation and
     * immersive flags, and the ViewModel must exist before the binding receives it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initBefore(savedInstanceState)
        // Removing these keys before super.onCreate means the FragmentManager restores no
        // fragments and the SavedStateRegistry restores no entries from a recreated state.
        if (savedInstanceState != null) {
            val fragmentStatusTag =
                "android:support:fragments" //Fragment 恢复状态的 Key
            val frameworkStatusTag: String =
                "androidx.lifecycle.BundlableSavedStateRegistry.key" //SavedStateRegistry 恢复状态的 Key
            // Sets the app class loader so the bundle can unparcel app Parcelable classes when its
            // keys are accessed.
            savedInstanceState.setClassLoader(getApplicationContext().getClassLoader())
            //移除 Fragment 与 SavedState 的恢复状态
            savedInstanceState.remove(fragmentStatusTag)
            savedInstanceState.remove(frameworkStatusTag)
        }
        // 设置activity横竖屏，默认竖屏
        if (isPortrait) {
            // Requested before super.onCreate, so the activity starts in portrait instead of
            // rotating after creation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        super.onCreate(savedInstanceState)

        LogUtil.e("CurrentPage", TAG!!)

        //沉浸式状态栏在设置布局之前处理
        if (mImmersive) {
            // Runs before initDataBinding calls setContentView, so the window flags apply before
            // the layout is inflated.
            setImmersiveStatusBar()
        }

        // 初始化ViewModel
        initViewModel()
        // 初始化DataBinding
        initDataBinding()
        // 第一次初始化事件,可能没有viewModel
        initData()
        // 初始化View
        initView(savedInstanceState)
        // 加载网络数据,可能会有viewModel
        loadData()
        // 设置ViewModel监听事件
        initLoad()
        // 初始化事件监听
        initEvent()
    }

    /**
     * android:fitsSystemWindows="true"
     */
    protected open fun setImmersiveStatusBar() {
        // Lays content behind a transparent status bar without moving it down; per its KDoc, the
        // layout is expected to use fitsSystemWindows to keep clear of the bar.
        val window = getWindow()
        // clear FLAG_TRANSLUCENT_STATUS flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // layout behind the status bar
        window.getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.setStatusBarColor(Color.TRANSPARENT)
    }

    /**
     * 设置沉浸式状态栏
     *
     * @param fitNavigationBar  内容是否延伸到导航栏区域
     * @param isLightStatusBar  是否使用浅色状态栏（深色图标）
     */
    protected open fun setImmersiveStatusBar(fitNavigationBar: Boolean = true,
                                        isLightStatusBar: Boolean = false
    ) {
        // A call with no arguments resolves to the parameterless overload above, not to this one
        // with its defaults, so this version runs only when at least one argument is passed.
        val window = getWindow()
        val decorView = window.getDecorView()

        // 清除可能存在的半透明标志
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )

        // 基础标志：允许内容延伸到状态栏区域
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // 根据参数决定是否允许内容延伸到导航栏区域
        if (fitNavigationBar) {
            // Lets the layout extend under the navigation bar and makes that bar transparent.
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            window.setNavigationBarColor(Color.TRANSPARENT)
        }

        // 设置状态栏图标颜色（浅色/深色）
        if (isLightStatusBar) {
            // The light-status-bar flag switches the status bar icons to dark.
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // 应用标志
        decorView.setSystemUiVisibility(flags)
        window.setStatusBarColor(Color.TRANSPARENT)

        // 内容不适配系统窗口
        decorView.setFitsSystemWindows(false)
        // Hides the navigation bar whatever value fitNavigationBar has.
        hideNavigationBar()
    }

    /**
     * 隐藏虚拟按键
     */
    private fun hideNavigationBar() {
        // On API 30 and above, the WindowInsetsController hides the bar. A swipe shows it
        // transiently and it hides again on its own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11及以上版本使用新的API
            window.insetsController?.apply {
                hide(WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // 低版本使用旧的API
            window.decorView.systemUiVisibility = (
                    window.decorView.systemUiVisibility or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }
    }

    /**
     * 适配底部导航栏高度
     */
    private fun adaptNavigationBarInsets(decorView: View, fitNavigationBar: Boolean) {
        // Does nothing unless the caller asked for navigation-bar fitting.
        if (!fitNavigationBar) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11及以上版本，使用WindowInsets统一处理
            decorView.setOnApplyWindowInsetsListener { v, insets ->
                val navInsets = insets.getInsets(WindowInsets.Type.navigationBars())
                // Replaces the bottom padding of the first child of android.R.id.content with the
                // navigation-bar inset on each insets pass. Existing bottom padding is
                // overwritten, and the insets are returned unconsumed.
                val contentView = v.findViewById<ViewGroup>(android.R.id.content)
                contentView?.getChildAt(0)?.let { child ->
                    child.setPadding(
                        child.paddingLeft,
                        child.paddingTop,
                        child.paddingRight,
                        navInsets.bottom
                    )
                }
                insets
            }
        } else {
            // 低版本使用dimension资源
            val resources = decorView.resources
            // Below API 30, the height comes from the framework dimen navigation_bar_height in
            // pixels. For example, a 48dp value at density 3 gives 144 px of bottom padding.
            val navigationBarHeightResourceId = resources.getIdentifier(
                "navigation_bar_height", "dimen", "android"
            )
            // getIdentifier returns 0 when the resource is missing, and in that case the padding
            // is left untouched.
            if (navigationBarHeightResourceId > 0) {
                val navigationBarHeight = resources.getDimensionPixelSize(navigationBarHeightResourceId)
                val contentView = decorView.findViewById<ViewGroup>(android.R.id.content)
                contentView?.getChildAt(0)?.let { child ->
                    child.setPadding(
                        child.paddingLeft,
                        child.paddingTop,
                        child.paddingRight,
                        navigationBarHeight
                    )
                }
            }
        }
    }

    /**
     * 设置状态栏颜色
     * @param color 状态栏颜色
     */
    open fun setStatusBarColor(@ColorRes color: Int) {
        // The argument must be a color resource id, not an ARGB value, because it is looked up
        // through the resources. Adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
        // statusBarColor take effect.
        val window = getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getResources().getColor(color)
    }

    /**
     * 设置黑色状态栏图标
     */
    open fun setStatusBarBlack() {
        // Calls the parameterless overload first, then replaces the UI flags to turn the icons
        // dark.
        setImmersiveStatusBar()
        setStatusBarTextBlack()
    }

    /**
     * 设置状态栏文字为黑色
     */
    open fun setStatusBarTextBlack() {
        // This assigns the flags rather than OR-ing them, so LAYOUT_STABLE and any
        // navigation-hiding flags set earlier are dropped.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * 设置状态栏文字为白色
     */
    open fun setStatusBarTextWhite() {
        // Passing 0 as the value with APPEARANCE_LIGHT_STATUS_BARS as the mask clears only the
        // light-status-bar bit and leaves the other appearance bits as they were.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11及以上版本，使用WindowInsetsController
            window.insetsController?.setSystemBarsAppearance(
                0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            // 低版本使用旧的API
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                    // AND-ing with the inverted flag clears just the light-status-bar bit, which
                    // turns the icons white.
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * 初始化DataBinding 获取binding对象, 设置viewModel, 并设置生命周期监听
     */
    private fun initDataBinding() {
        // Inflates the layout and sets it as the content view. With this activity as lifecycle
        // owner, LiveData used in binding expressions refreshes only while the activity is active.
        binding = DataBindingUtil.setContentView(this, contentViewResId)
        // 设置生命周期所有者
        binding.setLifecycleOwner(this)
        // Binds mViewModel to the layout variable numbered variableId, so initViewModel must
        // already have assigned it.
        binding.setVariable(variableId, mViewModel)
    }

    /**
     * 初始化ViewModel 对象
     */
    private fun initViewModel() {
        // 获取泛型类的Class, 优先取自己的泛型, 没有则从父类中找
        val vmClass: Class<VM>? = if (javaClass.genericSuperclass is ParameterizedType) {
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        } else if (javaClass.superclass?.genericSuperclass is ParameterizedType) {
            (javaClass.superclass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        } else {
            // Reached when neither this class nor its direct parent extends a parameterized type,
            // for example when the type arguments are declared two levels up. mViewModel is then
            // left unassigned.
            null
        }

        // ViewModelProvider(this) scopes the instance to this activity, so it survives
        // configuration changes.
        if (vmClass != null) {
            mViewModel = ViewModelProvider(this).get(vmClass)
        }
    }


    /**
     * 有viewModel对象,初始化mLoading被观察事件
     */
    private fun initLoad() {
        // Observed with this activity as owner, so the observer is removed on destroy. A true
        // value shows the loading dialog and false dismisses it.
        mViewModel.isLoading?.observe(this, Observer { load: Boolean? ->
            if (load!!) {
                this.showLoading()
            } else {
                this.dismissLoading()
            }
        })
    }

    /**
     * Removes the bubble first whenever its backing state is gone, then rebuilds whichever bubble
     * the current state calls for.
     */
    override fun onResume() {
        super.onResume()
        LogUtil.e("$isShowOffline $isShowExpired")
        if (TimberManager.instance_2?.houseId.isNullOrEmpty()) {
            dismissFloatView(this)
        }
        if (LiveMixHelper.getInstance()?.getRoomDetailsBean() == null) {
            dismissFloatView(this)
            clearAni(userSendIcon)
        }
        // Both bubbles use the same tag, so when a call and a live room are both active,
        // showLiveView dismisses the voice bubble and the live bubble is the one left.
        showVoiceView(this)
        showLiveView(this)
    }

    /**
     * With ShowPattern.CURRENT_ACTIVITY, each activity shows its own copy of the bubble. Removing
     * it on stop leaves the next resumed screen to build its own.
     */
    override fun onStop() {
        super.onStop()
        dismissFloatView(this)
    }

    /**
     * Undoes everything the bubbles registered on shared singletons, whether or not a bubble was
     * ever shown here.
     */
    override fun onDestroy() {
        super.onDestroy()

        //无论是否显示都移除监听
        CallTimer.removeListener(secondTimeListener)

        LoadingDialog.release(this)
        V2TIMManager.getInstance()?.removeGroupListener(groupListener)
        clearAni(userSendIcon)
        rotateAnimator = null
        dismissFloatView(this)
        EasyFloat.dismiss(this)
        LiveMixHelper.clearLiveCloseListener()
        // 清空所有引用
        userSendIcon = null
        closeMixLive = null
        floatingRoot = null
        floatingVoice = null
        tvTime = null
        tvLiveMixName = null
        playHolder = null
    }

    /**
     * Builds the call-timer bubble. It does nothing unless a house id is set, the screen is not
     * one of the two call screens, and a user id is stored.
     */
    private fun showVoiceView(activity: Activity) {
        //语音聊天的悬浮窗
        LogUtil.e("showVoiceView-------->"+TimberManager.instance_2?.houseId+"------>"+TimberManager.instance_2?.strRoomId)
        if (!TimberManager.instance_2?.houseId.isNullOrEmpty()&&activity.javaClass.simpleName != "TimberCallMatchActivity"&& activity.javaClass.simpleName != "TimberCallActivity"){
            if (!MMKVUtils.getUserId().isNullOrEmpty()){
                // Removes any existing tagged bubble first, so only one is on screen.
                dismissFloatView(activity)
                var builder1 = EasyFloat.with(activity)
                    .setLayout(R.layout.floating_voice, { view ->
                        tvTime = view?.findViewById(R.id.tvTime)
                        floatingVoice = view?.findViewById<ShapeConstraintLayout?>(R.id.floating_voice)
                        floatingVoice?.setOnClickListener(NoMultiClickListener {
                            dismissFloatView(activity)
                            var jumpHelper = JumpManager.getJumpHelper()
                            var context = this
                            // sex is "2" when the call's toUid equals the stored user id and "1"
                            // otherwise. For example, toUid 1001 with stored id "1001" gives "2".
                            var sex = if (TimberManager.instance_2?.toUid.toString() == MMKVUtils.getUserId() ?: "") "2" else "1"
                            var fromHeadImg = TimberManager.instance_2?.fromHeadImg ?: ""
                            var fromNickName = TimberManager.instance_2?.fromNickName ?: ""
                            var toHeadImg = TimberManager.instance_2?.toHeadImg ?: ""
                            var toNickName = TimberManager.instance_2?.toNickName ?: ""
                            var fromUid = TimberManager.instance_2?.fromUid ?: ""
                            var toUid = TimberManager.instance_2?.toUid ?: ""
                            var houseId = TimberManager.instance_2?.houseId ?: ""
                            var strRoomId = TimberManager.instance_2?.strRoomId ?: ""
                            var instance = TimberManager.instance_2?.instance ?: ""
                            var redialPrice = TimberManager.instance_2?.redialPrice ?: 0.0
                            jumpHelper.jumpTpTimberCallActivity(context, sex, fromHeadImg, fromNickName, toHeadImg, toNickName, fromUid, toUid, houseId, strRoomId, instance, redialPrice)
                        })
                        //使用 addListener 方法注册监听器
                        CallTimer.addListener(secondTimeListener)
                        // The timer listener is registered when the layout is inflated, and the
                        // current time is written at once so the label is not blank until the next
                        // tick.
                        tvTime?.text = CallTimer.getCurrentTimeString()
                    })
                    .setTag("TAG_FLOAT_VIEW")
                    .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                    .setSidePattern(SidePattern.AUTO_SIDE) // 悬浮窗停靠屏幕边缘
                    .setAnimator(null)
                // Until any bubble has been dragged, it opens at the right edge, vertically
                // centred, with a y offset of 200. After a drag, the coordinates saved in Constant
                // are used instead.
                if (!Constant.hasDragged) {
                    // 首次进入页面，使用默认位置（右侧垂直居中）
                    builder1.setGravity(Gravity.END or Gravity.CENTER_VERTICAL, 0, 200)
                } else {
                    // 恢复用户之前拖动的位置
                    builder1.setLocation(Constant.floatXOffset, Constant.floatYOffset)
                }

                // Each drag end records that a drag happened and saves the new position for the
                // next bubble, on any screen.
                builder1.registerCallback {
                    dragEnd {
                        Constant.hasDragged = true
                        saveFloatViewPosition(activity)
                    }
                }
                builder1.show()
            }
        }
    }

    /**
     *  直播悬浮窗显示
     */
    private fun showLiveView(activity: Activity) {
        //直播房间悬浮窗
        val mBean = LiveMixHelper.getInstance()?.getRoomDetailsBean() ?: return
        // No live bubble is shown on the live room, popup and call screens, or when no user id is
        // stored.
        if (activity.javaClass.simpleName != "LiveRoomActivity" && activity.javaClass.simpleName != "H5CallJavaPopupActivity" && activity.javaClass.simpleName != "TimberCallActivity"){
            if (!MMKVUtils.getUserId().isNullOrEmpty()) {
                dismissFloatView(activity)
                clearAni(userSendIcon)
                //设置退出直播监听
                LiveMixHelper.clearLiveCloseListener()
                var builder1 = EasyFloat.with(activity)
                    .setLayout(R.layout.floating_window, { view ->
                        closeMixLive = view?.findViewById(R.id.closeMixLive)
                        floatingRoot = view?.findViewById(R.id.floating_root)
                        tvLiveMixName = view?.findViewById(R.id.tvLiveMixName)
                        userSendIcon = view?.findViewById(R.id.userSendIcon)
                        tvLiveMixName?.text = mBean.hname ?: ""
                        // The non-null assertion requires floating_window to contain userSendIcon.
                        GlideUtils.loadCircleUrl(BaseLibSDK.getContext(), mBean.himg ?: "", userSendIcon!!, R.mipmap.ic_head)
                        clearAni(userSendIcon)
                        startAni(userSendIcon)

                        // The weak reference keeps LiveMixHelper's listener and the click handlers
                        // from holding this activity after it is destroyed.
                        val reference = WeakReference<Activity?>(activity)
                        // 直播关闭时清理悬浮窗并退出直播
                        LiveMixHelper.setLiveCloseListener(object : LiveMixHelper.LiveCloseListener {
                            // When the live stream closes, this stops the animation, removes the
                            // bubble, leaves the room and clears the room details. A later
                            // onResume then shows no bubble.
                            override fun closeLive() {
                                val activityVar = reference.get()
                                if (activityVar is BaseActivity<*, *>) {
                                    activityVar.clearAni(activityVar.userSendIcon)
                                    activityVar.dismissFloatView(activityVar)
                                    LiveMixHelper.getInstance()?.exitLive()
                                    LiveMixHelper.getInstance()?.setRoomDetailsBean(null)
                                }
                            }
                        })
                        // The close button goes through exitLive, so the author may be asked to
                        // confirm first.
                        closeMixLive?.setOnClickListener(View.OnClickListener {
                            val activityVar = reference.get()
                            if (activityVar is BaseActivity<*, *>) {
                                activityVar.exitLive(activityVar)
                            }
                        })
                        // Tapping the bubble reopens the room. The room id and type are read again
                        // at tap time, and isAuthor is sent as "1" for the author and "0"
                        // otherwise.
                        floatingRoot?.setOnClickListener(View.OnClickListener {
                            val activityVar = reference.get()
                            if (activityVar is BaseActivity<*, *>) {
                                activityVar.clearAni(activityVar.userSendIcon)
                                activityVar.dismissFloatView(activityVar)
                                JumpManager.getJumpHelper().jumpToTargetActivity(
                                    this,
                                    LiveMixHelper.getInstance()?.getRoomDetailsBean()?.id ?: "",
                                    LiveMixHelper.getInstance()?.getRoomDetailsBean()?.typeId ?: "",
                                    isAuthor = if (LiveMixHelper.getInstance()?.getMIsAuthor() ?: false) "1" else "0"
                                )
                            }
                        })
                    })
                    .setTag("TAG_FLOAT_VIEW")
                    .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                    .setSidePattern(SidePattern.AUTO_SIDE) // 悬浮窗停靠屏幕边缘
                    .setAnimator(null)
                if (!Constant.hasDragged) {
                    // 首次进入页面，使用默认位置（右侧垂直居中）
                    builder1.setGravity(Gravity.END or Gravity.CENTER_VERTICAL, 0, 200)

                } else {
                    // 恢复用户之前拖动的位置
                    builder1.setLocation(Constant.floatXOffset, Constant.floatYOffset)

                }
                builder1.registerCallback {
                    dragEnd {
                        Constant.hasDragged = true
                        saveFloatViewPosition(activity)
                    }
                }
                builder1.show()
            }
        }
        // Registered whenever room details exist, even on the excluded screens or without a user
        // id; onDestroy removes it.
        V2TIMManager.getInstance()?.addGroupListener(groupListener)
    }

    /**
     * An author whose room type is not "2" must confirm before the room is closed. Everyone else
     * leaves immediately through realExit.
     */
    private fun exitLive(activity: Activity?) {
        val reference = WeakReference<Activity?>(activity)
        if (LiveMixHelper.getInstance()?.getMIsAuthor() ?: false && LiveMixHelper.getInstance()?.getRoomDetailsBean()?.type != "2") {
            // 主播退出的方法
            DialogHelper.showConfirmDialog(activity, "", "确定关闭直播吗?") {
                val activityVar = reference.get()
                // If the activity was collected while the dialog was open, the confirmation does
                // nothing.
                if (activityVar == null) return@showConfirmDialog
                realExit(activityVar)
            }
        } else {
            // 观众退出的方法
            if (activity != null) {
                realExit(activity)
            }
        }
    }

     /**
      * For such an author, this also asks the server to close the room. In every case it then
      * leaves the room locally, clears the room details and removes the bubble.
      */
     internal fun realExit(activity: Activity?){
        if (activity is BaseActivity<*, *>) {
            activity.clearAni(activity.userSendIcon)
            if (LiveMixHelper.getInstance()?.getMIsAuthor() ?: false && LiveMixHelper.getInstance()?.getRoomDetailsBean()?.type != "2") {
                activity.closeLive(LiveMixHelper.getInstance()?.getRoomDetailsBean()?.id ?: "")
            }
            LiveMixHelper.getInstance()?.exitLive()
            LiveMixHelper.getInstance()?.setRoomDetailsBean(null)
            activity.dismissFloatView(activity)
        }
    }

    /**
     * Posts the house id on the IO scheduler and handles the result on the main thread.
     */
    private fun closeLive(houseId : String) {
        val reference = WeakReference<BaseActivity<*, *>>(this)
        var map = mapOf(Pair("houseId",houseId))
        RetrofitManager.getService(ApiService::class.java).dismissHouse2(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { response: ApiResponse<DismissHouseBean>? ->
                    val activityVar = reference.get()
                    // If the activity is gone by the time the response arrives, the result is
                    // dropped.
                    if (activityVar == null) return@Consumer
                    // Only code 200 shows the summary. Missing people and heat counts default to
                    // "0", and missing text fields default to empty strings.
                    if (response!!.code == 200) {

                        val holder: HouseDismissHolder = HouseDismissHolder(activityVar)
                        holder.show(
                            response.data?.houseImg ?: "",
                            response.data?.houseTitle ?: "",
                            response.data?.peopleNum ?: "0",
                            response.data?.times ?: "",
                            response.data?.hotNow ?: "0",
                        )
                    }
                },
                Consumer { throwable: Throwable? ->
                    throwable!!.printStackTrace()
                    // On failure the user only sees a toast, because realExit has already left the
                    // room locally and cleared its details.
                    Toaster.show("关闭直播失败")
                }
            )

    }

    /**
     * A named object, so that onDestroy can pass this same instance to CallTimer.removeListener.
     */
    private val secondTimeListener = object : Function1<String, Unit> {
        private val weakActivity = WeakReference<BaseActivity<*, *>>(this@BaseActivity)

        override fun invoke(time: String) {
            val activity = weakActivity.get()
            // Does nothing once the activity is collected or the time label has been cleared.
            activity?.tvTime?.text = time
        }
    }

    /**
     * 全局监听房间被解散
     */
    private val groupListener = object : V2TIMGroupListener() {

        // Each activity that showed the live bubble registers its own instance of this listener.
        private val weakActivity = WeakReference<BaseActivity<*, *>>(this@BaseActivity)

        /**
         * 全局监听群组被解散
         * 逻辑：当前直播间被解散且顶部界面不是直播间时，退出直播并关闭悬浮窗
         */
        override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
            super.onGroupDismissed(groupID, opUser)
            // Returns early if the activity has already been collected.
            val activity = weakActivity.get()?:return
            val topActivity = AppActivityManager.INSTANCE.topActivity()
            LogUtil.e(" Base activity IM ", "--->onGroupDismissed " +groupID+" "+LiveMixHelper.getInstance()?.getRoomDetailsBean()?.id+" "+(topActivity?.javaClass?.simpleName != "LiveRoomActivity"))
            // Reacts only when the dismissed group id equals the current room id.
            if (groupID == LiveMixHelper.getInstance()?.getRoomDetailsBean()?.id) {
                //当前界面不是房间界面才退出
                if (topActivity?.javaClass?.simpleName != "LiveRoomActivity") {
                    Toaster.show("直播间已关闭")
                    LiveMixHelper.getInstance()?.exitLive()
                    LiveMixHelper.getInstance()?.setRoomDetailsBean(null)
                    activity.dismissFloatView(activity)
                    activity.clearAni(activity.userSendIcon)
                }
            }
        }
    }


    /**
     * 子类如果重写 如果重写了需要写自己的 独自的内容
     */
    protected open fun onPermissionGranted() {
    }

    protected fun showLoading() {
        LoadingDialog.show(this)
    }

    /**
     * Dismisses through LoadingDialog without passing an activity, unlike showLoading.
     */
    fun dismissLoading() {
        LoadingDialog.dismiss()
    }

    /**
     * 关闭悬浮窗
     */
    protected fun dismissFloatView(activity: Activity?) {
        // Removes only the bubble tagged "TAG_FLOAT_VIEW" and does nothing for a null activity.
        if (activity != null) {
            EasyFloat.dismiss(activity, "TAG_FLOAT_VIEW") // 只移除当前tag，保留全局数据
        }
    }

    /**
     * 保存悬浮窗位置
     */
    internal fun saveFloatViewPosition(activity: Activity?) {
        // 获取悬浮窗视图
        val floatView = EasyFloat.getFloatView(activity, "TAG_FLOAT_VIEW")
        // 如果悬浮窗存在，保存其当前位置
        if (floatView != null) {
            // Stores the bubble's window coordinates for setLocation to reuse. For example, a
            // bubble dropped at (900, 1200) opens at (900, 1200) on the next screen.
            val location = IntArray(2)
            floatView.getLocationInWindow(location)
            Constant.floatXOffset = location[0]
            Constant.floatYOffset = location[1]
        }
    }

    companion object {
        protected const val REQ_PERMISSION_CODE: Int = 4096
    }

    protected var mGrantedCount: Int = 0
}
