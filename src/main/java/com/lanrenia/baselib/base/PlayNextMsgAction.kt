/*
 * Completion callback of a broadcast float view: it removes the view, resets the view, animator,
 * progress and showing flag in BaseLibSDK, then moves on.
 */
package com.lanrenia.baselib.base

/**
 * 用于处理消息结束后的回调任务处理。
 * 无状态，外界使用同一个实例即可（单例）
 * **/
internal object PlayNextMsgAction : Function0<Unit> {
    override fun invoke() {
        BaseLibSDK.removeFloatViewFromAllActivities()
        BaseLibSDK.currentFloatView = null
        BaseLibSDK.currentAnimator = null
        BaseLibSDK.animProgress = 0f
        BaseLibSDK.isShowing = false
        // Runs last, so the next message starts from the cleared state above.
        BaseLibSDK.playNextMsg() // 处理下一条消息
    }

}
