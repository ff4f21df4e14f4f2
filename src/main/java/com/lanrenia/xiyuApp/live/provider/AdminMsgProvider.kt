/*
 * Builds the line announcing that the room owner made a user an administrator. It joins a fixed
 * prefix, the user's name in color_F48FD8 and a fixed suffix into one styled text. The multi-type
 * adapter hands this provider items whose view type is 18.
 */
package com.lanrenia.xiyuApp.live.provider

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.xiyuApp.R

class AdminMsgProvider : BaseItemProvider<LiveMsgItemBean>() {

    override val itemViewType: Int = 18

    override val layoutId: Int = R.layout.item_live_welcome_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        val msgView = helper.getView<TextView>(R.id.createBtn)
        val spanYou = SpannableString("房主设置")
        // 用户名高亮
        val spanName = SpannableString(item.uname ?: "").apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(helper.itemView.context, R.color.color_F48FD8)),
                0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 剩余内容
        val spanRest = SpannableString("为管理员")
        // Appending a SpannableString to the builder carries its color span along, shifted past
        // the prefix.
        val combined = SpannableStringBuilder(spanYou)
            .append(spanName)
            .append(spanRest)
        // The link movement method with a transparent highlight color keeps any tappable span from
        // painting a pressed-state box.
        msgView.movementMethod = LinkMovementMethod.getInstance()
        msgView.highlightColor = ContextCompat.getColor(helper.itemView.context, android.R.color.transparent)
        msgView.text = combined
    }
}
