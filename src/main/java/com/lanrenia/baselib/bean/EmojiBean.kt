/*
 * Holds a nullable, mutable list of emoji items that callers may replace.
 */
package com.lanrenia.baselib.bean

data class EmojiBean(
    var list: MutableList<EmojiItemBean>?
)
