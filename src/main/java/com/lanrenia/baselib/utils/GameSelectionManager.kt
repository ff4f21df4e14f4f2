/*
 * Process-wide list of the selected games, replaced whole by setData with nulls dropped.
 */
package com.lanrenia.baselib.utils

import com.lanrenia.baselib.bean.GameCategoryBean

/**
 * 技能认证时选中的游戏, 在选择页和认证页之间传递.
 */
object GameSelectionManager {
    private val selectedGames = mutableListOf<GameCategoryBean>()

    fun setData(games: Set<GameCategoryBean?>) {
        selectedGames.clear()
        selectedGames.addAll(games.filterNotNull())
    }

    /**
     * Returns the live list itself, so a caller's changes alter the shared selection.
     */
    fun getSelectedGames(): MutableList<GameCategoryBean> = selectedGames

    fun getSelectedIds(): Set<Int> = selectedGames.map { it.gameId }.toSet()
}
