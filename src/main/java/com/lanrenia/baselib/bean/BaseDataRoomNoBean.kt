/*
 * Holds three read-only nullable strings, so callers must handle each one being null.
 */
package com.lanrenia.baselib.bean

data class BaseDataRoomNoBean(
        val createDate: String?,
        val id: String?,
        val typeId: String?
)
