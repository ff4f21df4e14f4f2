/*
 * Card stack layout manager that blocks rightward drags while a finger is on the stack, so cards
 * can only be dragged left. Scroll-state changes set the flag that scrollHorizontallyBy reads.
 */
package com.lanrenia.xiyuApp.game.widget

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener

class LeftOnlyCardStackManager(context: Context, listener: CardStackListener) : CardStackLayoutManager(context, listener) {

    private var isTouching = false

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        isTouching = state == RecyclerView.SCROLL_STATE_DRAGGING
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // The block only applies while dragging. When the stack is settling or idle, isTouching is
        // false and every dx goes to the parent, so animated swipes in either direction still run.
        if (isTouching && dx < 0) {
            return 0 // 拦截向右滑动
        }
        return super.scrollHorizontallyBy(dx, recycler, state)
    }
}
