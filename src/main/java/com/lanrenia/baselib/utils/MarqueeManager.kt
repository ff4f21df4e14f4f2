package com.lanrenia.baselib.utils

import android.app.Activity
import android.view.ViewGroup
import com.lanrenia.baselib.R
import com.lanrenia.baselib.widget.MarqueeView
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.PriorityBlockingQueue

/**
 * 跑马灯消息管理工具类
 *
 * 按优先级依次播放消息，消息显示在最近注册且仍存活的 Activity 上。
 *
 * 使用注册机制，在 Application 中统一监听 Activity 生命周期，自动注册/注销 Activity。
 *
 * 使用示例：
 * ```
 * // 在 Application 的 onCreate() 中注册 ActivityLifecycleCallbacks
 * registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
 *     override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
 *         MarqueeManager.addActivity(activity)
 *     }
 *
 *     override fun onActivityDestroyed(activity: Activity) {
 *         MarqueeManager.removeActivity(activity)
 *     }
 *
 *     override fun onActivityStarted(activity: Activity) {}
 *     override fun onActivityResumed(activity: Activity) {}
 *     override fun onActivityPaused(activity: Activity) {}
 *     override fun onActivityStopped(activity: Activity) {}
 *     override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
 * })
 *
 * // 添加消息到队列
 * MarqueeManager.addMessage("这是第一条消息", priority = 1)
 * MarqueeManager.addMessage("这是第二条消息", priority = 2)
 * ```
 */
object MarqueeManager {

    /**
     * 消息数据类
     */
    data class Message(
        val text: String,
        val priority: Int = 0, // 优先级，数字越大优先级越高
        val backgroundStyle: BackgroundStyle = BackgroundStyle.DEFAULT
    )

    /**
     * 背景样式密封类
     */
    sealed class BackgroundStyle {
        /**
         * 默认背景
         */
        object DEFAULT : BackgroundStyle()

        /**
         * 样式1：紫色圆角背景
         */
        object STYLE_1 : BackgroundStyle()

        /**
         * 样式2：广播背景
         */
        object STYLE_2 : BackgroundStyle()

        /**
         * 自定义背景资源
         */
        data class Custom(val drawableId: Int) : BackgroundStyle()
    }

    /**
     * 优先级队列，用于管理消息
     */
    private val msgQueue = PriorityBlockingQueue<Message>(10) { o1, o2 ->
        o2.priority - o1.priority // 数字越大优先级越高
    }

    /**
     * 是否正在显示消息
     */
    private var isShowing = false

    /**
     * 当前正在显示的消息视图
     */
    private var currentMarqueeViewRef: WeakReference<MarqueeView?> = WeakReference(null)

    /**
     * 当前正在执行的动画
     */
    private var currentAnimator: Runnable? = null

    /**
     * Only weakly held: once the view has left its parent and nothing else holds it, this can read
     * null.
     */
    private var currentMarqueeView: MarqueeView?
        get() = currentMarqueeViewRef.get()
        set(value) {
            currentMarqueeViewRef.clear()
            currentMarqueeViewRef = WeakReference(value)
        }

    /**
     * 所有已注册的 Activity 列表（用于支持多个 Activity 同时维护）
     * 使用 WeakReference 避免内存泄漏
     */
    private val aliveActivities = Collections.synchronizedList(mutableListOf<WeakReference<Activity>>())

    /**
     * 播放模式标记（默认全局模式），通过 setPlayMode 设置
     */
    private var isGlobalMode = true

    /**
     * 设置播放模式
     * @param globalMode true 为全局播放模式（默认），false 为视图模式
     */
    fun setPlayMode(globalMode: Boolean) {
        isGlobalMode = globalMode
    }

    /**
     * 注册 Activity（支持多个 Activity 同时维护）
     *
     * 在 Application 的 Activity 生命周期回调中调用。
     *
     * @param activity Activity 实例
     */
    fun addActivity(activity: Activity) {
        // The list's own lock does not make check-then-add atomic, so both run under it. An
        // Activity already registered is not added twice.
        synchronized(aliveActivities) {
            if (aliveActivities.none { it.get() == activity }) {
                aliveActivities.add(WeakReference(activity))
            }
        }
    }

    /**
     * 注销 Activity
     *
     * 在 Application 的 Activity 生命周期回调中调用。
     *
     * @param activity Activity 实例
     */
    fun removeActivity(activity: Activity) {
        synchronized(aliveActivities) {
            // Removes only references to this Activity; references already cleared stay in the
            // list.
            aliveActivities.removeAll { it.get() == activity }
        }
    }

    /**
     * 添加消息到队列
     *
     * @param text 消息文本
     * @param priority 优先级，数字越大优先级越高，默认为 0
     * @param backgroundStyle 背景样式，默认为 DEFAULT
     */
    fun addMessage(
        text: String,
        priority: Int = 0,
        backgroundStyle: BackgroundStyle = BackgroundStyle.DEFAULT
    ) {
        val message = Message(text, priority, backgroundStyle)
        // Among equal priorities PriorityBlockingQueue gives no first-in-first-out guarantee.
        msgQueue.offer(message)
        // Call from the main thread: this can create a view and add it to the DecorView.
        playNextMessage()
    }

    /**
     * 播放下一条消息
     */
    private fun playNextMessage() {
        // With no live Activity the message stays queued. Only addMessage, an animation end or
        // cancelCurrentAnimation retry; registering an Activity does not.
        if (isShowing || msgQueue.isEmpty() || getForegroundActivity() == null) {
            return
        }

        // Set before polling so any nested call returns at the first check while this message is
        // being set up.
        isShowing = true

        // 获取当前前台的 activity（使用弱引用安全地获取）
        val currentActivity = getForegroundActivity() ?: run {
            isShowing = false
            return
        }

        // 从队列中取出消息
        val msg = msgQueue.poll() ?: run {
            isShowing = false
            return
        }

        // 创建新的 MarqueeView 并添加到当前 activity
        val marqueeView = createMarqueeView(currentActivity, msg)
        // Assigned before attaching, so the removal inside attachMarqueeViewToActivity targets
        // this new view, which has no parent yet, and leaves any previous view alone.
        currentMarqueeView = marqueeView

        // 添加到当前前台 activity
        attachMarqueeViewToActivity(currentActivity, marqueeView)

        // 获取屏幕宽度用于动画
        val screenWidth = currentActivity.resources.displayMetrics.widthPixels

        // 启动动画
        var isAnimationCanceled = false
        // The end callback below checks this flag, so once this Runnable runs, a superseded
        // animation no longer detaches views, resets state or starts another message.
        currentAnimator = Runnable {
            isAnimationCanceled = true
        }

        marqueeView.startAnimation(screenWidth, 0.15f) {
            if (!isAnimationCanceled) {
                // 动画结束后，从所有 activity 中移除
                removeMarqueeViewFromAllActivities()
                currentMarqueeView = null
                currentAnimator = null
                isShowing = false

                // 播放下一条消息
                playNextMessage()
            }
        }
    }

    /**
     * 创建 MarqueeView 并设置样式
     */
    private fun createMarqueeView(activity: Activity, msg: Message): MarqueeView {
        val marqueeView = MarqueeView(activity)
        marqueeView.setText(msg.text)

        // 根据样式设置背景
        when (msg.backgroundStyle) {
            // Keeps whatever background MarqueeView sets itself.
            BackgroundStyle.DEFAULT -> {
                // 保持默认背景
            }

            BackgroundStyle.STYLE_1 -> {
                marqueeView.setCustomBackground(R.mipmap.bg_purple_rounded)
            }

            BackgroundStyle.STYLE_2 -> {
                marqueeView.setCustomBackground(R.mipmap.icon_broad_cast_bg)
            }

            is BackgroundStyle.Custom -> {
                // Smart cast works because backgroundStyle is a val of a data class in the same
                // module.
                marqueeView.setCustomBackground(msg.backgroundStyle.drawableId)
            }
        }

        return marqueeView
    }

    /**
     * 将 MarqueeView 添加到指定的 activity
     */
    private fun attachMarqueeViewToActivity(activity: Activity, marqueeView: MarqueeView) {
        // 如果已经在 activity 中，先移除
        removeMarqueeViewFromActivity(activity)

        // Added as the last child of the DecorView, so it draws above the Activity's content.
        val decorView = activity.window.decorView as ViewGroup

        // 从原来的父布局中移除（如果有）
        if (marqueeView.parent != null) {
            val parent = marqueeView.parent as ViewGroup
            parent.removeView(marqueeView)
        }

        // 添加到 DecorView 最顶层
        decorView.addView(marqueeView)
    }

    /**
     * 从指定 activity 中移除 MarqueeView
     */
    private fun removeMarqueeViewFromActivity(activity: Activity) {
        val marqueeView = currentMarqueeView ?: return

        val decorView = activity.window.decorView as ViewGroup
        val index = decorView.indexOfChild(marqueeView)
        if (index != -1) {
            // 找到了 marqueeView，移除它
            decorView.removeView(marqueeView)
        }
    }

    /**
     * 从所有已注册的 activity 中移除 MarqueeView
     */
    private fun removeMarqueeViewFromAllActivities() {
        synchronized(aliveActivities) {
            // Scans every registered Activity because the one the view was attached to is not
            // recorded; cleared references are skipped.
            aliveActivities.forEach { activityRef ->
                val activity = activityRef.get() ?: return@forEach
                removeMarqueeViewFromActivity(activity)
            }
        }

        // 取消动画
        currentAnimator?.run()
        currentAnimator = null
    }

    /**
     * 获取当前前台的 activity
     *
     * 使用弱引用安全地获取 Activity，避免内存泄漏。
     * 返回列表中最后一个存活（未 finishing、未销毁）的 Activity。
     */
    private fun getForegroundActivity(): Activity? {
        synchronized(aliveActivities) {
            // 返回列表中最后一个存活的 Activity
            for (i in aliveActivities.indices.reversed()) {
                val activityRef = aliveActivities[i]
                val activity = activityRef.get()

                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    return activity
                }
            }

            return null
        }
    }

    /**
     * 清空消息队列
     */
    fun clearQueue() {
        // Drops pending messages only; the message on screen keeps playing until its animation
        // ends.
        msgQueue.clear()
    }

    /**
     * 立即取消当前显示的消息
     */
    fun cancelCurrentAnimation() {
        // Runs first so the end callback of the view being removed sees the cancel flag and cannot
        // start a second message alongside the one played below.
        currentAnimator?.run()
        removeMarqueeViewFromAllActivities()
        currentMarqueeView = null
        currentAnimator = null
        isShowing = false
        playNextMessage() // 播放下一条
    }
}
