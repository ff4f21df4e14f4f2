/*
 * Renders a chat line whose body is an emoji image, as one item type of RoomChatAdapter. convert
 * first lets the adapter fill the shared sender fields, then toggles the new-user badges and loads
 * the emoji URL with Glide. It also wires two long-press handlers, one on the sender area and one
 * on the emoji. Each handler reports the row position to its own adapter callback.
 */
package com.lanrenia.xiyuApp.live.provider

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.adapter.RoomChatAdapter

class EmojiMsgProvider : BaseItemProvider<LiveMsgItemBean>() {
    override val itemViewType: Int
        get() = 17
    override val layoutId: Int
        get() = R.layout.item_live_emoji_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        val adapter = getAdapter() as (RoomChatAdapter)
        adapter.setUserInfo(helper, item)
        val ivLevel2 = helper.getView<View>(R.id.ivLevel2)
        val ivLevel3 = helper.getView<AppCompatImageView>(R.id.ivLevel3)
        // ivLevel2 depends only on newUser == 1. ivLevel3 also needs a non-empty newUserIcon, and
        // the same condition gates the image load, so a hidden view gets no request.
        ivLevel2.visibility = if (item.newUser == 1) View.VISIBLE else View.GONE
        ivLevel3.visibility = if (item.newUser == 1 && !item.newUserIcon.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (item.newUser == 1 && !item.newUserIcon.isNullOrEmpty()) {
            GlideUtils.loadUrl(
                (BaseLibSDK.getContext() as Context),
                item.newUserIcon ?: "",
                ivLevel3
            )
        }
        val liveEmoji = helper.getView<AppCompatImageView>(R.id.liveEmoji)
        GlideUtils.loadUrl(liveEmoji.context, item.emojiUrl ?: "", liveEmoji)
        val userInfoLayout = helper.getView<ConstraintLayout>(R.id.userInfoLayout)
        userInfoLayout.setOnLongClickListener {
            val absoluteAdapterPosition = helper.absoluteAdapterPosition
            // -1 means the holder currently has no adapter position, so no callback fires.
            // Returning true consumes the long press.
            if (absoluteAdapterPosition != -1){
                adapter.callLongBack?.clickItem(absoluteAdapterPosition)
            }
            true
        }
        // This handler goes to emojiLongBack, not callLongBack, so a long press on the emoji is
        // handled apart from one on the sender.
        liveEmoji.setOnLongClickListener {
            val adapterPosition = helper.adapterPosition
            if (adapterPosition != -1){
                adapter.emojiLongBack?.clickItem(adapterPosition)
            }
            true
        }
    }
}
