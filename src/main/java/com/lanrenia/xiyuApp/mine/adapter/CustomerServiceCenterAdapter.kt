/*
 * Lists help topics in the customer service centre, prefixing each title with its 1-based
 * position, where the number carries its own colour span.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.CategoryIssueBean
import com.lanrenia.xiyuApp.R

/**
 * 客服中心目录列表
 */
class CustomerServiceCenterAdapter() :
    BaseQuickAdapter<CategoryIssueBean, BaseViewHolder>(R.layout.item_customer_service_center) {

    override fun convert(
        holder: BaseViewHolder,
        item: CategoryIssueBean
    ) {
        val position = holder.absoluteAdapterPosition
        // Position 0 with title "Refund" gives "1 " plus " Refund", so number and title are
        // separated by two spaces.
        val number : SpannableString = SpannableString("${position + 1} ")
        val title : SpannableString = SpannableString(" ${item.title}")
        // The span covers only the number, so the title keeps the TextView's own colour.
        number.setSpan(ForegroundColorSpan(ContextCompat.getColor(holder.itemView.context, R.color.color_333)),
            0,
            number.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val builder = SpannableStringBuilder()
        builder.append(number)
        builder.append(title)
        holder.getView<TextView>(R.id.tvTitle).text = builder
    }
}
