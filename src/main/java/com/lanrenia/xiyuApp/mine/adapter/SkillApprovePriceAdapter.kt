package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.SkillPriceBean
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R

/**
 * Shows skill prices as chips. Each label is the price as a whole number, and the fill and text
 * colors mark the selected chip. Both colors are set on every bind, so recycled chips reset
 * correctly.
 */
class SkillApprovePriceAdapter : BaseQuickAdapter<SkillPriceBean, BaseViewHolder>(R.layout.item_skill_price) {
    override fun convert(holder: BaseViewHolder, item: SkillPriceBean) {
        val tvTitle = holder.getView<ShapeTextView>(R.id.tvTitle)
        // A null roundPrice shows 0. Otherwise the result of toInt() is shown.
        tvTitle.text = "${item.roundPrice?.toInt()?:0}"
        tvTitle.shapeBuilder?.setShapeSolidColor(
            if (item.isSelect) ContextCompat.getColor(
                context,
                R.color.color_F48FD8
            ) else Color.parseColor("#F8F8FB")
        )?.into(tvTitle)
        // A selected chip gets white #FFFFFF text on the color_F48FD8 fill, and any other chip
        // gets #333333 text on a #F8F8FB fill.
        tvTitle.setTextColor(Color.parseColor(if (item.isSelect) "#FFFFFF" else "#333333"))
    }

}
