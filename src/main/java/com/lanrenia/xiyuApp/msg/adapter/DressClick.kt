/*
 * Click handler that forwards any click to the adapter's dress action.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.view.View

internal class DressClick(
    private val adapter: ChatMsgAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onDressClick()
    }
}
