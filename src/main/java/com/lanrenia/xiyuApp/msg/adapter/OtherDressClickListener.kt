/*
 * Forwards a click on any view to the adapter's onDressClick callback, whichever view it is.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.view.View

internal class OtherDressClickListener(private val adapter: ChatMsgAdapter) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onDressClick.invoke()
    }
}
