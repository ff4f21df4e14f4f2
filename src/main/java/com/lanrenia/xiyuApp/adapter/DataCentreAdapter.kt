/*
 * Fills one row per house with its avatar, name, number and total, today's and weekly income. The
 * avatar view must exist in the layout, while the text views are looked up optionally so a layout
 * may leave any of them out.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CenterHouseResponse
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class DataCentreAdapter(layoutResId: Int) :
    BaseQuickAdapter<CenterHouseResponse.CenterHouse.CenterHouseListBean, BaseViewHolder>(layoutResId) {

    override fun convert(
        holder: BaseViewHolder,
        item: CenterHouseResponse.CenterHouse.CenterHouseListBean
    ) {

        val imgUserHead = holder.getView<RoundedImageView>(R.id.imgUserHead)
        val tvUnionDataTips = holder.getViewOrNull<TextView>(R.id.tvUnionDataTips)
        val tvID = holder.getViewOrNull<TextView>(R.id.tvID)
        val tvAll = holder.getViewOrNull<TextView>(R.id.tvAll)
        val tvToday = holder.getViewOrNull<TextView>(R.id.tvToday)
        val tvWeekTotal = holder.getViewOrNull<TextView>(R.id.tvWeekTotal)

        GlideLoaderHelper.loadUrl(context, item.avatar ?: "", imgUserHead)
        tvUnionDataTips?.text = item.houseName ?: ""
        // houseNo is put into the template as it is, without a fallback.
        tvID?.text = "ID:${item.houseNo}"
        // Missing income figures show as "0" rather than empty, so each row always shows a number.
        tvAll?.text = item.totalIncome ?: "0"
        tvToday?.text = item.todayIncome ?: "0"
        tvWeekTotal?.text = item.weekIncome ?: "0"
    }

}
