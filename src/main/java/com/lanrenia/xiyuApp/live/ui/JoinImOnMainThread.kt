/*
 * Suspending helper that rejoins IM after a send error, moving to the main dispatcher so callers
 * in any coroutine context can trigger fragment.joinIm().
 */
package com.lanrenia.xiyuApp.live.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发送消息出错后重新加入IM
 * */
internal suspend fun joinImOnMainThread(fragment: VoiceRoomFragment) {
    // 切换到主线程重新加入IM
    withContext(Dispatchers.Main) {
        fragment.joinIm()
    }
}
