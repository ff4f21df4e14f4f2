/*
 * Holds status, maiNo and two uids; every field is mutable and nullable.
 */
package com.lanrenia.baselib.bean

data class ApplyMaiAudioBean(var status: String?,
                        var maiNo: Int?,
                        var uid: String?,
                        var operatorUid: String?
)
