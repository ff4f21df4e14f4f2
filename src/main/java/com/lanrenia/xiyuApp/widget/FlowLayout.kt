/*
 * Arranges children left to right and wraps to a new row whenever the next child, counted with its
 * horizontal margins, would pass the available width. onMeasure measures every child and sums the
 * row heights to size the view. onLayout repeats the same row breaking against the final width,
 * stores each row's views and height in mAllViews and mLineHeight, then places the rows top to
 * bottom. Both passes read child margins, so the layout-params overrides give every child
 * MarginLayoutParams.
 */
package com.lanrenia.xiyuApp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class FlowLayout : ViewGroup {
    /**
     * Rows from the latest onLayout in child order, where index i pairs with mLineHeight[i]; both
     * lists are cleared at the start of each layout pass.
     */
    private val mAllViews = ArrayList<ArrayList<View>>()
    private val mLineHeight = mutableListOf<Int>()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * With the next two overrides, this makes the MarginLayoutParams casts in onMeasure and
     * onLayout hold for XML-inflated children and for children added without params.
     */
    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)

        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        var width = 0
        var height = 0

        // 记录每一行的宽度和高度
        var lineWidth = 0
        var lineHeight = 0

        //获取子view的数量
        val count = this.childCount

        for (i in 0 until count) {
            val child = this.getChildAt(i)
            //测量所有的子view
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec)

            //获取子view的布局参数
            val layoutParams = child.layoutParams as MarginLayoutParams

            val childWidth = child.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
            val childHeight = child.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin

            // Wrap rule: with sizeWidth 300 and children 120, 120 and 100 wide, the first two fill
            // a row of 240. The third would reach 340, so width becomes 240 and the third child
            // starts row two. A child wider than sizeWidth wraps even from an empty row, closing a
            // row of height 0.
            if (lineWidth + childWidth > sizeWidth) {
                width = Math.max(width, Math.max(lineWidth, childWidth))
                lineWidth = childWidth
                height += lineHeight
                lineHeight = childHeight
            } else {
                lineWidth += childWidth
                lineHeight = Math.max(lineHeight, childHeight)
            }

            // The last row is never closed by a wrap, so its width and height are added here; with
            // no children the loop never runs and both stay 0.
            if (i == this.childCount - 1){
                width = Math.max(lineWidth,width)
                height += lineHeight
            }
        }

        // EXACTLY takes the parent's size; AT_MOST and UNSPECIFIED use the content size computed
        // above.
        width =  if (modeWidth == MeasureSpec.EXACTLY){
            sizeWidth
        }else{
            width
        }

        height =  if (modeHeight == MeasureSpec.EXACTLY){
            sizeHeight
        }else{
            height
        }

        this.setMeasuredDimension(width,height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //清空所有的行和行高。
        mAllViews.clear()
        mLineHeight.clear()
        //父容器的宽度
        val width = this.width
        //记录每一行的宽度和高度
        var lineWidth = 0
        var lineHeight = 0
        //该父容器中每一个子View封装成LineView
        var lineViews = ArrayList<View>()
        //表示子View的个数
        val count = childCount

        //遍历所有的子View
        for (i in 0 until count) {
            //根据索引值获取子View
            val child = getChildAt(i)
            val childLayoutParams = child.layoutParams as ViewGroup.MarginLayoutParams
            //获取子view的宽度
            val childWidth = child.measuredWidth
            //获取子view的高度
            val childHeight = child.measuredHeight

            // Same wrap test as onMeasure, but against the view's actual width, so rows match the
            // measured height when that width equals the spec size.
            if (childWidth + childLayoutParams.leftMargin + childLayoutParams.rightMargin + lineWidth > width) {
                //不能显示在这一行
                //记录行高
                mLineHeight.add(lineHeight)
                //记录每一行
                mAllViews.add(lineViews)
                //换行了， 之前的行宽记录置为0
                lineWidth = 0
                lineViews = ArrayList()
            }

            //累加宽度
            lineWidth = lineWidth + childWidth + childLayoutParams.leftMargin + childLayoutParams.rightMargin
            //取出当前行最高的子View的高度
            lineHeight = Math.max(lineHeight, childHeight + childLayoutParams.topMargin + childLayoutParams.bottomMargin)
            //保存每一个子View
            lineViews.add(child)
        }
        //保存最后一行的高度
        mLineHeight.add(lineHeight)

        //保存每一行的View
        mAllViews.add(lineViews)

        //每一行的左上角的摆放位置
        var left = 0
        var top = 0

        //行数
        val lineCount = mAllViews.size
        //遍历所有的行
        for (i in 0 until lineCount) {

            //获取当前行的所有子View
            lineViews = mAllViews[i]
            //获取当前行的行高
            lineHeight = mLineHeight[i]
            val count1 = lineViews.size
            for (j in 0 until count1) {
                val childView = lineViews[j]
                // GONE children are skipped only here; the row breaking above still counted their
                // measured size and margins.
                if (childView.visibility == View.GONE) {
                    continue
                }

                val lp = childView.getLayoutParams() as MarginLayoutParams
                //左上角的排版位置应该添加上Margin值
                val lc = left + lp.leftMargin
                val tc = top + lp.topMargin
                val rc = lc + childView.getMeasuredWidth()
                val bc = tc + childView.getMeasuredHeight()

                //为子View布局
                childView.layout(lc, tc, rc, bc)
                // Advance past this child's margins and width; after each row, left resets and top
                // moves down by that row's height.
                left += lp.leftMargin + lp.rightMargin + childView.getMeasuredWidth()
            }

            left = 0
            top += lineHeight
        }
    }
}
