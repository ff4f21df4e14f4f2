/*
 * Persists the live-stream guide state as four keys in its own single-process MMKV instance, and
 * decides whether the three-day display cycle has run out. Callers read a GuideState with
 * getState, change it, and write it back whole with saveState. isCycleExpired checks the state
 * passed to it and does not reread storage.
 */
package com.lanrenia.baselib.widget

import com.tencent.mmkv.MMKV
import com.lanrenia.baselib.bean.GuideState

/**
 * 直播引导数据持久化
 */
class LiveGuideStore {
    private val mmkv = MMKV.mmkvWithID("live_guide_store", MMKV.SINGLE_PROCESS_MODE)

    companion object {
        private const val KEY_PERMANENT = "guide_permanent_dismiss"
        private const val KEY_CYCLE_START = "guide_cycle_start_ts"
        private const val KEY_SWIPE_COUNT = "guide_swipe_count"
        private const val KEY_SECOND_SHOWN = "guide_second_shown"
        private const val SWIPE_THRESHOLD = 5
        // 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms. The final 1000L makes the last multiplication
        // a Long.
        private const val CYCLE_DURATION_MS = 3 * 24 * 60 * 60 * 1000L // 3天
    }

    /**
     * 获取当前引导状态
     */
    fun getState(): GuideState {
        return GuideState(
            permanentDismiss = mmkv.getBoolean(KEY_PERMANENT, false),
            cycleStartTs = mmkv.getLong(KEY_CYCLE_START, 0L),
            swipeCount = mmkv.getInt(KEY_SWIPE_COUNT, 0),
            secondShown = mmkv.getBoolean(KEY_SECOND_SHOWN, false)
        )
    }

    /**
     * 保存完整状态
     */
    fun saveState(state: GuideState) {
        mmkv.encode(KEY_PERMANENT, state.permanentDismiss)
        mmkv.encode(KEY_CYCLE_START, state.cycleStartTs)
        mmkv.encode(KEY_SWIPE_COUNT, state.swipeCount)
        mmkv.encode(KEY_SECOND_SHOWN, state.secondShown)
    }

    /**
     * 判断3天周期是否已过期（未开始周期视为过期）
     */
    fun isCycleExpired(state: GuideState): Boolean {
        // A zero start is the default getState returns when no cycle was ever saved. The
        // comparison is strict, so exactly 72 hours after the start the cycle still counts as
        // live.
        if (state.cycleStartTs == 0L) return true
        return System.currentTimeMillis() - state.cycleStartTs > CYCLE_DURATION_MS
    }

    /**
     * 清除所有存储
     */
    fun clear() {
        // clearAll wipes every key in the live_guide_store instance, not only the four declared
        // here.
        mmkv.clearAll()
    }
}
