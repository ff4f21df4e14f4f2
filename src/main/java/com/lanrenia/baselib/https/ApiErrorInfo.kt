/*
 * Mutable holder that pairs an error message and numeric code with the request URL.
 */
package com.lanrenia.baselib.https

data class ApiErrorInfo(var errorMsg: String?, var errorCode: Int, var url:String?)
