/*
 * Immutable holder of a house's id, title and type, plus a nickname, head image and jump type.
 */
package com.lanrenia.baselib.bean

data class RoomRandBean(
    val headImg: String,
    val houseId: String,
    val houseTitle: String,
    val houseTypeId: Int,
    val nickname: String,
    val jumpType: String,
)
