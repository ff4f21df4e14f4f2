/*
 * Draws a rounded line under a MagicIndicator tab strip, optionally filled with a linear gradient.
 * The navigator passes tab geometry in through onPositionDataProvide. Each onPageScrolled call
 * then blends the bounds of the current and next tab by the scroll offset, writes the result into
 * mLineRect and invalidates. onDraw only paints that rectangle. The setters just store values,
 * which take effect on the next scroll callback, and nothing is drawn until position data has been
 * provided and a scroll has happened.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import com.lanrenia.baselib.utils.AppUtil

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class GradientLinePagerIndicator @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr), IPagerIndicator {
    /**
     * Holds one of the companion MODE_ constants; the mode setter rejects any other value.
     */
    private var mMode = 0
    private var mLineHeight = 0f
    private var mLineWidth = 0f
    private var mRoundRadius = 0f
    private var mStartInterpolator: Interpolator? = LinearInterpolator()
    private var mEndInterpolator: Interpolator? = LinearInterpolator()
    private var mXOffset = 0f
    private var mYOffset = 0f
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Gradient stops spread evenly across the line; when null or empty, the paint's current shader
     * is left as it is.
     */
    private var mColors: IntArray? = null
    /**
     * Written by onPageScrolled and only read by onDraw, so it carries the line's geometry between
     * the two.
     */
    private val mLineRect = RectF()
    private var mPositionDataList: List<PositionData>? = null
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // With no tab geometry there is nothing to interpolate, so the line keeps its last bounds.
        if (mPositionDataList == null || mPositionDataList!!.isEmpty()) {
            return
        }
        if (mColors != null && mColors!!.size != 0) {
            // The gradient spans mLineRect as it stands before the new bounds are written further
            // down in this method.
            val mLinearGradient = LinearGradient(mLineRect.left, mLineRect.top,
                    mLineRect.right, mLineRect.bottom, mColors!!, null, Shader.TileMode.CLAMP)
            mPaint.shader = mLinearGradient
        }
        // Geometry of the tab being left and of the tab being scrolled toward.
        val current = FragmentContainerHelper.getImitativePositionData(mPositionDataList!!, position)
        val next = FragmentContainerHelper.getImitativePositionData(mPositionDataList!!, position + 1)
        var leftX: Float
        var nextLeftX: Float
        var rightX: Float
        var nextRightX = 0f
        when (mMode) {
            // Full tab bounds, each side pulled inward by mXOffset.
            MODE_MATCH_EDGE -> {
                leftX = current.mLeft + mXOffset
                nextLeftX = next.mLeft + mXOffset
                rightX = current.mRight - mXOffset
                nextRightX = next.mRight - mXOffset
            }
            // Bounds of the tab's content, each side pulled inward by mXOffset.
            MODE_WRAP_CONTENT -> {
                leftX = current.mContentLeft + mXOffset
                nextLeftX = next.mContentLeft + mXOffset
                rightX = current.mContentRight - mXOffset
                nextRightX = next.mContentRight - mXOffset
            }
            // Centres a line mLineWidth wide in each tab: a tab spanning 100..200 with a width of
            // 10 gives 145..155.
            MODE_EXACTLY -> {
                leftX = current.mLeft + (current.width() - mLineWidth) / 2
                nextLeftX = next.mLeft + (next.width() - mLineWidth) / 2
                rightX = current.mLeft + (current.width() + mLineWidth) / 2
                nextRightX = next.mLeft + (next.width() + mLineWidth) / 2
            }
            else -> {
                leftX = 0f
                nextLeftX = 0f
                rightX = 0f
            }
        }
        // The two edges use separate interpolators so they can move at different rates and the
        // line can stretch. Example with linear interpolators: left 145, next left 245, offset 0.5
        // gives 195.
        mLineRect.left = leftX + (nextLeftX - leftX) * mStartInterpolator!!.getInterpolation(positionOffset)
        mLineRect.right = rightX + (nextRightX - rightX) * mEndInterpolator!!.getInterpolation(positionOffset)
        // The line is mLineHeight tall and sits mYOffset above the bottom of the view.
        mLineRect.top = height - mLineHeight - mYOffset
        mLineRect.bottom = height - mYOffset
        invalidate()
    }

    /**
     * Selection and state changes need no handling, because the position comes entirely from
     * onPageScrolled.
     */
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPositionDataProvide(dataList: List<PositionData>) {
        mPositionDataList = dataList
    }

    var yOffset: Float
        get() = mYOffset
        set(yOffset) {
            mYOffset = yOffset
        }

    var xOffset: Float
        get() = mXOffset
        set(xOffset) {
            mXOffset = xOffset
        }
    var lineHeight: Float
        get() = mLineHeight
        set(lineHeight) {
            mLineHeight = lineHeight
        }
    var lineWidth: Float
        get() = mLineWidth
        set(lineWidth) {
            mLineWidth = lineWidth
        }

    /**
     * 圆使用
     */
    var roundRadius: Float
        get() = mRoundRadius
        set(roundRadius) {
            mRoundRadius = roundRadius
        }
    var mode: Int
        get() = mMode
        set(mode) {
            if (mode == MODE_EXACTLY || mode == MODE_MATCH_EDGE || mode == MODE_WRAP_CONTENT) {
                mMode = mode
            } else {
                throw IllegalArgumentException("mode $mode not supported.")
            }
        }

    /**
     * Callers can set the paint's colour here, but a non-empty colors array replaces its shader on
     * the next scroll.
     */
    val paint: Paint
        get() = mPaint
    var colors: IntArray?
        get() = mColors
        set(colors) {
            mColors = colors
        }

    fun getStartInterpolator(): Interpolator? {
        return mStartInterpolator
    }

    /**
     * A null argument restores a linear interpolator, which keeps the field non-null for the !! in
     * onPageScrolled.
     */
    fun setStartInterpolator(startInterpolator: Interpolator?) {
        mStartInterpolator = startInterpolator
        if (mStartInterpolator == null) {
            mStartInterpolator = LinearInterpolator()
        }
    }

    fun getEndInterpolator(): Interpolator? {
        return mEndInterpolator
    }

    /**
     * Same null handling as the start interpolator.
     */
    fun setEndInterpolator(endInterpolator: Interpolator?) {
        mEndInterpolator = endInterpolator
        if (mEndInterpolator == null) {
            mEndInterpolator = LinearInterpolator()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // mRoundRadius is used for both the x and y corner radii.
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint)
    }

    companion object {
        const val MODE_MATCH_EDGE = 0 // 直线宽度 == 指示器宽度(含indicator-margin)
        const val MODE_WRAP_CONTENT = 1 // 直线宽度 == indicator左右的content宽度(不含indicator-margin)
        const val MODE_EXACTLY = 2 // 直线宽度固定为 mLineWidth
    }

    init {
        mPaint.style = Paint.Style.FILL
        // Default line height is 3dp and default width is 10dp; the width is only used by
        // MODE_EXACTLY. A null context throws here because of the !!.
        mLineHeight = AppUtil.dp2px(context!!, 3).toFloat()
        mLineWidth = AppUtil.dp2px(context, 10).toFloat()
    }
}
