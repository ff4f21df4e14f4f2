/*
 * Fills each row of an income list with the avatar, nickname, ID and total, today's and week
 * income. convert looks up the views by id on each bind, and views missing from the layout are
 * skipped through the safe-call apply blocks.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CenterHouseResponse
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class TingDataCentreAdapter(layoutResId: Int) :
    BaseQuickAdapter<CenterHouseResponse.CenterHouse.CenterHouseListBean, BaseViewHolder>(
        layoutResId
    ) {
    override fun convert(holder: BaseViewHolder, item: CenterHouseResponse.CenterHouse.CenterHouseListBean) {
        //头像
        val ivHeadImg = holder.itemView.findViewById<RoundedImageView>(R.id.ivHeadImg)
        //昵称
        val tvUserName = holder.itemView.findViewById<TextView>(R.id.tvUnionDataTips)
        val tvUnionIncomeID =
            holder.itemView.findViewById<TextView>(R.id.tvUnionIncomeID)

        //累计收益
        val tvAll = holder.itemView.findViewById<TextView>(R.id.tvAll)
        val tvToday = holder.itemView.findViewById<TextView>(R.id.tvToday)
        val tvLastWeek = holder.itemView.findViewById<TextView>(R.id.tvLastWeek)

        GlideLoaderHelper.loadUrl(
            context,
            item.avatar ?: "",
            ivHeadImg
        )
        tvUserName?.apply {
            text = item.nickName ?: ""
        }
        tvUnionIncomeID?.apply {
            // The "ID:" prefix is always shown, so a null custNo displays as "ID:" alone.
            text = "ID:" + (item.custNo ?: "")
        }
        // Missing income values display as "0", while missing names display as empty text.
        tvAll?.apply {
            text = item.totalIncome ?: "0"
        }
        tvToday?.apply {
            text = item.todayIncome ?: "0"
        }
        tvLastWeek?.apply {
            text = item.weekIncome ?: "0"
        }
    }

}
