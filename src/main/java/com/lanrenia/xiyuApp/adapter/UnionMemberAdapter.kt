/*
 * Fills a union member row with a rounded avatar, name, user number, role badge, contract status
 * label and more button, all found by id on each bind. Role codes "1" and "5" decide whether the
 * badge shows and set its colour and text. contractStatus picks the status label. userRole
 * together with self decides whether the more button appears.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.GonghuiCustBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class UnionMemberAdapter(layoutResId: Int) : BaseQuickAdapter<GonghuiCustBean.GonghuiCustListDataBean.GonghuiCustListBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: GonghuiCustBean.GonghuiCustListDataBean.GonghuiCustListBean) {
        val imgUserHead = holder.itemView.findViewById<AppCompatImageView>(R.id.iv_avatar)
        val tvName = holder.itemView.findViewById<TextView>(R.id.tvUserName)
        val tvUserNo = holder.itemView.findViewById<TextView>(R.id.tv_user_id)
        val tvSignStatus = holder.itemView.findViewById<TextView>(R.id.tvSignStatus)
        val tvUserStatus = holder.itemView.findViewById<ShapeTextView>(R.id.tvUserStatus)
        val imgMore = holder.itemView.findViewById<ImageView>(R.id.imgMore)

        // The corner radius is 16dp converted to pixels for the screen density, and a null avatar
        // URL is passed on as an empty string.
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(context, item.headImg ?: "", imgUserHead, PixelUtils.dip2px(context, 16f))
        tvName.text = item.title ?: ""
        tvUserNo.text = "ID:${item.userNo}"
        // Only roles "1" and "5" show the badge, the same two roles the when below styles.
        tvUserStatus.visibility = if (item.userRole == "1" || item.userRole == "5") View.VISIBLE else View.GONE
        // Any contractStatus other than "1" gets the expired text in red, and status "3" then
        // hides the label entirely.
        tvSignStatus?.text = if (item.contractStatus == "1") "·生效中" else "·签约到期"
        tvSignStatus?.setTextColor(Color.parseColor(if (item.contractStatus == "1") "#00CA49" else "#FE5250"))
        tvSignStatus?.visibility = if (item.contractStatus == "3") View.GONE else View.VISIBLE

        // Rows are recycled, yet colour and text are set only for the two visible roles; every
        // other role hides the badge, so leftover styling from an earlier row never shows.
        when (item.userRole) {
            "1" -> {
                tvUserStatus?.shapeBuilder?.setShapeSolidColor(Color.parseColor("#956FFF"))?.into(tvUserStatus)
                tvUserStatus?.text = "会长"
            }
            "5" -> {
                tvUserStatus?.shapeBuilder?.setShapeSolidColor(Color.parseColor("#5698FB"))?.into(tvUserStatus)
                tvUserStatus?.text = "管理"
            }
        }
        imgMore?.visibility = if (item.userRole == "1") View.GONE else View.VISIBLE

        // This block sets the final state of the more button: it is hidden for role "1" and for
        // the member's own row (self "1"), and shown for everyone else.
        if (item.userRole == "1") {
            imgMore?.visibility = View.GONE
        } else {
            if (item.self == "1") {
                imgMore?.visibility = View.GONE
            } else {
                imgMore?.visibility = View.VISIBLE
            }
        }
    }


}
