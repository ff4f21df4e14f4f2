package com.lanrenia.baselib.utils

object DownloadUtil {
    /** url 最后一段(去掉 ? 后的参数), 用作下载文件名 */
    fun getLastPart(url: String?): String = url.orEmpty().substringBefore('?').substringAfterLast('/')
}
