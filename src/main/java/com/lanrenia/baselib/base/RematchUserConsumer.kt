/*
 * Shared RxJava Consumer for the rematch response; its body branches on code 200.
 */
package com.lanrenia.baselib.base

import com.lanrenia.baselib.https.ApiResponse
import io.reactivex.rxjava3.functions.Consumer

object RematchUserConsumer : Consumer<ApiResponse<Any>> {
    override fun accept(response: ApiResponse<Any>) {
        if (response.code == 200) {

        }
    }
}
