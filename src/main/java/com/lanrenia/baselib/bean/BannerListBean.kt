/*
 * Holds one banner record as immutable values; only pageType has a default, so every other field
 * must be passed when constructing and none accepts null.
 */
package com.lanrenia.baselib.bean

data class BannerListBean(
    val content: String,
    val createDate: String,
    val dataScope: String,
    val delFlag: String,
    val id: String,
    val img: String,
    val location: String,
    val sort: Int,
    val type: String,
    val pageType: String="",
    val url: String
)
