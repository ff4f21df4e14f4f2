/*
 * Binds the live-room chat row for the game "want to play" message. convert writes the sender
 * name, the fixed " 想玩 " and the game name into the createBtn text view. Both names get the same
 * highlight colour, and the middle phrase keeps the view's own colour.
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

// 互动游戏：想玩
class InteractGamePlayMsgProvider :
    BaseItemProvider<LiveMsgItemBean>(){
    /**
     * The multi-type adapter routes items whose type resolves to 25 to this provider.
     */
    override val itemViewType: Int
        get() = 25

    override val layoutId: Int
        get() = R.layout.item_live_welcome_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        val createBtn = helper.getView<TextView>(R.id.createBtn)
        // 拼接游戏邀请人名称
        val invitees =
            item.gameInviteeUser?.map { it.inviteeName }?.joinToString(",")
        // Null name fields become empty strings, so the row still shows " 想玩 " instead of failing.
        val userName = item.userName ?: ""
        val gameName = item.gameName ?: ""
        val spannableUname = SpannableString(userName)
        val spannablePlay = SpannableString(" 想玩 ")
        val spannablePlayName = SpannableString(gameName)
        val highColor = ContextCompat.getColor(helper.itemView.context, R.color.color_F48FD8)
        // Each span covers the whole of its own piece, and appending to the builder shifts it:
        // "Ann" and "Go" give "Ann 想玩 Go" with 0..3 and 7..9 coloured.
        spannableUname.setSpan(
            ForegroundColorSpan(highColor),
            0,
            spannableUname.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannablePlayName.setSpan(
            ForegroundColorSpan(highColor),
            0,
            spannablePlayName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        createBtn.text = SpannableStringBuilder()
            .append(spannableUname)
            .append(spannablePlay)
            .append(spannablePlayName)

        createBtn.movementMethod = LinkMovementMethod.getInstance()
        createBtn.highlightColor = ContextCompat.getColor(helper.itemView.context, android.R.color.transparent)
    }
}
