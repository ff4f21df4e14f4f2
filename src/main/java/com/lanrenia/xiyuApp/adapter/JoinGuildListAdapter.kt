/*
 * Shows guild join applications from AttentionFansBean items: an avatar with a 1 dp white border
 * converted to pixels, name, optional jueName label, sex icon and one of two status views.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.AttentionFansListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

/**
 * 申请公会
 */
class JoinGuildListAdapter(layoutResId: Int) : BaseQuickAdapter<AttentionFansListBean.AttentionFansBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: AttentionFansListBean.AttentionFansBean) {
        GlideLoaderHelper.loadCircleWithBorderUrl(context, item.uimg ?: "", helper.itemView.findViewById(R.id.userBigIcon), PixelUtils.dip2px(context, 1.0f), Color.parseColor("#ffffff"))

        helper.setText(R.id.tvUserName, item.uname ?: "")

        // The label is hidden for a null or empty jueName, but its text is still reset on each
        // bind.
        helper.setGone(R.id.tvJueName, item.jueName == null || item.jueName?.isEmpty() ?: true)
        helper.setText(R.id.tvJueName, item.jueName ?: "")
        helper.setImageResource(R.id.userSexIcon, if (item.isex == "1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex)

        // The two views are exclusive. Status "2" hides tvAgree and shows tvApping, while any
        // other status, null included, does the reverse.
        helper.setGone(R.id.tvAgree, item.status == "2")
        helper.setGone(R.id.tvApping, item.status != "2")
    }
}
