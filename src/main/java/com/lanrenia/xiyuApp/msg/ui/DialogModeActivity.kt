/*
 * Hosts a subclass's content view either as a normal full-screen page or as a floating window over
 * a dimmed background, depending on an Intent flag read before super.onCreate. onCreate runs in a
 * fixed order: read the extras, pick the theme and window style, call super, then, in dialog mode
 * only, size and position the window and load the animations. After that it wraps the subclass
 * view in a FrameLayout, sets the container as the content view, and plays the enter animation.
 * The raw size floats are decoded into pixels for the window attributes, again for the content's
 * layout params, and once more in onAttachedToWindow. In cancelable dialog mode, a back press or a
 * touch-down outside the content view plays the exit animation and then finishes.
 */
package com.lanrenia.xiyuApp.msg.ui

import android.graphics.Color
import android.graphics.Outline
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.lanrenia.xiyuApp.R
import kotlin.math.roundToInt

/**
 * 通用弹窗/普通页面宿主 Activity
 *
 * 核心特性：
 * 1. 支持「半屏悬浮窗」与「普通Activity」双模式，一套代码适配两种场景
 * 2. 子类可自定义弹窗特性（如圆角），通过覆写对应方法即可
 * 3. 悬浮窗支持「点击空白关闭」「触屏外不透传」，模拟 Dialog 交互体验
 */
abstract class DialogModeActivity : AppCompatActivity() {

    /**
     * These key strings are written by DialogLauncher, so any rename must change both sides.
     */
    companion object {
        // ==================== 常量定义（避免魔法值）====================
        /** 是否为弹窗模式的Intent Key */
        const val EXTRA_IS_DIALOG_MODE = "extra_is_dialog_mode"
        /** 弹窗位置的Intent Key */
        const val EXTRA_DIALOG_GRAVITY = "extra_dialog_gravity"
        /** 弹窗宽度的Intent Key */
        const val EXTRA_DIALOG_WIDTH = "extra_dialog_width"
        /** 弹窗高度的Intent Key */
        const val EXTRA_DIALOG_HEIGHT = "extra_dialog_height"
        /** 是否可点击空白关闭的Intent Key */
        const val EXTRA_CANCELABLE = "extra_cancelable"

        // 默认值：底部居中 + 宽高 -1（WRAP_CONTENT）
        private const val DEFAULT_GRAVITY = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        /**
         * These defaults take effect when the dialog extras are absent, and they also remain in
         * place in page mode.
         */
        private const val DEFAULT_DIALOG_WIDTH = -1f   // 对应 WRAP_CONTENT
        private const val DEFAULT_DIALOG_HEIGHT = -1f  // 对应 WRAP_CONTENT

        /**
         * 尺寸转换：统一将比例/像素值转为像素值（避免重复逻辑）
         * @param value 原始值（-2为MATCH_PARENT，-1为WRAP_CONTENT，0~1为屏幕比例，其他为像素值）
         * @param screenSize 屏幕对应维度的像素值（宽度/高度）
         * @return 转换后的像素值（Int类型）
         */
        private fun convertToPixels(value: Float, screenSize: Int): Int {
            // The -2 and -1 branches must come before the fallback. The platform defines
            // MATCH_PARENT as -1 and WRAP_CONTENT as -2, so letting -2f fall through to roundToInt
            // would silently swap their meanings.
            return when {
                value == -2f -> ViewGroup.LayoutParams.MATCH_PARENT
                value == -1f -> ViewGroup.LayoutParams.WRAP_CONTENT
                // The range is inclusive: 0 gives 0 px and 1 gives the full dimension, for example
                // 0.5 × 2340 = 1170. A value just outside it, such as 1.5, drops to the pixel
                // branch and rounds to 2 px.
                value in 0f..1f -> (screenSize * value).roundToInt() // 比例转像素
                else -> value.roundToInt() // 直接像素值（转Int适配Window API）
            }
        }
    }

    // ==================== 控件声明（lateinit 确保非空）====================
    protected lateinit var dialogContainer: FrameLayout

    // ==================== 状态变量（私有，避免外部修改）====================
    private var isDialogMode = false         // 是否为弹窗模式
    /**
     * Written from the Intent only when dialog mode is on. It drives window placement, content
     * placement, the choice of animation and the corner shape.
     */
    private var dialogGravity = DEFAULT_GRAVITY  // 弹窗位置
    private var dialogWidthValue = DEFAULT_DIALOG_WIDTH  // 弹窗宽度（原始值，可能是比例/像素）
    private var dialogHeightValue = DEFAULT_DIALOG_HEIGHT // 弹窗高度（原始值，可能是比例/像素）
    private var cancelable = true            // 是否可点击空白关闭
    /**
     * These stay null in page mode because loadAnimations runs only for dialogs.
     * finishWithAnimation then falls back to a plain finish.
     */
    private var enterAnimation: Animation? = null  // 进入动画
    private var exitAnimation: Animation? = null   // 退出动画
    /**
     * Set in setupContentToContainer. It is the target for both animations and the hit test for
     * outside touches, and it is null until onCreate reaches that step.
     */
    private var contentView: View? = null    // 子类传入的核心内容View

    /**
     * 供子类实现：返回弹窗/页面的核心内容 View
     * 子类需在此方法中完成内容View的初始化（如findViewById、Adapter绑定、监听器设置等）
     * @return 核心内容 View（必非空）
     */
    protected abstract fun getCustomContentView(): View

    /**
     * 供子类覆写：弹窗圆角半径（单位：dp），默认0（无圆角）
     * 仅在弹窗模式（isDialogMode=true）下生效，普通页面模式不生效
     */
    protected open fun getDialogCornerRadius(): Int {
        // The value is in dp and is converted with dpToPx. Zero or a negative value disables
        // rounding.
        return 0 // 默认无圆角，子类可覆写（如返回 16 实现圆角弹窗）
    }

    /**
     * Activity 状态栏沉浸式布局
     */
    protected open fun setImmersiveStatusBar(){
        // onCreate calls this only in page mode, before super.onCreate. It makes the status bar
        // transparent and asks for dark status bar icons.
        window?.run {
            // 透明状态栏
            statusBarColor = Color.TRANSPARENT
            // 浅色状态栏：状态栏图标使用深色
            decorView.systemUiVisibility = (decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    /**
     * 生命周期：创建 Activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run first, because the theme and window setup chosen below depend on
        // isDialogMode.
        readIntentExtras()

        // 步骤1：根据模式设置基础主题和窗口样式（必须在super.onCreate前执行）
        if (isDialogMode) {
            // The theme is set before super.onCreate so that it applies when the window and its
            // decor are created.
            setTheme(R.style.Theme_TransparentDialog) // 弹窗模式：透明背景主题
            setupDialogWindowStyle()
        } else {
            setTheme(R.style.Theme_NormalMode)        // 普通模式主题
            setupNormalWindowStyle()
            setImmersiveStatusBar()
        }

        // The window size steps below come after super, so they work on the window set up by the
        // chosen theme.
        super.onCreate(savedInstanceState)

        // 步骤2：弹窗模式初始化（尺寸位置、动画）
        if (isDialogMode) {
            // Pixels come from the current display metrics. For example, -2f and -1f give
            // MATCH_PARENT and WRAP_CONTENT as they are.
            val (widthPx, heightPx) = getDialogWidthHeight()
            setupDialogSizeAndPosition(widthPx, heightPx)
            loadAnimations()
        }

        // 步骤3：构建容器View结构
        setupRootContainer()

        // 步骤4：将子类内容View添加到容器
        setupContentToContainer(getCustomContentView())

        // 步骤5：设置容器为ContentView（Window内容区）
        setContentView(dialogContainer)

        // 步骤6：弹窗模式播放进入动画
        if (isDialogMode) {
            // Only the subclass view is animated, not the container, so the container's background
            // shows without motion.
            enterAnimation?.let { contentView?.startAnimation(it) }
        }
    }

    /** 从Intent读取参数 */
    private fun readIntentExtras() {
        intent?.run {
            // An absent extra defaults to false, which means page mode, and the other fields then
            // keep their defaults.
            isDialogMode = getBooleanExtra(EXTRA_IS_DIALOG_MODE, false)
            if (isDialogMode) {
                dialogGravity = getIntExtra(EXTRA_DIALOG_GRAVITY, DEFAULT_GRAVITY)
                dialogWidthValue = getFloatExtra(EXTRA_DIALOG_WIDTH, DEFAULT_DIALOG_WIDTH)
                dialogHeightValue = getFloatExtra(EXTRA_DIALOG_HEIGHT, DEFAULT_DIALOG_HEIGHT)
                cancelable = getBooleanExtra(EXTRA_CANCELABLE, true)
            }
        }
    }

    /** 设置弹窗模式窗口样式（透明背景） */
    private fun setupDialogWindowStyle() {
        window?.run {
            // 1. 透明背景（关键：避免窗口背景遮挡）
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setBackgroundColor(Color.TRANSPARENT)

            // 2. 窗口格式设置（兼容透明）
            attributes = attributes.apply {
                // A translucent format is needed so that areas the transparent background leaves
                // uncovered can show what lies beneath the window.
                format = PixelFormat.TRANSLUCENT
            }
        }
        // 3. 弹窗模式：内容不适配系统窗口，可延伸到系统栏区域
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /** 设置普通页面模式窗口样式 */
    private fun setupNormalWindowStyle() {
        window?.run {
            // 1. 重置为普通窗口属性（避免继承弹窗的暗背景及半透明系统栏属性）
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            // Page mode paints the window and decor white and clears the dim and translucent
            // flags, so it is fully opaque.
            setBackgroundDrawableResource(android.R.color.white)
            decorView.setBackgroundColor(Color.WHITE)

            // 2. 窗口格式改为不透明
            attributes = attributes.apply {
                format = PixelFormat.OPAQUE
                // In page mode the window fills the screen from the top-left and applies no
                // dimming.
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.TOP or Gravity.START
                dimAmount = 0f
            }
        }
        // 3. 普通模式：内容适配系统窗口
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // 4. 异形屏（刘海/挖孔）：使用默认切割区域模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // This runs only on API 28 and above, where the cutout mode attribute exists.
            window?.attributes?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
        }
    }

    /**
     * 设置弹窗尺寸和位置
     * @param widthPx 弹窗宽度（像素，统一为Int类型）
     * @param heightPx 弹窗高度（像素，统一为Int类型）
     */
    private fun setupDialogSizeAndPosition(widthPx: Int, heightPx: Int) {
        window?.run {
            attributes = attributes.apply {
                // Width and height use the same decoding as the content's layout params, so the
                // window and the content agree in size.
                gravity = dialogGravity
                width = widthPx
                height = heightPx
                // 半透明暗背景
                dimAmount = 0.5f
            }
            // 添加背景变暗标志
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /** 加载进入/退出动画（根据弹窗位置区分动画） */
    private fun loadAnimations() {
        // 判断是否为底部弹窗（gravity包含BOTTOM则认为是底部）
        val isBottomDialog = (dialogGravity and Gravity.BOTTOM) == Gravity.BOTTOM

        // 加载对应动画资源（根据位置区分）
        val enterAnimRes = if (isBottomDialog) R.anim.anim_dialog_bottom_enter else R.anim.anim_dialog_center_enter
        // Gravity.BOTTOM is 0x50 and CENTER is 0x11, so a center gravity masked with BOTTOM gives
        // 0x10, not 0x50. It therefore loads the center animations.
        val exitAnimRes = if (isBottomDialog) R.anim.anim_dialog_bottom_exit else R.anim.anim_dialog_center_exit

        // Both animations are loaded once per onCreate. fillAfter keeps the exit animation's final
        // state, so the view stays hidden until finish takes effect.
        enterAnimation = AnimationUtils.loadAnimation(this, enterAnimRes)
        exitAnimation = AnimationUtils.loadAnimation(this, exitAnimRes)

        // 保持动画最终状态（避免动画结束后View状态回退）
        enterAnimation?.fillAfter = true
        exitAnimation?.fillAfter = true
    }

    /** 构建根容器View */
    private fun setupRootContainer() {
        dialogContainer = FrameLayout(this).apply {
            id = View.generateViewId() // 动态生成唯一ID，避免冲突
            if (isDialogMode) {
                // In dialog mode the container gets a drawable background and no explicit layout
                // params, so setContentView supplies the window's own params.
                setBackgroundResource(R.drawable.bg_half_screen_chat)
            } else {
                setBackgroundColor(Color.WHITE)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            // The container takes clicks and focus itself, so touches on it are consumed there
            // rather than passed on.
            isClickable = true
            isFocusable = true
        }
    }

    /**
     * 将子类内容View添加到根容器
     * @param content 子类返回的核心内容View
     */
    private fun setupContentToContainer(content: View) {
        contentView = content
        val contentLayoutParams = when {
            isDialogMode -> {
                val (widthPx, heightPx) = getDialogWidthHeight()
                // The content is given the same pixel size as the window and is placed inside the
                // container by dialogGravity.
                FrameLayout.LayoutParams(widthPx, heightPx, dialogGravity)
            }
            else -> FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // The content is added before the corner step below, which replaces the content's
        // background.
        dialogContainer.addView(content, contentLayoutParams)

        // 应用弹窗圆角（仅弹窗模式生效）
        applyCornerRadius(content)
    }

    /**
     * 为核心内容View设置圆角（白色圆角背景 + Outline 裁剪）
     * @param view 核心内容View
     */
    private fun applyCornerRadius(view: View) {
        // This runs on every onCreate, but it leaves the view unchanged in page mode or when the
        // radius is 0 or less.
        val cornerRadius = getDialogCornerRadius()
        // 圆角为0或普通模式，无需设置
        if (cornerRadius <= 0 || !isDialogMode) return

        // dp转px（适配不同屏幕密度，避免圆角视觉不一致）
        val radiusPx = dpToPx(cornerRadius).toFloat()

        // 方案1：通过背景drawable实现圆角背景
        val cornerDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // 底部弹窗：仅上方圆角（dialogGravity包含BOTTOM时，底部圆角设为0）
            if ((dialogGravity and Gravity.BOTTOM) == Gravity.BOTTOM) {
                // The radii come in eight values, x and y for the top-left, top-right,
                // bottom-right and bottom-left corners. The first four round only the top edge of
                // a bottom sheet.
                setCornerRadii(floatArrayOf(
                    radiusPx, radiusPx, radiusPx, radiusPx,
                    0f, 0f, 0f, 0f // 底部两角为0
                ))
            } else if ((dialogGravity and Gravity.CENTER) == Gravity.CENTER) {
                // 居中弹窗：四角圆角
                setCornerRadii(floatArrayOf(
                    radiusPx, radiusPx, radiusPx, radiusPx,
                    radiusPx, radiusPx, radiusPx, radiusPx
                ))
            } else {
                // 其他位置（如左侧/右侧）：默认四角圆角
                setCornerRadii(floatArrayOf(
                    radiusPx, radiusPx, radiusPx, radiusPx,
                    radiusPx, radiusPx, radiusPx, radiusPx
                ))
            }
            // This white fill replaces any background the subclass set on its view.
            setColor(Color.WHITE) // 背景色需与弹窗内容一致
        }
        view.background = cornerDrawable

        // 方案2：通过 Outline 裁剪圆角
        view.clipToOutline = true
        // Each branch clips all four corners. A bottom dialog therefore still has its lower
        // corners rounded by the outline, even though its background leaves them square.
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                // The outline is rebuilt from the view's current size, so it follows any layout
                // change.
                val rect = Rect(0, 0, v.width, v.height)
                // 各位置均使用四角圆角裁剪
                when {
                    (dialogGravity and Gravity.BOTTOM) == Gravity.BOTTOM -> {
                        outline.setRoundRect(rect, radiusPx)
                    }
                    (dialogGravity and Gravity.CENTER) == Gravity.CENTER -> {
                        outline.setRoundRect(rect, radiusPx)
                    }
                    else -> outline.setRoundRect(rect, radiusPx)
                }
            }
        }
    }

    /** dp转px工具方法（适配不同屏幕密度） */
    private fun dpToPx(dp: Int): Int {
        // toInt truncates: 16 dp at a density of 2.75 gives 44 px, and 15 dp gives 41 px, not
        // 41.25.
        return (dp * resources.displayMetrics.density).toInt()
    }

    /** 统一获取弹窗尺寸（比例转像素，复用逻辑） */
    private fun getDialogWidthHeight(): Pair<Int, Int> {
        // The metrics are read on every call, so each caller gets the screen size at that moment.
        val displayMetrics = resources.displayMetrics
        val widthPx = convertToPixels(dialogWidthValue, displayMetrics.widthPixels)
        val heightPx = convertToPixels(dialogHeightValue, displayMetrics.heightPixels)
        return widthPx to heightPx
    }

    /** 生命周期：窗口附着时更新尺寸 */
    override fun onAttachedToWindow() {
        // Window attributes may change after onCreate, so in dialog mode they are checked again
        // here once the window is attached.
        super.onAttachedToWindow()
        if (isDialogMode) {
            // 复用尺寸计算逻辑
            val (widthPx, heightPx) = getDialogWidthHeight()

            // 仅在属性变化时更新窗口
            window?.run {
                val currentAttrs = attributes
                // 尺寸变化时更新
                var needUpdate = currentAttrs.width != widthPx
                // Width, height and gravity are compared, and the window is written only if at
                // least one differs.
                needUpdate = needUpdate || currentAttrs.height != heightPx

                // 核心属性变化时更新
                if (needUpdate || currentAttrs.gravity != dialogGravity) {
                    currentAttrs.apply {
                        width = widthPx
                        height = heightPx
                        gravity = dialogGravity
                    }
                    // The changed params must be assigned back to the window to take effect.
                    // Changing the object alone is not enough.
                    attributes = currentAttrs
                }
            }
        }
    }

    // ==================== 事件拦截：模拟 Dialog 交互 ====================
    /** 返回键拦截：弹窗模式下支持点击返回关闭，普通模式正常返回 */
    override fun onBackPressed() {
        // In a non-cancelable dialog neither branch runs, so the back press is swallowed.
        if (isDialogMode && cancelable) {
            finishWithAnimation()
        } else if (!isDialogMode) {
            super.onBackPressed()
        }
        // 弹窗模式+不可取消：拦截返回
    }

    /**
     * 触屏事件拦截：点击内容区域外部时关闭弹窗
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 先判断是否需要处理（弹窗模式+可取消+触摸按下事件）
        if (isDialogMode && cancelable && ev?.action == MotionEvent.ACTION_DOWN) {
            // getHitRect gives the content's bounds in the coordinates of its parent container,
            // and these are compared directly with the event's x and y.
            contentView?.let { contentView ->
                val contentRect = Rect().apply {
                    contentView.getHitRect(this)
                }
                val touchX = ev.x.toInt()
                val touchY = ev.y.toInt()
                // 判断触摸点是否命中内容区域
                if (!contentRect.contains(touchX, touchY)) {
                    // 点击外部：播放退出动画后关闭Activity
                    finishWithAnimation()
                    // Returning true consumes the outside touch-down, so no view receives it.
                    return true
                }
            }
        }
        // Other events, and every event in page mode or a non-cancelable dialog, go through normal
        // dispatch.
        return super.dispatchTouchEvent(ev)
    }

    /** 结束Activity并播放退出动画 */
    private fun finishWithAnimation() {
        // finish runs only when the exit animation ends. Suppressing the pending transition
        // afterward stops a window animation from playing on top of it.
        exitAnimation?.let {
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // 动画结束后关闭Activity，禁用切换动画
                    finish()
                    overridePendingTransition(0, 0)
                }
            })
            contentView?.startAnimation(exitAnimation)
        } ?: run {
            // With no exit animation loaded, the activity finishes immediately.
            finish() // 无动画时直接关闭
        }
    }

    /** 结束 Activity */
    override fun finish() {
        // This only delegates to the superclass, so it behaves like a plain finish.
        super.finish()
    }


}
