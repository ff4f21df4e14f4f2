/*
 * Binds the "user joined the room" chat row, which shows "<name>来了", an optional join icon and
 * new-user badges. A click on the content container sends the row's current position to the
 * RoomChatAdapter user callback. All binding runs inside one try block, so a failure at any step
 * leaves the later views as they were from the row's previous use.
 */
package com.lanrenia.xiyuApp.live.provider

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.adapter.RoomChatAdapter

//进入房间
class JoinRoomProvider : BaseItemProvider<LiveMsgItemBean>() {
    override val itemViewType: Int
        get() = 8

    override val layoutId: Int
        get() = R.layout.item_live_join_room_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        try {
            // Throws if this provider is registered on another adapter type, and the catch then
            // skips the whole bind.
            val roomChatAdapter = getAdapter() as RoomChatAdapter
            // Writes into the bean itself, so the replaced name stays for later binds of the same
            // item.
            if (item.shenmiren_state == "1")
                item.userName = "神秘人"
            val ivCai=helper.getView<AppCompatImageView>(R.id.ivCai)
            GlideUtils.loadUrl(BaseLibSDK.getContext(),item.caiJoinIcon ?: "",ivCai)
            ivCai.visibility = if (item.caiJoinIcon.isNullOrEmpty()) View.GONE else View.VISIBLE
            helper.getView<TextView>(R.id.createBtn).text = (item.userName ?: "") + "来了"

            val ivLevel2=helper.getView<AppCompatImageView>(R.id.ivLevel2)
            val ivLevel3=helper.getView<AppCompatImageView>(R.id.ivLevel3)
            val LayoutContent=helper.getView<ShapeConstraintLayout>(R.id.LayoutContent)
            // Both branches set visibility because holders are recycled, so a badge shown for a
            // new user does not stay on the next row.
            ivLevel2.visibility = if (item.newUser == 1) View.VISIBLE else View.GONE
            ivLevel3.visibility = if (item.newUser == 1 &&!item.newUserIcon.isNullOrEmpty()) View.VISIBLE else View.GONE

            if (item.newUser == 1 &&!item.newUserIcon.isNullOrEmpty())
                GlideUtils.loadUrl(BaseLibSDK.getContext(),item.newUserIcon?:"",ivLevel3)
            LayoutContent.setOnClickListener(NoMultiClickListener {
                val position = helper.absoluteAdapterPosition
                // Position is read at click time, and -1 means the holder no longer maps to an
                // adapter item.
                if (position != -1)
                    roomChatAdapter.userCallBack?.clickItem(position)
            })
        } catch (e: Exception) {
            // 绑定失败时忽略
        }
    }
}
