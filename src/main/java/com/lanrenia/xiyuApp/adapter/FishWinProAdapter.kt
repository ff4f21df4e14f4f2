/*
 * Binds each CommonBean row to a two-text list item that shows its name and score, using empty
 * text when either field is null.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean

class FishWinProAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        holder.setText(R.id.tvLeiDaName, item.name ?: "")
        holder.setText(R.id.tvWinPro, item.score ?:"")
    }


}
