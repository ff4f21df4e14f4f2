/*
 * Binds GiftTuJianInfo entries to a two-line row, putting title in tvUserName and content in
 * tv_date, with empty text for null values.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.GiftTuJianInfoBean

class GiftTuJianInfoAdapter(layoutResId: Int) : BaseQuickAdapter<GiftTuJianInfoBean.GiftTuJianInfo, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: GiftTuJianInfoBean.GiftTuJianInfo) {
        holder.setText(R.id.tvUserName, item.title?:"")
        holder.setText(R.id.tv_date, item.content?:"")
    }


}
