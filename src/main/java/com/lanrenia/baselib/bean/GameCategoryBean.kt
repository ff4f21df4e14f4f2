/*
 * Mutable game category entry; name and icon may be null, and isSelected defaults to false when
 * omitted.
 */
package com.lanrenia.baselib.bean

data class GameCategoryBean(
    var gameId: Int,
    var gameCategoryId:String,
    var gameName:String?,
    var gameIcon:String?,
    var isSelected:Boolean = false
)
