/*
 * Binds gift cells from CommonBean items. mCateId decides which price or count view shows, and
 * isSelect decides the cell outline. Both are read at bind time, so a change to either reaches
 * only rows bound afterwards.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout

/**
 * 直播间赠送礼物
 */
class LiveGiftAdapter(layoutResId: Int, var mCateId: String) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        GlideLoaderHelper.loadUrl(context, item.img ?: "", helper.itemView.findViewById(R.id.shopIcon), isErrorImgNull = false)
        helper.setText(R.id.tvShopName, item.name ?: "")
        // Both price views get "免费" when ifmf is "1", and otherwise the price or empty text; only
        // one of them stays visible.
        helper.setText(R.id.tvPrice, if (item.ifmf == "1") "免费" else item.price ?: "")
        helper.setText(R.id.tvPrice2, if (item.ifmf == "1") "免费" else item.price ?: "")
        // tvPrice2 shows only for category "7" and tvPrice for every other one. tvType, which
        // holds num, shows only for "100".
        helper.setGone(R.id.tvPrice2, mCateId != "7")

        helper.setGone(R.id.tvPrice, mCateId == "7")
        helper.setText(R.id.tvType, item.num ?: "")
        helper.setGone(R.id.tvType, mCateId != "100")

        // The outline is 1 dp of #7768E5 when isSelect is true and 0 dp otherwise, over a
        // transparent fill.
        helper.itemView.findViewById<ShapeConstraintLayout>(R.id.item1Layout)?.shapeBuilder?.setShapeSolidColor(Color.parseColor("#00000000"))?.setShapeStrokeWidth(
                PixelUtils.dip2px(context, if (item.isSelect) 1.0f else 0.0f))?.setShapeStrokeColor(
                Color.parseColor("#7768E5"))?.into(helper.itemView.findViewById(R.id.item1Layout))
    }
}
