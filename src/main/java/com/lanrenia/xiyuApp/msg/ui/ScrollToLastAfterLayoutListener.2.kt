package com.lanrenia.xiyuApp.msg.ui

import android.view.ViewTreeObserver

/**
 * ScrollToLastAfterLayoutListener.kt
 *
 * 布局完成后滑动到最后一条消息
 */
internal class ScrollToLastAfterLayoutListener(
    private val viewTreeObserver: ViewTreeObserver,
    private val fragment: ChatMsgDialogFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * 页面加载完成之后，使用消息最后一条数据的index
     */
    override fun onGlobalLayout() {
        // 移除全局布局监听器
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        // 滑动到最后一条消息
        fragment.scrollToLastMessage()
    }
}
