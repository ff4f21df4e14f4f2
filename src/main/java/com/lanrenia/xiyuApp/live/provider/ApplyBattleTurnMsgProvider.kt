/*
 * For view type 27, puts the item's context, converted with toString, straight into the shared
 * welcome-message layout's text view, with no styling.
 */
package com.lanrenia.xiyuApp.live.provider

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.xiyuApp.R

class ApplyBattleTurnMsgProvider : BaseItemProvider<LiveMsgItemBean>() {

    override val itemViewType: Int = 27

    override val layoutId: Int = R.layout.item_live_welcome_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        val createBtn = helper.getView<TextView>(R.id.createBtn)
        createBtn.text = item.context.toString()
    }
}
