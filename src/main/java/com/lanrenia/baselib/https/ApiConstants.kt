/*
 * Holds the response code that counts as a successful backend call.
 */
package com.lanrenia.baselib.https

object ApiConstants {
    /** 接口成功的 code */
    const val API_SUCCESS = 200
}
