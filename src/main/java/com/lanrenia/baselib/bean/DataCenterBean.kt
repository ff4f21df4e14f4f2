/*
 * Nests a paged list of per-user records under two totals; every field is a nullable var, so
 * readers must handle absent values.
 */
package com.lanrenia.baselib.bean

data class DataCenterBean(
    var page: Page?,
    var totalAmount: String?,
    var userTotal: String?
) {
    /**
     * Nothing ties count to the size of list, so the two can differ.
     */
    data class Page(
        var count: Int?,
        var list: List<DataCenterItemBean>?
    ) {
        data class DataCenterItemBean(
            var createDate: String?,
            var custNo: String?,
            var headImg: String?,
            var nickname: String?,
            var recordAmount: String?,
            var uid: String?
        )
    }
}
