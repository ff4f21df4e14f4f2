/*
 * Holds a token and a certifyId; both default to null, so the object can be built with no
 * arguments.
 */
package com.lanrenia.baselib.bean

data class H5FaceInfoBean(
    var token: String? = null,
    var certifyId: String? = null
)
