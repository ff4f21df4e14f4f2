/*
 * Binds one recharge option, showing mizuan, or 0 when null, and the price followed by 元. It draws
 * a border around item1Layout whose stroke color depends on item.isSelect.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout

class RechargeAdapter : BaseQuickAdapter<CommonBean, BaseViewHolder> {
    constructor(layoutResId: Int) : super(layoutResId)

    override fun convert(holder: BaseViewHolder, item: CommonBean) {
        val dimond = item.mizuan
        holder.setText(R.id.tvPriceConfig, dimond ?: "0")
        holder.setText(R.id.tvPrice, "${item.price ?: "0"}元")
        // The stroke is only redrawn when this bind runs, so a caller that changes isSelect must
        // refresh the item to change the border. A missing item1Layout or shapeBuilder skips the
        // styling through the safe calls.
        holder.itemView.findViewById<ShapeConstraintLayout>(R.id.item1Layout)?.apply {
            shapeBuilder?.setShapeSolidColor(Color.parseColor("#F6F6F6"))?.setShapeStrokeColor(Color.parseColor(if (item.isSelect) "#956FFF" else "#F6F6F6"))?.setShapeStrokeWidth(2)?.into(holder.itemView.findViewById<ShapeConstraintLayout>(R.id.item1Layout))
        }

    }
}
