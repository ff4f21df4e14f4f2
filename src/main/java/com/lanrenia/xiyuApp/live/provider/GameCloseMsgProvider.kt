/*
 * Shows one plain line saying the named user closed the game. It reuses the shared welcome layout
 * and its createBtn text view, and unlike GameMsgProvider it applies no coloring or click
 * handling.
 */
package com.lanrenia.xiyuApp.live.provider

import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.adapter.RoomChatAdapter

class GameCloseMsgProvider : BaseItemProvider<LiveMsgItemBean>() {
    override val itemViewType: Int
        get() = 28
    override val layoutId: Int
        get() = R.layout.item_live_welcome_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        val adapter = getAdapter() as RoomChatAdapter
        val createBtn = helper.getView<TextView>(R.id.createBtn)
        createBtn.text = item.userName + " 关闭了游戏"
    }
}
