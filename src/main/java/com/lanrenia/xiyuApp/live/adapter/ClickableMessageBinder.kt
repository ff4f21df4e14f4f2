/*
 * Shows a styled message in a bound row and sends taps, with the row's position, to the adapter
 * callback.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.text.SpannableStringBuilder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView

fun bindClickableMessage(holder: BaseViewHolder, tvContent: ShapeTextView, spannableString:SpannableStringBuilder, adapter: LiveMsgAdapter) {
    if (holder.absoluteAdapterPosition != -1) {
        tvContent.text = spannableString
        tvContent.setOnClickListener {
            // The position is read when the row is tapped, not when it is bound; a null callback
            // makes taps do nothing.
            adapter.userCallBack?.clickItem(holder.absoluteAdapterPosition)
        }
    }
}
