/*
 * Plain data holder whose five fields may each be null, so readers must null-check them.
 */
package com.lanrenia.baselib.bean

data class ReportTypeBean(
    var createDate: String?,
    var dataScope: String?,
    var id: String?,//ID
    var name: String?,
    var sort: Int?
)
