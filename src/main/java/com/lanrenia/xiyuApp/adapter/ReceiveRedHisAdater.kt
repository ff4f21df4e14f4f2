/*
 * Binds one received red packet record: the sender's headimg as a circular image, the nickname,
 * the createDate text and the bk amount. Each null field is shown as an empty string.
 * RedHisAdapter creates this adapter as the inner list of each of its rows.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class ReceiveRedHisAdater : BaseQuickAdapter<CommonBean, BaseViewHolder> {
    constructor(layoutResId: Int) : super(layoutResId)

    override fun convert(holder: BaseViewHolder, item: CommonBean) {
        var iconUrl = item.headimg ?: ""
        holder.itemView.findViewById<ImageView>(R.id.userBigIcon).run {
            GlideLoaderHelper.loadCircleUrl(this@ReceiveRedHisAdater.context, iconUrl,this)
        }
        val content = item.nickname
        holder.setText(R.id.tvName, content ?: "")
        val time = item.createDate
        holder.setText(R.id.tvTime, time ?: "")
        val money = item.bk
        holder.setText(R.id.tvMoney, money ?: "")
    }



}
