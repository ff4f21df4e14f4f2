/*
 * Click handler that passes its bound message bean to the adapter's game-join action.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.view.View
import com.lanrenia.baselib.bean.CustomMsgBean

internal class GameJoinClick(
    private val adapter: ChatMsgAdapter,
    private val bean: CustomMsgBean
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onGameJoinClick(bean)
    }
}
