/*
 * Builds the gift notice "sender给recipients送了N个gift", joining recipient names with "、" and
 * coloring the sender, the recipients and the gift name #A1FDF8. The text and span offsets are
 * computed on the calling coroutine. Only the final text assignment switches to the main thread.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun bindGiftMessage(
    item: LiveMsgItemBean,
    holder: BaseViewHolder,
    tvContent: ShapeTextView
) {
    val allGiftUser = StringBuilder()
    item.userList?.forEachIndexed { index, user ->
        val n = user.uname ?: ""
        allGiftUser.append(n)
        // The separator goes between names, not after the last one.
        if (index != item.userList!!.size - 1) {
            allGiftUser.append("、")
        }
    }
    val sb =
        "${item.userName ?: ""}给${allGiftUser}送了${item.number ?: ""}个${item.giftName}"
    // 2. 创建一个 SpannableStringBuilder
    val spannableString = SpannableStringBuilder(sb)
    val name = item.userName
    val color1 = Color.parseColor("#A1FDF8")
    // 定义需要高亮的关键词及其颜色
    val start1 = 0
    val nameLength = name?.length ?: 0
    val end1 = start1 + nameLength
    spannableString.setSpan(
        ForegroundColorSpan(color1),
        start1,
        end1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    val start2 = end1 + 1
    val end2 = start2 + allGiftUser.length
    spannableString.setSpan(
        ForegroundColorSpan(color1),
        start2,
        end2,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // The offsets count the fixed characters: 1 for 给, then 3 for 送了 and 个. Example:
    // "Amy给Bo、Cy送了2个Rose" gives spans 0–3, 4–9 and 13–17.
    val start3 = end2 + 3 + (item.number?.length ?: 0)
    val end3 = start3 + (item.giftName?.length ?: 0)
    spannableString.setSpan(
        ForegroundColorSpan(color1),
        start3,
        end3,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // 4. 设置给 TextView
    withContext(Dispatchers.Main) {
        // Skipped if the row lost its adapter position while the text was being built.
        if (holder.absoluteAdapterPosition != -1) {
            tvContent.text = spannableString
        }
    }
}
