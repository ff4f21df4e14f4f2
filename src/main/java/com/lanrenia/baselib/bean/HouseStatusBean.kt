/*
 * Holds a house's lock state, status, house id and type id.
 */
package com.lanrenia.baselib.bean

data class HouseStatusBean(
    val isLock: String?,
    val status: String?,
    var houseId: String?,
    var typeId: String?
)
