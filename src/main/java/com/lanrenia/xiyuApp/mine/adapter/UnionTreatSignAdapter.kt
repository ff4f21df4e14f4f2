/*
 * Fills each row of a list of SignReceivedListBean requests with a title built from item.title,
 * the ID, the time, the contract length and a status label. The label's tint, text color and text
 * are picked from applyStatus "1", "2" or "3". These rows have no action buttons.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.SignReceivedListBean
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R

/**
 * 待发签约
 */
class UnionTreatSignAdapter :
    BaseQuickAdapter<SignReceivedListBean, BaseViewHolder>(R.layout.item_union_treat_sign, null) {
    override fun convert(holder: BaseViewHolder, item: SignReceivedListBean) {
        holder.setText(R.id.tvUserName, "对 " + (item.title ?: "") + " 发起的签约")
            .setText(R.id.tvId, item.custNo ?: "")
            .setText(R.id.tvTime, item.applyTime ?: "")
            .setText(R.id.tvYear, (item.contractYear ?: "") + "年")
        val tvStatus = holder.getView<ShapeTextView>(R.id.tvStatus)
        // Any other applyStatus, null included, matches no branch, so this bind does not set the
        // label's look or text.
        when (item.applyStatus) {
            "1" -> {
                tvStatus.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1AFFA532"))
                    ?.into(tvStatus)
                tvStatus.setTextColor(Color.parseColor("#FFA532"))
                tvStatus.text = "待处理"
            }
            "2" -> {
                tvStatus.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1A31C144"))
                    ?.into(tvStatus)
                tvStatus.setTextColor(Color.parseColor("#31C144"))
                tvStatus.text = "已同意"
            }
            "3" -> {
                tvStatus.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1AFE5250"))
                    ?.into(tvStatus)
                tvStatus.setTextColor(Color.parseColor("#FE5250"))
                tvStatus.text = "已拒绝"
            }
        }
    }
}
