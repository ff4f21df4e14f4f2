/*
 * Binds GameFragment.CardItem cards: icon, title and description go into the row views, and
 * item.path is used as a drawable resource id for the card's background.
 */
package com.lanrenia.xiyuApp.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.game.ui.GameFragment

class GameAdapter : BaseQuickAdapter<GameFragment.CardItem, BaseViewHolder>(R.layout.item_game) {

    override fun convert(holder: BaseViewHolder, item: GameFragment.CardItem) {
                 holder.setImageResource(R.id.ivGobang, item.icon)
                 .setText(R.id.tvGoBand, item.title)
            .setText(R.id.tvDesc, item.description)
        // Sets the background, not the image source, of the rounded view.
        holder.getView<RoundedImageView>(R.id.ivBg).background = context.getDrawable(item.path)
    }
}
