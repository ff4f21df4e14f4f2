/*
 * Renders the chat line shown when a user leaves the mic, as one item type of the multi-type
 * RoomChatAdapter. convert builds one of two sentences from the item's names and UIDs and records
 * the character ranges of the names. It then colors those ranges pink in a SpannableStringBuilder
 * and sets the result on createBtn. Tapping the line reports its position through the adapter's
 * userCallBack.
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

class DownMaiMsgProvider : BaseItemProvider<LiveMsgItemBean>() {
    /**
     * View type key the multi-type adapter uses to route an item to this provider; it must stay
     * distinct from the other providers' keys.
     */
    override val itemViewType: Int
        get() = 7
    /**
     * Shares the welcome-message layout and its createBtn view with GameMsgProvider and
     * GameCloseMsgProvider.
     */
    override val layoutId: Int
        get() = R.layout.item_live_welcome_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        val createBtn = helper.getView<TextView>(R.id.createBtn)

        // 获取各字段，空值转为""
        val operatorName = item.operatorName ?: ""
        val userName = item.userName ?: ""
        val operatorUid = item.operatorUid ?: ""
        val userId = item.userId ?: ""

        val resultText: String
        // Half-open (start, end) character ranges into resultText, added in the same order the
        // names are appended.
        val highlightRanges = mutableListOf<Pair<Int, Int>>()

        // A non-empty operator UID that differs from the user's means someone else removed the
        // user. An empty UID, or the user's own UID, takes the self-leave wording.
        if (operatorUid.isNotEmpty() && operatorUid != userId) {
            // 操作者和用户UID不同，有操作人
            resultText = "管理员" + operatorName + "把" + userName + "抱下麦了"
            var startIndex = 3 // "管理员"三个字的长度
            // 高亮operatorName
            val operatorEnd = startIndex + operatorName.length
            highlightRanges.add(Pair(startIndex, operatorEnd))
            // Example: operatorName "Ann" and userName "Bo" give the ranges (3, 6) and (7, 9). The
            // single character at index 6 sits between the two names.
            startIndex = operatorEnd + 1 // 跳过"把"这个字
            // 高亮userName
            val userEnd = startIndex + userName.length
            highlightRanges.add(Pair(startIndex, userEnd))
        } else {
            // 操作者UID为空或等于用户UID，没有操作人
            resultText = userName + "下麦了"
            // 高亮userName
            highlightRanges.add(Pair(0, userName.length))
        }

        // 设置高亮文本
        val spannableString = SpannableStringBuilder(resultText)
        val lightPink = ContextCompat.getColor(helper.itemView.context, R.color.color_F48FD8)

        for ((start, end) in highlightRanges) {
            // Skips any range that falls outside the built text, so setSpan is never called with
            // bad offsets.
            if (start >= 0 && end <= spannableString.length) {
                spannableString.setSpan(
                    ForegroundColorSpan(lightPink),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        createBtn.text = spannableString

        // The position is read at tap time rather than at bind time, so a recycled or moved row
        // reports where it is now.
        createBtn.setOnClickListener {
            (getAdapter() as RoomChatAdapter).userCallBack?.clickItem(helper.absoluteAdapterPosition)
        }
    }
}
