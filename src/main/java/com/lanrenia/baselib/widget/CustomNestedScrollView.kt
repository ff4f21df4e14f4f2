/*
 * Passes touches through to registered child views: a touch whose screen point lies in any shown
 * target is neither intercepted nor consumed by the scroll view, and every other touch scrolls as
 * usual. Hit testing compares rawX and rawY with each target's on-screen bounds, inclusive on
 * every edge, in the order the targets were added. On ACTION_UP over a target the scroll view
 * calls performClick on it.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.widget.NestedScrollView

/**
 * description: 自定义 NestedScrollView，落在指定 View 区域内的触摸事件不被拦截
 *
 */

class CustomNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    // 存储不被拦截触摸事件的子 View（可以是多个）
    private val targetViews = mutableListOf<View>()

    /**
     * 添加不受本视图滑动拦截影响的视图
     */
    fun addTargetView(view: View) {
        // Repeated adds of one view are ignored, so a single removeTargetView call takes it out.
        if (!targetViews.contains(view)) {
            targetViews.add(view)
        }
    }

    /**
     * 一次性添加多个目标视图
     */
    fun addTargetViews(views: List<View>) {
        // 过滤重复视图
        val distinctViews = views.filterNot { targetViews.contains(it) }
        // Views already stored are skipped; the rest are appended in list order.
        targetViews.addAll(distinctViews)
    }

    /**
     * 移除目标视图
     */
    fun removeTargetView(view: View) {
        targetViews.remove(view)
    }

    /**
     * 清空所有目标视图
     */
    fun clearTargetViews() {
        targetViews.clear()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 拦截事件，但如果是目标视图区域的事件，则不拦截（不影响目标视图的点击/滚动）
        if (isTouchPointInTargetViews(ev)) {
            return false // 不拦截事件，让目标视图自己处理
        }
        // 其他区域的事件，正常拦截（触发 NestedScrollView 滚动）
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // 处理事件，但如果是目标视图区域的事件，直接返回 false（不消费）
        if (isTouchPointInTargetViews(ev)) {
            // 目标视图区域的点击事件：手动触发目标视图的 onClick 回调
            if (ev.action == MotionEvent.ACTION_UP) {
                // 遍历所有目标视图，找到被点击的那个并触发
                val pressedView = findTargetView(ev)
                // The first matching target gets the click, so with overlapping targets the one
                // added earlier wins.
                pressedView?.performClick() // 手动执行点击逻辑
            }
            return false // 不消费事件，让其他逻辑处理
        }
        // 其他区域的事件，正常处理（滚动）
        return super.onTouchEvent(ev)
    }

    /**
     * 判断触摸点是否在任意目标视图的区域内
     */
    private fun isTouchPointInTargetViews(ev: MotionEvent): Boolean {
        return findTargetView(ev) != null
    }

    /**
     * 查找触摸点所在的目标视图（如果有）
     */
    private fun findTargetView(ev: MotionEvent): View? {
        for (view in targetViews) {
            // A view hidden itself or through an ancestor never matches, whatever its bounds.
            if (!view.isShown) continue // 跳过隐藏的视图
            val location = IntArray(2)
            // Both sides of the test use screen coordinates, so it holds however far the content
            // is scrolled.
            view.getLocationOnScreen(location) // 获取屏幕坐标

            val left = location[0].toFloat()
            val top = location[1].toFloat()
            val right = left + view.width
            val bottom = top + view.height

            // 触摸点的屏幕坐标
            val touchX = ev.rawX
            val touchY = ev.rawY

            // 检查触摸点是否在目标视图区域内
            if (touchX in left..right && touchY in top..bottom) {
                return view
            }
        }
        return null
    }
}
