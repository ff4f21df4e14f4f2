/*
 * Renders one result row from a CommonBean with the gift name, a count, a price in 金币, a gift
 * image and a background chosen by bq.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class JDResultAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        helper.setText(R.id.tvTime, item.gname ?: "")

        // A null num shows as "X1" rather than a bare "X", so a missing count is displayed as one.
        helper.setText(R.id.tvNum, "X" + (item.num ?: "1"))

        helper.setText(R.id.tvPrice, "${item.price ?: ""}金币")

        GlideLoaderHelper.loadUrl(context, item.gimg ?: "", helper.itemView.findViewById(R.id.ivGiftIcon), isErrorImgNull = false)

        // Only bq values "1" to "4" set a background. Any other value, null included, leaves
        // whatever image the recycled view already holds.
        when (item.bq) {
            "1" -> helper.setImageResource(R.id.ivItemBg, R.mipmap.ic_config_choujiang1)
            "2" -> helper.setImageResource(R.id.ivItemBg, R.mipmap.ic_config_choujiang2)
            "3" -> helper.setImageResource(R.id.ivItemBg, R.mipmap.ic_config_choujiang3)
            "4" -> helper.setImageResource(R.id.ivItemBg, R.mipmap.ic_config_choujiang4)
        }
    }
}
