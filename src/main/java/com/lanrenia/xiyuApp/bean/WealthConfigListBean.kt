/*
 * Response model with one WealthResult summary of level and amount strings, plus a list of
 * WealthListResult entries, all nullable.
 */
package com.lanrenia.xiyuApp.bean

class WealthConfigListBean : BaseResponse() {
    var result: WealthResult? = null
    var dataList: List<WealthListResult>? = null

    class WealthResult {
        var ulevel: String? = null
        var umizuan: String? = null
        var elevel: String? = null
        var emizuan: String? = null
        var jumizuan: String? = null
        var jumeili: String? = null
    }

    class WealthListResult {
        var file: String? = null
        var level: String? = null
        var name: String? = null
        var type: String? = null
        var zuan: String? = null
        /**
         * Defaults to "0" rather than null.
         */
        var mUlevel: String = "0"
    }
}
