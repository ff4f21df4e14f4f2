/*
 * Takes a string API response and runs no code with it.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse

suspend fun jinYanUserDone(response: ApiResponse<String>) {
}
