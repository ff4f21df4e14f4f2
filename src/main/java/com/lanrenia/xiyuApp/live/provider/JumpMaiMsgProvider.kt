/*
 * Binds the mic-jump chat row. convert writes "<name>跳麦了" into the createBtn text view with only
 * the name coloured, and a tap on that view sends the row position to the RoomChatAdapter user
 * callback.
 */
package com.lanrenia.xiyuApp.live.provider

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.adapter.RoomChatAdapter

//跳麦
class JumpMaiMsgProvider:BaseItemProvider<LiveMsgItemBean>(){
    override val itemViewType: Int
        get() = 12

    override val layoutId: Int
        get() = R.layout.item_live_welcome_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        val createBtn=helper.getView<TextView>(R.id.createBtn)
        val text = "${item.userName?:""}跳麦了"
        val spannable = SpannableStringBuilder(text)
        // The span ends at the name's length, so "Bo" colours 0..2 of "Bo跳麦了"; a null name gives
        // an empty 0..0 span.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(helper.itemView.context, R.color.color_F48FD8)),
            0,
            item.userName?.length ?: 0,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        createBtn.text = spannable
        createBtn.setOnClickListener {
            // The adapter and position are looked up on each tap, not at bind time.
            val userCallBack = (getAdapter() as RoomChatAdapter).userCallBack
            userCallBack?.clickItem(helper.absoluteAdapterPosition)
        }
    }
}
