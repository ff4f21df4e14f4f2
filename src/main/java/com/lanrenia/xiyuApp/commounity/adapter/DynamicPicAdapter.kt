/*
 * Shows picture URLs as a grid of square, rounded-corner thumbnails whose size and spacing come
 * from the screen width and the picture count. The column count (1, 2 or 3) sets both the cell
 * size and which cells get right and top margins, so each row fills the available width.
 * updateData and releaseAll replace the whole list and redraw, recycled holders cancel their Glide
 * load, and taps report the position through onPicClick.
 */
package com.lanrenia.xiyuApp.commounity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

//动态图片宫格适配器
class DynamicPicAdapter(
    private val context: Context,
    private var picList: List<String> = emptyList()
) : RecyclerView.Adapter<DynamicPicAdapter.PicViewHolder>() {

    // 定义Holder
    inner class PicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dynamicPic: AppCompatImageView = itemView.findViewById(R.id.dynamicPic)

    }

    // 外部回调
    var onPicClick: ((Int) -> Unit)? = null

    // 核心方法，提供给父层调用，更新数据
    fun updateData(newList: List<String>) {
        // Redraws every cell because the column count, and with it every cell size, depends on the
        // list size.
        picList = newList
        notifyDataSetChanged()
    }

    fun releaseAll() {
        picList = emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_dynamic_pic_layout, parent, false)
        return PicViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: PicViewHolder, position: Int) {
        // 获取图片地址并绑定
        val url = picList[position]
        val spa = getPicSize()
        // 关键：计算当前item在Grid中的位置（用于调整间距）
        val columnCount = getSpanCount()
        // With 5 pictures (3 columns), position 4 is column 1, row 1, so it gets both a right and
        // a top margin.
        val column = position % columnCount // 列序号（0~columnCount-1）
        val row = position / columnCount   // 行序号（0~n）

        // 动态修改每个item的宽高和间距
        val layoutParams = holder.dynamicPic.layoutParams as ViewGroup.MarginLayoutParams
        // Equal width and height give square cells.
        layoutParams.width = spa
        layoutParams.height = spa
        // 右间距：最后一列不加右间距，其他列加10dp
        layoutParams.rightMargin = if (column == columnCount - 1) {
            0
        } else {
            AppUtil.dip2px(context, 10f)
        }
        // 上间距：第一行不加上间距，其他行加10dp
        layoutParams.topMargin = if (row == 0) {
            0
        } else {
            AppUtil.dip2px(context, 10f)
        }
        holder.dynamicPic.layoutParams = layoutParams

        GlideUtils.loadCenterCopRoundedCornersUrl(
            context, url, holder.dynamicPic,
            AppUtil.dip2px(context, 10f)
        )

        // 绑定图片点击事件，交给外部处理，传递位置即可
        holder.dynamicPic.setOnClickListener {
            // Reports the position captured at bind time.
            onPicClick?.invoke(position)
        }
    }

    override fun getItemCount(): Int = picList.size

    /**
     * Cancels the holder's pending Glide load and clears its drawable before the view is reused.
     */
    override fun onViewRecycled(holder: PicViewHolder) {
        super.onViewRecycled(holder)
        // 1. 取消Glide图片加载，避免内存泄漏
        Glide.with(context).clear(holder.dynamicPic)
        // 2. 清空图片资源，回收内存
        holder.dynamicPic.setImageResource(0)
    }

    private fun getPicSize(): Int {
        val screenWidth = AppUtil.getScreenWidth(context) // 实时获取屏幕宽度
        val gapLeftRight = AppUtil.dip2px(context, 6f) + AppUtil.dip2px(context, 15f)// 左右边距
        val gapBetween = AppUtil.dip2px(context, 10f) // 宫格间距
        val spanCount = getSpanCount()
        // Example: a 1080px screen at density 3 with 3 columns has sides of 18+45=63px and gaps of
        // 2×30=60px, so each cell is (1080−63−60)/3 = 319px. Integer division drops any remainder.
        val availableWidth = screenWidth - gapLeftRight - gapBetween * (spanCount - 1)
        val itemWidth = availableWidth / spanCount
        return itemWidth
    }

    /**
     * One picture gets a single full-width cell, 2 or 4 pictures get two columns, and any other
     * count, including 0 and 3, uses three.
     */
    private fun getSpanCount(): Int = when (picList.size) {
        1 -> 1
        2, 4 -> 2
        else -> 3
    }


}
