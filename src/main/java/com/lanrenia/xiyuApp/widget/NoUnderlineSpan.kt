/*
 * Keeps UnderlineSpan's type but clears the underline flag whenever the paint is prepared.
 */
package com.lanrenia.xiyuApp.widget

import android.text.TextPaint
import android.text.style.UnderlineSpan

/** 去掉链接文字的下划线 */
class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
