/*
 * One-shot layout listener. On the first global layout it unregisters itself, then smoothly
 * scrolls the message list to its last item.
 */
package com.lanrenia.xiyuApp.msg.ui

import android.view.ViewTreeObserver

private class ScrollToLastOnLayout(
    private val viewTreeObserver: ViewTreeObserver,
    private val activity: ChatMsgActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing the listener first stops later layouts from triggering the scroll again.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        activity.binding.rvMessage?.smoothScrollToPosition((activity.mAdapter?.itemCount ?: 1) - 1)
    }
}
