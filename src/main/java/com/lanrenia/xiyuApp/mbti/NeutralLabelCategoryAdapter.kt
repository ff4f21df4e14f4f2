/*
 * Shows each label category as a row with an icon picked by categoryId, the category name and a
 * nested wrapping list of label chips. Each bind builds a new NeutralLabelItemAdapter and feeds it
 * the category's list. Chip taps go to the constructor callback with the outer row position, the
 * chip position and the chip item. The inner adapters are kept in a map keyed by outer position,
 * so callers can fetch one through getItemAdapter and refresh its chips.
 */
package com.lanrenia.xiyuApp.mbti

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lanrenia.baselib.bean.UserLabelBean
import com.lanrenia.xiyuApp.R

class NeutralLabelCategoryAdapter(private val onClick: (Int,Int, UserLabelBean.UserLabelItem) -> Unit) :
    BaseQuickAdapter<UserLabelBean, BaseViewHolder>(R.layout.item_neutral_label_category) {

    private val innerAdapterMap = HashMap<Int, NeutralLabelItemAdapter>()

    override fun convert(holder: BaseViewHolder, item: UserLabelBean) {
        // Ids "1" to "4" pick the matching icon; any other id, null included, falls back to the
        // first icon.
        when (item.categoryId) {
            "1" -> holder.setImageResource(R.id.ivIcon, R.mipmap.icon_user_lable_1)
            "2" -> holder.setImageResource(R.id.ivIcon, R.mipmap.icon_user_lable_2)
            "3" -> holder.setImageResource(R.id.ivIcon, R.mipmap.icon_user_lable_3)
            "4" -> holder.setImageResource(R.id.ivIcon, R.mipmap.icon_user_lable_4)
            else -> holder.setImageResource(R.id.ivIcon, R.mipmap.icon_user_lable_1)
        }
        holder.setText(R.id.tvName, item.categoryName ?: "")

        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)

        // The callback reads absoluteAdapterPosition when the chip is tapped, not when the row is
        // bound, so it reports the row's current position.
        val childAdapter = NeutralLabelItemAdapter { i, it ->
            onClick(holder.absoluteAdapterPosition,i, it)
        }
        // 按外层 position 存入 map
        innerAdapterMap[holder.absoluteAdapterPosition] = childAdapter
        // Chips flow left to right and wrap onto new lines, and each line is centred vertically.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.CENTER

        // With no animator, rebinding a chip after a selection change shows no change animation.
        recyclerView.itemAnimator = null

        // The inner list does not scroll on its own, so scrolling is handled by the outer list.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = childAdapter
        childAdapter.setList(item.list)
    }

    /**
     * 根据外层 position 获取对应的内层 adapter
     */
    fun getItemAdapter(outerPosition: Int): NeutralLabelItemAdapter? {
        // Returns null for a position whose row has not been bound.
        return innerAdapterMap[outerPosition]
    }

    /**
     * Drops the map entry that convert stored for this row.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // 移除被回收位置对应的内层 adapter
        innerAdapterMap.remove(holder.absoluteAdapterPosition)
    }
}
