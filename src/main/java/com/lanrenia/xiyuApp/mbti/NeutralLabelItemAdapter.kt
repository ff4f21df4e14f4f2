/*
 * Binds one label chip: its name, an icon shown only while isSelect is true, and a background fill
 * chosen by isSelect. A tap passes the chip's position and item to the callback. It never changes
 * isSelect itself, so the owner must update the item and rebind it.
 */
package com.lanrenia.xiyuApp.mbti

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.UserLabelBean
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R

class NeutralLabelItemAdapter(private val onItemClick: (position:Int,item:UserLabelBean.UserLabelItem) -> Unit) :
    BaseQuickAdapter<UserLabelBean.UserLabelItem, BaseViewHolder>(R.layout.item_neutral_label_item) {
    override fun convert(holder: BaseViewHolder, item: UserLabelBean.UserLabelItem) {
        holder.setText(R.id.tvName, item.name ?: "")
            .setVisible(R.id.ivIcon, item.isSelect)

        val tvName = holder.getView<ShapeTextView>(R.id.tvName)

        // shapeBuilder may be null, and then the fill is left as it was.
        if (item.isSelect) {
            tvName.shapeBuilder
                ?.setShapeSolidColor(Color.parseColor("#367D59D0"))
                ?.into(tvName)
        } else {
            tvName.shapeBuilder
                ?.setShapeSolidColor(Color.parseColor("#80E1E1E1"))
                ?.into(tvName)
        }
        // The listener is set again on each bind, and the position is read at tap time.
        tvName.setOnClickListener {
            onItemClick(holder.absoluteAdapterPosition, item)
        }
    }
}
