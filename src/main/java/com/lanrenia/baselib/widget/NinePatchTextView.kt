/*
 * Shows a text view whose background is a bitmap fetched by Glide from a URL and drawn behind the
 * text, scaled to cover the whole view and cut into nine pieces by four insets. The init block
 * reads the URL, the placeholder and error resources and the insets from XML, then may start a
 * load. The Glide target's callbacks switch between backgroundBitmap and stateDrawable, so at most
 * one of them is set, and they call invalidate. onDraw paints whichever one is set and then lets
 * the superclass draw the text on top.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrenia.baselib.R

import kotlin.math.max

class NinePatchTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    
    // 使用 Glide 加载的背景图
    private var backgroundBitmap: Bitmap? = null

    // 九宫格区域设置（左、上、右、下），默认15dp
    private var ninePatchLeft = dp2px(15f)
    private var ninePatchTop = dp2px(15f)
    private var ninePatchRight = dp2px(15f)
    private var ninePatchBottom = dp2px(15f)

    // 复用的绘制对象
    private val paint = Paint().apply {
        isAntiAlias = true
        // Filtering smooths the bitmap when it is sampled at a non-1:1 scale, which happens on
        // almost every draw here.
        isFilterBitmap = true
    }

    // 网络图片地址及占位图、错误图资源
    private var imageUrl: String? = null
    /**
     * Stays 0 when the attribute or the whole attrs set is absent; this and errorRes are set only
     * in init, so later loads reuse them.
     */
    private var placeholderRes: Int = 0
    private var errorRes: Int = 0

    // 加载中或加载失败时绘制的占位图/错误图
    private var stateDrawable: Drawable? = null

    /**
     * Attributes are read before the load below so that placeholderRes and errorRes already hold
     * their values when the Glide request is built.
     */
    init {
        // 读取属性配置
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.NinePatchTextView)
            imageUrl = typedArray.getString(R.styleable.NinePatchTextView_imageUrl)
            placeholderRes = typedArray.getResourceId(R.styleable.NinePatchTextView_placeholderRes, 0)
            errorRes = typedArray.getResourceId(R.styleable.NinePatchTextView_errorRes, 0)
            ninePatchLeft = typedArray.getDimensionPixelSize(R.styleable.NinePatchTextView_ninePatchLeft, ninePatchLeft)
            ninePatchTop = typedArray.getDimensionPixelSize(R.styleable.NinePatchTextView_ninePatchTop, ninePatchTop)
            ninePatchRight = typedArray.getDimensionPixelSize(R.styleable.NinePatchTextView_ninePatchRight, ninePatchRight)
            ninePatchBottom = typedArray.getDimensionPixelSize(R.styleable.NinePatchTextView_ninePatchBottom, ninePatchBottom)
            typedArray.recycle()
        }

        // Load background from URL
        imageUrl?.takeIf { it.isNotEmpty() }?.let {
            // A null or empty URL starts no request, and nothing is drawn behind the text until
            // loadNetworkImage is called.
            loadNetworkImage(it)
        }
    }

    /**
     * Each call builds a new request and a new anonymous target; the callbacks only swap the
     * shared fields and redraw, while all drawing happens in onDraw.
     */
    fun loadNetworkImage(url: String) {
        Glide.with(this)
            .asBitmap()
            .load(url)
            .placeholder(placeholderRes)
            .error(errorRes)
            .into(object : SimpleTarget<Bitmap>() {
                // The placeholder and error images are kept and drawn by onDraw while no bitmap is set.
                override fun onLoadStarted(placeholder: Drawable?) {
                    // Clearing the old bitmap makes onDraw fall back to the placeholder instead of
                    // showing the previous image while the new one loads.
                    backgroundBitmap = null
                    stateDrawable = placeholder
                    invalidate()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    backgroundBitmap = null
                    stateDrawable = errorDrawable
                    invalidate()
                }

                // stateDrawable is cleared as well, though onDraw would already prefer the bitmap
                // whenever it is non-null.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    stateDrawable = null
                    backgroundBitmap = resource
                    invalidate()
                }
            })
    }

    /**
     * The background must be drawn before super.onDraw so the text ends up on top. With no bitmap,
     * the placeholder or error drawable, if any, is drawn under the text.
     */
    override fun onDraw(canvas: Canvas) {
        // 先绘制背景，再调用父类绘制文本
        backgroundBitmap?.let { bitmap ->
            // 计算缩放比例（center_crop效果）
            val scale = max(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
            // Example: a 300x100 view with a 100x50 bitmap gives scale = max(3, 2) = 3, so the
            // scaled size is 300x150, dx = 0 and dy = -25, and 25px are cut off above and below.
            val scaledWidth = bitmap.width * scale
            val scaledHeight = bitmap.height * scale
            val dx = (width - scaledWidth) / 2
            val dy = (height - scaledHeight) / 2

            // 绘制九宫格背景
            drawNinePatch(canvas, bitmap, dx, dy, scaledWidth, scaledHeight, scale)
        } ?: stateDrawable?.let { drawable ->
            // 无位图时绘制占位图或错误图
            drawable.setBounds(0, 0, width, height)
            // setBounds stretches the drawable to the full view size with no center-crop, unlike
            // the bitmap path.
            drawable.draw(canvas)
        }

        // 现在再调用父类绘制文本
        super.onDraw(canvas)
    }

    /**
     * Every source piece is mapped with the same scale and offset, so the nine destination
     * rectangles together cover exactly dx..dx+scaledWidth by dy..dy+scaledHeight.
     */
    private fun drawNinePatch(
        canvas: Canvas,
        bitmap: Bitmap,
        dx: Float,
        dy: Float,
        scaledWidth: Float,
        scaledHeight: Float,
        scale: Float
    ) {
        // 原始九宫格坐标
        val left = ninePatchLeft
        // The insets are used directly as bitmap pixel coordinates, even though they were produced
        // from dp by dp2px.
        val top = ninePatchTop
        // With a 100px-wide bitmap and a 30px right inset, right = 70. For the middle column to
        // have a positive width, left plus right must stay below the bitmap width.
        val right = bitmap.width - ninePatchRight
        val bottom = bitmap.height - ninePatchBottom

        // 缩放后的目标区域
        val scaledLeft = dx + left * scale
        val scaledTop = dy + top * scale
        // Example: with dx = 0, scale = 3 and right = 70, the right column starts at 210 on the
        // canvas.
        val scaledRight = dx + right * scale
        val scaledBottom = dy + bottom * scale

        // 1. 绘制四个角
        // 左上角
        canvas.drawBitmap(
            bitmap,
            Rect(0, 0, left, top),
            RectF(dx, dy, scaledLeft, scaledTop),
            paint
        )

        // 右上角
        canvas.drawBitmap(
            bitmap,
            Rect(right, 0, bitmap.width, top),
            RectF(scaledRight, dy, dx + scaledWidth, scaledTop),
            paint
        )

        // 左下角
        canvas.drawBitmap(
            bitmap,
            Rect(0, bottom, left, bitmap.height),
            RectF(dx, scaledBottom, scaledLeft, dy + scaledHeight),
            paint
        )

        // 右下角
        canvas.drawBitmap(
            bitmap,
            Rect(right, bottom, bitmap.width, bitmap.height),
            RectF(scaledRight, scaledBottom, dx + scaledWidth, dy + scaledHeight),
            paint
        )

        // 2. 绘制四条边
        // 上边缘
        canvas.drawBitmap(
            bitmap,
            Rect(left, 0, right, top),
            RectF(scaledLeft, dy, scaledRight, scaledTop),
            paint
        )

        // 下边缘
        canvas.drawBitmap(
            bitmap,
            Rect(left, bottom, right, bitmap.height),
            RectF(scaledLeft, scaledBottom, scaledRight, dy + scaledHeight),
            paint
        )

        // 左边缘
        canvas.drawBitmap(
            bitmap,
            Rect(0, top, left, bottom),
            RectF(dx, scaledTop, scaledLeft, scaledBottom),
            paint
        )

        // 右边缘
        canvas.drawBitmap(
            bitmap,
            Rect(right, top, bitmap.width, bottom),
            RectF(scaledRight, scaledTop, dx + scaledWidth, scaledBottom),
            paint
        )

        // 3. 绘制中心区域
        canvas.drawBitmap(
            bitmap,
            Rect(left, top, right, bottom),
            RectF(scaledLeft, scaledTop, scaledRight, scaledBottom),
            paint
        )
    }

    // 设置背景图并重绘
    fun setImageUrl(url: String) {
        imageUrl = url
        loadNetworkImage(url)
    }

    // 动态设置九宫格边距（单位：dp）
    fun setNinePatchMargins(left: Float, top: Float, right: Float, bottom: Float) {
        // Each value goes through dp2px and is truncated to whole pixels.
        ninePatchLeft = dp2px(left)
        ninePatchTop = dp2px(top)
        ninePatchRight = dp2px(right)
        ninePatchBottom = dp2px(bottom)
        // Only a redraw is needed, since drawNinePatch reads the insets on every draw and the
        // bitmap does not need to be loaded again.
        invalidate()
    }

    /**
     * toInt truncates: 15dp at density 2.625 is 39.375, which gives 39.
     */
    private fun dp2px(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        ).toInt()
    }

    // 清理资源
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Bitmap 由 Glide 缓存管理，此处只释放引用
        // Once this is null, onDraw skips the background. After re-attaching, nothing is shown
        // until loadNetworkImage runs again.
        backgroundBitmap = null
        // Clear Glide request if view is detached
        Glide.with(this).clear(this)
    }
}
