/*
 * List reply of shop items. An item may nest further ShopResult entries in subs, so one type
 * covers both levels; isSelect starts as false.
 */
package com.lanrenia.xiyuApp.bean

class ShopListBean : BaseResponse() {
    var dataList: List<ShopResult>? = null

    class ShopResult {
        var id: String? = null
        var name: String? = null
        var img: String? = null
        var type: String? = null
        var num: String? = null
        var price: String? = null
        var endTime: String? = null
        var isyy: String? = null //是否拥有
        var isUsed: String? = null
        var subs: List<ShopResult>? = null //价格档位
        var isSelect = false
        var isZs: String? = null
        var vipLevel: String? = null
    }
}
