/*
 * Renders a message where one sender gives a gift to several users. The sentence is built as one
 * string, and the sender, receiver-list and gift-name ranges are colored using offsets computed
 * from the lengths of the pieces. The adapter routes view type 5 here.
 */
package com.lanrenia.xiyuApp.live.provider

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.xiyuApp.R

class AllMaiMsgProvider : BaseItemProvider<LiveMsgItemBean>() {

    override val itemViewType: Int = 5

    override val layoutId: Int = R.layout.item_live_welcome_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        val createBtn = helper.getView<TextView>(R.id.createBtn)
        // Receiver names are joined with the Chinese enumeration comma, and a receiver without a
        // name adds an empty entry.
        val names = item.userList?.joinToString("、") { it.uname ?: "" }
        val text = "${item.userName ?: ""}给${names}送了${item.number ?: ""}个${item.giftName}"
        // 创建SpannableStringBuilder
        val spanBuilder = SpannableStringBuilder(text)
        val startIndex = 0
        val endIndex = item.userName?.length ?: 0
        spanBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#A1FDF8")),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val startNameListIndex = endIndex + 1
        val endNameListIndex = startNameListIndex + (names?.length ?: 0)
        spanBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#A1FDF8")),
            startNameListIndex,
            endNameListIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The 3 skips the two characters of 送了 before the count and the one character of 个 after
        // it, so the gift span starts right after 个. For sender Ann, names Bo、Cy, count 2 and gift
        // Rose, the text is Ann给Bo、Cy送了2个Rose. The names end at 9, so the gift starts at 9+3+1=13
        // and ends at 17.
        val startGangIndex = endNameListIndex + 3
        val endGangIndex = startGangIndex + (item.number?.length?: 0)

        val startGiftIndex = endGangIndex
        val endGiftIndex = startGiftIndex + ( item.giftName?.length?: 0 )
        spanBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#A1FDF8")),
            startGiftIndex,
            endGiftIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        createBtn.text = spanBuilder
    }

}
