/*
 * Lists the signing requests the user sent, showing the other user's nickname, custNo, apply time
 * and a status badge styled by applyStatus.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.SignReceivedListBean
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R

//我发起的签约
class SponsorTreatSignAdapter :
    BaseQuickAdapter<SignReceivedListBean, BaseViewHolder>(R.layout.item_sponsor_treat_sign) {
    override fun convert(holder: BaseViewHolder, item: SignReceivedListBean) {
        // The label reads "My signing request to <nickname>".
        holder.setText(R.id.tvUserName, "我对 ${item.nickname} 发起的签约")
            .setText(R.id.tvId, item.custNo)
            .setText(R.id.tvTime, item.applyTime)
        val tvStatus = holder.getView<ShapeTextView>(R.id.tvStatus)
        // Values 1, 2 and 3 map to pending (orange), agreed (green) and refused (red). Each fill
        // is the text colour at alpha 0x1A, about 10% opacity, for example #1AFFA532 behind
        // #FFA532. Any other value has no branch, so a recycled badge keeps its previous text and
        // colours.
        when (item.applyStatus) {
            "1" -> {
                tvStatus.getShapeBuilder()
                    ?.setShapeSolidColor(Color.parseColor("#1AFFA532"))
                    ?.into(tvStatus)
                tvStatus.setTextColor(Color.parseColor("#FFA532"))
                tvStatus.text = "待处理"
            }
            "2" -> {
                tvStatus.getShapeBuilder()
                    ?.setShapeSolidColor(Color.parseColor("#1A31C144"))
                    ?.into(tvStatus)
                tvStatus.setTextColor(Color.parseColor("#31C144"))
                tvStatus.text = "已同意"
            }
            "3" -> {
                tvStatus.getShapeBuilder()
                    ?.setShapeSolidColor(Color.parseColor("#1AFE5250"))
                    ?.into(tvStatus)
                tvStatus.setTextColor(Color.parseColor("#FE5250"))
                tvStatus.text = "已拒绝"
            }
        }
    }
}
