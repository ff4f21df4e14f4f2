/*
 * Shows a notice that an administrator opened a user's microphone. The fixed Chinese phrases are
 * joined with the administrator name (userName) and the target name (uname), and both names are
 * colored pink. It reuses the welcome-message layout, and unlike the chat providers it fills no
 * sender header.
 */
package com.lanrenia.xiyuApp.live.provider

import android.text.Spannable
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

class OpenMicMsgProvider : BaseItemProvider<LiveMsgItemBean>(){

    /**
     * Items of type 20 are sent to this provider.
     */
    override val itemViewType: Int = 20

    override val layoutId: Int = R.layout.item_live_welcome_msg_layout

    override fun convert(helper: BaseViewHolder , item: LiveMsgItemBean) {
        val createBtn = helper.getView<TextView>(R.id.createBtn)

        // 提取文本内容
        val adminText:String ="管理员"
        val adminName= item.userName ?: ""
        val actionText = "开启了"
        val userName = item.uname ?: ""
        val microphoneText = "的麦克风"

        // 创建 SpannableString
        val spannable1 = SpannableString(adminText)
        val spannable2 = SpannableString(adminName)
        val spannable3 = SpannableString(actionText)
        val spannable4 = SpannableString(userName)
        val spannable5 = SpannableString(microphoneText)

        // 设置粉色
        val color=ContextCompat.getColor(helper.itemView.context,R.color.color_F48FD8)
        // Two span objects are needed because one span set twice on the same builder would keep
        // only its last range, so only one name would be pink.
        val pinkSpan1 = ForegroundColorSpan(color)
        val pinkSpan4 = ForegroundColorSpan(color)

        spannable2.setSpan(pinkSpan1, 0, spannable2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable4.setSpan(pinkSpan4, 0, spannable4.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 合并 SpannableString
        val finalSpannable = SpannableStringBuilder()
            .append(spannable1)
            .append(spannable2)
            .append(spannable3)
            .append(spannable4)
            .append(spannable5)


        // 设置文本
        createBtn.text = finalSpannable
        // The highlight is made transparent so that touching the text through LinkMovementMethod
        // shows no selection color.
        createBtn.movementMethod = LinkMovementMethod.getInstance()
        createBtn.highlightColor = ContextCompat.getColor(helper.itemView.context,android.R.color.transparent)


    }
}
