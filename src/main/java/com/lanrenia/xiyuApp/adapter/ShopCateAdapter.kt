/*
 * Binds shop item rows whose layout depends on fromPage. When fromPage is "2", the row shows the
 * remaining time and a used marker instead of the price and purchase state. Otherwise it shows the
 * price or the bought marker. In both cases a selected item gets a thin stroke around its card.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.ShopListBean
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.utils.TimeUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout

class ShopCateAdapter(resId: Int,var fromPage:String) : BaseQuickAdapter<ShopListBean.ShopResult, BaseViewHolder>(resId) {

    override fun convert(holder: BaseViewHolder, item: ShopListBean.ShopResult) {
        Glide.with(context)
            .load(item.img)
            .into(holder.itemView.findViewById<ImageView>(R.id.shopIcon))

        holder.setText(R.id.tvShopName,item.name ?: "" )
        if (fromPage == "2"){
            holder.setVisible(R.id.tvHasTime,true)
            // The used marker stays only when isUsed is exactly "1"; any other value, including
            // null, removes it.
            holder.setGone(R.id.tvHasDress, item.isUsed != "1")
            // An empty or null endTime shows fixed text. Any other value is parsed as a number and
            // passed to TimeUtils for the remaining-time label.
            if (item.endTime.isNullOrEmpty()){
                holder.setText(R.id.tvHasTime,"永久使用")
            }else{
                holder.setText(R.id.tvHasTime,"剩余${TimeUtils.getDressLeftTime((item.endTime ?: "0").toLong())}" )


            }

        }else{
            holder.setVisible(R.id.tvHasTime,false)
        }
        // Only the first sub's price is shown. When subs is null or empty the price text is
        // cleared.
        if (!item.subs.isNullOrEmpty()){
            holder.setText(R.id.tvDiamondCount,item.subs!![0].price ?: "" )
        }else{
            holder.setText(R.id.tvDiamondCount,"")
        }

        // Outside fromPage "2", exactly one of the bought marker and the price block shows: isyy
        // "1" shows the marker and anything else shows the price. On "2" both are hidden.
        holder.setVisible(R.id.tvHasBuy, item.isyy == "1" && fromPage != "2")
        holder.setVisible(R.id.llDiamondLayout, item.isyy != "1" && fromPage != "2")
        holder.itemView.findViewById<ShapeConstraintLayout>(R.id.item1Layout)
            ?.shapeBuilder
            ?.setShapeStrokeWidth(PixelUtils.dip2px(context,if (item.isSelect) 0.5f else 0f))
            ?.setShapeStrokeColor(Color.parseColor("#C343E0"))
            ?.into(holder.itemView.findViewById<ShapeConstraintLayout>(R.id.item1Layout))
    }
}
