/*
 * Renders the chat line saying one user entered the room following another, as one item type of
 * RoomChatAdapter. convert joins userName, a fixed two-character connector, nickname1 and a fixed
 * suffix. It then colors both names pink, working out their offsets from the name lengths. Tapping
 * labelLayout reports the row's bindingAdapterPosition to the adapter's userCallBack.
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
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.adapter.RoomChatAdapter

class FollowMsgProvider : BaseItemProvider<LiveMsgItemBean>() {
    override val itemViewType: Int
        get() = 14
    override val layoutId: Int
        get() = R.layout.item_live_follow_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        val adapter = getAdapter() as RoomChatAdapter
        val tvFollowMsg = helper.getView<TextView>(R.id.tvFollowMsg)
        val labelLayout = helper.getView<ShapeConstraintLayout>(R.id.labelLayout)

        // 获取用户名和被跟随者昵称
        val userName = item.userName ?: ""
        val nickname = item.nickname1 ?: ""

        // 拼接文本
        val fullText = "$userName" + "跟随" + "$nickname" + "进入房间"

        // 创建 SpannableStringBuilder
        val spannableString = SpannableStringBuilder(fullText)

        // 获取颜色
        val lightPink = ContextCompat.getColor(helper.itemView.context, R.color.color_F48FD8)

        // 设置高亮范围
        val startIndex = 0
        // Example: userName "Ann" and nickname1 "Bo" give the first span (0, 3). After the
        // two-character connector, the second span is (5, 7).
        val endIndex = startIndex + userName.length
        // 高亮用户名
        if (userName.isNotEmpty()) {
            spannableString.setSpan(
                ForegroundColorSpan(lightPink),
                startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 高亮被跟随者昵称
        val visitNameStartIndex: Int = endIndex + "跟随".length
        val visitNameEndIndex: Int = visitNameStartIndex + nickname.length

        if (nickname.isNotEmpty()) {
            spannableString.setSpan(
                ForegroundColorSpan(lightPink),
                visitNameStartIndex, visitNameEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvFollowMsg.text = spannableString
        labelLayout.setOnClickListener {
            // bindingAdapterPosition is the position within this adapter, read when the tap
            // happens.
            adapter.userCallBack?.clickItem(helper.bindingAdapterPosition)
        }
    }
}
