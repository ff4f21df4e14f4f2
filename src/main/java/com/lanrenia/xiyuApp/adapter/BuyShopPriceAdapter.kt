/*
 * Binds purchase-option cells from ShopListBean.ShopResult. Each cell shows a duration made from
 * num plus a unit taken from the type code, and a diamond price. A selected option is marked with
 * a translucent fill.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.ShopListBean
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout

/**
 * 购买商品的适配器
 */
class BuyShopPriceAdapter(layoutResId: Int) : BaseQuickAdapter<ShopListBean.ShopResult, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ShopListBean.ShopResult) {
        // Type codes map to units: "1" to 天, "2" to 月, "3" to 年 and "4" to 永久. Any other code, or
        // null, gives no unit.
        val type = when(item.type){
            "1"->{
                "天"
            }
            "2"->{
                "月"
            }
            "3"->{
                "年"
            }
            "4"->{
                "永久"
            }
            else ->{
                ""
            }
        }
        // For example, num "3" with type "2" shows "3月", and num "1" with type "4" shows "1永久".
        holder.setText(R.id.tvPriceConfig, "${item.num ?: ""}$type")
        holder.setText(R.id.tvQWPrice,"${item.price ?: ""}钻石")
        val shapeBuilder = holder.getViewOrNull<ShapeConstraintLayout>(R.id.item1Layout)
            ?.shapeBuilder
        // The fill is set in both branches, #80C343E0 when selected and fully transparent
        // otherwise, so a recycled cell does not keep another item's highlight.
        shapeBuilder?.setShapeSolidColor(if (item.isSelect) Color.parseColor("#80C343E0") else Color.parseColor("#00000000"))?.into(holder.getView<ShapeConstraintLayout>(R.id.item1Layout))
    }
}
