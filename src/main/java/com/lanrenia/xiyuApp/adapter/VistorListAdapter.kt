/*
 * Binds visitor rows with a Glide-loaded rounded avatar, an online-state badge, nickname, sex
 * icon, optional title tag and optional room block, while the union block is always hidden. Each
 * visibility is set on every bind, so recycled rows don't keep an earlier visitor's state.
 */
package com.lanrenia.xiyuApp.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.AttentionFansListBean

class VistorListAdapter(layoutResId: Int) : BaseQuickAdapter<AttentionFansListBean.AttentionFansBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AttentionFansListBean.AttentionFansBean) {
        // The logo is both placeholder and error image, so an empty URL still shows it, and
        // dontAnimate turns off Glide's transition when the row is rebound.
        Glide.with(context).load(item.headImg ?: "")
                .apply(RequestOptions().dontAnimate().error(R.mipmap.ic_logo1).placeholder(R.mipmap.ic_logo1))
                .into(holder.itemView.findViewById<RoundedImageView>(R.id.riIcon))
        holder.setGone(R.id.llRoomInfo, item.houseId?.isEmpty() == true)
        // online "0" means offline and "1" online; any other value, null included, falls through
        // to the live badge.
        if (item.online == "0") {
            holder.setText(R.id.tvOnLineStatus, "离线")
            holder.setBackgroundResource(R.id.tvOnLineStatus, R.mipmap.ic_no_online)
        } else if (item.online == "1") {
            holder.setText(R.id.tvOnLineStatus, "在线")
            holder.setBackgroundResource(R.id.tvOnLineStatus, R.mipmap.ic_online)
        } else {
            holder.setText(R.id.tvOnLineStatus, "直播中")
            holder.setBackgroundResource(R.id.tvOnLineStatus, R.mipmap.ic_online_live)
        }
        holder.setText(R.id.tvUserName, item.nickname ?: "")
        // Only isex "1" gets the male icon; any other value, null included, gets the female one.
        holder.setImageResource(R.id.imgSex, if (item.isex == "1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex)
        holder.setGone(R.id.tvStep, item.jueName == null || item.jueName?.isEmpty()!!)
        holder.setText(R.id.tvStep, item.jueName ?: "")
        holder.setGone(R.id.llUnionInfo,true)
        // This is the last call on the room block: it is hidden when houseId is null or empty.
        holder.setGone(R.id.llRoomInfo, item.houseId.isNullOrEmpty())
    }
}
