/*
 * Lets the user drag an image view within its parent and tap it, and on release can pull it to
 * nearby parent edges. onTouchEvent tracks each gesture from its down point: until the finger has
 * moved dragSlop the touch counts as a tap, and after that x and y follow the finger, clamped to
 * the parent. Release after a drag runs performSnap; release without one calls onTap and
 * performClick. A running snap is cancelled by the next down and on detach.
 */
package com.lanrenia.baselib.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView

import kotlin.math.min

class DraggableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    // 吸附阈值px，可根据需求调整
    var snapThreshold = 80f

    // 吸附动画时长ms
    var snapDuration = 300L

    // 是否启用吸边
    var snapEnabled = true

    // 点击回调
    var onTap: (() -> Unit)? = null

    // 上一次触摸坐标
    private var lastX = 0f
    private var lastY = 0f

    // 按下起始坐标
    private var downX = 0f
    private var downY = 0f

    // 是否是拖动
    private var isDragging = false

    // 拖动判定阈值，超过这个距离才算拖动
    var dragSlop = 10f

    // 速度追踪
    private var velocityTracker: VelocityTracker? = null

    // 当前吸附动画
    private var snapAnimator: ValueAnimator? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a running snap from fighting the finger over x and y.
                snapAnimator?.cancel()
                lastX = event.rawX
                lastY = event.rawY
                downX = event.rawX
                downY = event.rawY
                isDragging = false

                velocityTracker = VelocityTracker.obtain()
                velocityTracker?.addMovement(event)

                // Keeps parents such as scroll containers from taking over the gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY

                // 判断是否为拖动
                if (!isDragging) {
                    // Distance is the summed x and y travel from the down point; lastX and lastY
                    // stay at the down point until then, so the first drag step covers it all,
                    // e.g. with slop 10, x moves reaching 4, 8 and 12px end in one 12px step.
                    val distance = Math.abs(event.rawX - downX) + Math.abs(event.rawY - downY)
                    if (distance < dragSlop) {
                        return true
                    }
                    isDragging = true
                }

                // x and y include translation, so the view moves in parent coordinates without a
                // layout pass.
                var newX = x + dx
                var newY = y + dy

                // 限制拖动范围在父布局内
                val parentView = parent as? View
                parentView?.let {
                    newX = newX.coerceIn(0f, (it.width - width).toFloat())
                    newY = newY.coerceIn(0f, (it.height - height).toFloat())
                }

                x = newX
                y = newY
                lastX = event.rawX
                lastY = event.rawY

                velocityTracker?.addMovement(event)

                return true
            }

            // Cancel is handled like up, so a cancelled gesture that never passed the slop still
            // fires onTap and performClick.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.addMovement(event)
                velocityTracker?.recycle()
                velocityTracker = null

                parent?.requestDisallowInterceptTouchEvent(false)

                if (!isDragging) {
                    onTap?.invoke()
                    performClick() // 符合无障碍设计
                    return true
                }

                if (snapEnabled) {
                    performSnap()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Always reports the click as handled.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    private fun performSnap() {
        val parentView = parent as? View ?: return
        val parentW = parentView.width.toFloat()
        val parentH = parentView.height.toFloat()
        val selfW = width.toFloat()
        val selfH = height.toFloat()

        val startX = x
        val startY = y

        // 到四边的距离
        val distanceLeft = startX
        val distanceRight = parentW - startX - selfW
        val distanceTop = startY
        val distanceBottom = parentH - startY - selfH

        var targetX = startX
        var targetY = startY

        // 计算最近的左/右边
        val minX = min(distanceLeft, distanceRight)
        if (minX <= snapThreshold) {
            // Example: parent 1000, view 100 at x 850 gives distances 850 and 50; 50 is within 80
            // and 850 > 50, so targetX becomes 900, the right edge.
            targetX = if (startX <= distanceRight) 0f else parentW - selfW
        }

        // 计算最近的上/下边
        val minY = min(distanceTop, distanceBottom)
        // Checked separately from x, so a view near a corner snaps on both axes.
        if (minY <= snapThreshold) {
            targetY = if (startY <= distanceBottom) 0f else parentH - selfH
        }

        if (targetX == startX && targetY == startY) {
            return // 不需要吸附
        }

        // 开启动画吸附
        snapAnimator?.cancel()
        snapAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = snapDuration
            interpolator = DecelerateInterpolator()
            addUpdateListener { animator ->
                val fraction = animator.animatedValue as Float
                x = startX + (targetX - startX) * fraction
                y = startY + (targetY - startY) * fraction
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        snapAnimator?.cancel()
        velocityTracker?.recycle()
    }
}
