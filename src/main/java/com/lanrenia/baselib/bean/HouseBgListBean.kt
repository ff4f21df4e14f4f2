/*
 * Holds one image option whose isSelect flag defaults to false when omitted.
 */
package com.lanrenia.baselib.bean

data class HouseBgListBean(
    var img: String?,
    var isUsed: String?,
    var name: String?,
    var isSelect: Boolean = false
)
