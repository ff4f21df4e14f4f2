/*
 * Click handler that passes its bound bean to the adapter's play-game join action.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.view.View
import com.lanrenia.baselib.bean.CustomMsgBean

internal class PlayGameJoinClick(
    private val adapter: ChatMsgAdapter,
    private val bean: CustomMsgBean
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onPlayGameJoinClick(bean)
    }
}
