/*
 * Holds one skill price option; isSelect is non-null and starts false unless passed.
 */
package com.lanrenia.baselib.bean

data class SkillPriceBean(
    var id:Int?,
    var roundPrice:Double?,
    var isSelect:Boolean = false
)
