/*
 * Binds one income row: a circular avatar with a default placeholder, the 1-based rank, meili
 * shown in two text views, and a "至今" date line that is hidden when createDate is null or empty.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class MaiWeiIncomeAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        var url = if (item.headimg == null) "" else item.headimg
        GlideLoaderHelper.loadCircleUrl(context, url ?: "", helper.itemView.findViewById<ImageView>(R.id.userBigIcon), R.mipmap.ic_defalut_avatar_bg)
        helper.setText(R.id.tvNum, "${helper.absoluteAdapterPosition + 1}")
        helper.setText(R.id.ghIncomeCont, item.meili.toString())
        helper.setText(R.id.tiChuBtn, "累计收益：${item.meili.toString()}")
        helper.setText(R.id.tvDateDesc, "${if (item.createDate == null)"" else item.createDate}至今")
        helper.setGone(R.id.tvDateDesc, item.createDate.isNullOrEmpty())
        // Without a nickname, maino "-1" and "8" map to fixed labels, and any other value falls
        // back to the 1-based position, e.g. position 0 shows "1号麦".
        if (item.nickname.isNullOrEmpty()) {
            if (item.maino == "-1") {
                helper.setText(2131364766, "房主位")
            }else if (item.maino == "8") {
                helper.setText(2131364766, "老板位")
            }else {
                helper.setText(2131364766, "${helper.absoluteAdapterPosition + 1}号麦")
            }
        }else{
            helper.setText(2131364766, item.nickname)
        }
    }
}
