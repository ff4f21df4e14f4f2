/*
 * Fills each gameplay row from a CommonBean: name, info and mizuan become texts, icon is loaded
 * into playIcon, and isSelect picks the ivSelectBg background, so a changed isSelect shows only
 * after the row is bound again.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

/**
 * 直播玩法列表适配器
 */
class LivePlayAdapter (layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        holder.setText(R.id.tvPlayTitle, item.name ?: "")
        holder.setText(R.id.tvPlayDesc, item.info ?: "")
        // With mizuan "10" the text reads "10钻石x1"; a null mizuan leaves just "钻石x1".
        holder.setText(R.id.tvPlayXp, (item.mizuan ?: "") + "钻石x1")

        // 加载玩法图标
        GlideLoaderHelper.loadUrl(context, item.icon ?: "", holder.itemView.findViewById<ImageView>(R.id.playIcon))

        // 选中状态
        holder.setBackgroundResource(R.id.ivSelectBg, if (item.isSelect) R.mipmap.ic_select_bg else R.mipmap.ic_normal_bg)
    }
}
