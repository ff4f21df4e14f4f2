/*
 * This is a suspending quit-then-exit step whose coroutine comes from the caller, and a null or
 * non-200 response skips the exit.
 */
package com.lanrenia.xiyuApp.live.ui

class BackPressedWatchExit(private val fragment: VoiceRoomFragment) {
    suspend fun run() {
        val resp = fragment.mViewModel.quitRoomSyn(fragment.mRoomId)
        if (resp?.code == 200) {
            fragment.watchExit()
        }
    }
}
