/*
 * Click handler that passes the bean's url to the adapter's onWithdrawClick callback, or an empty
 * string when the url is null.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.view.View
import com.lanrenia.baselib.bean.CustomMsgBean

class OtherWithdrawClickListener(
    private val adapter: ChatMsgAdapter,
    private val bean: CustomMsgBean
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onWithdrawClick.invoke(bean.url ?: "")
    }
}
