/*
 * Binds guild member rows: rounded avatar, nickname, ID, a role badge, a sign-status line and a
 * more button. Role 1 gets a purple president badge and no more button, role 2 gets a blue admin
 * badge, and other roles get no badge. Views are looked up with findViewById on each bind instead
 * of through the holder's cache.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.GuildHouseLeaderBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R

class UnionMemberAdapter :
    BaseQuickAdapter<GuildHouseLeaderBean.GuildHouseLeaderListBean, BaseViewHolder>(R.layout.item_union_member) {
    override fun convert(holder: BaseViewHolder, item: GuildHouseLeaderBean.GuildHouseLeaderListBean) {
        val imgUserHead = holder.itemView.findViewById<AppCompatImageView>(R.id.imgUserHead)
        val tvUserName = holder.itemView.findViewById<TextView>(R.id.tvUserName)
        val tvUserId = holder.itemView.findViewById<TextView>(R.id.tvUserId)
        val tvSignStatus = holder.itemView.findViewById<TextView>(R.id.tvSignStatus)
        val tvUserStatus = holder.itemView.findViewById<ShapeTextView>(R.id.tvUserStatus)
        val imgMore = holder.itemView.findViewById<ImageView>(R.id.imgMore)

        // The corner radius is 16dp converted to pixels for the current screen density.
        GlideUtils.loadCenterCopRoundedCornersUrl(context,item.avatar?:"",imgUserHead,AppUtil.dip2px(context,16f))
        tvUserName.setText(item.nickname?:"")
        tvUserId.setText("ID:${item.custNo}")
        tvUserStatus.visibility = if (item.role ==  "1" || item.role == "2"){View.VISIBLE}else{View.GONE}
        // Status 1 reads as active in green, and every other non-empty value reads as expired in
        // red. A null or empty status hides the line.
        tvSignStatus?.text=if (item.signStatus == "1") {"·生效中"} else {"·签约到期"}
        tvSignStatus?.setTextColor(Color.parseColor(if (item.signStatus == "1") "#00CA49" else "#FE5250"))
        tvSignStatus?.visibility = if (item.signStatus.isNullOrEmpty()) {View.GONE}else{View.VISIBLE}
        // No else branch is needed, because the visibility set above already hides the badge for
        // any other role.
        if (item.role == "1"){
            tvUserStatus?.getShapeBuilder()
                ?.setShapeSolidColor(Color.parseColor("#7D59D0"))
                ?.into(tvUserStatus)
            tvUserStatus?.setText("会长")
        }else if (item.role == "2"){
            tvUserStatus?.getShapeBuilder()
                ?.setShapeSolidColor(Color.parseColor("#5698FB"))
                ?.into(tvUserStatus)
            tvUserStatus?.setText("管理")
        }

        imgMore?.visibility = if (item.role == "1"){View.GONE}else{View.VISIBLE}
    }
}
