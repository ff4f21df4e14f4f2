/*
 * Builds "管理员{operator}把{user}抱上麦了" and colours both names with color_F48FD8 at offsets computed
 * from the fixed text lengths. The text and a click listener are then applied on the main
 * dispatcher, but only while the holder still has an adapter position.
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

suspend fun LiveMsgAdapter.sendUpMaiMsg(bean: LiveMsgItemBean, holder: BaseViewHolder, view: ShapeTextView) {
    val administratorName = bean.operatorName ?: ""//管理员名字
    val receiveUserName = bean.userName ?: ""//被抱上麦的用户名称
    val startContent = "管理员"
    val content = "把"
    val content1 = "抱上麦了"
    val mMsgString = "$startContent$administratorName$content$receiveUserName$content1"
    val spanBuilder = SpannableStringBuilder(mMsgString)
    //管理员的名字
    val startColor = startContent.length
    // With operator "Li", the span is 3..5, because the prefix is always three characters.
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

    //被抱上麦的用户名字
    val startColor2 = endColor + content.length
    // The user span starts after the operator name plus "把", so with "Li" and "Max" it covers
    // 6..9.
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

    // Text building runs on the caller's dispatcher; only the view writes switch to the main
    // thread, as Android views require.
    withContext(Dispatchers.Main) {
        if (holder.absoluteAdapterPosition == -1)
            return@withContext
        view.let {
            it.text = spanBuilder
            it.setOnClickListener {
                // The position is read at click time, and a null userCallBack makes the click do
                // nothing.
                userCallBack?.clickItem(holder.absoluteAdapterPosition)
            }
        }
    }
}
