/*
 * Failure handler for the records request: it dismisses the loading dialog, toasts error.message
 * and prints the stack trace.
 */
package com.lanrenia.xiyuApp.main.holder

import com.hjq.toast.Toaster
import com.lanrenia.baselib.utils.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

object GiftWeekRecordPopupWeekCardRecordsError : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LoadingDialog.dismiss()
        Toaster.show(error.message)
        error.printStackTrace()
    }
}
