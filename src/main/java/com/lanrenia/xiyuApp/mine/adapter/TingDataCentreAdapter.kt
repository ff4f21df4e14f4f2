/*
 * Binds one row of the house owner's data centre: circular avatar, nickname, custNo prefixed with
 * "ID:", and recorded income.
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.HouseDataCenterBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

//厅主数据中心
class TingDataCentreAdapter :
    BaseQuickAdapter<HouseDataCenterBean.Page.HouseDataCenterListBean, BaseViewHolder>(
        R.layout.item_data_center
    ) {
    override fun convert(holder: BaseViewHolder, item: HouseDataCenterBean.Page.HouseDataCenterListBean) {
        // Uses the app-wide context from BaseLibSDK rather than the adapter's context and passes
        // ic_head as the placeholder. A null avatar becomes an empty URL.
        GlideUtils.loadCircleUrl(
            BaseLibSDK.getContext(),
            item?.avatar ?: "",
            holder.getView(R.id.imgUserHead),
            R.mipmap.ic_head
        )
        holder.setText(R.id.tvUnionDataTips, item?.nickname ?: "")
            .setText(R.id.tvDrill, "ID:${item?.custNo ?: ""}")
            .setText(R.id.tvprice, (item?.recordIncome ?: 0L).toString())
    }
}
