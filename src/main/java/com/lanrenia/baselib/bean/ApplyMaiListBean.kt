/*
 * Holds one entry's fields, all nullable and mutable; houseId is the only integer, every other
 * field is a string.
 */
package com.lanrenia.baselib.bean

data class ApplyMaiListBean(
    var headImg: String?,
    var border: String?,
    var houseId: Int?,
    var maiNo: String?,
    var nickname: String?,
    var sex: String?,
    var state: String?,
    var uid: String?,
    var age: String?
)
