/*
 * Groups ActivityItem entries under one typeName; the list itself may be null.
 */
package com.lanrenia.baselib.bean

data class ActivityVo(
    val id: Long?,
    val dataScope: String?,
    val typeName: String?,
    val list: List<ActivityItem>?
)
