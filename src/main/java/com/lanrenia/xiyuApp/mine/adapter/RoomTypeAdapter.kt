/*
 * Renders room types as text chips. Each chip's fill and text color follow the item's isSelect
 * flag. Both colors are set on every bind, so a recycled chip drops the selected look of the item
 * it showed before.
 */
package com.lanrenia.xiyuApp.mine.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.HouseTypeDataListBean
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R

class RoomTypeAdapter : BaseQuickAdapter<HouseTypeDataListBean, BaseViewHolder>(R.layout.item_room_type_layout) {
    override fun convert(holder: BaseViewHolder, item: HouseTypeDataListBean) {
        // findViewById can return null, so the safe calls below skip the text and styling when the
        // view is absent.
        val tvTitle = holder.itemView.findViewById<ShapeTextView>(R.id.tvTitle)
        tvTitle?.text = item.title
        // A selected chip uses color_1AF48FD8 as its fill and any other chip uses bg_color. The
        // fill is applied through the shape builder's into call.
        tvTitle?.shapeBuilder?.setShapeSolidColor(
            if (item.isSelect) ContextCompat.getColor(context, R.color.color_1AF48FD8) else ContextCompat.getColor(
                context,
                R.color.bg_color
            )
        )
            ?.into(tvTitle)
        // The text color pairs with the fill: color_956FFF when selected and color_666 otherwise.
        tvTitle?.setTextColor(if (item.isSelect) ContextCompat.getColor(context, R.color.color_956FFF) else ContextCompat.getColor(context, R.color.color_666))
    }

}
