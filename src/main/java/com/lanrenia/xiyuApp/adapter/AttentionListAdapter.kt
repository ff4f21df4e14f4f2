/*
 * Binds one row of the follow list: avatar with a logo fallback, online status, name, gender,
 * title, the day the follow happened and a follow label.
 */
package com.lanrenia.xiyuApp.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.AttentionFansListBean.AttentionFansBean

class AttentionListAdapter(layoutResId:Int): BaseQuickAdapter<AttentionFansBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AttentionFansBean) {
        Glide.with(context)
            .load(item?.headImg ?: "")
            .apply(
                RequestOptions()
                    .dontAnimate()
                    .error(R.mipmap.ic_logo1)
                    .placeholder(R.mipmap.ic_logo1)
            ).into(holder.itemView.findViewById<RoundedImageView>(R.id.riIcon))
        // Hidden only when houseId is non-null and empty; a null houseId leaves this view visible.
        holder.setGone(2131362523, item.houseId?.isEmpty() == true)
        // "0" means offline and "1" online; any other value, null included, is shown as live.
        if (item.online == "0") {
            holder.setText(R.id.tvOnLineStatus, "离线")
            holder.setBackgroundResource(R.id.tvOnLineStatus, R.mipmap.ic_no_online)
        }else if (item.online == "1"){
            holder.setText(R.id.tvOnLineStatus, "在线")
            holder.setBackgroundResource(R.id.tvOnLineStatus, R.mipmap.ic_online)
        }else {
            holder.setText(R.id.tvOnLineStatus, "直播中")
            holder.setBackgroundResource(R.id.tvOnLineStatus, R.mipmap.ic_online_live)
        }
        holder.setText(R.id.tvName, item?.nickname ?: "")
        holder.setImageResource(R.id.isexImg, if (item.isex == "1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex)
        holder.setGone(R.id.tvJieMieName, item.jueName.isNullOrEmpty())
        holder.setText(R.id.tvJieMieName, item.jueName ?: "")
        // Splits date on "-" and takes parts 1 and 2 as month and day; toInt drops leading zeros,
        // so "05" and "07" show as 5 and 7. A null date, fewer than three parts or a non-numeric
        // part throws.
        holder.setText(R.id.tvConcentrateTime, "${item.date!!.split("-")[1].toInt()}月${item.date!!.split("-")[2].toInt()}日关注了TA")
        // status "1" shows the followed label; any other value shows the mutual-follow label.
        holder.setText(R.id.followBtn, if (item.status == "1") "已关注" else "互相关注")

    }
}
