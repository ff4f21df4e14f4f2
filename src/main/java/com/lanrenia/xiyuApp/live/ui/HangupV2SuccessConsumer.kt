/*
 * Handles a hang-up V2 response: a code 200 reply does nothing, and any other code shows the
 * server message as a toast.
 */
package com.lanrenia.xiyuApp.live.ui

import com.hjq.toast.Toaster
import com.lanrenia.baselib.https.ApiResponse

import io.reactivex.rxjava3.functions.Consumer

/** 挂断V2 - 成功回调消费者 */
internal object HangupV2SuccessConsumer : Consumer<ApiResponse<Any>> {
    override fun accept(response: ApiResponse<Any>) {
        if (response.code != 200) {
            Toaster.show(response.message)
        }
    }
}
