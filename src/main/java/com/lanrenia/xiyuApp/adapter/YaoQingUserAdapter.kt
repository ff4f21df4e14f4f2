/*
 * Fills one row with a circular avatar, the nickname and a summary line built from sex, age and
 * the xingz field.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class YaoQingUserAdapter (layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {

        val ivtouxiang:ImageView=holder.itemView.findViewById(R.id.ivtouxiang)
        GlideLoaderHelper.loadCircleUrl(context, item.headImg ?: "", ivtouxiang)
        holder.setText(R.id.yonghuming,item.nickname ?: "")
        // Only isex "1" shows 男; any other value, null included, shows 女. A null nianl or xingz
        // leaves only the separators, giving for example "女 | 岁 | ".
        holder.setText(R.id.xingbienianling,(if (item.isex == "1") "男" else "女")+" | "+(item.nianl ?: "")+"岁 | "+(item.xingz ?: ""))
    }
}
