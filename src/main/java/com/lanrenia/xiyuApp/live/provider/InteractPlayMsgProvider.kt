/*
 * Binds the live-room chat row for a game invitation. convert joins the inviter name, the fixed
 * "邀请", the comma-joined invitee names and the play name into the createBtn text view, colouring
 * only the inviter and the invitee list.
 */
package com.lanrenia.xiyuApp.live.provider

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.xiyuApp.R

// 互动游戏：邀请
class InteractPlayMsgProvider :
    BaseItemProvider<LiveMsgItemBean>(){
    override val itemViewType: Int
        get() = 24

    override val layoutId: Int
        get() = R.layout.item_live_welcome_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        val createBtn = helper.getView<TextView>(R.id.createBtn)

        // 拼接游戏邀请人名称
        val invitees =
            item.gameInviteeUser?.map { it.inviteeName }?.joinToString(",")
                ?: ""

        // 构建 SpannableString，设置粉色
        val spannableUname = SpannableString(item.userName ?: "")
        // Pieces are joined with no separators: inviter "A", invitees B and C, and play name "X"
        // give "A邀请B,CX", with 0..1 and 3..6 coloured.
        val spannableInvite = SpannableString("邀请")
        val spannablePlayName = SpannableString(invitees)
        // The play name gets no span, so it keeps the view's default text colour.
        val spannablePlayName2 = SpannableString(item.playName ?: "")

        val highColor = ContextCompat.getColor(helper.itemView.context, R.color.color_F48FD8)
        spannableUname.setSpan(ForegroundColorSpan(highColor), 0, spannableUname.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannablePlayName.setSpan(ForegroundColorSpan(highColor), 0, spannablePlayName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 拼接
        createBtn.text = SpannableStringBuilder()
            .append(spannableUname)
            .append(spannableInvite)
            .append(spannablePlayName)
            .append(spannablePlayName2)

        // 设置透明的点击高亮颜色
        createBtn.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops a tinted background from showing when the text is pressed.
        createBtn.highlightColor = ContextCompat.getColor(helper.itemView.context, android.R.color.transparent)
    }
}
