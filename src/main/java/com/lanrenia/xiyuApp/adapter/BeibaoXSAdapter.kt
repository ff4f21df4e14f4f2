/*
 * Binds shop cells from CommonBean items, showing an icon, the price with the 钻石 suffix, the name
 * and a count badge.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class BeibaoXSAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        val img = item.img ?: ""
        val view = holder.getView<ImageView>(R.id.shopIcon)
        GlideLoaderHelper.loadUrl(context, img, view, isCenterCrop = false)
        holder.setText(R.id.tvShopName,"${item.price ?: ""}钻石")
        holder.setText(R.id.tvQWPrice,item.name ?: "")
        holder.setText(R.id.countView,item.num ?: "")
        // The badge is hidden only when num is exactly "0". A null num leaves the badge visible
        // with empty text.
        holder.setGone(R.id.countView,item.num == "0" )
    }
}
