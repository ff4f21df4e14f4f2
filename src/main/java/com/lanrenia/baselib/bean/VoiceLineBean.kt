/*
 * Describes one voice line with id, name, sort order and a selection flag that defaults to false.
 */
package com.lanrenia.baselib.bean

import androidx.annotation.Keep

@Keep
data class VoiceLineBean(
    var id: String?,
    var name: String?,
    var sort: Int?,
    var isSelect: Boolean = false
)
