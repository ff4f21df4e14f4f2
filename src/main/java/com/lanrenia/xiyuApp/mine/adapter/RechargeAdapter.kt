/*
 * Binds each DiamondConfigBean as a row that shows its diamond amount and its price, and outlines
 * the row whose isSelect flag is set. Selection is stored only in the items. To move the outline,
 * the caller must change the flags and refresh the affected rows.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.DiamondConfigBean
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R

class RechargeAdapter : BaseQuickAdapter<DiamondConfigBean, BaseViewHolder>(R.layout.item_rechagre_price_layout) {

    override fun convert(holder: BaseViewHolder, item: DiamondConfigBean) {
        // A null diamond amount shows as 0 instead of an empty label.
        holder.setText(R.id.tvPriceConfig, item.diamond ?: "0")
        // A 元 suffix is appended, so a price of 6 shows 6元 and a null price shows 0元.
        holder.setText(R.id.tvPrice, "${item.price ?: "0"}元")
        // The whole shape is applied again on every bind, so a recycled row never keeps the
        // previous item's outline. Only the stroke color depends on isSelect.
        val item1Layout: ShapeConstraintLayout? = holder.getView(R.id.item1Layout)
        item1Layout?.let {
            it.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FFFFFF"))
                ?.setShapeStrokeColor(
                    ContextCompat.getColor(
                        context, if (item.isSelect) R.color.color_F48FD8 else R.color.color_eee
                    )
                )
                ?.setShapeStrokeWidth(2)
                ?.into(item1Layout)
        }
    }
}
