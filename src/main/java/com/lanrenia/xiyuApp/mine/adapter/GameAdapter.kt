/*
 * Shows game categories as rows with a check mark on each game found in selectedIds, and toggles
 * that mark on tap. The set passed in is changed directly, so the caller's set shows the new
 * selection. Each toggle is then reported through onSelectionChanged. Membership relies on the
 * equality of GameCategoryBean.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.baselib.bean.GameCategoryBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class GameAdapter(
    val games: MutableList<GameCategoryBean>,
    private var selectedIds: MutableSet<GameCategoryBean>,
    private val onSelectionChanged: (GameCategoryBean,Boolean) -> Unit
) : RecyclerView.Adapter<GameAdapter.GameViewHolder>() {

    inner class GameViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        val tvGameName: TextView = view.findViewById(R.id.tvGameName)
        val ivCheck: ImageView = view.findViewById(R.id.ivCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_skill_game, parent, false)
        return GameViewHolder(view)
    }

    override fun getItemCount() = games.size

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val game = games[position]
        holder.tvGameName.text = game.gameName

        // A null gameIcon is passed to GlideUtils as an empty string.
        GlideUtils.loadUrl(holder.ivIcon.context,game.gameIcon ?: "",holder.ivIcon)

        // 根据状态更新UI
        if (selectedIds.contains(game)) {
            holder.ivCheck.visibility = View.VISIBLE
        } else {
            holder.ivCheck.visibility = View.GONE
        }

        // The position is read again at click time because rows may have moved since binding.
        // NO_POSITION means the holder no longer maps to an item, so the tap is ignored.
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val gameBean = games[position]
            if (selectedIds.contains(gameBean)) {
                // 键存在
                selectedIds.remove(gameBean)
                holder.ivCheck.visibility = View.GONE
            } else {
                // 键不存在
                selectedIds.add(gameBean)
                holder.ivCheck.visibility = View.VISIBLE
            }
            // The flag is the negation of membership after the toggle. It is false when the game
            // was just added and true when it was just removed. For example, tapping an unchecked
            // game adds it and reports false.
            onSelectionChanged(gameBean, !selectedIds.contains(gameBean))
        }
    }
}
