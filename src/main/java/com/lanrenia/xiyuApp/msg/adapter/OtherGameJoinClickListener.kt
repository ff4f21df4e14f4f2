/*
 * Click handler that passes its CustomMsgBean to the adapter's onGameJoinClick callback and
 * ignores the clicked view.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.view.View
import com.lanrenia.baselib.bean.CustomMsgBean

class OtherGameJoinClickListener(
    private val adapter: ChatMsgAdapter,
    private val bean: CustomMsgBean
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onGameJoinClick.invoke(bean)
    }
}
