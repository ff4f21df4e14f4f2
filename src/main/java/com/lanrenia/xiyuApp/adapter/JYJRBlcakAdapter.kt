/*
 * Binds a CommonBean row for a user with a removal button, circular avatar, name, sex icon, a head
 * frame image from headKuang and the nianl text. A null URL or text is passed on as an empty
 * string.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class JYJRBlcakAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // The button is made visible and labelled "移除" on every bind, so no row relies on layout
        // defaults or on state left behind by a recycled row.
        helper.setVisible(R.id.tiChuBtn, true)
        helper.setText(R.id.tiChuBtn, "移除")
        GlideLoaderHelper.loadCircleUrl(
            context,
            item.uimg ?: "",
            helper.itemView.findViewById(R.id.userBigIcon)
        )
        helper.setText(R.id.tvUserName, item.uname ?: "")

        // 性别设置
        helper.setImageResource(
            R.id.userSexIcon,
            if (item.isex == "1") R.mipmap.ic_man_white_sex else R.mipmap.ic_woman_white_sex
        )

        // The frame is loaded into its own view, userHeadKIcon, separate from the avatar view.
        GlideLoaderHelper.loadUrl(context, item.headKuang ?: "", helper.itemView.findViewById(R.id.userHeadKIcon))

        helper.setText(R.id.tvLevel, item.nianl ?: "")

    }
}
