/*
 * Builds the "<userName>来了" line for a live message row with only the name tinted, then, on the
 * main thread, shows it on createBtn and makes layoutContent report the row position to
 * adapter.userCallBack.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 主要是用来处理用户名
 */
suspend fun convertLiveMsgName(
    item: LiveMsgItemBean,
    adapter: LiveMsgAdapter,
    holder: BaseViewHolder,
    createBtn: TextView,
    layoutContent: ShapeConstraintLayout
) {
    val sayHiStr = (item.userName ?: "") + "来了"

    val spannableStrBuilder = SpannableStringBuilder(sayHiStr)
    val textColorSpan = ForegroundColorSpan(
        ContextCompat.getColor(adapter.context, R.color.color_F48FD8)
    )
    // The span runs from 0 to the name length, so a three-character name tints characters 0 to 3
    // and leaves 来了 plain; a null name gives an empty span.
    spannableStrBuilder.setSpan(
        textColorSpan, 0,
        item.userName?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    withContext(Dispatchers.Main) { //设置名字
        // A position of -1 means the holder is no longer bound, so the views are left untouched.
        if (holder.absoluteAdapterPosition != -1) {
            createBtn.text = spannableStrBuilder
            layoutContent.setOnClickListener {
                val listener = adapter.userCallBack
                listener?.clickItem(
                    holder.absoluteAdapterPosition
                )
            }
        }
    }
}
