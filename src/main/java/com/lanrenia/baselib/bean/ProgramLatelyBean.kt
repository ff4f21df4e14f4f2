/*
 * Holds one program entry as read-only nullable strings, house and times included; equality
 * compares all ten fields.
 */
package com.lanrenia.baselib.bean

data class ProgramLatelyBean(
        val houseId:String?,
        val id:String?,
        val typeId:String?,
        val name:String?,
        val introduce:String?,
        val startTime:String?,
        val endTime:String?,
        val img:String?,
        val houseName:String?,
        val houseNo:String?

)
