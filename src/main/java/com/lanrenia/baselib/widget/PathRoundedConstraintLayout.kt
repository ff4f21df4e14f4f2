/*
 * A ConstraintLayout that paints its own white outline and clips its children to it. The outline
 * is a rounded rectangle whose top edge runs at y = 0 over roughly the left three quarters of the
 * width. From there a cubic curve drops it 20dp to a lower level that continues to the right edge.
 * The shared path is rebuilt in onSizeChanged and then used twice: onDraw fills it as the
 * background, and dispatchDraw clips the canvas to it between save and restore, so child drawing
 * outside the outline is cut off.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

/**
 * 自定义约束布局：根据自定义 Path 裁剪 + 矩形四角为倒圆角，填充指定背景色
 */
class PathRoundedConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // 圆角半径
    private val cornerRadius = 8f.dpToPx()
    // 路径对象：用于裁剪和绘制背景
    private val path = Path()
    // 画笔：填充背景色 #FFFFFF
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The fill is opaque white and antialiased, which keeps the curved and rounded edges
        // smooth.
        color = ContextCompat.getColor(context, android.R.color.white)
        style = Paint.Style.FILL
    }

    /**
     * Setting a background drawable, even a transparent one, makes this ViewGroup run onDraw, and
     * the path fill depends on that.
     */
    init {
        // 使用软件层绘制，保证路径裁剪生效
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // 清除默认背景，避免干扰
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path is built from width and height, so it must be rebuilt whenever the size
        // changes. Until the first size change it stays empty, so nothing is filled and children
        // are clipped away.
        updatePath()
    }

    /**
     * 核心：更新路径（四角为倒圆角，右上方带凸起）
     */
    private fun updatePath() {
        // The same Path object is reused on every resize, so the old outline is cleared first.
        path.reset()
        val viewWidth = width.toFloat()
        // maxRadius caps the corner radius at half the smaller side. For example, width 300 px,
        // height 12 px and an 8dp radius at density 2 (16 px) give min(16, 150, 6) = 6.
        val viewHeight = height.toFloat()

        //确保圆角半径不超过矩形宽高的一半
        val maxRadius = minOf(cornerRadius, minOf(viewWidth / 2, viewHeight / 2))

        // ========== 第一步：上边（左 → 右）==========
        // 起点：左上角圆角的右侧起点
        path.moveTo(maxRadius, 0f)
        // 顶边长直线
        path.lineTo(viewWidth * 0.73f - maxRadius / 2, 0f)

        // ========== 第二步：中间曲线过渡 ==========
        val p1 = 20f.dpToPx()  // 曲线终点Y轴
        // A control-point Y of 0 keeps the curve tangent horizontal where it leaves the top edge.
        val p2 = 0f.dpToPx()   // 第一个控制点Y轴
        val p3 = 20f.dpToPx()  // 第二个控制点Y轴
        val p5 = viewWidth * 0.83f  // 曲线终点X
        // For example, at width 400 px and density 2 the curve ends at (332, 40) and the following
        // line continues to x = 340 + 20 = 360 at y = 40.
        val p6 = viewWidth * 0.85f  // 右固定X
        val p7 = 20f.dpToPx()  // 右Y轴

        // The control points (0.75w, 0) and (0.79w − r/2, 20dp) form an S-shaped drop from y = 0
        // to y = 20dp. The arcTo calls that follow have no forceMoveTo, so each one joins the
        // current point with a straight segment.
        path.cubicTo(
            viewWidth * 0.75f, p2,
            viewWidth * 0.79f - maxRadius / 2, p3,
            p5, p1
        )

        // 曲线右侧水平直线
        path.lineTo(p6 + 10f.dpToPx(), p7)


        // ========== 第三步：右边（上 → 下）==========
        // 右上角圆角
        path.arcTo(
            RectF(
                viewWidth - cornerRadius * 2,
                20f.dpToPx(),
                viewWidth,
                20f.dpToPx() + cornerRadius * 2
            ),
            -90f,
            90f
        )
        // 右边长直线
        path.lineTo(viewWidth, viewHeight - maxRadius)

        // ========== 第四步：底边（右 → 左）==========
        // 右下角圆角
        path.arcTo(
            RectF(
                viewWidth - maxRadius * 2,
                viewHeight - maxRadius * 2,
                viewWidth,
                viewHeight
            ),
            0f,
            90f,
            false
        )
        // 底边长直线
        path.lineTo(maxRadius, viewHeight)

        // ========== 第五步：左边（下 → 上）==========
        // 左下角圆角
        path.arcTo(
            RectF(
                0f,
                viewHeight - maxRadius * 2,
                maxRadius * 2,
                viewHeight
            ),
            90f,
            90f,
            false
        )
        // 左边长直线
        path.lineTo(0f, maxRadius)
        // 左上角圆角
        path.arcTo(
            RectF(
                0f,
                0f,
                maxRadius * 2,
                maxRadius * 2
            ),
            180f,
            90f,
            false
        )

        // 闭合路径：连接起点（左上角圆角起点）
        path.close()
    }

    /**
     * 绘制：填充路径背景
     */
    override fun onDraw(canvas: Canvas) {
        // Children are drawn later in dispatchDraw, so they appear on top of this white fill.
        super.onDraw(canvas)
        // 填充路径背景（作为本地背景）
        canvas.drawPath(path, paint)
    }

    /**
     * 分发绘制：裁剪画布，子View仅在路径区域内绘制，超出部分不显示
     */
    override fun dispatchDraw(canvas: Canvas) {
        // 保存当前画布状态
        canvas.save()
        // 裁剪画布为路径区域，子View的绘制会被限制在此区域内
        canvas.clipPath(path)
        // 分发绘制子View
        super.dispatchDraw(canvas)
        // 恢复画布状态，避免影响其他区域绘制
        canvas.restore()
    }

    // dp转px扩展（适配不同屏幕密度）
    private fun Float.dpToPx(): Float {
        // The result is an unrounded float, which suits the path coordinates that use it.
        return this * context.resources.displayMetrics.density
    }
}
