/*
 * Shows a cross-room PK invitation line for view type 26: the item's context text followed by a
 * fixed invitation phrase, placed in the shared welcome-message layout's text view.
 */
package com.lanrenia.xiyuApp.live.provider

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.xiyuApp.R

class ApplyBattleMsgProvider: BaseItemProvider<LiveMsgItemBean>() {

    override val itemViewType: Int = 26

    override val layoutId: Int = R.layout.item_live_welcome_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        val createBtn = helper.getView<TextView>(R.id.createBtn)
        createBtn.text = item.context + " 发起跨房PK邀请"
    }

}
