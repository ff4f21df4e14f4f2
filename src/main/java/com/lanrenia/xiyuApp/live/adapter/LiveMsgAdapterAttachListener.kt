/*
 * Watches RecyclerView rows attach and detach: on attach it schedules a redraw, and on detach it
 * drops the row's visibleGifMap entry and releases the holder's resources through the adapter.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 优化列表内存监听类
 */
class LiveMsgAdapterAttachListener(
    private val recyclerView: RecyclerView,
    private val adapter: LiveMsgAdapter
) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        // The post defers the invalidate until after the current attach pass finishes.
        view.post {
            view.invalidate()
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        val viewHolder = recyclerView.getChildViewHolder(view)
        if (viewHolder !is BaseViewHolder) return
        val position = viewHolder.absoluteAdapterPosition
        // A removed row has no position, so it gets no cleanup here.
        if (position != RecyclerView.NO_POSITION) {
            // 清理资源
            adapter.visibleGifMap.remove(position)
            // 释放视图相关资源
            adapter.releaseViewHolderResources(viewHolder)
        }
    }
}
