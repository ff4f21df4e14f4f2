/*
 * Click handler that passes its CustomMsgBean to the adapter's onPlayGameJoinClick callback; the
 * clicked view is not used.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.view.View
import com.lanrenia.baselib.bean.CustomMsgBean

class OtherPlayGameJoinClickListener(
    private val adapter: ChatMsgAdapter,
    private val bean: CustomMsgBean
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onPlayGameJoinClick.invoke(bean)
    }
}
