/*
 * Mutable category record whose id, name and sort are nullable.
 */
package com.lanrenia.baselib.bean

data class CategoryBean(
    var categoryId: String?,
    var categoryName: String?,
    var sort: Int?
)
