/*
 * Binds owned-mount cells from CommonBean items, showing the gimg picture, the price with the 钻石
 * suffix and a quantity.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

/**
 * 我的坐骑
 */
class BeibaoZJAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // The icon comes from gimg, not img. A null value is passed on as an empty string.
        val gimg = item.gimg ?: ""
        val view = holder.getView<ImageView>(R.id.shopIcon)
        GlideLoaderHelper.loadUrl(context, gimg, view, isCenterCrop = false)
        holder.setText(R.id.tvShopName,"${item.price ?: ""}钻石")
        // A null num shows as a bare "X".
        holder.setText(R.id.tvQWPrice,"X${item.num ?: ""}")
    }
}
