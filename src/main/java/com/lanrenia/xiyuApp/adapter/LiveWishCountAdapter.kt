/*
 * Binds wish quantity options: each row gets its name on tvAddWishName, and the tvAddCount
 * ShapeTextView is restyled through its shapeBuilder so that isSelect changes its fill color and
 * stroke width.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

/**
 * 直播心愿数量适配器
 */
class LiveWishCountAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        holder.setText(R.id.tvAddWishName, item.name ?: "")
        val shapeTextView = holder.itemView.findViewById<ShapeTextView>(R.id.tvAddCount)
        val helper = shapeTextView?.shapeBuilder
        // Every call in the chain is safe-called, so a missing view or builder skips styling.
        // Selected rows get a stroke width of dip2px(1f) and unselected rows get width 0, so the
        // fixed stroke color only shows on selected rows.
        helper?.setShapeSolidColor(Color.parseColor(if (item.isSelect) "#060821" else "#282E59"))?.setShapeStrokeColor(Color.parseColor("#1B2081"))?.setShapeStrokeWidth(PixelUtils.dip2px(context,if (item.isSelect) 1f else 0f))?.into(holder.itemView.findViewById<ShapeTextView>(R.id.tvAddCount))
    }
}
