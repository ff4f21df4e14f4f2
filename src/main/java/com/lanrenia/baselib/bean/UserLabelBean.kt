/*
 * Groups label items under one category; each item carries an isSelect flag, false by default.
 */
package com.lanrenia.baselib.bean

data class UserLabelBean(
    var categoryId: String?,
    var categoryName: String?,
    var list: MutableList<UserLabelItem>?
) {
    data class UserLabelItem(
        var id: String?,
        var name: String?,
        var isSelect: Boolean = false
    )
}
