/*
 * List reply of report types, each a pair of id and name.
 */
package com.lanrenia.xiyuApp.bean

class ReportTypeBean : BaseResponse() {
    var dataList: List<ReportType>? = null

    class ReportType {
        var id: String? = null
        var name: String? = null
    }
}
