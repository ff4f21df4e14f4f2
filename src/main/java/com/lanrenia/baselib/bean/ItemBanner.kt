/*
 * Holds one banner's id, image, location, type, url and page type.
 */
package com.lanrenia.baselib.bean

/**
 * Only pageType has a default, so it may be omitted.
 */
data class ItemBanner(val id: Int, val img: String, val location: String, val type: String, val url: String, val pageType:String="")
