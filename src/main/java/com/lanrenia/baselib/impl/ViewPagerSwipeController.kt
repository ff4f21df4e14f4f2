package com.lanrenia.baselib.impl

/**
 * ViewPager 左右滑动控制器接口
 */
interface ViewPagerSwipeController {
    /**
     * 设置是否允许左右切换
     * @param enabled true: 允许滑动，false: 禁止左右滑动
     */
    fun enableSwipe(enabled: Boolean)
}
