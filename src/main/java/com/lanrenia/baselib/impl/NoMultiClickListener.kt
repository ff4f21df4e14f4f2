/*
 * Click listener that drops any click arriving less than delay milliseconds after the last
 * accepted one.
 */
package com.lanrenia.baselib.impl

import android.view.View

/**
 * 用于防止多次点击
 */
class NoMultiClickListener(val delay: Int = 1000, val onNoMultiClick: (View) -> Unit) : View.OnClickListener {

    private var mLastClickTime: Long = 0
    override fun onClick(v: View) {
        // The first click always passes, because mLastClickTime starts at 0.
        if (System.currentTimeMillis() - mLastClickTime >= delay){
            mLastClickTime = System.currentTimeMillis()
            onNoMultiClick.invoke(v)
        }
    }
}
