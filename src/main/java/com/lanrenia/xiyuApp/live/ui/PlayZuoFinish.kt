/*
 * Runs when a mount or banner entry animation ends. It clears the playing flag, hides both
 * animation views, and then starts the next queued entry, if there is one, choosing the mount or
 * the banner player. It dequeues that entry afterwards.
 */
package com.lanrenia.xiyuApp.live.ui

import android.view.View

/***
 * 座驾动画播放完后的回调处理
 * (隐藏动画视图，继续播放队列中的下一个)
 * */
internal fun playZuoFinish(fragment: VoiceRoomFragment) {
    // The flag and both views are reset before the next play starts, so the new animation begins
    // from a hidden, idle state.
    fragment.isZuoPlaying = false
    fragment.binding.zuoAnim.visibility = View.GONE
    fragment.binding.bannerAnim.visibility = View.GONE
    if (!fragment.zuoPlayUrlList.isEmpty()) {
        // Category "3" entries play as a mount only when the room's mic style is GAME, and as a
        // banner otherwise; every other category always plays as a mount. For example, category
        // "3" in a non-GAME room goes to playBanner.
        if (fragment.zuoPlayUrlList[0].entryCategory == "3") {
            if (fragment.audioRoomMicStyle == VoiceRoomFragment.AudioRoomMicStyle.GAME) {
                // Null fields are passed as empty strings, so the players always receive non-null
                // arguments.
                fragment.playZuo(
                    fragment.zuoPlayUrlList[0].url ?: "",
                    fragment.zuoPlayUrlList[0].headUrl ?: "",
                    fragment.zuoPlayUrlList[0].nickName ?: "",
                    fragment.zuoPlayUrlList[0].caiIcon ?: ""
                )
            } else {
                fragment.playBanner(
                    fragment.zuoPlayUrlList[0].url ?: "",
                    fragment.zuoPlayUrlList[0].headUrl ?: "",
                    fragment.zuoPlayUrlList[0].nickName ?: "",
                    fragment.zuoPlayUrlList[0].caiIcon ?: ""
                )
            }
        } else {
            fragment.playZuo(
                fragment.zuoPlayUrlList[0].url ?: "",
                fragment.zuoPlayUrlList[0].headUrl ?: "",
                fragment.zuoPlayUrlList[0].nickName ?: "",
                fragment.zuoPlayUrlList[0].caiIcon ?: ""
            )
        }
        // The head is removed only after it has been handed to a player, which keeps it readable
        // in every branch above.
        fragment.zuoPlayUrlList.removeAt(0)
    }
}
