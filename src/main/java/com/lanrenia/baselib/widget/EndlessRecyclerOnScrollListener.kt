/*
 * Calls onLoadMore when the list goes idle with its last item fully visible, but only if the
 * latest scroll step moved right or down. Lists not laid out by a LinearLayoutManager never
 * trigger it.
 */
package com.lanrenia.baselib.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** 列表滚动到最后一项时回调 onLoadMore(加载下一页) */
abstract class EndlessRecyclerOnScrollListener : RecyclerView.OnScrollListener() {
    private var forward = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        forward = dx > 0 || dy > 0
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (newState == RecyclerView.SCROLL_STATE_IDLE && forward &&
            manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1
        ) {
            onLoadMore()
        }
    }

    abstract fun onLoadMore()
}
