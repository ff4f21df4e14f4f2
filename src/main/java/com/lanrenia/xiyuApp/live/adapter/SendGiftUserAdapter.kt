/*
 * Lists the users on the mic seats, each with an avatar, a check icon and a seat label, so the
 * user can choose gift recipients. Selection is stored in each MaiWeiBean's isSelect flag.
 * isMultiSelectMode decides whether toggleSelection flips only the tapped row or keeps a single
 * selected row. getSelectedItems reads the flags and clearAllSelection resets them.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.graphics.Color
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean

class SendGiftUserAdapter : BaseQuickAdapter<MaiWeiBean, BaseViewHolder>(R.layout.item_send_gift_user_layout) {

    // 控制多选模式：true=多选（仅切换自身），false=单选（取消其他）
    var isMultiSelectMode: Boolean = true
    /**
     * The property isMultiSelectMode already produces a JVM setter named setMultiSelectMode, so
     * this function is renamed on the JVM to avoid a signature clash.
     */
    @JvmName("setMultiSelectModeFun") fun setMultiSelectMode(multiSelectMode: Boolean) { isMultiSelectMode = multiSelectMode }

    override fun convert(holder: BaseViewHolder, item: MaiWeiBean) {
        val context = context
        GlideUtils.loadCircleUrl(context,  item.userAvatarIcon?:"",  holder.getView<ImageView>(R.id.userIcon),  R.mipmap.ic_head)

        // 设置选择框图标
        holder.setImageResource(R.id.userSeleIcon,  if (item.isSelect) R.mipmap.ic_kehu_sel else R.mipmap.ic_kehu_nor  )

        // 设置麦位文本与背景色：未选中为半透明白色，选中为主题色
        val shapetextview = holder.getView<ShapeTextView>(R.id.tvManger)
        shapetextview.shapeBuilder?.setShapeSolidColor( if (item.isSelect) ContextCompat.getColor(context, R.color.color_F48FD8) else Color.parseColor("#1AFFFFFF") )?.into(shapetextview)
        // A showMai of -1 marks the room owner and shows "房主"; any other value is shown with the
        // seat suffix, so 3 becomes "3号麦".
        shapetextview.text = if (item.showMai==-1) "房主" else "${item.showMai}号麦"
    }

    /**
     * 多选核心方法：切换当前位置的选中状态
     * @param position 要操作的List索引
     */
    fun toggleSelection(position: Int) {
        // Positions outside the data range are ignored, and nothing is redrawn for them.
        if (position in 0 until data.size) {
            if (!isMultiSelectMode) {
                // 单选模式：取消其他已选中项
                val selectedPos = data.indexOfFirst { it.isSelect }
                if (selectedPos != -1) {
                    data[selectedPos].isSelect = false
                    notifyItemChanged(selectedPos)
                }
                // 当前项选中
                data[position].isSelect = true
            } else {
                // 多选模式：仅切换当前项，不碰其他项
                data[position].isSelect = !data[position].isSelect
            }
            // 刷新当前操作项
            notifyItemChanged(position)
        }
    }

    fun getSelectedItems(): List<MaiWeiBean> {
        // Returns a new list in adapter order.
        return data.filter { it.isSelect }
    }

    fun clearAllSelection() {
        data.filter { it.isSelect }
            .forEach { it.isSelect = false }
        notifyDataSetChanged() // full refresh
    }
}
