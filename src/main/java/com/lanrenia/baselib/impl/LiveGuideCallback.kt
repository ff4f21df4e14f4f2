package com.lanrenia.baselib.impl

interface LiveGuideCallback {
    /**
     * 检查是否满足引导条件的结果回调
     * @param eligible true: 满足条件，false: 不满足条件
     */
    fun onGuideEligibilityChecked(eligible: Boolean)

    /**
     * 直播间左右滑动时的回调
     */
    fun onLiveSwipeOccurred()
}
