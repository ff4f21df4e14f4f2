/*
 * Binds one ranking row per CommonBean, loading the same headImg into four circular avatar views
 * with differently colored borders and filling in the name, rank and charm text. The row's look
 * depends only on its adapter position. Positions 0, 1 and 2 each get a rank color, one visible
 * rank image and one of the three containers view, view2 and cl1. Every later position hides all
 * three containers and shows ivRank2. Every branch sets all seven views, so a recycled holder
 * never keeps state from an earlier position.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class RanMeiAdapter2 : BaseQuickAdapter<CommonBean, BaseViewHolder> {
    constructor(layoutResId: Int) : super(layoutResId)

    /**
     * A null headImg becomes an empty string before it reaches GlideLoaderHelper, so each avatar
     * load always gets a non-null URL.
     */
    override fun convert(holder: BaseViewHolder, item: CommonBean) {
        var bigIconUrl = item.headImg ?: ""
        holder.itemView.findViewById<ImageView>(R.id.userBigIcon).run {
            // The border width is 1dp converted to pixels for this context, and only the border
            // color differs between the four loads.
            GlideLoaderHelper.loadCircleWithBorderUrl(this@RanMeiAdapter2.context, bigIconUrl,this, PixelUtils.dip2px(this@RanMeiAdapter2.context, 1f),Color.parseColor("#ffffff"))
        }

        var iconUrl = item.headImg ?: ""
        // The three colored borders match the rank colors set on tvRankNum for positions 0, 1 and
        // 2 below.
        holder.itemView.findViewById<ImageView>(R.id.userFirBigIcon).run {
            GlideLoaderHelper.loadCircleWithBorderUrl(this@RanMeiAdapter2.context, iconUrl,this, PixelUtils.dip2px(this@RanMeiAdapter2.context, 1f),Color.parseColor("#FCD012"))
        }
        var secIconUrl = item.headImg ?: ""
        holder.itemView.findViewById<ImageView>(R.id.userSecBigIcon).run {
            GlideLoaderHelper.loadCircleWithBorderUrl(this@RanMeiAdapter2.context, secIconUrl,this, PixelUtils.dip2px(this@RanMeiAdapter2.context, 1f),Color.parseColor("#C5D3E3"))
        }
        var thiIconUrl = item.headImg ?: ""
        holder.itemView.findViewById<ImageView>(R.id.userThirBigIcon).run {
            GlideLoaderHelper.loadCircleWithBorderUrl(this@RanMeiAdapter2.context, thiIconUrl,this, PixelUtils.dip2px(this@RanMeiAdapter2.context, 1f),Color.parseColor("#F9A771"))
        }
        val content = item.nickname
        holder.setText(R.id.tvName, content ?: "")
        // The rank is the absolute position plus one, so the first row reads 1 and the fourth
        // reads 4.
        holder.setText(R.id.tvRankNum, (holder.absoluteAdapterPosition + 1).toString())
        holder.setText(R.id.tvMeiLiNum,"送出魅力值：${item.showval}")

        // setVisible false leaves a view INVISIBLE but still taking space, while setGone true
        // removes it from layout, so the rank images keep their slot and the containers do not.
        when (holder.absoluteAdapterPosition) {
            0 -> {
                holder.setTextColor(R.id.tvRankNum, Color.parseColor("#FCD012"))
                holder.setVisible(R.id.ivRank1, true)
                holder.setVisible(R.id.ivRank2, false)
                holder.setVisible(R.id.ivRank3, false)
                holder.setVisible(R.id.ivRank4, false)

                holder.setGone(R.id.view, false)
                holder.setGone(R.id.view2, true)
                holder.setGone(R.id.cl1, true)
            }

            1 -> {
                holder.setTextColor(R.id.tvRankNum, Color.parseColor("#C5D3E3"))
                holder.setVisible(R.id.ivRank1, false)
                holder.setVisible(R.id.ivRank2, false)
                holder.setVisible(R.id.ivRank3, true)
                holder.setVisible(R.id.ivRank4, false)

                holder.setGone(R.id.view, true)
                holder.setGone(R.id.view2, false)
                holder.setGone(R.id.cl1, true)
            }

            2 -> {
                holder.setTextColor(R.id.tvRankNum, Color.parseColor("#F9A771"))
                holder.setVisible(R.id.ivRank1, false)
                holder.setVisible(R.id.ivRank2, false)
                holder.setVisible(R.id.ivRank3, false)
                holder.setVisible(R.id.ivRank4, true)

                holder.setGone(R.id.view, true)
                holder.setGone(R.id.view2, true)
                holder.setGone(R.id.cl1, false)
            }

            else -> {
                holder.setTextColor(R.id.tvRankNum, Color.parseColor("#333333"))
                holder.setVisible(R.id.ivRank1, false)
                holder.setVisible(R.id.ivRank2, true)
                holder.setVisible(R.id.ivRank3, false)
                holder.setVisible(R.id.ivRank4, false)
                holder.setGone(R.id.view, true)
                holder.setGone(R.id.view2, true)
                holder.setGone(R.id.cl1, true)
            }
        }



    }
}
