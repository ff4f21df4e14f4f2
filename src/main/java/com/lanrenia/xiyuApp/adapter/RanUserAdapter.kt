/*
 * Binds one ranking row for entries after the top three. It loads headImg as a circle with a 1dp
 * border and shows the name, a rank offset by four, and the value formatted by LiveHotUtils. It
 * also builds two level badges with LevelHolder2.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean
import com.lanrenia.xiyuApp.holder.LevelHolder2
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.LiveHotUtils
import com.lanrenia.xiyuApp.utils.PixelUtils

class RanUserAdapter : BaseQuickAdapter<CommonBean, BaseViewHolder> {
    constructor(layoutResId: Int) : super(layoutResId)

    override fun convert(holder: BaseViewHolder, item: CommonBean) {
        var iconUrl = item.headImg ?: ""
        holder.itemView.findViewById<ImageView>(R.id.userBigIcon).run {
            GlideLoaderHelper.loadCircleWithBorderUrl(this@RanUserAdapter.context, iconUrl,this, PixelUtils.dip2px(this@RanUserAdapter.context, 1f),Color.parseColor("#ffffff"))
        }
        val content = item.nickname
        holder.setText(R.id.tvName, content ?: "")
        // Position 0 shows rank 4 and position 1 shows rank 5, so this list's rows continue after
        // rank 3.
        holder.setText(R.id.tvRankNum, (holder.absoluteAdapterPosition + 4).toString())
        holder.setText(R.id.tvRankNumDiff, LiveHotUtils.formatLiveHot(item.showval ?: ""))
        // A new LevelHolder2 is created on each bind, and a null cailevel or meilevel counts as
        // "0" before the string is parsed to an Int.
        LevelHolder2(context,holder.itemView.findViewById<AppCompatImageView>(R.id.ivLevel1),holder.itemView.findViewById<TextView>(R.id.tvCaiFu)).setWealthLevel((item.cailevel ?: "0").toInt())
        LevelHolder2(context,holder.itemView.findViewById<AppCompatImageView>(R.id.ivLevel2),holder.itemView.findViewById<TextView>(R.id.tvRenQi)).setPopularityLevel((item.meilevel ?: "0").toInt())


    }



}
