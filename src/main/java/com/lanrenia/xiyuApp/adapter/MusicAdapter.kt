/*
 * Binds a music row's name and decides whether the add icon shows: with type "1" it is always
 * hidden, otherwise only items whose ifadd is "0" show it.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean

class MusicAdapter(layoutResId: Int, val type: String) :
    BaseQuickAdapter<CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonBean) {
        if ("1" == this.type) {
            holder.setGone(R.id.ivAdd, true)
        } else {
            //0 未添加
            holder.setGone(R.id.ivAdd, item.ifadd != "0")
        }
        holder.setText(R.id.musicName, item.name)
    }
}
