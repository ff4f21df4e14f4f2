/*
 * Clips its child views to a rounded outline held in a Path. The mask is rebuilt lazily whenever
 * needsPathUpdate is set by size, layout or visibility changes, and dispatchDraw applies it around
 * the normal child drawing. The corner radius comes from the cornerRadius attribute, defaulting to
 * 20 dp, and setCornerRadius rebuilds the mask at once. A one-shot global layout listener builds
 * the mask after the first layout that has a real size.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanrenia.baselib.R
import kotlin.math.min

class BezierImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var cornerRadius: Float
    /**
     * True whenever clipPath must be rebuilt before the next draw; createMask clears it only after
     * building a path for a nonzero size.
     */
    private var needsPathUpdate: Boolean = true
    private val clipPath: Path = Path()

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.BezuerRadiusView)
        cornerRadius =
            typedArray.getDimension(R.styleable.BezuerRadiusView_cornerRadius, dp2px(20f))
        typedArray.recycle()
        // Without this a ViewGroup skips onDraw, which is one of the places where the mask is
        // rebuilt.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (width > 0 && height > 0) {
                    createMask()
                    invalidate()
                }
                // Removed on its first callback even if the size was still zero; later sizes are
                // handled through needsPathUpdate.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun createMask() {
        val width = width.toFloat()
        val height = height.toFloat()
        // 检查尺寸
        if (width <= 0 || height <= 0) {
            return
        }
        // Example: a 60 px radius on a 200 x 100 view is capped to 50 px, half the shorter side.
        val radius = min(this.cornerRadius, width.coerceAtMost(height) / 2)
        clipPath.reset()

        clipPath.moveTo(radius, 0f)
        // The top edge stops at a fixed fraction of the width, and arcTo then adds a straight
        // segment from there to the top-right arc's start at width - radius.
        clipPath.lineTo(width * 0.79f - radius / 2, 0f)
        //右上圆弧
        clipPath.arcTo(RectF(this.width - 2 * radius, 0f, this.width.toFloat(), 2 * radius), -90f, 90f)
        clipPath.lineTo(width, height - radius)
        //右下圆弧
        clipPath.arcTo(RectF(width - 2 * radius, height - 2 * radius, width, height), 0f, 90f)
        // 底部
        clipPath.lineTo(radius, height)

        // 左下圆弧
        clipPath.arcTo(
            RectF(0f, height - 2 * radius, 2 * radius, height),
            90f,
            90f
        )
        // 左边（移动到左上圆弧起点）
        clipPath.lineTo(0f, radius)
        // 左上圆弧
        clipPath.arcTo(RectF(0f, 0f, 2 * radius, 2 * radius), 180f, 90f)
        clipPath.close()
        needsPathUpdate = false
    }

    override fun onDraw(canvas: Canvas) {
        if (needsPathUpdate) {
            createMask()
        }
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        needsPathUpdate = true
    }

    override fun onLayout(
        changed: Boolean, left: Int, top: Int, right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            needsPathUpdate = true
        }
    }

    private fun dp2px(dpValue: Float): Float {
        // Uses the system density rather than this view's resources.
        return dpValue * Resources.getSystem().displayMetrics.density
    }

    /**
     * 重写dispatchDraw来应用遮罩，因为我们继承自ConstraintLayout，这里不是绘制自己，是裁剪我们的子View。
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (needsPathUpdate) {
            createMask() // 确保路径在绘制前已计算
        }

        // Saving and restoring keeps the clip limited to the children, so later drawing is not
        // clipped.
        val saveCount = canvas.save()

        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    /**
     * 设置圆角（单位：dp）
     */
    fun setCornerRadius(radiusDp: Float) {
        // Converts from dp here, while the XML attribute is read as a dimension already in pixels.
        cornerRadius = dp2px(radiusDp)
        //改变圆角后重新创建 路径
        createMask()
        invalidate()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            // Marks the path for a rebuild and redraws when the view becomes visible again.
            needsPathUpdate = true
            invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Empties the path data when the view leaves the window.
        clipPath.reset()
    }


}
