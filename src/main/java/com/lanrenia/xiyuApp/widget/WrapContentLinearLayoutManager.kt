/*
 * A LinearLayoutManager whose child layout pass swallows IndexOutOfBoundsException by printing it;
 * any other exception still propagates.
 */
package com.lanrenia.xiyuApp.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表数据在布局途中变化时 RecyclerView 会抛 IndexOutOfBoundsException，这里吞掉它
 */
class WrapContentLinearLayoutManager @JvmOverloads constructor(
    context: Context?,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Nothing retries after the catch; the pass ends where it threw.
            e.printStackTrace()
        }
    }
}
