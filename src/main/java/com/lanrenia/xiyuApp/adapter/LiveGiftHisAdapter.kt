/*
 * Binds a gift record row from a CommonBean with the sender avatar and nickname, gift image,
 * count, name with price, and time.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class LiveGiftHisAdapter(layoutResId: Int, private val type: String = "1") : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        GlideLoaderHelper.loadCircleUrl(context, item.headimg ?: "", helper.itemView.findViewById(R.id.ivSendGiftUserAva))

        helper.setText(R.id.tvUserName, item.nickname ?: "")

        GlideLoaderHelper.loadUrl(context, item.gimg ?: "", helper.itemView.findViewById(R.id.fishIcon))

        // The count is prefixed with "x": gnum "3" shows "x3", and null shows a bare "x".
        helper.setText(R.id.tvFishCount, "x" + (item.gnum ?: ""))

        // Name and price are joined as gname(gprice), so "A" and "10" give "A(10)". Null parts
        // become empty, down to "()".
        helper.setText(R.id.tvFishDesc, (item.gname ?: "") + "(" + (item.gprice ?: "") + ")")

        helper.setText(R.id.tvFishTime, item.time ?: "")
    }
}
