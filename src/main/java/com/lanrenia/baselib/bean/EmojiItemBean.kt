package com.lanrenia.baselib.bean

/**
 * Every field is nullable and has no default, so callers must pass all four.
 */
data class EmojiItemBean(
    var id: String?,
    var fileUrl: String?,
    var img: String?,
    var type: String?
)
