/*
 * Carries a jump target; jumpHouseId is Int, unlike the String houseId in GlobalBroadcastItemBean.
 */
package com.lanrenia.baselib.bean

data class GlobalBroadcastJumpBean(
    val jumpHouseId: Int,
    val jumpHouseNo: String,
    val jumpType: Int,
    val jumpUid: String
)
