/*
 * Pairs a count with a mutable list of UserVoiceAuthListVo entries.
 */
package com.lanrenia.baselib.bean

data class PageUserVoiceAuthListVo(
    val count: Int,
    val list: MutableList<UserVoiceAuthListVo>
)
