/*
 * Nested nullable holders for a guild gift summary: totals and light values, plus one page of gift
 * entries with a count.
 */
package com.lanrenia.baselib.bean

data class GiftGuildBean(
    var giftTotal: Int?,
    var giveLight: Int?,
    var page: Page?,
    var receiverLight: Int?
) {
    data class Page(
        var count: Int?,
        var list: List<GiftGuildListBean>?
    ) {
        /**
         * Each entry holds two images, an Int light flag and a Double price.
         */
        data class GiftGuildListBean(
            var giftId: Int?,
            var greyImg: String?,
            var img: String?,
            var isLight: Int?,
            var name: String?,
            var price: Double?,
            var namedAvatar: String?,
            var namedSendNum: String?,
            var num: Int?
        )
    }
}
