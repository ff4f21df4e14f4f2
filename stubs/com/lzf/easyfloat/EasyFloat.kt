// Stand-in for EasyFloat (com.lzf.easyfloat): a tagged, draggable view laid over the current
// activity's content; with SidePattern.AUTO_SIDE it settles on the nearer side edge after a drag.
package com.lzf.easyfloat

import android.animation.Animator
import android.app.Activity
import android.app.Application
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

class EasyFloat {
    fun interface OnInvokeView {
        fun invoke(view: View?)
    }

    class Callbacks {
        internal var dragEnd: ((View) -> Unit)? = null
        fun dragEnd(action: (View) -> Unit) {
            dragEnd = action
        }
    }

    class Builder(private val activity: Activity) {
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private var tag: String = TAG_DEFAULT
        private var sidePattern = SidePattern.DEFAULT
        private var gravity = Gravity.TOP or Gravity.START
        private var offsetX = 0
        private var offsetY = 0
        private var location: IntArray? = null
        private val callbacks = Callbacks()

        fun setLayout(layoutId: Int, invokeView: OnInvokeView) = apply { this.layoutId = layoutId; this.invokeView = invokeView }
        fun setTag(tag: String?) = apply { this.tag = tag ?: TAG_DEFAULT }
        /**
         * The pattern is ignored, so the window covers only this activity, while real EasyFloat
         * can also keep a window over other activities or the whole app.
         */
        fun setShowPattern(showPattern: ShowPattern) = this
        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }
        /**
         * The animator is ignored, so windows show and go without animation, while the real
         * builder uses it to show and dismiss the window.
         */
        fun setAnimator(animator: Animator?) = this
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity; this.offsetX = offsetX; this.offsetY = offsetY; location = null
        }
        fun setLocation(x: Int, y: Int) = apply { location = intArrayOf(x, y) }
        fun registerCallback(builder: Callbacks.() -> Unit) = apply { callbacks.builder() }

        fun show() {
            // Reusing a tag replaces the old window here, while real EasyFloat refuses the new
            // window and reports the repeated tag through its creation callback.
            dismiss(activity, tag)
            val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
            val window = FloatLayout(activity, sidePattern, callbacks)
            val view = LayoutInflater.from(activity).inflate(layoutId, window, false)
            window.addView(view)
            windows[window] = tag
            val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val at = location
            if (at != null) {
                lp.gravity = Gravity.TOP or Gravity.START
                window.translationX = at[0].toFloat()
                window.translationY = at[1].toFloat()
            } else {
                lp.gravity = gravity
                lp.leftMargin = offsetX
                lp.topMargin = offsetY
            }
            content.addView(window, lp)
            invokeView?.invoke(view)
        }
    }

    /** The window: hands taps to the content, takes over once a touch moves past the slop. */
    private class FloatLayout(activity: Activity, private val side: SidePattern, private val callbacks: Callbacks) :
        FrameLayout(activity) {
        private val slop = ViewConfiguration.get(activity).scaledTouchSlop
        private var lastX = 0f
        private var lastY = 0f
        private var dragging = false

        override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> { lastX = e.rawX; lastY = e.rawY; dragging = false }
                MotionEvent.ACTION_MOVE -> if (Math.abs(e.rawX - lastX) > slop || Math.abs(e.rawY - lastY) > slop) dragging = true
            }
            return dragging
        }

        override fun onTouchEvent(e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> { lastX = e.rawX; lastY = e.rawY }
                MotionEvent.ACTION_MOVE -> {
                    translationX += e.rawX - lastX
                    translationY += e.rawY - lastY
                    lastX = e.rawX
                    lastY = e.rawY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val parent = parent as? View
                    if (side == SidePattern.AUTO_SIDE && parent != null) {
                        val targetX = if (x + width / 2f < parent.width / 2f) 0f else (parent.width - width).toFloat()
                        // The window jumps straight to the edge here, while real EasyFloat
                        // animates the move to the side.
                        translationX += targetX - x
                    }
                    dragging = false
                    callbacks.dragEnd?.invoke(this)
                }
            }
            return true
        }
    }

    companion object {
        private const val TAG_DEFAULT = "default"
        private val windows = java.util.WeakHashMap<View, String>()

        /**
         * The init call does nothing here, while the real init keeps the application so it can
         * follow activity lifecycles.
         */
        @JvmStatic
        @JvmOverloads
        fun init(application: Application, isDebug: Boolean = false) {
        }

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        @JvmOverloads
        fun dismiss(activity: Activity? = null, tag: String? = null) {
            val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
            for (i in content.childCount - 1 downTo 0) {
                val child = content.getChildAt(i)
                if (windows[child] == (tag ?: TAG_DEFAULT)) windows.remove(child)?.also { content.removeView(child) }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun getFloatView(activity: Activity? = null, tag: String? = null): View? {
            val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return null
            for (i in 0 until content.childCount) {
                val child = content.getChildAt(i)
                if (windows[child] == (tag ?: TAG_DEFAULT)) return child
            }
            return null
        }
    }
}
