/*
 * Renders a notice that an admin muted someone's microphone. convert builds the sentence from five
 * SpannableString pieces: fixed text, the admin name, fixed text, the muted user's name, and fixed
 * text. Only the two name pieces get the highlight color. They are then joined in a
 * SpannableStringBuilder so each piece keeps its own span.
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

/**
 * 管理员关闭麦克风
 */
class CloseMicMsgProvider : BaseItemProvider<LiveMsgItemBean>() {
    override val itemViewType: Int = 21
    override val layoutId: Int = R.layout.item_live_welcome_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        val createBtn: TextView = helper.getView(R.id.createBtn)
        // Here userName holds the acting admin and uname the muted user; a null in either becomes
        // an empty segment, so the sentence still reads in order.
        val adminName = item.userName ?: ""       // 管理员昵称
        val micName = item.uname ?: ""           // 被关闭麦克风的人

        // 使用 SpannableStringBuilder 组合高亮部分
        val builder = SpannableStringBuilder()

        val prefix = SpannableString("管理员")
        val nameAdmin = SpannableString(adminName)
        val suffix = SpannableString("关闭了")
        val nameMic = SpannableString(micName)
        val suffix2 = SpannableString("的麦克风")

        // 名字颜色（可自定义）
        val color = ContextCompat.getColor(helper.itemView.context, R.color.color_F48FD8)
        // Each span is set on its own piece before appending, so its range is simply 0 to that
        // name's length; the builder moves the range to the name's place in the whole sentence.
        nameAdmin.setSpan(ForegroundColorSpan(color), 0, nameAdmin.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        nameMic.setSpan(ForegroundColorSpan(color), 0, nameMic.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 组合成最终文本
        builder.append(prefix)
        // The order of appends fixes the word order of the sentence; each name must sit between
        // its surrounding fixed pieces.
        builder.append(nameAdmin)
        builder.append(suffix)
        builder.append(nameMic)
        builder.append(suffix2)

        createBtn.text = builder
        createBtn.movementMethod = LinkMovementMethod.getInstance() // 支持点击
        // A transparent highlight color stops TextView from painting a colored background behind a
        // pressed link region.
        createBtn.highlightColor = ContextCompat.getColor(helper.itemView.context, android.R.color.transparent)
    }

}
