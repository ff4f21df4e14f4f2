/*
 * Room search entry whose fields are read-only except isSelected, which starts false and can
 * change.
 */
package com.lanrenia.baselib.bean

data class SearchPKRoomBean(
    val hot: String,
    val houseImg: String,
    val id: String,
    val status: String,
    val title: String,
    val type: String,
    val uid: Long,
    var isSelected:Boolean = false,
)
