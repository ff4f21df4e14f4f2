/*
 * Only isSelect has a default (false), so omitting it requires passing later arguments by name.
 */
package com.lanrenia.baselib.bean

data class DiamondConfigBean(
    var createDate: String?,
    var dataScope: String?,
    var diamond: String?,
    var isSelect: Boolean = false,
    var id: String?,
    var price: String?,
    var sort:Int?
)
