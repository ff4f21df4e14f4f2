/*
 * Pairs a count with a read-only list of Home2ListBean items; either may be null.
 */
package com.lanrenia.baselib.bean

data class Home2Bean(
    val count: Int?,
    val list: List<Home2ListBean>?
)
