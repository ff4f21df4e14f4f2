/*
 * Nests mutable data classes: totals and two light counts, then a page holding a count and a list
 * of gift entries.
 */
package com.lanrenia.baselib.bean

data class GiftTuJianBean(
    var giftTotal: Int?,
    var giveLight: Int?,
    var receiverLight: Int?,
    var page: Page?
) {
    data class Page(
        var count: Int?,
        var list: List<GiftTuJianListBean>?,
    ) {
        /**
         * Every field is nullable, and isLight is an Int, not a Boolean.
         */
        data class GiftTuJianListBean(
            var giftId: Int?,
            var greyImg: String?,
            var img: String?,
            var isLight: Int?,
            var name: String?,
            var num: Int?,
        )
    }
}
