/*
 * No-argument callback, the type used for most click slots in BaseMicView.
 */
package com.lanrenia.baselib.widget.mic

interface OnLineClickListener {
    fun onLineClick()
}
