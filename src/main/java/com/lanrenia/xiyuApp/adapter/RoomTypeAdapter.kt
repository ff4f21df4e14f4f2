/*
 * Draws each DataListBean as a selectable chip: the ShapeTextView shows item.title, and
 * item.isSelect switches both its fill colour and its text colour between a selected look and a
 * plain look.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.DataListBean
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class RoomTypeAdapter(layoutResId: Int) : BaseQuickAdapter<DataListBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: DataListBean) {
        val tv = helper.itemView.findViewById<ShapeTextView>(R.id.tv_position1)//主题
        tv?.apply {
            text = item.title
        }
        tv?.apply {
            // Color.parseColor reads "#1A956FFF" as ARGB, alpha 0x1A (26 of 255) over 956FFF,
            // which gives a faint tint, while unselected chips get an opaque #F8F8F8 fill.
            // into(this) applies the rebuilt shape back onto the view, and the ?. calls skip this
            // step if shapeBuilder is null.
            shapeBuilder
                ?.setShapeSolidColor(Color.parseColor(if (item.isSelect) "#1A956FFF" else "#F8F8F8"))
                ?.into(this)
        }
        tv?.setTextColor(
            if (item.isSelect) ContextCompat.getColor(
                context,
                R.color.color_956FFF
            )
            else ContextCompat.getColor(context, com.lanrenia.baselibrary.R.color.color_666)
        )

    }
}
