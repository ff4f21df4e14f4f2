/*
 * Wraps a single optional image string, which stays null when none is supplied.
 */
package com.lanrenia.baselib.bean

data class BannerUserImgBean(
    //图片
    var img: String? = null
)
