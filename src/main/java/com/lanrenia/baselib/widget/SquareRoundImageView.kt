/*
 * Makes itself square by passing the width spec for both dimensions. It draws the image clipped to
 * a rectangle with 8 dp rounded corners.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lanrenia.baselib.utils.AppUtil

/** 宽高相等、四角圆角的 ImageView */
class SquareRoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    private val path = Path()
    private val radius = AppUtil.dp2px(context, 8).toFloat()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        // Saving and restoring keeps the clip to this image's own drawing, so later drawing on the
        // canvas is not clipped.
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
