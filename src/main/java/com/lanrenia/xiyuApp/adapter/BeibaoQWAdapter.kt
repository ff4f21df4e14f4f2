/*
 * Binds selectable shop cells from CommonBean items, showing an icon, a name and a diamond price.
 * Selection is shown only by the border colour of item1Layout, which is rebuilt on every bind so
 * that a recycled cell drops the state of its previous item.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout

class BeibaoQWAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // Selected items get a #AD88FD border and the rest get #E8E8E8, both 0.5dp wide over a
        // white fill. If item1Layout is not in the layout, getViewOrNull returns null and the
        // chain stops before into.
        holder.getViewOrNull<ShapeConstraintLayout>(R.id.item1Layout)?.shapeBuilder
            ?.setShapeSolidColor(Color.parseColor("#FFFFFF"))
            ?.setShapeStrokeWidth(PixelUtils.dip2px(context, 0.5f))
            ?.setShapeStrokeColor(if (item.isSelect) Color.parseColor("#AD88FD") else Color.parseColor("#E8E8E8"))
            ?.into(holder.getView<ShapeConstraintLayout>(R.id.item1Layout))

        val img = item.img ?: ""
        val view = holder.getView<ImageView>(R.id.shopIcon)
        GlideLoaderHelper.loadUrl(context, img, view, isCenterCrop = false)
        holder.setText(R.id.tvShopName,item.name ?: "")
        // A null price still renders as "钻石" with no number.
        holder.setText(R.id.tvQWPrice,"${item.price ?: ""}钻石")
    }
}
