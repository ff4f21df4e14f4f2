/*
 * Success consumer for the sign-receive call: it hides the loading dialog, then toasts a fixed
 * success text when code is 200, and otherwise the server's message.
 */
package com.lanrenia.xiyuApp.main.holder

import com.hjq.toast.Toaster
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.utils.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

object GiftWeekPopupWeekCardSignReceiveResult : Consumer<ApiResponse<Any>> {
    override fun accept(response: ApiResponse<Any>) {
        LoadingDialog.dismiss()
        if (response.code == 200){
            Toaster.show("奖励领取成功")
        }else{
            Toaster.show(response.message)
        }
    }
}
