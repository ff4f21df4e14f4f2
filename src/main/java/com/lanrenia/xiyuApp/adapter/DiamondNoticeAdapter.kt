/*
 * Lists diamond notices with their text, time and an amount signed by the adapter's type.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean

class DiamondNoticeAdapter(layoutResId: Int, var type: String) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        holder.setText(R.id.tvTips,item.content ?: "")
        holder.setText(R.id.tvNoticeTime,item.date ?: "")
        // Type "1" gives a "+" prefix and any other type gives "-". For example, mizuan 50 with
        // type "2" shows "-50".
        holder.setText(R.id.tvMomey,"${if (type =="1"){
            "+"
        }else "-"}${item.mizuan ?: ""}")
    }

}
