/*
 * Binds one audience ranking row: avatar, name, admin badge, wealth and charm levels, and the
 * visibility of the seat view. Level images and numbers are set through LevelHolder2 for each
 * bind.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.holder.LevelHolder2
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class AudienceRankAdapter(layoutResId: Int,private var liveInfoResult: RoomDetailsResponse?=null, private var isVistor: Boolean = false):BaseQuickAdapter<CommonBean,BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonBean) {
        GlideLoaderHelper.loadCircleUrl(
            context,
            item.headImg ?: "",
            holder.itemView.findViewById(R.id.userBigIcon)
        )
        holder.setText(R.id.tvUserName,item.name ?: "")
        val ivRFS = holder.getView<AppCompatImageView>(R.id.tvRichLevel)
        val ivCFS = holder.getView<AppCompatImageView>(R.id.tvCharmLevel)
        val tvRFS = holder.getView<TextView>(R.id.tvRichLevelLev)
        val tvCFS = holder.getView<TextView>(R.id.tvCharmLevelLev)
        // The badge is hidden only when isAdmin is "0"; any other value, null included, shows it.
        holder.setGone(R.id.imgManage, item.isAdmin == "0")
        // A fresh LevelHolder2 is built on every bind, pairing each level icon with its text view.
        LevelHolder2(context,ivRFS,tvRFS).setWealthLevel(item.caiLevel)
        LevelHolder2(context,ivCFS,tvCFS).setPopularityLevel(item.meiLevel)

        // isFz "1" always hides the seat view; otherwise it is hidden only when maino is "-1".
        if (item.isFz=="1"){
            holder.setGone(R.id.layoutMai, true)
        }else{
            holder.setGone(R.id.layoutMai, item.maino == "-1")
        }

    }
}
