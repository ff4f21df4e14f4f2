/*
 * Binds each catch record to a row: the prize image through Fresco, a sea-area label fixed by the
 * constructor's type, the count, the prize name with its value, and the time.
 */
package com.lanrenia.xiyuApp.adapter

import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean

class FishHistoryAdapter(layoutResId: Int, private val type: String)
    : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId, null) {

    override fun convert(helper: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        val fishIcon = helper.itemView.findViewById<SimpleDraweeView?>(R.id.fishIcon)
        fishIcon?.setImageURI(Uri.parse(item.giftImg ?: ""))
        // A type of "1" gives every row one sea-area label; any other type gives every row the
        // other label.
        helper.setText(R.id.tvUserName, if (type == "1") "夏威夷海域" else "复活岛海域")

        // A null num is shown as "X1".
        helper.setText(R.id.tvFishCount, "X" + (item.num ?: "1"))
        helper.setText(R.id.tvFishDesc, "获得" + (item.giftName ?: "") + "（${item.money ?: ""}）")
        helper.setText(R.id.tvFishTime, item.date ?: "")
    }
}
