/*
 * Holds a count and a list of nested gift records, with no logic beyond generated data class
 * members.
 */
package com.lanrenia.baselib.bean

data class GiftListByUserBean(
    var count: Int?,
    var list: List<GiftListByUserListBean>?
) {

    /**
     * Every field is nullable.
     */
    data class GiftListByUserListBean(
        var avatar: String?,
        var createDate: String?,
        var curMonth: String?,
        var curMonthTotal: Long?,
        var custNo: String?,
        var giftImg: String?,
        var giftNum: String?,
        var nickname: String?,
        var price: Long?,
        var uid: String?
    )
}
