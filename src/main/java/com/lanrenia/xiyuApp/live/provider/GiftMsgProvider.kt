/*
 * Renders a gift chat line as one item type of RoomChatAdapter. After the adapter fills the sender
 * fields and the new-user badges are toggled, convert picks one of two sentences, depending on
 * whether the item is a blind-box result. It then colors the recipient name yellow by finding it
 * in the built text. A long press on the sender area reports the row position to the adapter's
 * callLongBack.
 */
package com.lanrenia.xiyuApp.live.provider

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.adapter.RoomChatAdapter

class GiftMsgProvider : BaseItemProvider<LiveMsgItemBean>() {
    override val itemViewType: Int
        get() = 10
    override val layoutId: Int
        get() = R.layout.item_live_gift_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        val adapter = getAdapter() as RoomChatAdapter
        adapter.setUserInfo(helper, item)
        val ivLevel2 = helper.getView<AppCompatImageView>(R.id.ivLevel2)
        val ivLevel3 = helper.getView<AppCompatImageView>(R.id.ivLevel3)
        // Same badge rule as the emoji row: ivLevel3 and its image load both need newUser == 1 and
        // a non-empty newUserIcon.
        ivLevel2.visibility = if (item.newUser == 1) View.VISIBLE else View.GONE
        ivLevel3.visibility = if (item.newUser == 1 && !item.newUserIcon.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (item.newUser == 1 && !item.newUserIcon.isNullOrEmpty()) {
            GlideUtils.loadUrl(
                (BaseLibSDK.getContext() as Context),
                item.newUserIcon ?: "",
                ivLevel3
            )
        }
        val giftMsg = helper.getView<TextView>(R.id.tvTips)
        // isBlindBoxResult is compared as the string "1". Any other value, including null, gives
        // the plain gift wording.
        val text: String = if (item.isBlindBoxResult == "1") {
            "在送给 ${item.sendName} 的 ${item.BlindBoxName} 中开出了 ${item.giftName ?: ""} ${item.number}个"
        } else {
            "送给 ${item.sendName} ${item.giftName ?: ""} ${item.number}个"
        }
        // 创建 SpannableString
        val spannableString = SpannableString(text)

        // 找到接收者名字的起始和结束位置
        val startIndex = text.indexOf(item.sendName ?: "")
        val endIndex = startIndex + (item.sendName?:"").length

        // 高亮接收者名字
        val colorSpan = ForegroundColorSpan(Color.parseColor("#F7D34F"))
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        giftMsg.text = spannableString
        val userInfoLayout = helper.getView<ConstraintLayout>(R.id.userInfoLayout)
        userInfoLayout.setOnLongClickListener {
            val absoluteAdapterPosition = helper.absoluteAdapterPosition
            // -1 means the holder has no current position, so the callback is skipped. Returning
            // true consumes the long press.
            if (absoluteAdapterPosition != -1){
                adapter.callLongBack?.clickItem(absoluteAdapterPosition)
            }
            true
        }
    }
}
