/*
 * Decides when to show a live-room guide by calling onShowGuide. A main-thread Handler runs
 * checkAndShowGuide once the user is eligible, inside a room and has a non-empty room id, and it
 * waits ENTER_DELAY_MS. checkAndShowGuide reads the GuideState from LiveGuideStore, which holds
 * the cycle start time, swipe count, secondShown and permanentDismiss, and writes it back. Callers
 * supply the room id, eligibility, enter/leave and swipe events in any order, because each entry
 * point re-checks every gate before posting the timer. When the lifecycle owner is destroyed,
 * every pending callback is dropped.
 */
package com.lanrenia.xiyuApp.live.holder

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lanrenia.baselib.bean.GuideState
import com.lanrenia.baselib.widget.LiveGuideStore

class LiveGuideController(
    private val store: LiveGuideStore,
    private val onShowGuide: () -> Unit
) : DefaultLifecycleObserver {

    companion object {
        /**
         * 10 000 ms, so the guide can appear only after 10 seconds in the same room without
         * leaving.
         */
        private const val ENTER_DELAY_MS = 10000L
        /**
         * Swipes accumulate in the stored state across rooms within a cycle, and reaching 5 makes
         * the dismissal permanent.
         */
        private const val SWIPE_THRESHOLD = 5
    }

    /**
     * Posting to the main looper makes guideRunnable, and so onShowGuide, run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // 运行时状态
    private var currentTimingRoomId: String = ""
    private var isEligible = false
    private var isResumed = false
    /**
     * Kept in memory only and never reset on this instance, so the guide shows at most once per
     * controller.
     */
    private var hasShownGloballyInThisSession = false

    // 倒计时任务
    private val guideRunnable = Runnable {
        checkAndShowGuide()
    }

    // ==========================================
    // 事件投递接口
    // ==========================================

    /**
     * 绑定当前房间
     * 如果房间切换了，重置进房计时器（不影响滑动计数）
     */
    fun setCurrentRoom(roomId: String) {
        // Binding the same id again is a no-op, so a running countdown is not restarted.
        if (currentTimingRoomId != roomId) {
            currentTimingRoomId = roomId
            handler.removeCallbacks(guideRunnable)
            startDelayTimerIfNeeded()
        }
    }

    /**
     * 设置资格
     */
    fun setEligibility(eligible: Boolean) {
        // After a showing, eligibility updates are ignored and isEligible keeps its last value.
        if (hasShownGloballyInThisSession) return
        isEligible = eligible
        // Turning ineligible does not cancel a pending timer; checkAndShowGuide re-checks
        // isEligible when it fires.
        if (isEligible && isResumed) {
            startDelayTimerIfNeeded()
        }
    }

    /**
     * 进入直播间
     */
    fun onEnterLiveRoom() {
        isResumed = true
        startDelayTimerIfNeeded()
    }

    /**
     * 离开直播间
     */
    fun onLeaveLiveRoom() {
        isResumed = false
        handler.removeCallbacks(guideRunnable)
    }

    /**
     * 用户有滑动操作
     */
    fun onSwipe() {
        // 检查是否满足滑动规则：
        // 1. 有资格
        // 2. 仍在直播间内
        // 3. 本次进程内未展示过
        if (!isEligible || !isResumed || hasShownGloballyInThisSession) return

        val state = store.getState()
        // Swipes in an expired cycle are not counted, and the next showing resets swipeCount to 0
        // anyway.
        if (state.permanentDismiss || store.isCycleExpired(state)) return

        // 滑动次数+1
        val newSwipeCount = state.swipeCount + 1
        store.saveState(state.copy(swipeCount = newSwipeCount))

        // 若连滑5次，永久禁用
        if (newSwipeCount >= SWIPE_THRESHOLD) {
            // Example: stored swipeCount 4 gives newSwipeCount 5, so the state is saved again with
            // permanentDismiss true and the pending showing is cancelled.
            store.saveState(state.copy(swipeCount = newSwipeCount, permanentDismiss = true))
            handler.removeCallbacks(guideRunnable) // 取消定时显示
        }
    }

    // ==========================================
    // 内部流转
    // ==========================================

    private fun startDelayTimerIfNeeded() {
        if (isEligible && isResumed && !hasShownGloballyInThisSession && currentTimingRoomId.isNotEmpty()) {
            val state = store.getState()
            if (state.permanentDismiss) return

            // Removing before posting keeps at most one countdown pending.
            handler.removeCallbacks(guideRunnable)
            handler.postDelayed(guideRunnable, ENTER_DELAY_MS)
        }
    }

    private fun checkAndShowGuide() {
        // All gates are checked again because any of them may have changed during the 10-second
        // wait.
        if (!isEligible || !isResumed || hasShownGloballyInThisSession || currentTimingRoomId.isEmpty()) return

        val state = store.getState()
        if (state.permanentDismiss) return

        val nowMs = System.currentTimeMillis()
        val isExpired = store.isCycleExpired(state)

        // 棘手的状态机判断逻辑
        if (isExpired) {
            // 说明上一个周期已经结束（或从未展示任何东西过）
            // 这是全新的一轮周期第一次展示
            store.saveState(state.copy(
                cycleStartTs = nowMs,
                swipeCount = 0,
                secondShown = false
            ))
            hasShownGloballyInThisSession = true
            onShowGuide()
        } else {
            // 处于周期有效期内
            if (!state.secondShown) {
                // 这是周期内的“第二次显示”尝试
                // 条件1: 第二次进入没有展示过 (!state.secondShown 已为true)
                // 条件2: 进入第二次之前没有满5连续滑动 (swipeCount < 5)
                if (!state.secondShown && state.swipeCount < SWIPE_THRESHOLD) {
                    store.saveState(state.copy(secondShown = true))
                    hasShownGloballyInThisSession = true
                    onShowGuide()
                } else if (state.swipeCount >= SWIPE_THRESHOLD) {
                    // 第二次进入时，发现已经满5连滑了，则永久不再展示
                    store.saveState(state.copy(permanentDismiss = true))
                }
            }
            // 如果 state.secondShown 为 true
            // 说明本周期内第一次和第二次都走过了，什么也不做，等待下一个周期。
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Passing null removes every callback and message queued on this handler.
        handler.removeCallbacksAndMessages(null)
    }
}
