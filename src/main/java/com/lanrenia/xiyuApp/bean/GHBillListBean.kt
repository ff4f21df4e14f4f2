/*
 * Response type with a nullable list of GHBillsResult records and a top-level allBalance, which
 * each record also carries.
 */
package com.lanrenia.xiyuApp.bean

class GHBillListBean : BaseResponse() {
    var dataList: List<GHBillsResult>? = null
    var allBalance : String? = null

    class GHBillsResult {
        var date : String? = null
        var shangzhouliushui : String? = null
        var benzhouliushui : String? = null
        var zuoriliushui : String? = null
        var shangyueliushui : String? = null
        var jinriliushui : String? = null
        var balance : String? = null
        var allBalance : String? = null
        var houseNo: String? = null
        var houseId: String? = null
        /**
         * Same type as the enclosing record, so records can nest to any depth.
         */
        var subs: List<GHBillsResult>? = null
    }
}
