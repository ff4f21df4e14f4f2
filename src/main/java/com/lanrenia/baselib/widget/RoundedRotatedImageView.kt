package com.lanrenia.baselib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class RoundedRotatedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * 8dp becomes 16px at density 2.0; the clip in onDraw uses the same radius for x and y.
     */
    private val cornerRadius = dpToPx(8f)
    private val rotationAngle = 10f
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.color = ContextCompat.getColor(context, android.R.color.white)
        paint.style = Paint.Style.FILL
        rotation = rotationAngle
        // Width and height are still 0 in init, so the view is adjusted only after the first
        // layout has measured them.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so this runs once; requestLayout below causes another global
                // layout, which would otherwise adjust the view again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                adjustLayoutForRotation()
            }
        })
    }

    // Scales the view down so the rotated image fits inside its layout bounds
    private fun adjustLayoutForRotation() {
        val width = width
        val height = height
        val angleRad = Math.toRadians(rotationAngle.toDouble())
        // Bounding box of a rotated rectangle. For 100x50 at 10°, this gives about 98.5+8.7=107
        // wide and 17.4+49.2=66 high.
        val newWidth = abs(width * cos(angleRad)) + abs(height * sin(angleRad))
        val newHeight = abs(width * sin(angleRad)) + abs(height * cos(angleRad))
        if (newWidth > 0 && newHeight > 0) {
            val scale = minOf(width / newWidth, height / newHeight).toFloat()
            scaleX = scale
            scaleY = scale
        }
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        // Rebuilt every draw from the current size. Clipping before super.onDraw keeps the image
        // inside the rounded rect.
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    private fun dpToPx(dp: Float): Float {
        val density = context.resources.displayMetrics.density
        return dp * density
    }
}
