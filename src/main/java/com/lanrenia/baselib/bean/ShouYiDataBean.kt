/*
 * Holds a count and a nullable list of nested entries; every property is a nullable var, so values
 * may be missing and changed after construction.
 */
package com.lanrenia.baselib.bean

data class ShouYiDataBean(
    var count: Int?,
    var list: List<ShouYiListBean>?) {
    /**
     * Referenced as ShouYiDataBean.ShouYiListBean; as a data class, equality compares all twelve
     * constructor properties.
     */
    data class ShouYiListBean(
        var createTime: String?,
        var houseId: Int?,
        var id: Int?,
        var custNo: String?,
        var avatar: String?,
        var operationType: String?,
        var price: String?,
        var ratio: Int?,
        var realPrice: String?,
        var title: String?,
        var type: String?,
        var uid: Long?
    )
}
