/*
 * Builds "{user}跳麦了" for a row and colours the user name from offset 0 with color_F48FD8. On the
 * main dispatcher it sets the text on the view and adds a click listener that reports the row's
 * position to userCallBack.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiveMsgAdapter.sendJumpMaiMsg(
    bean: LiveMsgItemBean, holder: BaseViewHolder,
    view: ShapeTextView
) {
    val userName = bean.userName ?: ""
    val startContent = "${userName}跳麦了"
    val spanBuilder = SpannableStringBuilder(startContent)
    val startLength = 0
    // The span ends at the name's length, so "Bo" gives 0..2 and leaves "跳麦了" uncoloured.
    val endLength = bean.userName?.length ?: 0
    spanBuilder.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.color_F48FD8
            )
        ),
        startLength, endLength,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    withContext(Dispatchers.Main) {
        // -1 means the holder has no adapter position, so nothing is written to the view.
        if (holder.absoluteAdapterPosition == -1) {
            return@withContext
        }
        view.let {
            it.text = spanBuilder
            it.setOnClickListener {
                // A null userCallBack makes the click do nothing.
                userCallBack?.clickItem(holder.absoluteAdapterPosition)
            }
        }
    }
}
