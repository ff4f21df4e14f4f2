/*
 * Wraps a count and a list of home data items, both nullable.
 */
package com.lanrenia.baselib.bean

data class HomeDataBean(val count: Int?, val list: List<HomeDataListBean>?)
