/*
 * Pairs a count with a mutable list of house user anchor entries.
 */
package com.lanrenia.baselib.bean

data class HouseUserAnchorInfoListBean(val count: Int,
                                       val list: MutableList<HouseUserAnchorInfoBean>)
