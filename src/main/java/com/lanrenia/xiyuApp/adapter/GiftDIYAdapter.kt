/*
 * Binds CommonBean tiers to a cell showing an icon, a name and two threshold lines built from
 * yuchi and shanhu, with an arrow marking the selected entry.
 */
package com.lanrenia.xiyuApp.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class GiftDIYAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        val firstDiy = holder.itemView.findViewById<AppCompatImageView>(R.id.ivFirstDiy)
        GlideLoaderHelper.loadUrl(context, item.icon ?: "",firstDiy)
        holder.setText(R.id.tvGiftName, item.name?:"")
        holder.setText(R.id.tvYuChiCount, "大于"+ item.yuchi)
        holder.setText(R.id.tvShanHuCount, "大于"+item.shanhu)
        // setVisible hides the arrow with INVISIBLE rather than GONE, so unselected rows keep the
        // arrow's space and stay aligned.
        holder.setVisible(R.id.firstDiyArrow, item.isSelect)
    }


}
