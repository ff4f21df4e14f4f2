/*
 * Pairs a recommended party count with its item list, though nothing here ties the count to the
 * list size.
 */
package com.lanrenia.baselib.bean

import androidx.annotation.Keep

@Keep
data class VoiceRecommendPartyBean(
    val count: Int,
    val list: List<VoiceRecommendPartyItemBean>
)
