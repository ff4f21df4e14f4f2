/*
 * When the float message animation ends or is cancelled, removes the float view from every
 * activity, clears BaseLibSDK's current view, animator, progress and showing flag, then calls
 * playNextMsg.
 */
package com.lanrenia.baselib.base

import android.animation.Animator

class PlayNextMsgAnimatorListener internal constructor() : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        BaseLibSDK.removeFloatViewFromAllActivities()
        BaseLibSDK.currentFloatView = null
        BaseLibSDK.currentAnimator = null
        BaseLibSDK.animProgress = 0f
        BaseLibSDK.isShowing = false
        // Called after the reset, so the next message starts with isShowing false and progress 0.
        BaseLibSDK.playNextMsg()
    }

    override fun onAnimationCancel(animation: Animator) {
        BaseLibSDK.removeFloatViewFromAllActivities()
        BaseLibSDK.currentFloatView = null
        BaseLibSDK.currentAnimator = null
        BaseLibSDK.animProgress = 0f
        BaseLibSDK.isShowing = false
        // The cancel path repeats the end path exactly.
        BaseLibSDK.playNextMsg()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
