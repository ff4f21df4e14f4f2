/*
 * Holds a nullable status flag alongside two nullable string identifiers.
 */
package com.lanrenia.baselib.bean

data class PassStatusBean (
    var status:Boolean?,
    var houseId:String?,
    var typeId:String?
)
