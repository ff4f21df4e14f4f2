/*
 * Shows a game message taken whole from item.info and colors the first occurrence of nickname1
 * inside it white. If the name is not in the text, the text is set plainly and convert returns
 * early. That early return keeps indexOf's -1 from ever reaching setSpan.
 */
package com.lanrenia.xiyuApp.live.provider

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.adapter.RoomChatAdapter

class GameMsgProvider : BaseItemProvider<LiveMsgItemBean>() {
    override val itemViewType: Int
        get() = 23
    override val layoutId: Int
        get() = R.layout.item_live_welcome_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        val adapter = getAdapter() as RoomChatAdapter
        val createBtn = helper.getView<TextView>(R.id.createBtn)
        val info = item.info ?: ""
        val nickname = item.nickname1 ?: ""

        // An empty nickname counts as contained at index 0, which yields a zero-length span that
        // colors nothing.
        if (!info.contains(nickname)) {
            createBtn.text = info
            return
        }

        val spannableString = SpannableString(info)
        // Only the first match is colored, and later repeats keep the default color. For example,
        // info "Bo won, Bo!" with nickname "Bo" gives the span (0, 2).
        val nicknameStart = info.indexOf(nickname)
        val nicknameEnd = nicknameStart + nickname.length

        val color = ContextCompat.getColor(helper.itemView.context, R.color.white)
        spannableString.setSpan(
            ForegroundColorSpan(color),
            nicknameStart,
            nicknameEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        createBtn.text = spannableString
    }
}
