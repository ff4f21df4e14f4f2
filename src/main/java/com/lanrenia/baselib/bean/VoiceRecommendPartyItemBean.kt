/*
 * Groups one Item, a list of ItemBanner and an integer style for each recommended entry.
 */
package com.lanrenia.baselib.bean

import androidx.annotation.Keep

@Keep
data class VoiceRecommendPartyItemBean(
    val item: Item,
    val items: List<ItemBanner>,
    val style: Int
)
