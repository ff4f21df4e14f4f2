/*
 * Callback that receives the clicked view and its slot position.
 */
package com.lanrenia.baselib.widget.mic

import android.view.View

interface OnMicItemClickListener {
    fun onItemClick(view: View, position: Int)
}
