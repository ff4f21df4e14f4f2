/*
 * Adapts a lambda to Animator.AnimatorListener and runs it when the animation ends or is
 * cancelled, so cleanup happens on both paths.
 */
package com.lanrenia.baselib.base

import android.animation.Animator

class FloatAnimationEndListener internal constructor(
    private val onEnd: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }

    override fun onAnimationCancel(animation: Animator) {
        onEnd()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
