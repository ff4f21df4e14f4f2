/*
 * Marks topic text on the detail screen as clickable. A tap opens the topic detail screen for the
 * loaded result's topicId, or an empty id if nothing is loaded.
 */
package com.lanrenia.xiyuApp.commounity.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.JumpUtils

class DyanimicDetailtTopicSpan(private val activity: DyanimicDetailtActivity):ClickableSpan() {
    override fun onClick(view: View) {
        JumpUtils.startTopicDetailActivity(activity, activity.mResult?.topicId ?: "")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Runs after super, so it replaces the default link underline and link color with the
        // 956FFF color resource.
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(activity, R.color.color_956FFF)
    }
}
