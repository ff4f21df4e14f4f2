/*
 * Shows InteractItemBean entries as cards and tracks one selected position. updateSelectedPosition
 * moves the selection and asks RecyclerView to rebind the old and new rows so convert redraws
 * their backgrounds. It then reports the new item through onItemSelectedListener. getSelectedItem
 * reads the current choice back with bounds checks.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.InteractItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class LiveGameAdapter : BaseQuickAdapter<InteractItemBean, BaseViewHolder>(R.layout.item_live_game) {

    /**
     * -1 means no selection, for which getSelectedItem returns null.
     */
    private var selectedPosition = -1

    var onItemSelectedListener: ((position: Int, item: InteractItemBean) -> Unit)? = null
    /**
     * JvmName gives this setter a distinct JVM name so it does not clash with the setter generated
     * for the var property of the same name.
     */
    @JvmName("setOnItemSelectedListenerFun") fun setOnItemSelectedListener(onItemSelectedListener: ((position: Int, item: InteractItemBean) -> Unit)?) { this.onItemSelectedListener = onItemSelectedListener }

    override fun convert(holder: BaseViewHolder, item: InteractItemBean) {
        // The holder's adapter position is compared with selectedPosition to choose the selected
        // style.
        val position = holder.adapterPosition
        holder.setText(R.id.tvTitle, item.itemTitle)
            .setText(R.id.tvSubTitle, item.subtitle)
            .setText(R.id.tvPrice, item.price.toString())
            .setVisible(R.id.tvPrice, item.itemType == 2)

        val imageView = holder.getView<ImageView>(R.id.ivImage)
        GlideUtils.loadUrl(BaseLibSDK.context, item.itemImg, imageView)

        setItemStyle(holder, item, position == selectedPosition)
    }

    private fun setItemStyle(
        holder: BaseViewHolder, item: InteractItemBean, isSelected: Boolean
    ) {
        // A selected itemType 1 uses icon_live_game_select, and a selected row of any other type
        // uses icon_live_game_select_theme; every unselected row uses icon_live_game_default.
        if (item.itemType == 1) {
            if (isSelected) {
                holder.getView<ConstraintLayout>(R.id.layoutContent)
                    .setBackgroundResource(R.mipmap.icon_live_game_select)
            } else {
                holder.getView<ConstraintLayout>(R.id.layoutContent)
                    .setBackgroundResource(R.mipmap.icon_live_game_default)
            }
        } else {
            if (isSelected) {
                holder.getView<ConstraintLayout>(R.id.layoutContent)
                    .setBackgroundResource(R.mipmap.icon_live_game_select_theme)
            } else {
                holder.getView<ConstraintLayout>(R.id.layoutContent)
                    .setBackgroundResource(R.mipmap.icon_live_game_default)
            }
        }
    }

    fun updateSelectedPosition(position: Int) {
        if (data.isEmpty()) return

        // Choosing the current position again returns early, so nothing is rebound and the
        // listener does not fire. Example: with selectedPosition 2, a call with 5 rebinds rows 2
        // and 5 and calls the listener with (5, item 5).
        if (selectedPosition == position) return
        val oldPosition = selectedPosition
        selectedPosition = position

        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)

        val currentItem = getItem(position)
        onItemSelectedListener?.invoke(position, currentItem)
    }

    fun getSelectedItem(): InteractItemBean? {
        // Checks for an empty list and keeps the index within 0 until data.size, for example after
        // the list has shrunk.
        return if (data.isNotEmpty() && selectedPosition >= 0 && selectedPosition < data.size) {
            getItem(selectedPosition)
        } else null
    }
}
