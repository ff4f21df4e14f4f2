/*
 * A plain RecyclerView adapter that lists games by icon and name and passes each tapped game to
 * the caller through onSelectionChanged. It keeps no selection state of its own. The games list is
 * public and mutable, so any code that changes it must also notify the adapter, or the positions
 * used by binds and clicks will no longer match the rows.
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

/**
 * The games list is read by position both when binding and when clicking, and getItemCount reports
 * its size.
 */
class SkillApproveGameAdapter(
    val games: MutableList<GameCategoryBean>,
    private val onSelectionChanged: (GameCategoryBean) -> Unit
) : RecyclerView.Adapter<SkillApproveGameAdapter.GameViewHolder>() {

    /**
     * The icon and name views are found once per holder, so each bind can use them without another
     * lookup.
     */
    inner class GameViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        val tvGameName: TextView = view.findViewById(R.id.tvGameName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_skill_approve_game, parent, false)
        return GameViewHolder(view)
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val game = games[position]
        holder.tvGameName.text = game.gameName
        GlideUtils.loadUrl(holder.ivIcon.context, game.gameIcon ?: "", holder.ivIcon)

        // The position is read when the click happens instead of captured at bind time, because
        // rows can move after they are bound.
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // bindingAdapterPosition is NO_POSITION while the row is being removed or while an
            // adapter change is waiting for layout, and the click is ignored in that case.
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val currentGame = games[pos]
            onSelectionChanged(currentGame)
        }
    }

    override fun getItemCount(): Int = games.size

}
