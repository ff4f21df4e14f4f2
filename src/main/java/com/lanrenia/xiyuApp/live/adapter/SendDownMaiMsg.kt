/*
 * Builds the message "管理员{operator}把{user}抱下麦了" for one LiveMsgAdapter row and colours both names
 * with color_F48FD8. It then switches to the main dispatcher to show the text in the given
 * ShapeTextView and wire the view's click to userCallBack. Span offsets come from adding up the
 * fixed text lengths and the name lengths, so the pieces must stay in the same order as the
 * template.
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

suspend fun LiveMsgAdapter.sendDownMaiMsg(
    bean: LiveMsgItemBean,
    holder: BaseViewHolder,
    view: ShapeTextView
) {
    // A null name becomes an empty string, so the template still builds and that name's span is
    // skipped below.
    val administratorName = bean.operatorName ?: ""//管理员名字
    val receiveUserName = bean.userName ?: ""//被抱下麦的用户名称
    val startContent = "管理员"
    val content = "把"
    val content1 = "抱下麦了"
    val mMsgString = "$startContent$administratorName$content$receiveUserName$content1"
    val spanBuilder = SpannableStringBuilder(mMsgString)
    //管理员的名字
    val startColor = startContent.length
    // With operator "Ann", the span covers 3..6, right after the three-character prefix.
    val endColor = startColor + administratorName.length
    if (administratorName.isNotEmpty()) {
        spanBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_F48FD8
                )
            ),
            startContent.length, endColor,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    //被抱下麦的用户名字
    val startColor2 = endColor + content.length
    // With "Ann" and user "Bo": 6 plus the one-character "把" gives 7, so the span is 7..9.
    val endColor2 = startColor2 + receiveUserName.length
    if (receiveUserName.isNotEmpty()) {
        spanBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_F48FD8
                )
            ),
            startColor2, endColor2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    withContext(Dispatchers.Main) {
        // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer bound, so the view is
        // left untouched.
        if (holder.absoluteAdapterPosition == -1)
            return@withContext
        view.let {
            it.text = spanBuilder
            it.setOnClickListener {
                // The position is read at click time rather than bind time, so a row that has
                // moved reports its current index.
                userCallBack?.clickItem(holder.absoluteAdapterPosition)
            }
        }
    }


}
