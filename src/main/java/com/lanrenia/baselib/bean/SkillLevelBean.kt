/*
 * Holds one skill level with nullable id and title; isChecked defaults to false.
 */
package com.lanrenia.baselib.bean

data class SkillLevelBean(
    var id:String?,
    var title:String?,
    var isChecked:Boolean? =false
)
