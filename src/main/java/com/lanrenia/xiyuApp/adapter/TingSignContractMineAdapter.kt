/*
 * Binds one signed-contract record per list row, copying its name, union number, sign and expiry
 * times and contract length into text views looked up by id in the layout that the caller passes
 * to the constructor.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.SignGongHuiBean

class TingSignContractMineAdapter(layoutResId: Int) : BaseQuickAdapter<SignGongHuiBean.SignGongHuiDataBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: SignGongHuiBean.SignGongHuiDataBean) {
        // The safe call skips any view this layout lacks, and a null field shows as empty text
        // rather than the word null.
        holder.itemView.findViewById<TextView>(R.id.tvSignName)?.text = item.signName ?: ""
        holder.itemView.findViewById<TextView>(R.id.tvUnionId)?.text = item.ghNo ?: ""
        holder.itemView.findViewById<TextView>(R.id.tvSignTime)?.text = item.signTime ?: ""
        holder.itemView.findViewById<TextView>(R.id.tvExpireTime)?.text = item.expireTime ?: ""
        holder.itemView.findViewById<TextView>(R.id.tvExpireTime)?.text = item.expireTime ?: ""
        // The year suffix is always appended, so 3 shows as "3年" and a null contractYear shows the
        // suffix alone.
        holder.itemView.findViewById<TextView>(R.id.tvSignDuration)?.text = "${item.contractYear ?: ""}年"
    }
}
