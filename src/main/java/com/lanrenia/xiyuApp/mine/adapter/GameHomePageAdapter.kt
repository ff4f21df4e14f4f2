/*
 * Binds each card's title and icon. A null title shows as empty text, and item.url goes to
 * setImageResource, so it holds a drawable resource id.
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.mine.ui.game.GameHomePageActivity

class GameHomePageAdapter : BaseQuickAdapter<GameHomePageActivity.CardItem, BaseViewHolder>(R.layout.item_game_home_page) {
    override fun convert(holder: BaseViewHolder, item: GameHomePageActivity.CardItem) {
        holder.setText(R.id.tvTitle,item.title ?: "")
        holder.setImageResource(R.id.ivIcon,item.url)
    }

}
