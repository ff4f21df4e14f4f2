/*
 * Immutable pair of a name and an image string.
 */
package com.lanrenia.baselib.bean

data class Right(
    val name: String,
    val rightsImg: String
)
