/*
 * Lists activity groups, each row a type title above a nested vertical list driven by a
 * HuodongAdapter. The child adapter is made once per row view and kept in itemView.tag, so a
 * recycled row reuses it and only swaps its data. A child click is reported to the callback as
 * (parent row position, child position). setOnItemClickListener must be called before any child is
 * clicked, because callback is lateinit.
 */
package com.lanrenia.xiyuApp.msg.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.ActivityVo
import com.lanrenia.xiyuApp.R

class ActivityAdapter :
    BaseQuickAdapter<ActivityVo, BaseViewHolder>(R.layout.item_huodong_parent) {

    private lateinit var callback: (Int, Int) -> Unit

    override fun convert(holder: BaseViewHolder, item: ActivityVo) {
        holder.setText(R.id.tv_title, item.typeName)

        val childAdapter = holder.itemView.tag as? HuodongAdapter
            ?: HuodongAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    callback(holder.layoutPosition, position)
                }
            }.also {
                holder.itemView.tag = it
                val childRv = holder.getView<RecyclerView>(R.id.rv_sub)
                childRv.tag = it
                childRv.layoutManager = LinearLayoutManager(childRv.context)
                childRv.adapter = it
            }

        // This runs on every bind, replacing the cached child adapter's data with the current
        // item's list.
        childAdapter.setList(item.list)
    }

    fun setOnItemClickListener(callback: (Int, Int) -> Unit) {
        this.callback = callback
    }
}
