/*
 * Success callback for the hang-up request: code 200 is ignored, and any other code toasts the
 * response message.
 */
package com.lanrenia.baselib.base

import com.hjq.toast.Toaster
import com.lanrenia.baselib.https.ApiResponse
import io.reactivex.rxjava3.functions.Consumer

internal object CallHangupV2Consumer:Consumer<ApiResponse<Any>>{
    override fun accept(t: ApiResponse<Any>) {
        if (t.code!=200){
            Toaster.show(t.message)
        }
    }

}
