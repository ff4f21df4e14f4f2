/*
 * Mutable holder of an icon, a nested Param and a type, all nullable.
 */
package com.lanrenia.baselib.bean

data class RightIconBean(
    var icon:String?,
    var param:Param?,
    var type:String?
) {
    data class Param(
        var type:String?
    )
}
