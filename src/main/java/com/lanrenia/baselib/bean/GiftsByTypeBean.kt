/*
 * Pairs a nullable count with a nullable list of gift entries.
 */
package com.lanrenia.baselib.bean

data class GiftsByTypeBean(
    var count: Int?,
    var list: List<GiftsListByTypeBean>?,
)
