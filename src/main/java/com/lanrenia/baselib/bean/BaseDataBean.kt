/*
 * Holds one optional total, kept as a string rather than a number, which defaults to null.
 */
package com.lanrenia.baselib.bean

data class BaseDataBean(

    //总数
    var total: String? = null

)
