/*
 * Binds a ranking list of GlobalBean entries, where each row's rank comes from its adapter
 * position. Four avatar views are all filled from the same headImg with a 1 dp white circular
 * border, and the title is shown as the name. A when on the position picks the offer text and
 * which crown image is visible.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.GlobalResponse
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.LiveHotUtils
import com.lanrenia.xiyuApp.utils.PixelUtils

class RanMeiAdapter(layoutResId: Int) : BaseQuickAdapter<GlobalResponse.GlobalBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: GlobalResponse.GlobalBean) {

        GlideLoaderHelper.loadCircleWithBorderUrl(
            context,
            item.headImg?:"",
            holder.itemView.findViewById<ImageView>(R.id.userBigIcon),
            PixelUtils.dip2px(context, 1.0f),
            Color.parseColor("#ffffff")
        )
        GlideLoaderHelper.loadCircleWithBorderUrl(
            context,
            item.headImg?:"",
            holder.itemView.findViewById<ImageView>(R.id.userFirBigIcon),
            PixelUtils.dip2px(context, 1.0f),
            Color.parseColor("#ffffff")
        )
        GlideLoaderHelper.loadCircleWithBorderUrl(
            context,
            item.headImg?:"",
            holder.itemView.findViewById<ImageView>(R.id.userSecBigIcon),
            PixelUtils.dip2px(context, 1.0f),
            Color.parseColor("#ffffff")
        )
        GlideLoaderHelper.loadCircleWithBorderUrl(
            context,
            item.headImg?:"",
            holder.itemView.findViewById<ImageView>(R.id.userThirBigIcon),
            PixelUtils.dip2px(context, 1.0f),
            Color.parseColor("#ffffff")
        )


        holder.setText(R.id.tvUserName, item.title?:"")
        // Rank is the zero-based adapter position plus one, so the first row reads 1.
        holder.setText(R.id.tvMeiCount, (holder.absoluteAdapterPosition + 1).toString())

        // Every branch sets all seven crown views, because a recycled row keeps whatever
        // visibility its last bind left. The first four use setVisible, which keeps their space,
        // while the fifth to seventh are always gone.
        when (holder.absoluteAdapterPosition) {
            0 -> {
                //第一名
                holder.setText(R.id.tvPositionOffer, "当前第一名")
                holder.setVisible(R.id.ivFirstCrown, true)
                holder.setVisible(R.id.ivSecondCrown, false)
                holder.setVisible(R.id.ivThirdCrown, false)
                holder.setVisible(R.id.ivFourthCrown, false)
                holder.setGone(R.id.ivFifthCrown, true)
                holder.setGone(R.id.ivSixthCrown, true)
                holder.setGone(R.id.ivSevenCrown, true)
            }

            1 -> {
                //第二名
                holder.setText(R.id.tvPositionOffer, "和上一名相差"+LiveHotUtils.formatLiveHot(item.showVal?:"0")+"钻")
                // Position 1 turns on ivThirdCrown, not ivSecondCrown.
                holder.setVisible(R.id.ivFirstCrown, false)
                holder.setVisible(R.id.ivSecondCrown, false)
                holder.setVisible(R.id.ivThirdCrown, true)
                holder.setVisible(R.id.ivFourthCrown, false)
                holder.setGone(R.id.ivFifthCrown, true)
                holder.setGone(R.id.ivSixthCrown, true)
                holder.setGone(R.id.ivSevenCrown, true)
            }

            2 -> {
                //第三名
                holder.setText(R.id.tvPositionOffer, "和上一名相差"+LiveHotUtils.formatLiveHot(item.showVal?:"0")+"钻")
                // Position 2 turns on ivFourthCrown.
                holder.setVisible(R.id.ivFirstCrown, false)
                holder.setVisible(R.id.ivSecondCrown, false)
                holder.setVisible(R.id.ivThirdCrown, false)
                holder.setVisible(R.id.ivFourthCrown, true)
                holder.setGone(R.id.ivFifthCrown, true)
                holder.setGone(R.id.ivSixthCrown, true)
                holder.setGone(R.id.ivSevenCrown, true)
            }

            else -> {
                // Any position from 3 up turns on ivSecondCrown and shows the same gap text as
                // positions 1 and 2.
                holder.setText(R.id.tvPositionOffer, "和上一名相差"+LiveHotUtils.formatLiveHot(item.showVal?:"0")+"钻")
                holder.setVisible(R.id.ivFirstCrown, false)
                holder.setVisible(R.id.ivSecondCrown, true)
                holder.setVisible(R.id.ivThirdCrown, false)
                holder.setVisible(R.id.ivFourthCrown, false)
                holder.setGone(R.id.ivFifthCrown, true)
                holder.setGone(R.id.ivSixthCrown, true)
                holder.setGone(R.id.ivSevenCrown, true)
            }
        }
    }
}
