/*
 * Holds a list of cashout application entries and their total count; either may be null.
 */
package com.lanrenia.baselib.bean

data class HouseCashoutListBean(
    var count: Int?,//总数
    var list: MutableList<HouseCashoutBean>?//列表

)
