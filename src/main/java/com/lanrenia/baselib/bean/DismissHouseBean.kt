/*
 * Holds five nullable, mutable fields, with number-like values such as peopleNum kept as Strings.
 */
package com.lanrenia.baselib.bean

data class DismissHouseBean(
    var hotNow: String?,
    var houseImg: String?,
    var houseTitle: String?,
    var peopleNum: String?,
    var times: String?
)
