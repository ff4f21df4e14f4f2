/*
 * Generic response envelope holding a message, a payload of type T, and two separate integer
 * codes.
 */
package com.lanrenia.baselib.https

data class ApiResponse<out T>(
    val message: String?, val data: T, val errorCode: Int, val code: Int)
