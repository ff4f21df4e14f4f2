/*
 * Pairs a nullable count with a nullable list of ApplyMaiListBean entries, either of which may be
 * absent.
 */
package com.lanrenia.baselib.bean

data class ApplyMaiBean(
    var count: Int?,
    var list: List<ApplyMaiListBean>?
)
