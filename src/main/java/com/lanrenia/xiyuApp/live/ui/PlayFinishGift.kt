/*
 * Runs when a gift animation finishes. If gift playback is enabled and the fragment's gift queue
 * has entries, it starts the oldest queued gift and removes it from the queue.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.xiyuApp.bean.MaiWeiBean

/**
 * 礼物播放的结束回调
 * 停止礼物动画后，继续尝试从礼物队列中播放下一个礼物
 */
internal fun playFinishGift(fragment: VoiceRoomFragment, msgBean: MaiWeiBean?) {
    // 允许播放礼物动画且礼物列表不为空时才播放
    if (LiveMixHelper.isPlayGift && !fragment.giftPlayUrlList.isEmpty()) {
        // The head is read before it is removed; swapping these two lines would play the second
        // entry, skip the first, and fail when only one entry is queued.
        fragment.playGift(fragment.giftPlayUrlList[0], msgBean)
        fragment.giftPlayUrlList.removeAt(0)
    }
}
