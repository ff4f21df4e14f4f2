/*
 * Tracks which voice-room page is visible and tells the matching VoiceRoomFragment, held weakly by
 * room id, when to switch in or deactivate. onPageSelected drives the flow: it deactivates the
 * previously visible fragment, records the new room id and triggers its switch. onFragmentCreated
 * covers a fragment that registers after its page was already selected. onFragmentDestroyed drops
 * the entry so later lookups find nothing.
 */
package com.lanrenia.xiyuApp.live.holder

import com.lanrenia.xiyuApp.live.ui.VoiceRoomFragment
import java.lang.ref.WeakReference
import java.util.LinkedHashMap

/**
 * 页面状态管理器
 * 负责管理多个Fragment的状态切换
 */
class LivePageStateManager {
    // 所有注册的Fragment
    private val fragments = LinkedHashMap<String, WeakReference<VoiceRoomFragment>>()

    // 当前可见的房间ID
    private var currentVisibleRoomId: String? = null

    // 首次进入是否完成
    private var firstEnterCompleted = false

    /**
     * 注册Fragment
     */
    fun onFragmentCreated(roomId: String, fragment: VoiceRoomFragment) {
        // Weak references let a fragment be collected, after which lookups below yield null and
        // calls are skipped; a second registration for the same room id replaces the first.
        fragments[roomId] = WeakReference(fragment)

        // 如果是当前可见的Fragment，触发切换逻辑
        if (roomId == currentVisibleRoomId) {
            // Page selection may arrive before the fragment exists, so the switch is replayed here
            // once it registers.
            fragment.triggerSwitch()
        }
    }

    /**
     * 页面选中回调
     */
    fun onPageSelected(roomId: String) {
        val previousRoomId = currentVisibleRoomId

        // 取消之前房间的状态
        if (previousRoomId != null && previousRoomId != roomId) {
            // Reselecting the same room does not deactivate it, only triggers its switch again.
            fragments[previousRoomId]?.get()?.let { fragment -> fragment.deactivate() }
        }

        // 设置新的当前可见房间
        currentVisibleRoomId = roomId

        // 触发新房间的切换逻辑
        fragments[roomId]?.get()?.triggerSwitch()
    }

    /**
     * Fragment销毁回调
     */
    fun onFragmentDestroyed(roomId: String) {
        fragments.remove(roomId)
        // Clearing the visible id keeps onActivityDestroyed from targeting a removed room.
        if (currentVisibleRoomId == roomId) {
            currentVisibleRoomId = null
        }
    }

    /**
     * 标记首次进入完成
     */
    fun markFirstEnterCompleted() {
        firstEnterCompleted = true
    }

    /**
     * Activity销毁时通知当前可见的Fragment
     */
    fun onActivityDestroyed() {
        currentVisibleRoomId?.let { roomId ->
            fragments[roomId]?.get()?.onActivityDestroyed()
        }
    }

    /**
     * 检查首次进入是否完成
     */
    fun hasEverEntered(): Boolean = firstEnterCompleted
}
