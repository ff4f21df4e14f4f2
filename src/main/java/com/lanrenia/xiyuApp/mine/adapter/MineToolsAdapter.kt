/*
 * Fills each tool tile with its title and an icon from item.url, which is passed as a drawable
 * resource id, not loaded as a web address.
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.mine.ui.MineV2Fragment

class MineToolsAdapter :
    BaseQuickAdapter<MineV2Fragment.CardItem, BaseViewHolder>(R.layout.item_mine_tools) {


    override fun convert(holder: BaseViewHolder, item: MineV2Fragment.CardItem) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setImageResource(R.id.ivIcon, item.url)

    }

}
