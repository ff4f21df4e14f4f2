/*
 * Shows a selectable list of CategorySkillBean names in which exactly one row is highlighted.
 * selectedPosition holds the highlighted index; onBindViewHolder styles each row from it, and a
 * click moves it, rebinds the old and new rows, then passes the clicked category to
 * onCategoryClick. updateData swaps the contents in place and resets the highlight to the first
 * row.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.baselib.bean.CategorySkillBean
import com.lanrenia.xiyuApp.R

class CategoryAdapter(
    private val categories: MutableList<CategorySkillBean>,
    private val onCategoryClick: (CategorySkillBean) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Starts at 0 so the first category is highlighted before any click; with an empty list it
     * points at no row.
     */
    private var selectedPosition = 0

    inner class CategoryViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvName)
        val viewIndicator: View = view.findViewById(R.id.viewIndicator)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.tvName.text = category.name

        // Both branches set every style, because a recycled holder may still carry the other
        // state.
        if (position == selectedPosition) {
            holder.view.setBackgroundColor(Color.WHITE)
            holder.tvName.setTextColor(Color.BLACK)
            holder.tvName.setTypeface(null, Typeface.BOLD)
            holder.viewIndicator.visibility = View.VISIBLE
        } else {
            holder.view.setBackgroundColor(Color.TRANSPARENT)
            holder.tvName.setTextColor(Color.GRAY)
            holder.tvName.setTypeface(null, Typeface.NORMAL)
            holder.viewIndicator.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // Read at click time rather than using the bound position, which may be stale after
            // inserts or removals; NO_POSITION means the row is being removed.
            val clickPosition = holder.bindingAdapterPosition
            if (clickPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val previousSelected = selectedPosition
            selectedPosition = clickPosition
            // Rebinding the previous row clears its highlight and rebinding the new one sets it;
            // clicking the highlighted row just rebinds it twice.
            notifyItemChanged(previousSelected)
            notifyItemChanged(selectedPosition)
            onCategoryClick(category)
        }
    }

    override fun getItemCount() = categories.size

    fun updateData(newCategories: List<CategorySkillBean>) {
        categories.clear()
        categories.addAll(newCategories)
        // The highlight returns to the first row even if the same category is still in the new
        // list.
        selectedPosition = 0
        notifyDataSetChanged()
    }
}
