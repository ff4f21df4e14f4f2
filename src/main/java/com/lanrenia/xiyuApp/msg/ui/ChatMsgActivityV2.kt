/*
 * Hosts ChatDialogFragment, built from the intent's "data" bundle, inside DialogModeActivity's
 * dialog container, with a corner radius of 16.
 */
package com.lanrenia.xiyuApp.msg.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class ChatMsgActivityV2 : DialogModeActivity() {

    override fun getCustomContentView(): View {
        return FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Throws if the starting intent has no "data" bundle.
            val data=intent.getBundleExtra("data")!!
            // commitNow adds the fragment synchronously while the content view is still being
            // built.
            supportFragmentManager.beginTransaction()
                .add(dialogContainer.id, ChatDialogFragment.newInstance(data))
                .commitNow()
        }
    }

    override fun getDialogCornerRadius(): Int {
        return 16
    }
}
