/*
 * Hides the gift overlay when its animation ends, clears the fragment's showing flag and
 * exit-animation reference, then starts the next queued gift if both fragment queues are
 * non-empty.
 */
package com.lanrenia.xiyuApp.live.ui

import android.view.View
import android.view.animation.Animation

import androidx.constraintlayout.widget.ConstraintLayout

import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.SendGiftBean

class VoiceRoomGiftAnimationListener(
    private val giftLayout: ConstraintLayout,
    private val fragment: VoiceRoomFragment
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        giftLayout.visibility = View.INVISIBLE
        fragment.secGiftAniSHowing = false
        fragment.currentExitAnimSet = null
        
        // 播放下一个礼物动画
        if (fragment.showGiftUserList.isNotEmpty() && fragment.showGiftAniList.isNotEmpty()) {
            // The sender at index 0 of showGiftUserList is paired with the gift at index 0 of
            // showGiftAniList, and each is cast to its bean type.
            val senBean = fragment.showGiftUserList[0] as MaiWeiBean
            val sendgiftbean = fragment.showGiftAniList[0] as SendGiftBean
            fragment.startLiveGiftAni3(senBean, sendgiftbean)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
