/*
 * Binds a numbered song row that shows the name and a one-based index.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean

class SongAdapter(resId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(resId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        holder.setText(R.id.tvSongName,item.name ?: "" )
        // The index comes from the holder's position at bind time, so position 0 shows 1 and
        // position 4 shows 5.
        holder.setText(R.id.tvSongNum,(holder.absoluteAdapterPosition + 1).toString() )

    }
}
