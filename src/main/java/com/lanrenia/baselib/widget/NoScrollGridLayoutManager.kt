/*
 * A grid layout manager that turns off vertical scrolling by always answering false to
 * canScrollVertically.
 */
package com.lanrenia.baselib.widget

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class NoScrollGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
