/*
 * Holds five read-only nullable strings that all default to null, so a caller can leave out any of
 * them.
 */
package com.lanrenia.baselib.bean

data class UserBagExtItemBean(
    val effect: String? = null,
    val effectMd5: String? = null,
    val categoryId: String? = null,
    val iconUrl: String? = null,
    val fileUrl: String? = null
)
