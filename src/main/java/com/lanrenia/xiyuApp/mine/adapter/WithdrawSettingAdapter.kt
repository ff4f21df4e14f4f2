/*
 * Binds each ratio-change application to a row showing the applicant's circular avatar, nickname
 * and apply time, plus the old and new ratios with a percent sign. The applyStatus string decides
 * the row's actions. Pending applications show the two action buttons and hide the status label.
 * Every other status hides the buttons and shows a colored label.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.HouseCashoutBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R

/**
 * Description:提现设置列表
 */
class WithdrawSettingAdapter : BaseQuickAdapter<HouseCashoutBean, BaseViewHolder>(R.layout.item_withdraw_setting) {

    override fun convert(holder: BaseViewHolder, item: HouseCashoutBean) {
        GlideUtils.loadCircleUrl(context, item.avatar ?: "", holder.getView(R.id.imgUserHead), R.mipmap.ic_head)
        holder.setText(R.id.tvUnionDataTips, item.nickname ?: "")
        holder.setText(R.id.tvDrill, "申请时间:" + (item.applyTime ?: ""))
        // Ratios are shown as given, so "30" becomes "30%" and a null ratio shows just "%".
        holder.setText(R.id.tvPresend, (item.oldRatio ?: "") + "%")
        holder.setText(R.id.tvAdjust, (item.ratio ?: "") + "%")
        val tvStatus = holder.getView<ShapeTextView>(R.id.tvStatus)
        tvStatus.visibility = if (item.applyStatus == "1") View.GONE else View.VISIBLE//"申请状态 1待审核、2平台审核中、3公会已拒绝、4已通过、5平台已拒绝"
        holder.setGone(R.id.tvTurn, item.applyStatus != "1")
        holder.setGone(R.id.tvAgree, item.applyStatus != "1")
        // Each background is the label's text color with alpha 0x1A prefixed, about 10 percent
        // opacity. A status outside 2 to 5 leaves the label visible with whatever text and colors
        // the view held before.
        when (item.applyStatus) {//"申请状态 1待审核、2平台审核中、3公会已拒绝、4已通过、5平台已拒绝"
            "2" -> {
                tvStatus.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1A956FFF"))
                    ?.into(tvStatus)
                tvStatus.setTextColor(Color.parseColor("#999999"))
                tvStatus.text = "平台审核中"
            }
            "3" -> {
                tvStatus.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1AFE5250"))
                    ?.into(tvStatus)
                tvStatus.setTextColor(Color.parseColor("#FE5250"))
                tvStatus.text = "公会已拒绝"
            }
            "4" -> {
                tvStatus.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1A31C144"))
                    ?.into(tvStatus)
                tvStatus.setTextColor(Color.parseColor("#31C144"))
                tvStatus.text = "已通过"
            }
            "5" -> {
                tvStatus.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1AFE5250"))
                    ?.into(tvStatus)
                tvStatus.setTextColor(Color.parseColor("#FE5250"))
                tvStatus.text = "平台已拒绝"
            }
        }
    }
}
