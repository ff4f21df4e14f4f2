/*
 * Renders a chat-room message announcing a user's wealth-level promotion. convert writes a single
 * sentence, built from the user name and level, into the text view of the shared welcome layout
 * and colors all of it. A tap on that view passes the row's current position to the
 * RoomChatAdapter's user callback.
 */
package com.lanrenia.xiyuApp.live.provider

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.adapter.RoomChatAdapter

/**
 * 财富等级晋升消息
 */
class CaiMsgProvider : BaseItemProvider<LiveMsgItemBean>() {
    /**
     * The multi-type adapter uses this provider for items whose type is 19, so the value must stay
     * unique among the adapter's providers.
     */
    override val itemViewType: Int = 19
    override val layoutId: Int = R.layout.item_live_welcome_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        // The cast assumes this provider is registered only on a RoomChatAdapter, because the
        // click handler needs its userCallBack.
        val adapter = getAdapter() as RoomChatAdapter
        val createBtn: TextView = helper.getView(R.id.createBtn)
        val name = item.userName ?: ""
        // 使用 SpannableString 构建富文本
        val spannable = SpannableString("恭喜 $name 财富等级晋升到${item.caiLevel}级")
        // 设置整段文字的颜色
        val color = ContextCompat.getColor(helper.itemView.context, R.color.color_FFF56B)
        // The span covers the whole string, from 0 to length, so names and numbers share one
        // color; the fixed wording keeps the length above zero even when the name is empty.
        spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        createBtn.text = spannable
        createBtn.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so rows
            // inserted or removed after binding still map to the right item.
            val position = helper.absoluteAdapterPosition
            // NO_POSITION means the holder is no longer tied to an item, for example during
            // removal, so the callback is skipped.
            if (position != RecyclerView.NO_POSITION) {
                adapter.userCallBack?.clickItem(position)
            }
        }
    }

}
