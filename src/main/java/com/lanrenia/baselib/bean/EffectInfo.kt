/*
 * Immutable value pairing an effect id with its local path and MD5 string.
 */
package com.lanrenia.baselib.bean

data class EffectInfo(
    val id: Int,
    val effect: String, //本地路径
    val effectMd5: String
)
