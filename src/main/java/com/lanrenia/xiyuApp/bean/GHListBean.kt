/*
 * Reply that can carry a list of GHResult entries, a single GHResult, or both. All their fields
 * are nullable strings.
 */
package com.lanrenia.xiyuApp.bean

class GHListBean : BaseResponse() {
    var dataList: List<GHResult>? = null
    var result: GHResult? = null

    class GHResult {
        var id: String? = null
        var name: String? = null
        var icon: String? = null
        var content: String? = null
        var peopNum: String? = null
        var gxvalue: String? = null
        var level: String? = null
        var ghNo: String? = null
    }
}
