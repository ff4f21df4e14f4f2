/*
 * A shared holder for the effect list; @Volatile makes a new list written on one thread visible to
 * other threads.
 */
package com.lanrenia.xiyuApp.service

import com.lanrenia.baselib.bean.EffectInfo

object DownloadDataHolder {
    @Volatile
    var effectList: List<EffectInfo> = emptyList()
    /**
     * JvmName avoids a JVM signature clash with the property's generated getEffectList getter.
     */
    @JvmName("getEffectListFun") fun getEffectList(): List<EffectInfo> = effectList
}
