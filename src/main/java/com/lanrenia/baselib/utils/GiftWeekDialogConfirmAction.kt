/*
 * Confirm-click handler that dismisses the dialog first and then notifies the optional
 * OnConfirmListener; with a null listener only the dismiss happens.
 */
package com.lanrenia.baselib.utils

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.lanrenia.baselib.impl.OnConfirmListener

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class GiftWeekDialogConfirmAction(
    private val dialog: AlertDialog,
    private val listener: OnConfirmListener?,
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog.dismiss()
        listener?.onConfirm()
    }
}
