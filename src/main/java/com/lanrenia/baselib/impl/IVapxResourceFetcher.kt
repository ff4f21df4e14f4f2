/*
 * Supplies bitmaps and text for mix resources through callbacks, which may be called later, and
 * frees a list of resources afterwards.
 */
package com.lanrenia.baselib.impl

import android.graphics.Bitmap
import com.tencent.qgame.animplayer.mix.Resource

interface IVapxResourceFetcher {
    /**
     * 获取image资源
     */
    fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit)

    /**
     * 获取文字资源
     */
    fun fetchText(resource: Resource, result: (String?) -> Unit)

    /**
     * 资源释放处理
     */
    fun releaseResource(resources: List<Resource>)
}
