/*
 * Wraps one voice authentication status, held as a non-null string.
 */
package com.lanrenia.baselib.bean

import androidx.annotation.Keep

@Keep
data class VoiceAuthStatusBean(
    val voiceAuth: String
)
