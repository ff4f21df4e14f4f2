/*
 * Scrolls the chat to its last message once, after the next global layout pass.
 */
package com.lanrenia.xiyuApp.msg.ui

import android.view.ViewTreeObserver

class ScrollToLastAfterLayoutListener(
    private val viewTreeObserver: ViewTreeObserver,
    private val chatFragment: ChatDialogFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself first keeps later layouts from scrolling again.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        chatFragment.scrollToLastMessage()
    }
}
