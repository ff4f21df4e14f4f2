/*
 * Shows a list of PK rooms, each with a cover image and a title, and lets the user pick exactly
 * one by tapping it. The selection lives in each item's isSelected flag inside the rooms list
 * passed in, and that list is also readable through the public property. Binding reads the flag to
 * draw the check mark and the border color. A tap rewrites the flags, redraws every row, and then
 * passes the chosen room to onSelectionChanged.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.SearchPKRoomBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R
import androidx.core.content.ContextCompat

/**
 * Takes the caller's list by reference, so flag changes made here are visible to whoever holds the
 * same list.
 */
class SelectRoomAdapter(
    val rooms: MutableList<SearchPKRoomBean>,
    private val onSelectionChanged: (SearchPKRoomBean) -> Unit
) : RecyclerView.Adapter<SelectRoomAdapter.GameViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_room, parent, false)
        return GameViewHolder(view)
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val item = rooms[position]
        // The corner radius is 50 dp converted to pixels with the application context, while Glide
        // is given the image view's own context.
        GlideUtils.loadCenterCopRoundedCornersUrl( holder.ivHead.context, item.houseImg, holder.ivHead, AppUtil.dp2px(BaseLibSDK.getContext(), 50) )

        holder.tvHouseName.text = item.title

        // 设置选中状态
        if (item.isSelected) {
            holder.ivCheck.visibility = View.VISIBLE
            holder.layoutRoot.shapeBuilder
                ?.setShapeStrokeColor(ContextCompat.getColor(BaseLibSDK.getContext(), R.color.color_F48FD8))
                ?.into(holder.layoutRoot)
        } else {
            holder.ivCheck.visibility = View.GONE
            holder.layoutRoot.shapeBuilder
                ?.setShapeStrokeColor(ContextCompat.getColor(BaseLibSDK.getContext(), R.color.white_10))
                ?.into(holder.layoutRoot)
        }

        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind time, because rows
            // can move after binding.
            val currentPosition = holder.bindingAdapterPosition  // 获取实时位置
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener  // 处理无效位置

            // 单选逻辑：全部取消后再选中当前项
            rooms.forEach { it.isSelected = false }
            rooms[currentPosition].isSelected = true
            // The row that lost its selection is not tracked, so every row is redrawn. For
            // example, with A selected, tapping B clears A, sets B, and both rows repaint.
            notifyDataSetChanged()  // 刷新全部数据

            // 回调通知选中项变化
            onSelectionChanged(rooms[currentPosition])
        }
    }

    override fun getItemCount() = rooms.size

    inner class GameViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val layoutRoot: ShapeConstraintLayout = view.findViewById(R.id.layoutRoot)
        val ivHead: AppCompatImageView = view.findViewById(R.id.ivHead)
        val tvHouseName: TextView = view.findViewById(R.id.tvHouseName)
        val ivCheck: ImageView = view.findViewById(R.id.ivCheck)
    }
}
