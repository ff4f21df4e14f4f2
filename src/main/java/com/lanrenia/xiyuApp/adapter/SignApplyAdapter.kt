/*
 * Binds one GonghuiHouseCancelLisBean row: a rounded avatar, the user ID, the formatted apply
 * time, remarks, contract situation and a nickname-based title.
 */
package com.lanrenia.xiyuApp.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.GonghuiHouseCancelBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import android.widget.TextView

class SignApplyAdapter(resId: Int) :
    BaseQuickAdapter<GonghuiHouseCancelBean.GonghuiHouseCancelDataBean.GonghuiHouseCancelLisBean, BaseViewHolder>(resId) {

    override fun convert(
        holder: BaseViewHolder,
        item: GonghuiHouseCancelBean.GonghuiHouseCancelDataBean.GonghuiHouseCancelLisBean
    ) {
        // The avatar is centre-cropped with 25dp corners, converted to pixels for the loader; a
        // null headImg becomes an empty URL.
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(context,item.headImg?:"",holder.itemView.findViewById<AppCompatImageView>(R.id.imgUserHead), PixelUtils.dip2px(
            context,25f))
        holder.itemView.findViewById<TextView>(R.id.tvUserId).text = "ID:${item.ucode?:""}"
        // applyTime is handed to TimeUtil.stampToDate as text with the pattern yyyy-MM-dd HH:mm,
        // and a null time is passed as an empty string.
        holder.itemView.findViewById<TextView>(R.id.tvTime).text = TimeUtil.stampToDate(item.applyTime?:"","yyyy-MM-dd HH:mm").toString()
        holder.itemView.findViewById<TextView>(R.id.tvSignTime).text = (item.remarks?:"")
        holder.itemView.findViewById<TextView>(R.id.tvSignContract).text = item.contractSituation
        // Unlike the ID and remarks, nickname has no fallback, so a null value appears as the word
        // null in the title.
        holder.itemView.findViewById<TextView>(R.id.tvUserName).text = "${item.nickname}的解约申请"
    }
}
