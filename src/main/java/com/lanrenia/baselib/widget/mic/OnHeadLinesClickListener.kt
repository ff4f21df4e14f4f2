/*
 * Single-method callback that hands a price string to its listener.
 */
package com.lanrenia.baselib.widget.mic

interface OnHeadLinesClickListener {
    fun onLineClick(price:String)
}
