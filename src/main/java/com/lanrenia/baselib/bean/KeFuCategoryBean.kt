/*
 * Immutable holder pairing a numeric category id with its name.
 */
package com.lanrenia.baselib.bean

data class KeFuCategoryBean(
    val categoryId: Int,
    val categoryName: String
) {


}
