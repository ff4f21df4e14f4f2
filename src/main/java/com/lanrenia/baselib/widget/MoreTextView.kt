/*
 * Shows a prefix followed by the content, collapsed to five lines with an ellipsis at the end.
 * Each tap toggles between five lines and no limit.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** 前缀(可点击的话题)+正文; 超过 5 行时折叠, 点击展开/收起 */
class MoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private var expanded = false

    init {
        maxLines = COLLAPSED_LINES
        ellipsize = TextUtils.TruncateAt.END
        setOnClickListener {
            // The expanded state lives only in this view; setText does not reset it.
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        }
    }

    fun setText(prefix: CharSequence, content: CharSequence) {
        // LinkMovementMethod lets clickable spans in the prefix respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
        text = SpannableStringBuilder(prefix).append(content)
    }

    private companion object {
        const val COLLAPSED_LINES = 5
    }
}
