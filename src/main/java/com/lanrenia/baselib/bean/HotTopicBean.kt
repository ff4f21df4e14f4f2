/*
 * Holds one hot topic in mutable nullable fields, with a String id and an Int hot value.
 */
package com.lanrenia.baselib.bean

data class HotTopicBean (
    var content: String?,
    var createDate: String?,
    var delFlag: String?,
    var hot: Int?,
    var id: String?,
    var img: String?,
    var sort: Int?,
    var title: String?,
    var top: String?,
    var typeId: String?
)
