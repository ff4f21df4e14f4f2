/*
 * Gives XBanner a page's image URL, with null turned into an empty string.
 */
package com.lanrenia.xiyuApp.widget

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

/** XBanner 的一页：图片地址 */
class CustomViewsInfo(private val url: String?) : SimpleBannerInfo() {
    override fun getXBannerUrl(): String = url ?: ""
}
