/*
 * Shows queued text banners that scroll right to left across a chosen activity, one banner at a
 * time across the whole app. Messages wait in a priority queue per target activity class. Each
 * send or registration calls playNextPageMsg, which takes a message only when its activity is
 * alive, is the most recently registered live activity and has nothing showing. The banner is
 * inflated, measured, added to the decor view and animated, and the animation's end callback
 * clears the state and calls playNextPageMsg again, so a queue drains one message after another.
 * Activities must go through registerActivity and unregisterActivity to be found.
 */
package com.lanrenia.baselib.extension

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.lanrenia.baselib.R
import com.lanrenia.baselib.utils.AppUtil
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.PriorityBlockingQueue

object BroadcastManager {
    private val mContext: Context by lazy { AppContextProvider.appContext }

    /**
     * Shared by all pages, so a banner on one page blocks every other page until cleanPageState or
     * the failure path resets it.
     */
    private var isShowing = false
    private const val ANIM_DURATION = 6000L

    /**
     * Fraction reached by the last animation; a nonzero value makes the next animation start from
     * that point, and the end listener sets it back to 0.
     */
    private var animProgress: Float = 0f

    private var currentFloatViewRef = WeakReference<View?>(null)
    private var currentAnimatorRef = WeakReference<ValueAnimator?>(null)

    private val currentFloatView: View? get() = currentFloatViewRef.get()
    private val currentAnimator: ValueAnimator? get() = currentAnimatorRef.get()

    /**
     * Order matters: the last live entry counts as the foreground activity.
     */
    private val aliveActivities = Collections.synchronizedList(mutableListOf<WeakReference<Activity>>())

    private val pageMsgQueues = ConcurrentHashMap<Class<out Activity>, PriorityBlockingQueue<PageBroadcastMsg>>()
    private val pageShowingStatus = ConcurrentHashMap<Class<out Activity>, Boolean>()

    // 按目标页面入队（优先级高的先播），并尝试播放
    fun sendPageBroadcast(msg: PageBroadcastMsg): Boolean {
        val targetClz = msg.targetActivityClz
        val queue = pageMsgQueues.getOrPut(targetClz) {
            // Higher priority comes first: for priorities 5 and 2 the comparator returns 2 - 5 =
            // -3, so 5 is polled first.
            PriorityBlockingQueue(10) { o1, o2 -> o2.priority - o1.priority }
        }

        val success = queue.offer(msg)
        if (!success) {
            Log.e("BroadcastManager", "队列已满，丢弃消息：${msg.content}")
        }

        playNextPageMsg(msg.targetActivityClz)
        return success
    }

    /**
     * Sends, registrations and end callbacks take the next message one at a time, and the
     * recursive calls reenter on the same thread.
     */
    @Synchronized
    internal fun playNextPageMsg(targetClz: Class<out Activity>) {
        val targetActivity = getActivityByClass(targetClz)
        if (targetActivity == null || targetActivity.isFinishing || targetActivity.isDestroyed) {
            // The flag is cleared but the queue is kept, so registerActivity for this class can
            // resume it.
            pageShowingStatus[targetClz] = false
            return
        }

        if (isShowing || pageShowingStatus[targetClz] == true || !isActivityForeground(targetActivity)) {
            return
        }

        val queue = pageMsgQueues[targetClz]
        if (queue.isNullOrEmpty()) {
            pageShowingStatus[targetClz] = false
            return
        }

        val nextMsg = queue.poll() ?: return
        // Both flags are set before the view is built so a nested call cannot start a second
        // banner.
        pageShowingStatus[targetClz] = true
        isShowing = true

        try {
            val floatView = when (nextMsg.type) {
                "214" -> createPageFloatView(targetActivity, nextMsg)
                else -> createPageFloatView(targetActivity, nextMsg)
            }

            currentFloatViewRef = WeakReference(floatView)
            attachFloatViewToActivity(targetActivity, floatView)

            startScrollAnimation(floatView) {
                cleanPageState(targetClz)
                playNextPageMsg(targetClz)
            }
        } catch (e: Exception) {
            Log.e("BroadcastManager", "播报失败", e)
            pageShowingStatus[targetClz] = false
            isShowing = false
            playNextPageMsg(targetClz)
        }
    }

    private fun createPageFloatView(activity: Activity, serverMsg: PageBroadcastMsg): View {
        val floatView = LayoutInflater.from(activity).inflate(R.layout.layout_scroll_text_page, null)
        val tvScroll = floatView.findViewById<TextView>(R.id.tvScrollText)
        tvScroll.text = serverMsg.content
        tvScroll.isSingleLine = true
        tvScroll.includeFontPadding = false

        // The text is measured with the view's own paint so the TextView is one line wide plus
        // 50dp.
        val textWidth = tvScroll.paint.measureText(serverMsg.content).toInt()
        val expectWidth = textWidth + AppUtil.dp2px(activity, 50)
        tvScroll.layoutParams = FrameLayout.LayoutParams(expectWidth, FrameLayout.LayoutParams.MATCH_PARENT)

        val rootParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            AppUtil.dp2px(activity, 62)
        ).apply {
            gravity = Gravity.TOP or Gravity.END
            topMargin = AppUtil.dp2px(activity, 100)
        }
        floatView.layoutParams = rootParams

        // Width is measured unconstrained because startScrollAnimation reads measuredWidth before
        // any layout pass.
        floatView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(AppUtil.dp2px(activity, 62), View.MeasureSpec.EXACTLY)
        )
        return floatView
    }

    private fun startScrollAnimation(floatView: View, onEnd: () -> Unit) {
        // Cancelling the old animator fires its end listener.
        currentAnimator?.cancel()
        currentAnimatorRef.clear()

        val screenWidth = mContext.resources.displayMetrics.widthPixels
        val viewWidth = floatView.measuredWidth

        // Travel starts fully off the right edge and ends fully off the left: with a 1080px
        // screen, a 400px view and 20dp and 100dp as 60 and 300 pixels, translationX runs from
        // 1540 to -700 over 6 seconds.
        val valueAnimator = ValueAnimator.ofFloat(
            (screenWidth + viewWidth + AppUtil.dp2px(mContext, 20)).toFloat(),
            -(viewWidth + AppUtil.dp2px(mContext, 100)).toFloat()
        ).apply {
            duration = ANIM_DURATION
            interpolator = LinearInterpolator()
            // A stored progress of 0.5 sets the play time to 3000ms, so playback resumes halfway.
            if (animProgress > 0f) {
                currentPlayTime = (ANIM_DURATION * animProgress).toLong()
            }

            addUpdateListener { anim ->
                animProgress = anim.animatedFraction
                floatView.translationX = anim.animatedValue as Float
                // 前 10% 淡入，后 10% 淡出
                floatView.alpha = when {
                    anim.animatedFraction.toDouble() in 0.0..0.1 -> anim.animatedFraction * 10
                    anim.animatedFraction.toDouble() in 0.1..0.9 -> 1f
                    else -> (1 - anim.animatedFraction) * 10
                }
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) { safeOnEnd() }
                override fun onAnimationCancel(animation: Animator) { safeOnEnd() }
                private var ended = false
                private fun safeOnEnd() {
                    // Cancel calls onAnimationCancel and then onAnimationEnd, so this guard lets
                    // onEnd run once per animation.
                    if (ended) return
                    ended = true
                    animProgress = 0f
                    onEnd.invoke()
                }
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        currentAnimatorRef = WeakReference(valueAnimator)
        valueAnimator.start()
    }

    private fun attachFloatViewToActivity(activity: Activity, floatView: View) {
        // The TOP|END gravity and 100dp top margin set in createPageFloatView place the banner
        // inside the decor view.
        val rootView = activity.window.decorView as ViewGroup
        currentFloatView?.let { oldView ->
            (oldView.parent as? ViewGroup)?.removeView(oldView)
        }
        if (floatView.parent != null) {
            (floatView.parent as ViewGroup).removeView(floatView)
        }
        rootView.addView(floatView)
    }

    /**
     * Removes the banner only while an activity of this class is registered, then clears the refs
     * and both showing flags so playNextPageMsg can start again.
     */
    internal fun cleanPageState(targetClz: Class<out Activity>) {
        getActivityByClass(targetClz)?.let {
            currentFloatView?.let { view -> (view.parent as? ViewGroup)?.removeView(view) }
        }
        currentAnimator?.cancel()
        currentFloatViewRef.clear()
        currentAnimatorRef.clear()
        pageShowingStatus[targetClz] = false
        isShowing = false
    }

    /**
     * Drops every registered activity, queued message and saved progress; nothing plays until
     * activities register again.
     */
    fun cleanAll() {
        synchronized(aliveActivities) {
            aliveActivities.forEach { weakRef ->
                weakRef.get()?.let {
                    currentFloatView?.let { view -> (view.parent as? ViewGroup)?.removeView(view) }
                }
            }
            aliveActivities.clear()
        }

        currentAnimator?.cancel()
        currentFloatViewRef.clear()
        currentAnimatorRef.clear()
        animProgress = 0f
        isShowing = false

        pageMsgQueues.clear()
        pageShowingStatus.clear()
    }

    fun registerActivity(activity: Activity) {
        synchronized(aliveActivities) {
            // Stale and duplicate entries are removed before appending, which moves this activity
            // to the end where getForegroundActivity looks first.
            aliveActivities.removeAll { it.get() == null || it.get() == activity }
            aliveActivities.add(WeakReference(activity))
        }
        // Starts messages that were queued while this page was absent or behind another.
        playNextPageMsg(activity.javaClass)
    }

    fun unregisterActivity(activity: Activity) {
        synchronized(aliveActivities) {
            aliveActivities.removeAll { it.get() == activity }
        }
        val targetClz = activity.javaClass
        // Pending messages for this class are discarded, not kept for a later instance.
        pageMsgQueues.remove(targetClz)
        pageShowingStatus.remove(targetClz)
        // The banner is removed only if it hangs on this activity's decor view.
        currentFloatView?.let { view -> (view.parent as? ViewGroup)?.takeIf { it == activity.window.decorView }?.removeView(view) }
    }

    private fun getActivityByClass(clz: Class<out Activity>): Activity? {
        synchronized(aliveActivities) {
            aliveActivities.removeAll { it.get() == null }
            // With two live instances of one class, the earlier registered one is returned.
            return aliveActivities.firstOrNull {
                val activity = it.get()
                activity != null && activity.javaClass == clz && !activity.isFinishing && !activity.isDestroyed
            }?.get()
        }
    }

    private fun isActivityForeground(activity: Activity): Boolean {
        return getForegroundActivity() == activity
    }

    private fun getForegroundActivity(): Activity? {
        synchronized(aliveActivities) {
            aliveActivities.removeAll { it.get() == null }
            // Scans from the newest registration backwards for the first activity not finishing or
            // destroyed.
            return aliveActivities.asReversed()
                .firstOrNull {
                    val activity = it.get()
                    activity != null && !activity.isFinishing && !activity.isDestroyed
                }
                ?.get()
        }
    }
}
