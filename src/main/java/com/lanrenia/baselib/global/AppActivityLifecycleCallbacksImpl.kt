/*
 * Registers every created activity with AppActivityManager and passes every destroyed one to its
 * finishActivity, leaving the other lifecycle callbacks empty. It also keeps one rotation animator
 * that startAni and clearAni share: startAni builds and starts an endless spin on a view, and
 * clearAni stops that view's animation and cancels the animator.
 */
package com.lanrenia.baselib.global

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout

class AppActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks {
    /**
     * Null until startAni first runs, so a clearAni before that only clears the view's animation;
     * each startAni replaces it, so clearAni cancels only the latest one.
     */
    private var rotateAnimator: ObjectAnimator? = null
    var floatingRoot: ShapeConstraintLayout? = null
    private var floatXOffset = 0
    private var floatYOffset = 0
    private var hasDragged = false
    var userSendIcon: RoundedImageView? = null
    var closeMixLive: AppCompatImageView? = null
    var tvLiveMixName: TextView? = null

    private fun clearAni(view: RoundedImageView?) {
        view?.clearAnimation()
        rotateAnimator?.cancel()
    }

    private fun startAni(view: RoundedImageView?) {
        // 创建旋转动画
        rotateAnimator =
            ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
        // With a linear interpolator, infinite repeats and RESTART, each cycle jumps from 360 back
        // to 0, which is the same angle, so the view turns steadily at one turn per 5000 ms.
        rotateAnimator?.setDuration(5000)
        rotateAnimator?.setInterpolator(LinearInterpolator())
        rotateAnimator?.setRepeatCount(ObjectAnimator.INFINITE)
        rotateAnimator?.setRepeatMode(ObjectAnimator.RESTART)
        // 启动动画
        rotateAnimator?.start()
    }

    /**
     * Adding at creation lets AppActivityManager track the activity for its whole life, up to the
     * matching onActivityDestroyed call.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppActivityManager.INSTANCE.addActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        //栈内移除Activity
        AppActivityManager.INSTANCE.finishActivity(activity)
    }

    /**
     * Left empty; the interface requires these overrides.
     */
    override fun onActivityPaused(activity: Activity) {
    }


    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

}
