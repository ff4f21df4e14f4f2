/*
 * Pairs a count with an optional list of SearchPKRoomBean that is null when not given.
 */
package com.lanrenia.baselib.bean

data class HouseRoomBean(val count:Int,
                         val list:List<SearchPKRoomBean>? = null)
