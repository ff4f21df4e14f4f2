/*
 * Wraps a count and a list of items; every field is nullable and mutable, so readers must handle
 * absent values.
 */
package com.lanrenia.baselib.bean

data class DiamondBean(
    var count: Int?,
    var list: List<DiamondItemBean>?
) {
    /**
     * Nested, so it is referenced as DiamondBean.DiamondItemBean; only price is a Double.
     */
    data class DiamondItemBean(
        var createTime: String?,
        var dataScope: String?,
        var id: Int?,
        var price: Double?,
        var title: String?,
        var type: String?,
        var uid: Int?
    )
}
