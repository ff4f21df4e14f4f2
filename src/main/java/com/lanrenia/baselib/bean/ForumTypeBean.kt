/*
 * Pairs a nullable count with a nullable list of forum type entries.
 */
package com.lanrenia.baselib.bean

data class ForumTypeBean(
    var count: Int?,
    var list: List<ForumTypeListBean>?
)
{
    /**
     * Every field has a default, so an entry can be built with no arguments; isNew is the only
     * non-null field.
     */
    data class ForumTypeListBean(
        var content: String? = null,
        var createDate: String? = null,
        var delFlag: String? = null,
        var hot: String? = null,
        var id: String? = null,
        var img: String? = null,
        var sort: Int? = null,
        var title: String? = null,
        var top: String? = null,
        var typeId: String? = null,
        var isNew:Boolean = false
    )

}
