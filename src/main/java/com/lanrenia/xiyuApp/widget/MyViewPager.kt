/*
 * Sizes a ViewPager to its tallest page. Each child is measured with unconstrained height, the
 * largest result becomes an exact height, and ViewPager then measures with that.
 */
package com.lanrenia.xiyuApp.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * 重写此viewpager使之可以自适应高度
 */

class MyViewPager : ViewPager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    //以所有child中最大的高度作为自身高度
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        //下面遍历所有child的高度
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // Only pages currently attached as children count. Children 300 and 500 px tall give
            // 500, and no children give 0.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height) { //采用最大的view的高度。
                height = h
            }
        }

        var heightMeasureSpec = heightMeasureSpec
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
